package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewJavascriptBridgeTest {

    @Test
    public void pageMessageReachesItsHandlerAndTheAnswerGoesBackUnderTheCallbackId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewJavascriptBridge bridge = new WebViewJavascriptBridge(activity, webView, null);
        ShadowWebView shadow = shadowOf(webView);
        assertSame(bridge, shadow.getJavascriptInterface("_WebViewJavascriptBridge"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getWebViewClient() instanceof BridgeWebViewClient);

        String[] received = new String[1];
        bridge.mResponseCallbacks.put("getConfig", (BridgeResultCallback) (data, response) -> {
            received[0] = data;
            response.respond("{\"ok\":1}");
        });
        bridge._handleMessageFromJs("{\"q\":2}", null, null, "cb_7", "getConfig");
        ShadowLooper.idleMainLooper();

        assertEquals("{\"q\":2}", received[0]);
        String url = shadow.getLastLoadedUrl();
        String argument = url.substring(url.indexOf('(') + 1, url.lastIndexOf(')'));
        JSONObject answer = new JSONObject(new JSONObject("{\"a\":" + argument + "}").getString("a"));
        assertEquals("cb_7", answer.getString("responseId"));
        assertEquals("{\"ok\":1}", answer.getString("responseData"));
    }

    @Test
    public void messageForAnUnknownHandlerIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewJavascriptBridge bridge = new WebViewJavascriptBridge(activity, webView, null);
        bridge._handleMessageFromJs("{}", null, null, "cb_1", "nobody");
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(webView).getLastLoadedUrl());
    }
}
