/*
 * Holds the header map and raw body bytes returned by one URL connection, each in a final field
 * set once by the constructor.
 */
package net.melroro;

import java.util.List;
import java.util.Map;

/**
 * URL连接返回的封装数据
 * 包括HTTP头和返回内容
 */
public final class UrlConnectionResponse {
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public UrlConnectionResponse(Map<String, List<String>> headers, String encoding, byte[] data) {
        this.headers = headers;
        this.body = data;
    }
}
