package app.payment.cardform.fields;

import android.view.View;

/**
 * 清空域值的点击响应监听类
 */
public final class ClearClickListener implements View.OnClickListener {
    public final DismissDialogListener owner;

    public ClearClickListener(final DismissDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        // The owner does the clearing, so every clear goes through one method.
        owner.clearText();
    }
}
