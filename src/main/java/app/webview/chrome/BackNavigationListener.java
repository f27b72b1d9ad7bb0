/*
 * Handles a back click by stepping back in the activity's WebView history when possible, and
 * finishing the activity once there is no earlier page.
 */
package app.webview.chrome;

import android.view.View;

import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeWebViewActivity;

public class BackNavigationListener implements View.OnClickListener {

    public final EWLubeWebViewActivity activity;

    public BackNavigationListener(EWLubeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
