/*
 * Builds a two-button confirmation dialog from layout_common_dialog_1. Callers fill the public
 * title, message and button-text fields and the callbacks before the dialog is created. onCreate
 * then copies any non-null text into the views and gives each button a listener that reads the
 * callback fields on every click. Changing a callback after the dialog is shown still takes
 * effect, but text fields changed after creation no longer reach the views.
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

public class ConfirmDialog extends Dialog {

    public Button positiveButton, negativeButton;

    public TextView titleView, messageView;

    public String title, message, positiveText, negativeText;

    public PrimaryCallback primaryCallback;

    public SecondaryCallback secondaryCallback;

    public Context context;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * A null positiveText keeps the current text (the layout's default if it was never set). The
     * callback is replaced even when it is null, which leaves the positive button with no action.
     */
    public void setPositive(String positiveText, PrimaryCallback callback) {
        if (positiveText != null) {
            this.positiveText = positiveText;
        }
        this.primaryCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_common_dialog_1);

        positiveButton = (Button) this.findViewById(R.id.positiveButton);
        negativeButton = (Button) this.findViewById(R.id.neativeButton);
        titleView = (TextView) this.findViewById(R.id.title);
        messageView = (TextView) this.findViewById(R.id.message);

        // Dialog width is the screen width minus a fixed margin
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // For a screen width of 1080 the container gets a width of 980.
        params.width = AppUtils.getScreenWidth(context) - 100;
        container.setLayoutParams(params);

        // Each null field leaves the layout's own text in place.
        if (title != null) {
            titleView.setText(title);
        }
        if (message != null) {
            messageView.setText(message);
        }

        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }

        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }

        positiveButton.setOnClickListener(new ConfirmPositiveListener(this));
        negativeButton.setOnClickListener(new ConfirmNegativeListener(this));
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
