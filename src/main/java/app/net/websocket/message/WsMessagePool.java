package app.net.websocket.message;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Text messages kept for reuse. */
public abstract class WsMessagePool {
	public static final Queue<WsTextMessage> pool = new ConcurrentLinkedQueue<>();
}
