package app.context;

/**
 * Commands and events a processor handles on the message pool's worker thread
 * (ContextTask.postMessage, ContextTask.onMessage); what is the Message.what that carries each one.
 */
public enum MessageType2 {
    MSG_NEW(1),
    MSG_START(2),
    MSG_STOP(3),
    MSG_CANCEL(4),
    MSG_RELEASE(5),
    MSG_ERROR(6),
    MSG_RESULT_RECEIVE_DATA(7),
    MSG_VAD_RECEIVE_DATA(8),
    MSG_VAD_START(9),
    MSG_VAD_END(10),
    MSG_VOLUME_CHANGED(11);

    public final int what;

    MessageType2(int what) {
        this.what = what;
    }

    /** The type a message carries, or null for an unknown what. */
    public static MessageType2 of(int what) {
        for (MessageType2 type : values()) {
            if (type.what == what) {
                return type;
            }
        }
        return null;
    }
}
