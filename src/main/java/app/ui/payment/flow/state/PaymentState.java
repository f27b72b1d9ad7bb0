/*
 * Tracks one payment by order id, with a confirmed flag, a cancelled flag and an optional result
 * and message. The constructor starts every field cleared, and through its methods the flags only
 * go from false to true.
 */
package app.ui.payment.flow.state;

import app.ui.payment.flow.state.result.PaymentResult;

public final class PaymentState {
    /**
     * The confirm listener reads this: while false, submission is blocked and the stored result is
     * shown instead.
     */
    public boolean confirmed;
    public String orderId;
    public PaymentResult result;
    public String message;
    public boolean cancelled;

    public final void setResult(PaymentResult var1) {
        this.result = var1;
    }

    public final void setMessage(String var1) {
        this.message = var1;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final PaymentResult getResult() {
        return this.result;
    }

    public final void markConfirmed() {
        this.confirmed = true;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void markCancelled() {
        this.cancelled = true;
    }

    public PaymentState(String var1) {
        this.orderId = var1;
        this.message = null;
        this.result = null;
        this.confirmed = false;
        this.cancelled = false;
    }
}
