/*
 * Holds one HTTP request: method code, base URL, optional query string, headers and body. Callers
 * may add device query parameters through addDeviceParams. toUrl then joins the base URL and
 * query, and getMethod maps the code to POST or GET.
 */
package app.ui.payment.flow.net;

import android.content.Context;
import android.text.TextUtils;

import app.ui.payment.flow.util.DeviceParams;

import java.net.URL;
import java.util.HashMap;

public final class HttpRequest {

    public int code;
    public String query;
    public HashMap<String, String> headers;
    public String url;
    public byte[] bodyBytes;
    public String body;


    /**
     * Returns null instead of throwing when the URL is malformed, so callers must check the
     * result.
     */
    public final URL toUrl() {
        try {
            URL url;
            if (!TextUtils.isEmpty(this.query)) {
                url = new URL(this.url + this.query);
            } else {
                url = new URL(this.url);
            }

            return url;
        } catch (Exception urlError) {
            return null;
        }
    }

    public final void addDeviceParams(Context context, String appId, String token) {
        // Replaces any earlier query; the leading '?' lets toUrl append it directly after the base
        // URL.
        this.query = "?" + DeviceParams.encodeAppId(appId) + "&0," + DeviceParams.getDeviceId(context) + "&" + DeviceParams.encodeToken(token);
    }

    public final void setBody(String bodyText) {
        // A null body is ignored, leaving the previous text and bytes unchanged.
        if (bodyText != null) {
            this.body = bodyText;
            // getBytes here uses the platform default charset.
            this.bodyBytes = bodyText.getBytes();
        }

    }

    public final String getBody() {
        return this.body;
    }

    public final String getMethod() {
        // Code 1 gives POST; any other value, for example 0, gives GET.
        return this.code == 1 ? "POST" : "GET";
    }

    public final HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public final void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Only the byte form of the body is set here, so getBody returns null until setBody is called.
     */
    public HttpRequest(int code, String url, byte[] bodyBytes) {
        super();
        this.code = code;
        this.url = url;
        this.headers = null;
        this.bodyBytes = bodyBytes;
    }

    /**
     * Sets code 1, so requests built this way use POST.
     */
    public HttpRequest(String url) {
        super();
        this.code = 1;
        this.url = url;
        this.headers = null;
        this.bodyBytes = null;
    }
}
