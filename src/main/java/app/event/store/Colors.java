/*
 * Callback that reports a send outcome to Bootstrapper: success calls onSendStart and failure
 * calls onSendEnd.
 */
package app.event.store;

public final class Colors implements Callback {
    @Override
    public final void onSuccess() {
        Bootstrapper.onSendStart();
    }

    @Override
    public final void onFailure() {
        Bootstrapper.onSendEnd();
    }
}
