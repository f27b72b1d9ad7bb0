/*
 * Shows a two-button information dialog from layout_common_dialog_3, with a title, a message and
 * an extra text line. Callers set the public text fields and call setPositive and setNegative
 * before the dialog is created. onCreate copies the non-null texts into the views, hides
 * hiddenView and turns off cancelling by an outside touch. It then wires the buttons to
 * DialogPositiveListener and DialogNegativeListener, which look up the callbacks on each click.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ewallet.ui.AppUtils;
import com.dravavio.qiwu.R;

public class InfoDialog extends Dialog {

	public Button positiveButton, negativeButton;

	public TextView titleView, messageView, hiddenView, extraView;

	public String title, message, positiveText, extraText, negativeText;

	public SecondaryCallback secondaryCallback;

	public PrimaryCallback primaryCallback;

	public Context context;

	public InfoDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	/**
	 * A null negativeText keeps the earlier text, but the callback is overwritten even when it is
	 * null, which leaves the negative button with no action.
	 */
	public void setNegative(String negativeText, SecondaryCallback callback) {
		if (negativeText != null) {
			this.negativeText = negativeText;
		}
		this.secondaryCallback = callback;
	}


	public void setPositive(String positiveText, PrimaryCallback callback) {
		if (positiveText != null) {
			this.positiveText = positiveText;
		}
		this.primaryCallback = callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_common_dialog_3);
		// This runs on creation, so a setCanceledOnTouchOutside(true) made by the caller before
		// the dialog is shown is overridden. A call made after creation still takes effect.
		this.setCanceledOnTouchOutside(false);

		positiveButton = (Button) this.findViewById(R.id.positiveButton);
		negativeButton = (Button) this.findViewById(R.id.neativeButton);
		titleView = (TextView) this.findViewById(R.id.title);
		messageView = (TextView) this.findViewById(R.id.message);
		hiddenView = (TextView) this.findViewById(R.id.hiddenView);
		extraView = (TextView)this.findViewById(R.id.extra);

		// Dialog width is the screen width minus a fixed margin
		LinearLayout container = (LinearLayout) findViewById(R.id.container);
		ViewGroup.LayoutParams params = container.getLayoutParams();
		// The margin is larger than the 100 used by the other dialogs: a screen width of 1080
		// gives a width of 930.
		params.width = AppUtils.getScreenWidth(context) - 150;
		container.setLayoutParams(params);

		if (title != null) {
			titleView.setText(title);
		}
		if (message != null) {
			messageView.setText(message);
		}

		if (extraText != null) {
			extraView.setText(extraText);
		}

		if (positiveText != null) {
			positiveButton.setText(positiveText);
		}

		if (negativeText != null) {
			negativeButton.setText(negativeText);
		}

		// The view is always hidden, and nothing in this class makes it visible again.
		hiddenView.setVisibility(View.GONE);

		positiveButton.setOnClickListener(new DialogPositiveListener(this));
		negativeButton.setOnClickListener(new DialogNegativeListener(this));
	}


	public interface PrimaryCallback {
		void invoke();
	}

	public interface SecondaryCallback {
		void invoke();
	}

}
