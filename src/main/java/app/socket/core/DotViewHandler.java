package app.socket.core;

import app.socket.core.message.WsMessage;

/** A listener of a WebSocket, called on the main thread. */
public interface DotViewHandler {
	void onConnected();

	void onFinish();

	void onError(Throwable error);

	void onMessage(WsMessage message);

	/** A text answer and what the handler read from it. */
	<T> void onResult(String text, T result);
}
