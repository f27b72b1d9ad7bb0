package app.net.websocket.dispatch;

import app.net.websocket.WsThread;

/** The thread on which the handler works when a client asks for it (WsClient.useDispatcher). */
public class WsDispatcher {
	public final WsThread dispatchThread;

	public WsDispatcher() {
		this.dispatchThread = new WsThread(null, null);
		this.dispatchThread.start();
	}
}
