/*
 * Creates and starts the WsThread whose handler WsManager posts tasks to.
 */
package app.net.websocket;

public class WsThreadHolder {
	public WsThread thread;

	public WsThreadHolder() {
		this.thread = new WsThread(this, null);
		this.thread.start();
	}
}
