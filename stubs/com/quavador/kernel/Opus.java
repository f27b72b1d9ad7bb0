package com.quavador.kernel;

/**
 * Stand-in for the speech kernel's native Opus encoder, which can't be had (no Java Opus codec is
 * served): it reports the library as not loaded, so callers keep their audio unencoded; an encoder
 * made anyway has no handle and yields no bytes.
 */
public final class Opus {
    /** Whether the native library is loaded. */
    public static final boolean loaded = false;

    public byte channels;
    public long handle;

    /** A new native encoder for the given channels and JSON settings; 0, as none can be made. */
    public static long opus_encode_new2(byte channels, String config) {
        return 0L;
    }

    /** Encodes length bytes of PCM into out and returns the encoded length: 0, nothing is encoded. */
    public int encode(byte[] pcm, int length, byte[] out) {
        return 0;
    }
}
