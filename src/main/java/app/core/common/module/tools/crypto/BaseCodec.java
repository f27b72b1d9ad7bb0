/*
 * Provides the shared driver for binary codecs that work in steps: subclasses implement encodeStep
 * and decodeStep, which write output into the growable buffer held in a CodecState, and the
 * whole-array encode and decode methods run them. Each whole-array call creates a fresh
 * CodecState, passes all input once, then calls the step again with a negative length to end the
 * input, and finally copies the pending output out through readResults. The Object overloads
 * accept byte arrays, and for decoding also Strings converted as UTF-8, and reject every other
 * type with a checked exception.
 */
package app.core.common.module.tools.crypto;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.binary.StringUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseCodec implements BinaryDecoder, BinaryEncoder {

    public final int unitSize;

    public final int lineLength;

    public final int groupSize;

    public final int lineSeparatorLength;

    public final byte padByte;

    /**
     * When lineLength or lineSeparatorLength is zero or negative, lineLength becomes 0; otherwise
     * it is rounded down by integer division, so 78 with groupSize 4 gives 76, and a groupSize of
     * 0 throws ArithmeticException here.
     */
    public BaseCodec(final int unitSize, final int groupSize, final int lineLength, final int lineSeparatorLength) {
        this.unitSize = unitSize;
        this.groupSize = groupSize;
        // line length is rounded down to a whole number of groups
        this.lineLength = lineLength > 0 && lineSeparatorLength > 0 ? lineLength / groupSize * groupSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;

        this.padByte = 61;
    }

    /**
     * Returns the context buffer with room for minCapacity more bytes after bufferLength. A
     * missing buffer is replaced by a new 8192-byte array, with length and position reset to 0. An
     * existing buffer that is too small is doubled once.
     */
    public byte[] ensureBuffer(final int minCapacity, final CodecState context) {
        if (context.buffer == null || context.buffer.length < context.bufferLength + minCapacity) {
            if (null == context.buffer) {
                context.buffer = new byte[8192];
                context.bufferLength = 0;
                context.bufferPos = 0;
            } else {
                // grow to twice the current size
                byte[] temp = new byte[context.buffer.length * 2];
                // The whole old array is copied, including bytes before bufferPos, so bufferPos
                // and bufferLength still index the same data in the new array.
                System.arraycopy(context.buffer, 0, temp, 0, context.buffer.length);
                context.buffer = temp;
            }
        }

        return context.buffer;
    }

    // a negative inAvail signals the end of the input
    public abstract void decodeStep(final byte[] in, int inPos, int inAvail, final CodecState context);

    /**
     * encode calls this once with all input and once more with inAvail -1, in the same way decode
     * calls decodeStep.
     */
    public abstract void encodeStep(final byte[] in, int inPos, int inAvail, final CodecState context);

    /**
     * Copies up to bAvail pending bytes, those from bufferPos to bufferLength, into b at bPos, and
     * returns the count. For example, with 10 pending and bAvail 4 it returns 4 and leaves 6. When
     * the last pending byte is read the buffer is set to null, so the next ensureBuffer starts a
     * new array. With no buffer it returns -1 once eof is set and 0 otherwise.
     */
    public int readResults(final byte[] b, final int bPos, final int bAvail, final CodecState context) {
        if (context.buffer != null) {
            final int len = Math.min(context.bufferLength - context.bufferPos, bAvail);
            System.arraycopy(context.buffer, context.bufferPos, b, bPos, len);
            context.bufferPos += len;
            if (context.bufferPos >= context.bufferLength) {
                context.buffer = null;
            }
            return len;
        }
        return context.eof ? -1 : 0;
    }

    @Override
    public Object decode(final Object pObject) throws DecoderException {
        if (pObject instanceof byte[]) {
            return decode((byte[]) pObject);
        }
        if (pObject instanceof String) {
            return decode(StringUtils.getBytesUtf8((String) pObject));
        }
        // Any other type, including null, ends here.
        throw new DecoderException(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public Object encode(final Object pObject) throws EncoderException {
        if (!(pObject instanceof byte[])) {
            throw new EncoderException(StringDecoder.decode(new byte[]{}, ""));
        }
        return encode((byte[]) pObject);
    }

    @Override
    public byte[] decode(final byte[] pArray) {
        // Null and empty input are returned as the same reference, without running any step.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final CodecState context = new CodecState();
        decodeStep(pArray, 0, pArray.length, context);
        // The negative length tells decodeStep that the input is over, so it can finish whatever
        // state is left in the context.
        decodeStep(pArray, 0, -1, context);
        final byte[] result = new byte[context.bufferLength];
        readResults(result, 0, result.length, context);
        return result;
    }

    @Override
    public byte[] encode(final byte[] pArray) {
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final int len = pArray.length;

        final CodecState context = new CodecState();
        encodeStep(pArray, 0, len, context);
        encodeStep(pArray, 0, -1, context);
        // Sized to the pending bytes, bufferLength minus bufferPos, so the single readResults call
        // fills it completely.
        final byte[] buf = new byte[context.bufferLength - context.bufferPos];
        readResults(buf, 0, buf.length, context);

        return buf;
    }

}
