package app.net.websocket.dispatch;

import java.util.ArrayDeque;
import java.util.Queue;

import app.net.websocket.event.ReceivedMessage;
import app.socket.core.message.ResponseMessage;
import app.socket.core.session.MessageHandler;

/** One delivery run on the dispatcher's thread; it returns to the pool afterwards. */
public class DispatchTask implements Runnable {
	public static final Queue<DispatchTask> pool = new ArrayDeque<>(10);
	public MessageHandler callbackHub;
	public SessionData sessionData;
	public boolean isSendResult;
	public ReceivedMessage receivedMessage;
	public ResponseMessage sendResult;

	@Override
	public void run() {
		try {
			if (this.isSendResult) {
				this.callbackHub.handleResult(this.sendResult, this.sessionData);
			} else {
				this.receivedMessage.deliver(this.callbackHub, this.sessionData);
			}
		} finally {
			this.callbackHub = null;
			this.sessionData = null;
			this.receivedMessage = null;
			this.sendResult = null;
			synchronized (pool) {
				pool.offer(this);
			}
		}
	}
}
