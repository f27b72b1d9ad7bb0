package app.net.websocket;

/**
 * Reconnects a manager: while running (connected is true) it asks for a connection every few
 * seconds, up to the client's maxRetries times, and stops once the socket is up.
 */
public class WsConnector implements Runnable {
	public static final long RETRY_INTERVAL_MS = 3000L;
	public final WsManager manager;
	public final WsManagerHolder holder;
	public volatile boolean connected;
	private Thread thread;

	public WsConnector(WsManager manager, WsManagerHolder holder) {
		this.manager = manager;
		this.holder = holder;
	}

	public synchronized void start() {
		if (this.connected) {
			return;
		}
		this.connected = true;
		this.thread = new Thread(this, "WebSocketReconnect");
		this.thread.start();
	}

	public synchronized void stop() {
		this.connected = false;
		if (this.thread != null) {
			this.thread.interrupt();
			this.thread = null;
		}
	}

	public void cancelRetry() {
		stop();
	}

	@Override
	public void run() {
		try {
			for (int attempt = 0; attempt < this.manager.host.maxRetries && this.connected; attempt++) {
				if (this.manager.worker.state == 2) {
					break;
				}
				if (this.manager.worker.state == 0) {
					this.manager.reconnect();
				}
				Thread.sleep(RETRY_INTERVAL_MS);
			}
		} catch (InterruptedException e) {
			// stopped
		}
		this.connected = false;
	}
}
