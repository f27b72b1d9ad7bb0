package app.net.websocket;

import app.socket.core.session.MessageHandler;

/**
 * One WebSocket's settings: the address, connect timeout, heartbeat, how often to retry, and the
 * handler that turns what arrives into results for the listeners.
 */
public class WsClient {
	public String url;
	public int timeoutMs;
	public int heartbeatSec;
	public int maxRetries;
	public boolean autoReconnect;
	// When true, results reach the handler through the dispatcher's thread rather than the engine's.
	public boolean useDispatcher;
	public MessageHandler dispatcher;

	public MessageHandler getCallbackHub() {
		return this.dispatcher;
	}
}
