package app.ipc;

import android.os.Bundle;

import com.tencent.qqmusic.openapi.OpenApiCallback;

/** The remote player's answer to one request, handed on as onReceiveResult. */
public abstract class BundleResultHandler extends OpenApiCallback {
    public abstract void onReceiveResult(Bundle resultData);

    @Override
    public void onReturn(Bundle resultData) {
        onReceiveResult(resultData);
    }
}
