package app.ble.callback;

/**
 * Receives decoded Opus audio samples. OpusReturnTask passes the same array to each listener.
 */
public interface OpusListener {

    void onOpusReturn(short[] samples);
}
