package com.quavador.common;

/** Takes the RIFF/WAVE header off synthesized audio, leaving the samples of its data chunk. */
public final class WavFileWriter {

    private WavFileWriter() {
    }

    /**
     * Audio without a RIFF header is returned as it is; a WAVE file gives the bytes of its "data" chunk, or null
     * when it has none.
     */
    public static byte[] removeWaveHeader(byte[] audio) {
        if (audio == null || audio.length < 12 || !tagAt(audio, 0, "RIFF") || !tagAt(audio, 8, "WAVE")) {
            return audio;
        }
        int chunk = 12;
        while (chunk + 8 <= audio.length) {
            int size = (audio[chunk + 4] & 0xff) | (audio[chunk + 5] & 0xff) << 8
                    | (audio[chunk + 6] & 0xff) << 16 | (audio[chunk + 7] & 0xff) << 24;
            if (tagAt(audio, chunk, "data")) {
                int start = chunk + 8;
                int end = size < 0 || size > audio.length - start ? audio.length : start + size;
                byte[] samples = new byte[end - start];
                System.arraycopy(audio, start, samples, 0, samples.length);
                return samples;
            }
            chunk += 8 + size + (size & 1);
            if (size < 0) {
                break;
            }
        }
        return null;
    }

    private static boolean tagAt(byte[] audio, int offset, String tag) {
        for (int i = 0; i < 4; i++) {
            if (audio[offset + i] != tag.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
