/*
 * Runnable that stops the library app through the router when that service is registered, then
 * sets the web activity's result to RESULT_OK (-1) and finishes it. The stop comes before finish,
 * and the activity finishes even without the service.
 */
package app.webview.ui;

import android.app.Activity;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.draroren.ag35.remotekey.router.Router;

import selbevia.obfuscator.StringDecoder;

public final class RefreshAndFinishTask implements Runnable {
    public final CommonWebAct activity;

    public RefreshAndFinishTask(CommonWebAct act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        RouterLibApp app = Router.getService(RouterLibApp.class);
        if (app != null) {
            app.stop();
        }
        activity.setResult(-1);
        activity.finish();
    }
}
