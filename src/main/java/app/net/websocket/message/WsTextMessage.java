package app.net.websocket.message;

import app.socket.core.message.Payload;

/** A text to send; after a failed send it is the payload of the result. */
public class WsTextMessage implements Payload<String> {
	public String text;

	@Override
	public void set(String value) {
		this.text = value;
	}
}
