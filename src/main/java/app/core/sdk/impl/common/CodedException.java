package app.core.sdk.impl.common;

/**
 * A failure of the setup tasks with its numeric code; one made from a cause takes the cause's code when the
 * cause has one.
 */
public class CodedException extends Exception {
    public int errorCode;

    public CodedException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public CodedException(Throwable cause) {
        super(cause);
        if (cause instanceof CodedException) {
            this.errorCode = ((CodedException) cause).errorCode;
        }
    }
}
