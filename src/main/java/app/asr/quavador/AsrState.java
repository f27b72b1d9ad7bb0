package app.asr.quavador;

/** Singleton holding the shared readiness flag, set once ASR init succeeds. */
public final class AsrState {
    public static final AsrState instance = new AsrState();
    public static boolean ready = false;
}
