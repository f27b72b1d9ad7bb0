/*
 * Exposes a JsResult as a PermissionRequester so the delegate can answer alert, confirm and
 * beforeunload dialogs. Each call goes straight to the wrapped result.
 */
package app.webkit.chrome;

import android.webkit.JsResult;

public final class JsResultAdapter implements app.webkit.core.api.PermissionRequester {
    public JsResult jsResult;

    public JsResultAdapter(JsResult jsResult2) {
        jsResult=jsResult2;
    }

    @Override
    public final void cancel() {
        jsResult.cancel();
    }
    @Override
    public final void confirm() {
        jsResult.confirm();
    }
}
