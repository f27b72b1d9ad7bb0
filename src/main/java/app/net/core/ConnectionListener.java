package app.net.core;

import app.net.error.ProtocolException;
import app.net.handshake.Callback;
import app.net.handshake.Frame;
import app.net.handshake.Options;
import app.net.handshake.Response;
import app.net.message.Message;
import app.net.protocol.Request;

import java.nio.ByteBuffer;

/**
 * Each callback receives the connection, so one listener instance can serve several connections.
 */
public interface ConnectionListener {

    void onOpen(Connection connection);

    void onClose(Connection connection, int errorCode, String message);

    void onMessage(Connection connection, Message message);

    void onHandshake(Connection connection, Options options, Callback callback) throws ProtocolException;

    void onFrame(Connection connection, Frame frame);

    void onData(Connection connection, ByteBuffer buffer);

    void onCloseRequested(Connection connection, int errorCode, String reason, boolean locallyInitialized);

    void onMessageSent(Connection connection, Message message);

    void onError(Connection connection, Exception error);

    void onNotice(Connection connection, String message);

    void onDisconnect(Connection connection, int errorCode, String reason, boolean locallyInitialized);

    /**
     * Together with onHandshake, this is the only callback that may throw ProtocolException; it is
     * also the only one that returns a value.
     */
    Response request(Connection connection, Request request, Options options) throws ProtocolException;
}
