/*
 * Chainable task whose run does nothing; its constructor only forwards both arguments to the base
 * class.
 */
package app.asynctask;

public final class CheckoutConfirmListener extends ChainableTask {

    public CheckoutConfirmListener(Integer FlagResetCallback, Boolean requestBuilder) {
        super(FlagResetCallback, requestBuilder);
    }

    @Override
    public final void run() {
    }
}
