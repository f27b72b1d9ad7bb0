package app.ewallet.ui.util;

/**
 * The request log's prelude that pages call before building a request: the app logs nothing in its release form,
 * so nothing is written (the loading view is shown by the client call that follows).
 */
public final class RequestHelper {
    private RequestHelper() {
    }

    public static void beforeRequest() {
    }
}
