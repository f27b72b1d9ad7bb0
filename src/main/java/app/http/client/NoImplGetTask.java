/*
 * Runnable that HandlerHttpClient posts for a GET; when run, it fails the stored callback with
 * NoImplHttpException. The callback must be non-null, since run calls it unchecked.
 */
package app.http.client;

public final class NoImplGetTask implements Runnable {
    public HttpCallback callback;

    public NoImplGetTask(HandlerHttpClient handlerHttpClient, HttpCallback httpCallback) {
        this.callback = httpCallback;
    }

    @Override
    public final void run() {
        HttpCallback httpCallback = this.callback;
        HttpClient defaultClient = HandlerHttpClient.instance;
        httpCallback.onFailure(new NoImplHttpException("NoImplementHttpException"));
    }
}
