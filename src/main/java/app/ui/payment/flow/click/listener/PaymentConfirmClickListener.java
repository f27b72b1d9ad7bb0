/*
 * Handles a tap on the payment confirm control. Unless the activity is already processing, it
 * clears pending presenter work and validates the input. It then shows the validation error, or
 * shows the stored result when a payment state exists but is unconfirmed. Otherwise it records a
 * confirm event, submits the order with the validation message and tells the activity the payment
 * was confirmed.
 */
package app.ui.payment.flow.click.listener;

import android.view.View;

import app.ui.payment.flow.analytics.Event;
import app.ui.payment.flow.validation.ValidationResult;

public final class PaymentConfirmClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentConfirmClickListener(final PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Taps made while the activity reports it is processing do nothing at all.
        if (!this.activity.isProcessing()) {
            PaymentActivity.getPresenter(this.activity).dismissPending();
            ValidationResult result = PaymentActivity.getPresenter(this.activity).validate();
            if (!result.isValid()) {
                this.activity.showError(result.message);
            } else {
                // A null state skips this check and goes straight to submission; an unconfirmed
                // state blocks submission.
                if (PaymentActivity.getState(this.activity) != null && !PaymentActivity.getState(this.activity).isConfirmed()) {
                    PaymentActivity target = this.activity;
                    target.showError(PaymentActivity.getState(target).getResult());
                    return;
                }

                String message = result.message;
                this.activity.analytics.track(Event.Type.CONFIRM);
                this.activity.paymentService.submitOrder(message);
                PaymentActivity.onPaymentConfirmed(this.activity);
            }
        }
    }
}
