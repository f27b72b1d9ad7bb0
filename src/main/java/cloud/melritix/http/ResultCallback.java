/*
 * Callback pair: onSuccess gets a result string, onFailure an error string.
 */
package cloud.melritix.http;

public interface ResultCallback {
    void onSuccess(String result);
    void onFailure(String error);
}
