package com.dravavio.qiwu.http.params;

/**
 * Default header values of the SDK's requests.
 */
public class HttpHeaders {

    /** The platform's own HTTP user agent, or "" where it has none. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
