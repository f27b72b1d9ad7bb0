/*
 * Asynchronous GET and JSON POST, each reporting to an HttpCallback, plus cancel.
 */
package app.http.client;

public interface HttpClient {
    void cancel();

    void get(String str, HttpCallback httpCallback);

    void postJson(String str, String str2, HttpCallback httpCallback);
}
