/*
 * Receives X5 web core initialization events from QbSdk; the constructor and both handlers do
 * nothing.
 */
package app.init;

import com.tencent.smtt.sdk.QbSdk;

public class X5PreInitCallback implements QbSdk.PreInitCallback {
    public X5PreInitCallback(AppSdk sdk) {
    }

    @Override
    public void onViewInitFinished(boolean success) {
    }

    @Override
    public void onCoreInitFinished() {
    }
}
