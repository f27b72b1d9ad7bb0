/*
 * Names five audio encoding and container formats as enum constants.
 */
package app.wakeup.audio;

public enum AudioFormat {
    OGG,
    OGG_OPUS,
    WAV,
    MP3,
    OPUS;
}
