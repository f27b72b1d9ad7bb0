package app.socket.core.message;

/** What a result was about: the text that was sent or received. */
public interface Payload<T> {
	void set(T value);
}
