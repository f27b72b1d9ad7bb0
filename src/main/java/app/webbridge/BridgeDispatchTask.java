package app.webbridge;

/**
 * Runs on the UI thread: hands a message from the page to the handler registered for it, if any.
 */
public final class BridgeDispatchTask implements Runnable {
    public final WebViewJavascriptBridge bridge;
    public final BridgeResultCallback handler;
    public final String data;
    public final BridgeResponse response;

    public BridgeDispatchTask(WebViewJavascriptBridge bridge, BridgeResultCallback handler, String data, BridgeResponse response) {
        this.bridge = bridge;
        this.handler = handler;
        this.data = data;
        this.response = response;
    }

    @Override
    public void run() {
        if (handler != null) {
            handler.onResult(data, response);
        }
    }
}
