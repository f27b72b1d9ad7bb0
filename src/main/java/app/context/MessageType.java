package app.context;

/**
 * Messages a processor hands to its callback on the main thread (ContextTask.sendMessage,
 * CallbackHandler); code is the Message.what that carries each one.
 */
public enum MessageType {
    MSG_INIT(1),
    MSG_ERROR(2),
    MSG_FLUSH(3),
    MSG_PAUSE(4),
    MSG_DATA(5),
    MSG_SET_VOLUME(6),
    MSG_SET_CALLBACK(7),
    MSG_REFRESH_DST(8),
    MSG_SEEK(9),
    MSG_STOP(10),
    MSG_PLAY(11),
    MSG_SET_ERROR(12),
    MSG_SET_VAUDIO(13);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }
}
