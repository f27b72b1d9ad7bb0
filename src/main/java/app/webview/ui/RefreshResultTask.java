/*
 * Runs the same sequence as RefreshAndFinishTask: it stops the library app through the router if
 * the service exists, then reports RESULT_OK (-1) and closes the web activity. A caller waiting on
 * a result therefore sees success either way.
 */
package app.webview.ui;

import android.app.Activity;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.draroren.ag35.remotekey.router.Router;

import selbevia.obfuscator.StringDecoder;

public final class RefreshResultTask implements Runnable {
    public final CommonWebAct activity;

    public RefreshResultTask(CommonWebAct act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        byte[] initialValue = {};
        StringDecoder.decode(initialValue, "");
        Activity act = this.activity;
        RouterLibApp libApp = Router.getService(RouterLibApp.class);
        if (libApp != null) {
            libApp.stop();
        }
        act.setResult(-1);
        act.finish();
    }
}
