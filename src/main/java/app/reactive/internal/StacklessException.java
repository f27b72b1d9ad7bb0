/*
 * Throwable with a fixed message; fillInStackTrace returns itself, so no stack trace is captured.
 */
package app.reactive.internal;

/**
 * Exception without a stack trace.
 */
public final class StacklessException extends Throwable {

    public StacklessException() {
        super("No further exceptions");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

}
