/*
 * Callback contract for websocket connections, built on Java-WebSocket types. It covers the open
 * and close lifecycle, incoming messages, raw data, frames, sent messages, errors, notices and the
 * handshake. Every callback receives the WebSocket it concerns, so one implementation can serve
 * several connections.
 */
package app.net.core;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.Handshakedata;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;

import java.nio.ByteBuffer;

public interface ConnectionListener {

    void onOpen(WebSocket connection);

    void onClose(WebSocket connection, int errorCode, String message);

    void onMessage(WebSocket connection, Framedata message);

    void onHandshake(WebSocket connection, ClientHandshake options, ServerHandshake callback) throws InvalidDataException;

    /**
     * The frame parameter is typed as Handshakedata, not Framedata.
     */
    void onFrame(WebSocket connection, Handshakedata frame);

    void onData(WebSocket connection, ByteBuffer buffer);

    /**
     * Unlike onClose, this callback and onDisconnect also carry a flag saying whether the close
     * began locally.
     */
    void onCloseRequested(WebSocket connection, int errorCode, String reason, boolean locallyInitialized);

    void onMessageSent(WebSocket connection, Framedata message);

    void onError(WebSocket connection, Exception error);

    void onNotice(WebSocket connection, String message);

    void onDisconnect(WebSocket connection, int errorCode, String reason, boolean locallyInitialized);

    /**
     * Together with onHandshake, this is the only callback that may throw InvalidDataException; it is
     * also the only one that returns a value.
     */
    ServerHandshakeBuilder request(WebSocket connection, Draft request, ClientHandshake options) throws InvalidDataException;
}
