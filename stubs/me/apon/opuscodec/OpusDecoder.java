// Stand-in for the Opus decoder (native, not rebuilt): init fails and decode yields no samples.
package me.apon.opuscodec;

public class OpusDecoder {

    private static final int NO_CODEC = -1;

    public int init(int sampleRate, int channels, int frameSize) {
        return NO_CODEC;
    }

    public int decode(byte[] encoded, short[] pcm) {
        return 0;
    }
}
