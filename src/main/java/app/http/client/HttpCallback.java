/*
 * Receives the outcome of one asynchronous request: an IOException or a wrapped response.
 */
package app.http.client;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(IOException iOException);

    void onResponse(HttpResponse2 httpResponse2) throws IOException;
}
