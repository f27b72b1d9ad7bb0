package app.socket.core.session;

import java.nio.ByteBuffer;

import org.java_websocket.framing.Framedata;

import app.net.websocket.dispatch.SessionData;
import app.socket.core.message.ResponseMessage;

/** Turns a socket's events into what its session hands to the listeners (WsClient.dispatcher). */
public interface MessageHandler {
	void deliverMessage(Framedata ping, SessionData session);

	void deliverBuffer(ByteBuffer buffer, SessionData session);

	void notifyDisconnected(SessionData session);

	void notifyConnected(SessionData session);

	void notifyError(Throwable error, SessionData session);

	void handleResult(ResponseMessage message, SessionData session);

	void deliverData(Framedata pong, SessionData session);

	void requestResult(String text, SessionData session);
}
