package app.map.listener;

import androidx.lifecycle.MutableLiveData;

/**
 * The map screens' route bus: one live value carrying the last route {@code Mapping} (picked start,
 * end and stops) from the search and choose screens to the screens that observe it. Callers reach
 * the one channel under the field names they use.
 */
public final class EventBus {
    public static final Channel INSTANCE = new Channel();
    public static final Channel instance = INSTANCE;
    public static final Channel events = INSTANCE;
    public static final Channel routeFlow = INSTANCE;

    private EventBus() {
    }

    public static void post(Object mapping) {
        INSTANCE.post(mapping);
    }

    public static final class Channel extends MutableLiveData<Object> {

        /** Sets the value on the main thread. */
        public void OooOO0O(Object mapping) {
            setValue(mapping);
        }

        /** Hands the value to the main thread from any thread. */
        public void post(Object mapping) {
            postValue(mapping);
        }
    }
}
