/*
 * Wraps one AppSettings reference in a public, mutable field.
 */
package app.auth.register;

public final class StateWrapper {

    public AppSettings state;

    public StateWrapper(AppSettings state, byte T) {
        this.state = state;
    }
}
