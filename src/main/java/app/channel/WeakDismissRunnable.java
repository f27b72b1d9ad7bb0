/*
 * Dismisses a WebClient's loading dialog later without keeping the client alive, because only a
 * weak reference is held.
 */
package app.channel;

import java.lang.ref.WeakReference;

import app.web.view.LoadingController;

public final class WeakDismissRunnable implements Runnable {
    public final WeakReference<WebClient> taskRef;

    public WeakDismissRunnable(WebClient task) {
        taskRef = new WeakReference<>(task);
    }

    @Override
    public void run() {
        WebClient webClient = taskRef.get();
        // If the client has already been collected, run does nothing.
        if (webClient != null) {
            LoadingController controller = webClient.loadingController;
            if (controller != null) {
                controller.dismissDialog();
            }
            webClient.loadingController = null;
        }
    }
}
