/*
 * Reacts to connection events for one WsManager. Errors and disconnects stop or restart its
 * WsConnector. Received messages and send results reach the client's callback hub directly on the
 * calling thread, or as pooled DispatchTasks queued on the dispatcher thread when the client uses
 * a dispatcher. The manager's wantConnected flag, set true by WsManager.disconnect and false by
 * connect, decides whether a disconnect or a failed send starts a new connection.
 */
package app.net.websocket;

import payment.signature.verify.AppUtils;
import app.net.websocket.event.ReceivedMessage;
import app.net.websocket.message.WsTextMessage;
import app.net.websocket.dispatch.DispatchTask;
import app.net.websocket.dispatch.SessionData;
import app.net.websocket.dispatch.WsDispatcher;
import app.socket.core.message.MessageFactory;
import app.socket.core.message.ResponseMessage;
import app.socket.core.session.MessageHandler;

public class WsCallback {
	public final WsManager manager;

	public WsCallback(WsManager manager) {
		this.manager = manager;
	}

	/**
	 * Stops the connector only when it is running, then reports the error together with the
	 * manager's session data.
	 */
	public void onError(final Throwable error) {
		if (this.manager.connector != null && this.manager.connector.connected) {
			this.manager.connector.stop();
		}
		this.manager.host.getCallbackHub().notifyError(error,
				this.manager.sessionData);
	}

	public void onDisconnected() {
		final MessageHandler callbackHub = this.manager.host.getCallbackHub();
		final SessionData sessionData = this.manager.sessionData;
		callbackHub.notifyDisconnected(sessionData);

		// With a running connector, the hub gets another notifyDisconnected unless wantConnected
		// is set, in which case the connector is stopped; with no connector or a stopped one and
		// wantConnected false, a connector is created if needed and restarted by stop then start.
		if (this.manager.connector != null && this.manager.connector.connected) {
			if (!this.manager.wantConnected) {
				this.manager.host.getCallbackHub().notifyDisconnected(
						this.manager.sessionData);
			} else {
				this.manager.connector.stop();
			}
		} else {
			if (!this.manager.wantConnected) {
				if (this.manager.connector == null) {
					this.manager.connector = new WsConnector(this.manager,
							new WsManagerHolder(this.manager));
				}
				this.manager.connector.stop();
				this.manager.connector.start();
			}
		}
	}

	public void dispatchMessage(final ReceivedMessage message) {
		final WsClient host = this.manager.host;
		if (host.useDispatcher) {
			final WsDispatcher dispatcher = this.manager.dispatcher;
			final MessageHandler callbackHub = host.getCallbackHub();
			final SessionData sessionData = this.manager.sessionData;
			if (callbackHub != null && sessionData != null) {
				// Pooled tasks keep fields from their earlier use, so every field is reset here;
				// when the hub or the session is null the message is dropped.
				DispatchTask task = DispatchTask.pool.poll();
				if (task == null) {
					task = new DispatchTask();
				}
				task.callbackHub = callbackHub;
				task.sessionData = sessionData;
				task.isSendResult = false;
				task.receivedMessage = message;
				task.sendResult = null;
				dispatcher.dispatchThread.enqueue(task);
			}
		} else {
			message.deliver(host.getCallbackHub(),
					this.manager.sessionData);
		}
	}

	public void onSendResult(final WsTextMessage message, final int code,
			final Throwable error) {
		final ResponseMessage sendResult = MessageFactory.createMessage();
		sendResult.payload = message;
		sendResult.exception = error;
		sendResult.type = code;
		final WsClient host = this.manager.host;
		if (host.useDispatcher) {
			final WsDispatcher dispatcher = this.manager.dispatcher;
			final MessageHandler callbackHub = host.getCallbackHub();
			final SessionData sessionData = this.manager.sessionData;
			if (callbackHub != null && sessionData != null) {
				DispatchTask task = DispatchTask.pool.poll();
				if (task == null) {
					task = new DispatchTask();
				}
				task.callbackHub = callbackHub;
				task.sessionData = sessionData;
				task.isSendResult = true;
				task.sendResult = sendResult;
				task.receivedMessage = null;
				dispatcher.dispatchThread.enqueue(task);
			}
		} else {
			host.getCallbackHub().handleResult(sendResult,
					this.manager.sessionData);
		}
		// Reconnects only for code 0 while wantConnected is false; send() reports code 2 when the
		// thread has no handler, so that path never reconnects.
		if (!this.manager.wantConnected && code == 0) {
			AppUtils.logInfo("WSManager", "数据发送失败，网络未连接，开始重连。。。");
			this.manager.connect();
		}
	}

}
