/*
 * Two-button dialog that takes its title and button labels from the constructor. initView binds
 * the views and wires the negative and positive buttons to NegativeClickListener and
 * PositiveClickListener. Those listeners call the ConfirmCallback's onCancel or onConfirm.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.popup.widget.core.DialogBase;

public class ConfirmDialog extends DialogBase {

    /**
     * May be null, since both button listeners check it before calling. Neither listener closes
     * the dialog, so the callback must dismiss it if needed.
     */
    public ConfirmCallback callback;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView titleView;
    public String title;
    /**
     * Used as the negative button's label, and subMessage below as the positive button's label.
     */
    public String message;
    public String subMessage;

    public ConfirmDialog(Context context, String title, ConfirmCallback callback, String message, String subMessage) {
        super(context);
        this.title = title;
        this.callback = callback;
        this.message = message;
        this.subMessage = subMessage;
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        negativeButton = (TextView) findViewById(R.id.btnNegative);
        positiveButton = (TextView) findViewById(R.id.btnPositive);
        titleView.setText(title);
        negativeButton.setText(message);
        positiveButton.setText(subMessage);

        negativeButton.setOnClickListener(new NegativeClickListener(this));
        positiveButton.setOnClickListener(new PositiveClickListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
