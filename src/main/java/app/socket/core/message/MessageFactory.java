package app.socket.core.message;

import app.net.websocket.message.WsTextMessage;

public abstract class MessageFactory {
	public static ResponseMessage createMessage() {
		return new ResponseMessage();
	}

	public static Payload<String> createPayload() {
		return new WsTextMessage();
	}
}
