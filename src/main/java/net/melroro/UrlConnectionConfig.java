/*
 * Holds the URL, headers and body of one HTTP request in final fields.
 */
package net.melroro;

import java.util.Map;

/**
 * Http请求的主要参数，包括URL、请求体、请求头
 */
public final class UrlConnectionConfig {

    public final String url;
    public final byte[] requestBody;
    public final Map<String, String> headers;

    /**
     * The argument order (headers, then body) differs from the field order.
     */
    public UrlConnectionConfig(String url, Map<String, String> headers, byte[] requestBody) {
        this.url = url;
        this.requestBody = requestBody;
        this.headers = headers;
    }

    @Override
    public String toString() {
        return String.format("<UrlConnectionConfigure url=%s requestBody=%s headers=%s>", url, requestBody, headers);
    }
}
