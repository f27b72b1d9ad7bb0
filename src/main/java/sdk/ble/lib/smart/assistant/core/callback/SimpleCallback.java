/*
 * No-argument callback that signals an operation has finished.
 */
package sdk.ble.lib.smart.assistant.core.callback;

public interface SimpleCallback {
    void onFinished();
}
