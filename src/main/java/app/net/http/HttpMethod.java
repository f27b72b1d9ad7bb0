package app.net.http;

/** What the HTTP methods allow. */
public final class HttpMethod {
    private HttpMethod() {
    }

    /** Whether a request of this method may carry a body: POST, PUT, PATCH and DELETE. */
    public static boolean permitsRequestBody(String method) {
        return "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)
                || "DELETE".equals(method);
    }
}
