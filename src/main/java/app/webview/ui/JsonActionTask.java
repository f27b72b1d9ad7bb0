/*
 * Reads an action name from a JSON string and carries out the matching step for the web activity.
 * That step is one of launching the app through the router, starting a web activity for a result,
 * opening a web URL through UiHelper, or starting the library app. Actions are matched by hash
 * code first and then confirmed with equals, so a name that only shares a hash does nothing. An
 * unknown name also does nothing, and exceptions, including JSON parse errors, leave run
 * unchecked.
 */
package app.webview.ui;

import com.selrotro.lib.smart.assistant.api.router.app.RouterApp;
import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.draroren.ag35.remotekey.router.Router;

import org.json.JSONObject;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class JsonActionTask implements Runnable {
    /**
     * Raw JSON text, parsed anew each time run is called.
     */
    public final String json;
    public final CommonWebAct activity;

    public JsonActionTask(String jsonString, CommonWebAct webAct) {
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
            // org.json's optString returns an empty string rather than null for a missing key.
            String action = new JSONObject(json).optString(keyName);
            if (action != null) {
                // In each case, a hash match whose equals test fails returns without acting.
                switch (action.hashCode()) {
                    case -1881484695: {
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        // If no RouterApp service is registered, the action is dropped without any
                        // effect.
                        RouterApp routerApp = Router.getService(RouterApp.class);
                        if (routerApp == null) {
                            return;
                        }
                        routerApp.launch();
                        return;
                    }
                    case -1667340007:
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        UiHelper.startWebActivityForResult(act, StringDecoder.decode(initialValue, ""));
                        return;
                    case -1034556905:
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        // Two of the actions break here instead of returning, so both reach the
                        // library-app start after the switch.
                        break;
                    case -235812634:
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        UiHelper.startWebActivityForResult(act, StringDecoder.decode(initialValue, ""));
                        return;
                    case -78778999:
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        UiHelper.openWebUrl(act, StringDecoder.decode(initialValue, ""));
                        return;
                    case 200641210:
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        break;
                    case 1070742379:
                        if (!action.equals(StringDecoder.decode(initialValue, ""))) {
                            return;
                        }
                        UiHelper.startWebActivityForResult(act, StringDecoder.decode(initialValue, ""));
                        return;
                    default:
                        return;
                }
                // Actions that break out of the switch start the library app
                RouterLibApp libApp = Router.getService(RouterLibApp.class);
                if (libApp != null) {
                    libApp.start(act);
                }
            }
        } catch (Throwable th) {
            // The caught throwable, checked or not, leaves run as is through rethrow, since
            // Runnable.run cannot declare checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
