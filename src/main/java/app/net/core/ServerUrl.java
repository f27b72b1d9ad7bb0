package app.net.core;

import okhttp3.HttpUrl;

/**
 * Where the app's own HTTP clients send their requests. The server's address is one setting, the system
 * property {@value #PROPERTY}; a url that is not absolute is read against it.
 */
public final class ServerUrl {
    public static final String PROPERTY = "app.server.url";

    private ServerUrl() {
    }

    public static HttpUrl base() {
        return HttpUrl.get(System.getProperty(PROPERTY, "http://localhost:8080/"));
    }

    public static HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = base();
        HttpUrl resolved = base.resolve(url);
        return resolved != null ? resolved : base;
    }
}
