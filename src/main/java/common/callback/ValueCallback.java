package common.callback;

/** Hands a value on to whoever waits for it. */
public interface ValueCallback<T> {
    void onValue(T value);
}
