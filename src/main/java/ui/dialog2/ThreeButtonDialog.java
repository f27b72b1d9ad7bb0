/*
 * Shows a three-button dialog whose layout resource the caller chooses through the constructor.
 * That layout must contain btnOnePrimary, btnOneSecondary, btnOneThird and a LinearLayout with the
 * id container, because onCreate uses them without null checks. Callers assign primaryCallback and
 * secondaryCallback directly, and the button listeners read them on each click.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ewallet.ui.AppUtils;
import com.dravavio.qiwu.R;

public class ThreeButtonDialog extends Dialog {

	public Button primaryButton;
	public Button secondaryButton;
	public Button thirdButton;


	public SecondaryCallback secondaryCallback;
	public PrimaryCallback primaryCallback;

	public Context context;
	public int layoutId;


	public ThreeButtonDialog(Context context, int theme, int layoutId) {
		super(context, theme);
		this.context = context;
		this.layoutId = layoutId;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(layoutId);

		primaryButton = (Button) this.findViewById(R.id.btnOnePrimary);
		secondaryButton = (Button) this.findViewById(R.id.btnOneSecondary);
		thirdButton = (Button) this.findViewById(R.id.btnOneThird);

		// Dialog width is 70% of the screen width
		LinearLayout container = (LinearLayout) findViewById(R.id.container);
		ViewGroup.LayoutParams params = container.getLayoutParams();
		// The int cast truncates the result: a screen width of 1001 gives 700.7, which becomes
		// 700.
		params.width = (int) (AppUtils.getScreenWidth(context)*0.7);
		container.setLayoutParams(params);
		// Each listener holds this dialog and reads its callbacks at click time, so callbacks
		// assigned after show() still take effect.
		thirdButton.setOnClickListener(new ThirdButtonListener(this));
		primaryButton.setOnClickListener(new PrimaryButtonListener(this));
		secondaryButton.setOnClickListener(new SecondaryButtonListener(this));

	}


	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}


	public interface PrimaryCallback {
		void invoke();
	}

	public interface SecondaryCallback {
		void invoke();
	}

}
