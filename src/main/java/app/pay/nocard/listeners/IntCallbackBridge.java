/*
 * Adapts ProgressCallback to a LoginPayView by passing each reported integer, with the controller,
 * to LoginPayView.selectCard.
 */
package app.pay.nocard.listeners;

public final class IntCallbackBridge implements ProgressCallback
{
    public final LoginPayView controller;
    
    public IntCallbackBridge(final LoginPayView controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onProgress(final int n) {
        LoginPayView.selectCard(this.controller, n);
    }
}
