/*
 * Shared stateless Runnable that stops the library app obtained from the router, and does nothing
 * when no such service is registered.
 */
package app.webview.ui;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.draroren.ag35.remotekey.router.Router;

public final class LibAppRefreshTask implements Runnable {
    public static final LibAppRefreshTask INSTANCE = new LibAppRefreshTask();

    @Override
    public final void run() {
        RouterLibApp libApp = Router.getService(RouterLibApp.class);
        if (libApp != null) {
            libApp.stop();
        }
    }
}
