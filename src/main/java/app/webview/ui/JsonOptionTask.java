/*
 * Reads a boolean flag from a JSON string. When the flag is true, the library app is started for
 * the web activity through the router. Otherwise a confirm dialog with a fixed text is shown on
 * the activity. Any exception, including a JSON parse error, is rethrown unchecked.
 */
package app.webview.ui;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.draroren.ag35.remotekey.router.Router;

import org.json.JSONObject;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class JsonOptionTask implements Runnable {
    public final String json;
    public final CommonWebAct activity;

    public JsonOptionTask(String jsonString, CommonWebAct webAct) {
        this.json = jsonString;
        this.activity = webAct;
    }

    @Override
    public final void run() {
        try {
            String json = this.json;
            CommonWebAct act = activity;
            byte[] initialValue = {};
            StringDecoder.decode(initialValue, "");
            StringDecoder.decode(initialValue, "");
            String keyName = StringDecoder.decode(initialValue, "");
            // optBoolean yields false for a missing key or a non-boolean value, so such input
            // takes the dialog branch.
            if (new JSONObject(json).optBoolean(keyName)) {
                RouterLibApp instance = Router.getService(RouterLibApp.class);
                if (instance != null) {
                    // When no RouterLibApp service is registered, a true flag does nothing at all,
                    // with no dialog either.
                    instance.start(act);
                }
            } else {
                String text = StringDecoder.decode(initialValue, "");
                UiHelper.showConfirmDialog$default(act, text, null, null, null, 14);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
