/*
 * Receives a JavaScript message's handler name together with the BridgeResponse used to reply.
 */
package app.webbridge;

public interface BridgeResultCallback {
    void onResult(String handlerName, BridgeResponse response);
}
