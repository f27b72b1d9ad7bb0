package app.net.websocket;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The engine's thread: operations and deliveries are posted to its handler, which exists once
 * start() returns.
 */
public class WsThread extends HandlerThread {
	public final WsThreadHolder holder;
	public Handler handler;

	public WsThread(WsThreadHolder holder, Handler handler) {
		super("WebSocketEngine");
		this.holder = holder;
		this.handler = handler;
	}

	@Override
	public synchronized void start() {
		super.start();
		this.handler = new Handler(getLooper());
	}

	public void enqueue(Runnable task) {
		this.handler.post(task);
	}
}
