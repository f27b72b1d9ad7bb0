/*
 * Positive-button listener for JavaScript alert dialogs that confirms the stored JsResult, letting
 * the waiting page script continue.
 */
package app.webview.chrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsAlertClickListener implements DialogInterface.OnClickListener {

    public final JsResult jsResult;

    public JsAlertClickListener(CustomChromeClient chromeClient, JsResult result) {
        this.jsResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        jsResult.confirm();
    }
}
