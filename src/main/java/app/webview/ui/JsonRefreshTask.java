/*
 * Stops the library app through the router when an integer field of the given JSON string is
 * non-zero. Zero, a missing key or a non-numeric value do nothing. Parse errors and other
 * exceptions are rethrown unchecked.
 */
package app.webview.ui;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.draroren.ag35.remotekey.router.Router;

import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class JsonRefreshTask implements Runnable {
    public final String json;

    public JsonRefreshTask(String jsonString) {
        this.json = jsonString;
    }

    @Override
    public final void run() {
        try {
            String jsonString = this.json;
            {
                byte[] initialValue = {};
                StringDecoder.decode(initialValue, "");
                String keyName = StringDecoder.decode(initialValue, "");
                // optInt yields 0 for a missing or unparseable value, so only a present non-zero
                // number reaches stop; for example 1 or -1 stops, while 0 does not.
                if (new JSONObject(jsonString).optInt(keyName) != 0) {
                    RouterLibApp routerLibApp = Router.getService(RouterLibApp.class);
                    if (routerLibApp != null) {
                        routerLibApp.stop();
                    }
                }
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
