/*
 * Popup on DialogBase that shows a message and a single button. initView wires the views and
 * bindData writes the text, so contentView must exist before binding. Tapping the button reports
 * the text to ConfirmListener and closes the dialog. Tapping the outer parent view only closes it.
 */
package app.refund.dialog;

import android.content.Context;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.popup.widget.core.DialogBase;

public class ConfirmDialog extends DialogBase {
    public String text;
    public TextView contentView;
    public TextView cancelView;
    /**
     * Called from CancelClickListener before dismissal, so it runs while the dialog is still open.
     */
    public ConfirmListener listener;

    public ConfirmDialog(String text, Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.text = text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_check_confirm;
    }

    @Override
    public void initView() {
        findViewById(R.id.dialog_parent).setOnClickListener(new ReasonParentClickListener(this));
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);

        cancelView.setOnClickListener(new CancelClickListener(this));

    }

    @Override
    public void bindData() {
        contentView.setText(text);
    }

    /**
     * Receives the dialog's own text when its button is tapped.
     */
    public interface ConfirmListener {
        void onConfirm(String text);
    }
}
