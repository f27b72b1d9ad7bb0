/*
 * Adapts a single picked photo URI to the array form that the WebView file chooser callback
 * expects.
 */
package app.webview.ui;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import base.support.functions.ActionCallback2;

public final class FileChooserCallback extends Lambda implements ActionCallback2 {
    public final ValueCallback<Uri[]> callback;

    public FileChooserCallback(ValueCallback<Uri[]> valueCallback) {
        super(1);
        this.callback = valueCallback;
    }

    @Override
    public Object invoke(Object obj) {
        Uri it = (Uri) obj;
        ValueCallback<Uri[]> callback = this.callback;
        if (callback != null) {
            // A pick is sent as a one-element array, while a null URI is forwarded as null rather
            // than as an empty array. With no callback, nothing is sent.
            callback.onReceiveValue(it == null ? null : new Uri[]{it});
        }
        return Unit.INSTANCE;
    }
}
