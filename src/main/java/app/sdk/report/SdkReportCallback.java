/*
 * Ignores the value it receives. Each call reports the stat key sdk_vz and then passes 8192 to
 * CoreState.setFlag.
 */
package app.sdk.report;

import android.webkit.ValueCallback;

import app.sdk.core.CoreState;
import app.sdk.core.stats.StatReporter;

public final class SdkReportCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        StatReporter.report("sdk_vz");
        CoreState.setFlag(8192L);
    }
}
