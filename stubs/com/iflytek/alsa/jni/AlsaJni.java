// Stand-in for the iFlytek ALSA audio capture (native, a sound card not rebuilt): every call fails as with no card.
package com.iflytek.alsa.jni;

public class AlsaJni {

    private static final int NO_CARD = -1;

    public static int pcmOpen(int card, int device, int channels, int sampleRate, int periodSize, int periodCount, int format, Object owner) {
        return NO_CARD;
    }

    public static int pcm_buffer_size(int handle) {
        return NO_CARD;
    }

    public static int pcm_start_record(int bufferSize, int ringSize) {
        return NO_CARD;
    }

    public static int pcm_read(byte[] data, int length) {
        return NO_CARD;
    }

    public static int pcm_close(int handle) {
        return 0;
    }
}
