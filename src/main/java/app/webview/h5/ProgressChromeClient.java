/*
 * Mirrors page loading progress on the given ProgressBar and hides the bar once loading completes.
 */
package app.webview.h5;

import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;

    public ProgressChromeClient(ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is set GONE (8). Any lower value makes it VISIBLE (0) again if needed, so
        // a later navigation shows it again; for example, 40 shows the bar filled to 40.
        if (newProgress == 100) {
            this.progressBar.setVisibility(8);
        } else {
            if (this.progressBar.getVisibility() != 0) {
                this.progressBar.setVisibility(0);
            }
            this.progressBar.setProgress(newProgress);
        }
    }
}
