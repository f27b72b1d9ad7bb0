/*
 * Holds the mutable state that one encode or decode run carries between BaseCodec's step calls and
 * readResults.
 */
package app.core.common.module.tools.crypto;

import java.util.Arrays;

import selbevia.obfuscator.StringDecoder;

public class CodecState {
    /**
     * Null until ensureBuffer allocates it; readResults sets it back to null once every pending
     * byte has been read.
     */
    public byte[] buffer;

    public int bufferPos;

    public int bufferLength;

    public int pad;

    public int bitBuffer;

    public boolean eof;

    public int mod;

    @Override
    public String toString() {
        return String.format(StringDecoder.decode(new byte[]{}, ""), CodecState.class.getSimpleName(), Arrays.toString
                (buffer), bitBuffer, eof, pad, 0L, mod, bufferLength, bufferPos);
    }
}
