/*
 * Shows a message-only two-button dialog from layout_new_dialog_2, with no title view. Callers set
 * the message, the button texts and the callbacks through the public fields before the dialog is
 * created. onCreate applies the non-null texts and attaches SimplePositiveListener and
 * SimpleNegativeListener. Because the callback types declare no method, what each click does is
 * fixed inside those two listeners rather than by the callback object.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ewallet.ui.AppUtils;
import com.dravavio.qiwu.R;

public class SimpleDialog extends Dialog {

	public Button positiveButton, negativeButton;

	public TextView messageView;

	public String message, positiveText, negativeText;

	public SecondaryCallback secondaryCallback;

	public PrimaryCallback primaryCallback;

	public Context context;

	public SimpleDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_new_dialog_2);

		positiveButton = (Button) this.findViewById(R.id.positiveButton);
		negativeButton = (Button) this.findViewById(R.id.neativeButton);
		messageView = (TextView) this.findViewById(R.id.message);

		// Dialog width is the screen width minus a fixed margin
		LinearLayout container = (LinearLayout) findViewById(R.id.container);
		ViewGroup.LayoutParams params = container.getLayoutParams();
		// A screen width of 1080 gives a container width of 980.
		params.width = AppUtils.getScreenWidth(context) - 100;
		container.setLayoutParams(params);

		// Null texts leave the layout's defaults in place.
		if (message != null) {
			messageView.setText(message);
		}

		if (positiveText != null) {
			positiveButton.setText(positiveText);
		}

		if (negativeText != null) {
			negativeButton.setText(negativeText);
		}

		positiveButton.setOnClickListener(new SimplePositiveListener(this));
		negativeButton.setOnClickListener(new SimpleNegativeListener(this));
	}


	/**
	 * These are marker interfaces with no methods. The listeners cast implementations to
	 * ArriveStationHolder and SimpleDialogSecondaryCallback.
	 */
	public interface PrimaryCallback {
	}

	public interface SecondaryCallback {
	}

}
