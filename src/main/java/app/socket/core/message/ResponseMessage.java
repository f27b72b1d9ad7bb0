package app.socket.core.message;

/**
 * A result that is not a read answer: type 0–2 a failed send (0 not connected), 11 an answer that
 * could not be parsed, 12 one that held nothing; data describes it.
 */
public class ResponseMessage {
	public int type;
	public String data;
	public Payload payload;
	public Object result;
	public Throwable exception;
}
