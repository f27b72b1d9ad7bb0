package app.socket.core.message;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Received messages kept for reuse. */
public abstract class AsyncLoader {
	public static final Queue<WsMessage> queue = new ConcurrentLinkedQueue<>();
}
