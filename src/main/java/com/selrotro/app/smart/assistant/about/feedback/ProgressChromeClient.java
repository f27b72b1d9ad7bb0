/*
 * Shows the page's loading progress on a ProgressBar and passes the page's file-chooser requests
 * to FeedbackAct's photo picker fragment. FeedbackAct creates it with its own progress bar and
 * itself as the activity.
 */
package com.selrotro.app.smart.assistant.about.feedback;

import app.photo.picker.PhotoPickerFragment;
import app.webview.ui.FileChooserCallback;

import android.net.Uri;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import selbevia.obfuscator.StringDecoder;

public final class ProgressChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;
    public final FeedbackAct activity;

    public ProgressChromeClient(ProgressBar progressBar, FeedbackAct activity) {
        super();
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // At 100 the bar is hidden (8 is View.GONE) and its value is not updated.
        if (i == 100) {
            progressBar.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE; the bar reappears when a new load starts after it was hidden.
        if (progressBar.getVisibility() != 0) {
            progressBar.setVisibility(0);
        }
        progressBar.setProgress(i);
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> valueCallback,
            FileChooserParams fileChooserParams
    ) {
        PhotoPickerFragment fragment = FeedbackAct.getFeedbackFragment(activity);
        if (fragment == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        // The page's callback is wrapped so the picker can return the chosen files to it.
        // Returning true tells the WebView that the request is being handled and that the callback
        // will be called later.
        fragment.showPicker(new FileChooserCallback(valueCallback));
        return true;
    }
}
