/*
 * Handles a tap on the user-protocol link. It clears pending presenter work, hides the soft
 * keyboard for the activity's window, then opens the protocol page with the URL and title held by
 * the current payment state.
 */
package app.ui.payment.flow.click.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class PaymentProtocolClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentProtocolClickListener(final PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity.getPresenter(this.activity).dismissPending();
        ((InputMethodManager) this.activity.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getWindowToken(), 0);
        new StringBuilder().append(this.activity.pageId).append("_open_user_protocol");
        PaymentActivity target = this.activity;
        // Assumes a payment state exists, since its URL and title are read without a null check.
        target.openProtocol(PaymentActivity.getState(target).getUrl(), PaymentActivity.getState(this.activity).getTitle());
    }
}
