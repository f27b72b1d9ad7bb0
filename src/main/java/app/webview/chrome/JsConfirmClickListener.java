package app.webview.chrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

/*
 * Positive button of a JavaScript confirm dialog.
 * Confirms the JS result when clicked.
 */
public class JsConfirmClickListener implements DialogInterface.OnClickListener {

    public final JsResult jsResult;

    public JsConfirmClickListener(CustomChromeClient chromeClient, JsResult result) {
        this.jsResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        jsResult.confirm();
    }
}
