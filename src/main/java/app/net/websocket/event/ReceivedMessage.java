package app.net.websocket.event;

import java.nio.ByteBuffer;

import org.java_websocket.framing.Framedata;

import app.net.websocket.dispatch.SessionData;
import app.socket.core.session.MessageHandler;

/** One event of the socket, handed to the handler by deliver(). */
public class ReceivedMessage {
	public static final int CONNECTED = 0;
	public static final int TEXT = 1;
	public static final int BYTES = 2;
	public static final int PING = 3;
	public static final int PONG = 4;

	public int kind;
	public String text;
	public ByteBuffer bytes;
	public Framedata frame;

	public static ReceivedMessage obtain() {
		return new ReceivedMessage();
	}

	public void deliver(MessageHandler handler, SessionData session) {
		switch (this.kind) {
			case CONNECTED:
				handler.notifyConnected(session);
				break;
			case TEXT:
				handler.requestResult(this.text, session);
				break;
			case BYTES:
				handler.deliverBuffer(this.bytes, session);
				break;
			case PING:
				handler.deliverMessage(this.frame, session);
				break;
			default:
				handler.deliverData(this.frame, session);
				break;
		}
	}
}
