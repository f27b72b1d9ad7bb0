/*
 * Process-wide static holders for the WebSocket manager, thread, dispatcher and helper; getHelper
 * creates the helper on its first call and returns that same instance afterwards.
 */
package app.net.websocket;

import java.util.HashMap;

import app.net.websocket.helper.WsHelper;
import app.net.websocket.dispatch.WsDispatcher;

public abstract class WsGlobals {
	public static WsManager wsManager;
	public static WsThreadHolder wsThread;
	public static WsDispatcher wsConfig;
	public static WsHelper helper;

	static {
		new HashMap<>();
	}
	
	public static WsHelper getHelper() {
		if (WsGlobals.helper == null) {
			WsGlobals.helper = new WsHelper();
		}
		return WsGlobals.helper;
	}

}
