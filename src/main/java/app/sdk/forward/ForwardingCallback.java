/*
 * Adapts a callback so that, whatever value arrives, the wrapped callback receives the InstallTask
 * instead. The arriving value is ignored, and a null callback makes this a no-op.
 */
package app.sdk.forward;

import android.webkit.ValueCallback;

public final class ForwardingCallback implements ValueCallback {

    public final InstallTask target;
    public final ValueCallback callback;

    public ForwardingCallback(final InstallTask target, final ValueCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        if (callback != null) {
            callback.onReceiveValue(target);
        }
    }
}
