/*
 * Passes WebView download starts on to an AsrRuntime and drops them when none is set.
 */
package app.webkit.chrome;

import android.webkit.DownloadListener;

public final class DownloadDelegate implements DownloadListener {
    public app.webkit.core.api.AsrRuntime listener;

    public DownloadDelegate(app.webkit.core.api.AsrRuntime asrRuntime) {
        listener=asrRuntime;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        app.webkit.core.api.AsrRuntime asrRuntime = listener;
        // listener is public and may be null or replaced at any time. The local copy is checked
        // once, so a download is quietly ignored while no runtime is set.
        if (asrRuntime != null) {
            asrRuntime.onDownloadStart(str,str2,str3,str4,j);
        }
    }
}
