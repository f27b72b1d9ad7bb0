/*
 * Wraps a WsManager so it can be handed to a new WsConnector.
 */
package app.net.websocket;

public class WsManagerHolder {
	public final WsManager manager;

	public WsManagerHolder(WsManager manager) {
		this.manager = manager;
	}
}
