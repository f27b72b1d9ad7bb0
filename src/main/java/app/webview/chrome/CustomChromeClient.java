/*
 * Replaces the WebView's default JavaScript alert and confirm dialogs with non-cancelable
 * AlertDialogs shown over the activity, each showing the page's message and one positive button
 * that confirms the JsResult.
 */
package app.webview.chrome;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeWebViewActivity;

import selbevia.obfuscator.StringDecoder;

public class CustomChromeClient extends WebChromeClient {

    public final EWLubeWebViewActivity activity;

    public CustomChromeClient(EWLubeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, ""))
                .setMessage(str2)
                .setPositiveButton(
                        StringDecoder.decode(new byte[]{}, ""),
                        new JsAlertClickListener(this, jsResult))
                .setCancelable(false)
                .show();
        // Returning true tells WebView the dialog is handled here, so the JsResult must be
        // resolved by the button listener.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        // Confirm dialogs get only a positive button and cannot be cancelled, so a JavaScript
        // confirm() is resolved as confirmed when the user closes it.
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, ""))
                .setMessage(str2)
                .setPositiveButton(
                        StringDecoder.decode(new byte[]{}, ""),
                        new JsConfirmClickListener(this, jsResult))
                .setCancelable(false)
                .show();
        return true;
    }
}
