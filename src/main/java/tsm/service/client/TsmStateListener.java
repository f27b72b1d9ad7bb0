/*
 * Plain listener told when the remote service connects or disconnects.
 */
package tsm.service.client;

public interface TsmStateListener {
    void onConnected();

    void onDisconnected();
}
