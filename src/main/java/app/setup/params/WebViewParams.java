/*
 * Init parameters that mark the system WebView as in use. The context is unused.
 */
package app.setup.params;

import java.util.HashMap;

public final class WebViewParams extends HashMap<String, Object> {
    public WebViewParams(SetupContext context) {
        put("bo_init_type", "int_android_webview");
        put("SYSTEM_WEBVIEW", true);
    }
}
