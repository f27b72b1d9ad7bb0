/*
 * Callback that casts the received value to BaseTask2, logs it as a success and records a raw
 * metric; the constructor ignores its WebHost argument.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import app.file.Logger2;
import app.ixmetix.api.IxmeTixHelper;

public final class ResultCallback implements ValueCallback {
    public ResultCallback(WebHost host) {
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        BaseTask2 task = (BaseTask2) value;
        int status = WebHost.status;
        Logger2.log("ap", "success " + task);
        IxmeTixHelper.recordRaw("csc_ddsp");
    }
}
