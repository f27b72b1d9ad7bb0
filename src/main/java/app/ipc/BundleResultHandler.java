package app.ipc;

import android.os.Bundle;

import o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o.OooO;

/** The remote player's answer to one request, handed on as onReceiveResult. */
public abstract class BundleResultHandler extends OooO {
    public abstract void onReceiveResult(Bundle resultData);

    @Override
    public void OooO0Oo(Bundle resultData) {
        onReceiveResult(resultData);
    }
}
