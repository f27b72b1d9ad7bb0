/*
 * Builds two lookup tables once, at class initialization, from enum ordinals to small case numbers
 * that switch statements branch on.
 */
package app.audio.player;

/**
 * Maps the ordinals of {@link TtsMessageType} and {@link ScrollLayoutListener} to switch case numbers.
 */
public abstract class TtsEnumSwitchMaps {

    /**
     * Indexed by TtsMessageType ordinal, giving the case number used in TtsMessageHandler. Index 4
     * is never set and stays 0, so a message of that type falls to the default branch and is
     * ignored.
     */
    public static final int[] handlerMap;

    /**
     * Indexed by ScrollLayoutListener ordinal. The numbering does not follow ordinal order: for
     * example ordinal 9 maps to 4, ordinal 3 to 6, ordinal 10 to 10, and ordinal 8 to 11.
     */
    public static final int[] switchMap;

    static {
        // Calling values() forces the enum class to initialize before the table is filled.
        TtsMessageType.values();
        // The length must cover every ordinal of the enum, or a lookup with a larger ordinal
        // throws ArrayIndexOutOfBoundsException.
        handlerMap = new int[8];
        try {
            handlerMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            handlerMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            handlerMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            handlerMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            handlerMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            handlerMap[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            handlerMap[7] = 7;
        } catch (NoSuchFieldError e) {
        }
        ScrollLayoutListener.values();
        switchMap = new int[11];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[9] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[7] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[10] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[8] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
