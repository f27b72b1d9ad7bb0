package common.lang.util;

/**
 * A value that a lambda or callback can set and its caller read afterwards.
 */
public final class ValueHolder<T> {
    public T value;
}
