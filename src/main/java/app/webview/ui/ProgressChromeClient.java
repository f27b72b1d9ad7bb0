/*
 * Mirrors a WebView's load progress into a progress bar and answers the page's file chooser
 * requests with the activity's photo picker. The bar is hidden (GONE, 8) once progress reaches 100
 * and is shown again with the new value on any other report. A file request goes to the picker
 * wrapped in FileChooserCallback, so the picked URI returns to the page.
 */
package app.webview.ui;

import android.net.Uri;
import android.widget.ProgressBar;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.photo.picker.PhotoPickerFragment;

import selbevia.obfuscator.StringDecoder;

public final class ProgressChromeClient extends WebChromeClient {

    public final CommonWebAct activity;
    public final ProgressBar progressBar;


    public ProgressChromeClient(ProgressBar progressBar, CommonWebAct activity) {
        super();
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        int progressValue = progress;
        if (progressValue == 100) {
            this.progressBar.setVisibility(8);
            return;
        }
        // Only a bar that is not already VISIBLE (0) is shown, so repeated updates skip the
        // redundant call.
        if (this.progressBar.getVisibility() != 0) {
            this.progressBar.setVisibility(0);
        }
        this.progressBar.setProgress(progressValue);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fCB, WebChromeClient.FileChooserParams fileChooserParams) {
        PhotoPickerFragment photoPickerFragment = this.activity.fragment;
        if (photoPickerFragment == null) {
            byte[] bytes = {};
            StringDecoder.decode(bytes, "");
            photoPickerFragment = null;
        }
        photoPickerFragment.showPicker(new FileChooserCallback(fCB));
        return true;
    }
}
