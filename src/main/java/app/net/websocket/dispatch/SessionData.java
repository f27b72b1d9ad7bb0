package app.net.websocket.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.socket.core.DotViewHandler;

/** The listeners of one socket; change the list only while holding LOCK. */
public abstract class SessionData {
	public static final Object LOCK = new Object();
	public final List<DotViewHandler> listeners = new ArrayList<>();
}
