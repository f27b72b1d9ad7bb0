package app.webbridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to one call from the page: respond() hands the data back to the page under the call's callback id.
 */
public final class BridgeResponse implements Runnable {
    public final WebViewJavascriptBridge bridge;
    public final String callbackId;
    public String script;

    public BridgeResponse(WebViewJavascriptBridge bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    public void respond(String responseData) {
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", callbackId);
            message.put("responseData", responseData);
        } catch (JSONException ignored) {
        }
        script = "javascript:WebViewJavascriptBridge._handleMessageFromJava(" + JSONObject.quote(message.toString()) + ");";
        bridge.mActivity.runOnUiThread(this);
    }

    @Override
    public void run() {
        bridge.mWebView.loadUrl(script);
    }
}
