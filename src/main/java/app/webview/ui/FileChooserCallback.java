package app.webview.ui;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;

public final class FileChooserCallback extends OooOo00 implements OooOo {
    public final ValueCallback<Uri[]> callback;

    public FileChooserCallback(ValueCallback<Uri[]> valueCallback) {
        super(1);
        this.callback = valueCallback;
    }

    @Override
    public Object OooO0Oo(Object obj) {
        Uri it = (Uri) obj;
        ValueCallback<Uri[]> callback = this.callback;
        if (callback != null) {
            callback.onReceiveValue(it == null ? null : new Uri[]{it});
        }
        return OooOOOO.OooO00o;
    }
}
