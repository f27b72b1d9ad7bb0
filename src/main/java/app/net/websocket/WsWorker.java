package app.net.websocket;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import app.net.websocket.event.ReceivedMessage;
import app.net.websocket.message.WsTextMessage;

/**
 * Holds the one socket of a manager. state: 0 not connected, 1 connecting, 2 connected. Its
 * methods run on the engine thread; the socket's own events come on the socket's thread.
 */
public class WsWorker {
	public final WsClient host;
	public final WsCallback callback;
	public volatile int state;
	public boolean released;
	// The socket whose connection is under way, and the messages that wait for it, in order; the
	// list also guards the change to connected.
	public WebSocketClient pendingConnect;
	public final ArrayList<WsTextMessage> pendingMessages = new ArrayList<>();
	public WebSocketClient socket;

	public WsWorker(WsClient host, WsCallback callback) {
		this.host = host;
		this.callback = callback;
	}

	public void connect() {
		if (this.released || this.state != 0) {
			return;
		}
		this.state = 1;
		try {
			this.socket = new Socket(new URI(this.host.url));
		} catch (Exception e) {
			this.state = 0;
			this.callback.onError(e);
			return;
		}
		this.socket.setConnectionLostTimeout(this.host.heartbeatSec);
		this.pendingConnect = this.socket;
		this.socket.connect();
	}

	public void disconnect() {
		if (this.socket != null && this.state != 0) {
			this.socket.close();
		}
	}

	public void sendMessage(WsTextMessage message) {
		synchronized (this.pendingMessages) {
			if (this.state == 1) {
				this.pendingMessages.add(message);
				return;
			}
		}
		if (this.state != 2) {
			this.callback.onSendResult(message, 0, null);
			return;
		}
		try {
			this.socket.send(message.text);
		} catch (Exception e) {
			this.callback.onSendResult(message, 1, e);
		}
	}

	private void deliver(int kind, String text, ByteBuffer bytes, Framedata frame) {
		ReceivedMessage message = ReceivedMessage.obtain();
		message.kind = kind;
		message.text = text;
		message.bytes = bytes;
		message.frame = frame;
		this.callback.dispatchMessage(message);
	}

	private class Socket extends WebSocketClient {
		Socket(URI uri) {
			super(uri, new org.java_websocket.drafts.Draft_6455(), null, WsWorker.this.host.timeoutMs);
		}

		@Override
		public void onOpen(ServerHandshake handshake) {
			synchronized (WsWorker.this.pendingMessages) {
				WsWorker.this.state = 2;
				WsWorker.this.pendingConnect = null;
				deliver(ReceivedMessage.CONNECTED, null, null, null);
				for (WsTextMessage waiting : WsWorker.this.pendingMessages) {
					sendMessage(waiting);
				}
				WsWorker.this.pendingMessages.clear();
			}
		}

		@Override
		public void onMessage(String text) {
			deliver(ReceivedMessage.TEXT, text, null, null);
		}

		@Override
		public void onMessage(ByteBuffer bytes) {
			deliver(ReceivedMessage.BYTES, null, bytes, null);
		}

		@Override
		public void onWebsocketPing(org.java_websocket.WebSocket conn, Framedata frame) {
			super.onWebsocketPing(conn, frame);
			deliver(ReceivedMessage.PING, null, null, frame);
		}

		@Override
		public void onWebsocketPong(org.java_websocket.WebSocket conn, Framedata frame) {
			deliver(ReceivedMessage.PONG, null, null, frame);
		}

		@Override
		public void onClose(int code, String reason, boolean remote) {
			WsWorker.this.state = 0;
			WsWorker.this.pendingConnect = null;
			if (!WsWorker.this.released) {
				WsWorker.this.callback.onDisconnected();
			}
		}

		@Override
		public void onError(Exception e) {
			WsWorker.this.callback.onError(e);
		}
	}
}
