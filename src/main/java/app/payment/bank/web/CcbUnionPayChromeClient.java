/*
 * Chrome client for CcbUnionPayActivity that, on each page progress change, strips the page's
 * loading element through the activity's OooO0oo field.
 */
package app.payment.bank.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ccb.ccbnetpay.activity.CcbUnionPayActivity;

public class CcbUnionPayChromeClient extends WebChromeClient {
    public final CcbUnionPayActivity activity;

    public CcbUnionPayChromeClient(final CcbUnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView webView, final int newProgress) {
        // Fires repeatedly during a load; once the element is gone, the script's if check makes
        // each later run do nothing.
        super.onProgressChanged(webView, newProgress);
        // Removes the page's "loading" element
        this.activity.OooO0oo.loadUrl("javascript:(function(){var loadobj = document.getElementById(\"loading\");if(loadobj){loadobj.parentNode.removeChild(loadobj);}})()");
    }
}
