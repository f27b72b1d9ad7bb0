package app.socket.core.message;

/** A message received as data; a listener gives it back to AsyncLoader.queue when done. */
public class WsMessage {
	public String text;
}
