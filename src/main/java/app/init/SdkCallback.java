/*
 * Callback that receives a raw JSON response string.
 */
package app.init;

public interface SdkCallback {
    void onResponse(String json);
}
