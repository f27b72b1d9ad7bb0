/*
 * Controls one WebSocket connection by posting pooled WsTask operations to a WsThread's handler,
 * where a WsWorker performs sends, connects and disconnects. The constructor wires the session,
 * callback and worker, then connects if the worker's state is 0. Each posting method checks that
 * the handler exists first; send and reconnect report a missing handler through WsCallback, while
 * disconnect only logs it.
 */
package app.net.websocket;

import android.text.TextUtils;

import payment.signature.verify.AppUtils;
import app.net.websocket.message.WsMessagePool;
import app.net.websocket.message.WsTextMessage;
import app.net.websocket.dispatch.ListenerSession;
import app.net.websocket.dispatch.SessionData;
import app.net.websocket.dispatch.WsDispatcher;
import app.socket.core.DotViewHandler;

public class WsManager {
	/**
	 * Set true by disconnect and false by connect; while it is true WsCallback skips automatic
	 * reconnects.
	 */
	public boolean wantConnected;
	public WsConnector connector;
	public WsClient host;
	public WsCallback callback;
	public WsWorker worker;
	public WsThreadHolder threadHolder;
	public WsDispatcher dispatcher;
	public SessionData sessionData;

	{
		this.wantConnected = false;
		this.sessionData = null;
	}

	public WsManager(WsClient client, WsThreadHolder thread,
			WsDispatcher dispatchConfig) {
		this.host = client;
		this.threadHolder = thread;
		this.dispatcher = dispatchConfig;
		this.sessionData = new ListenerSession();
		// The callback must exist before the worker, which receives it.
		this.callback = new WsCallback(this);
		if (this.worker == null) {
			this.worker = new WsWorker(this.host, this.callback);
		}
		this.ensureWorker();
	}
	
	public WsManager disconnect() {
		this.wantConnected = true;
		// Only a worker with a non-zero state is told to disconnect; state 0 is the state in which
		// reconnect and ensureWorker start a connection.
		if (this.worker.state != 0) {
			if (this.threadHolder.thread.handler != null) {
				WsTask task = WsTask.obtain();
				task.opType = 2;
				task.worker = this.worker;
				this.threadHolder.thread.handler.post(task);
			} else {
				AppUtils.logInfo("WSWebSocketEngine", "WebSocketEngine not start!");
			}
		}
		return this;
	}
	
	public WsManager connect() {
		this.wantConnected = false;
		if (this.connector == null) {
			this.connector = new WsConnector(this, new WsManagerHolder(this));
		}
		if (!this.connector.connected) {
			this.connector.start();
		}
		return this;
	}
	
	public void reconnect() {
		if (this.worker.state == 0) {
			if (this.threadHolder.thread.handler == null) {
				this.callback.onError(new Exception("WebSocketEngine not start!"));
			} else {
				WsTask task = WsTask.obtain();
				task.opType = 1;
				task.worker = this.worker;
				this.threadHolder.thread.handler.post(task);
			}
		} else {
			// With a non-zero state no connect is posted; any pending connector retry is cancelled
			// and a message is logged.
			if (this.connector != null) {
				this.connector.cancelRetry();
			}
			AppUtils.logInfo("WSManager", "WebSocket 已连接，请勿重试。");
		}
	}
	
	public WsManager removeListener(final DotViewHandler listener) {
		ListenerSession session = (ListenerSession) this.sessionData;
		// The membership check runs outside ListenerSession.LOCK and only the removal is
		// synchronized; a released session is left untouched.
		if (listener != null && !session.isReleased() && session.listeners.contains(listener)) {
			synchronized (ListenerSession.LOCK) {
				session.listeners.remove(listener);
			}
		}
		return this;
	}
	
	public WsManager ensureWorker() {
		if (this.worker == null) {
			this.worker = new WsWorker(this.host, this.callback);
		}
		if (this.worker.state == 0) {
			this.connect();
		}
		return this;
	}
	
	public void send(final String text) {
		if (TextUtils.isEmpty((CharSequence)text)) {
			return;
		}
		WsTextMessage messageWrapper = WsMessagePool.pool.poll();
		if (messageWrapper == null) {
			messageWrapper = new WsTextMessage();
		}
		messageWrapper.text = text;
		// Without a handler the message never reaches the worker and is reported at once with code
		// 2, which does not trigger a reconnect.
		if (this.threadHolder.thread.handler == null) {
			this.callback.onSendResult(messageWrapper, 2, null);
		} else {
			WsTask task = WsTask.obtain();
			task.opType = 0;
			task.payload = messageWrapper;
			task.worker = this.worker;
			this.threadHolder.thread.handler.post(task);
		}
	}
}
