/*
 * Holds an output byte array and a count of bytes written.
 */
package app.pay.codec;

public abstract class CodecState {
	/** Output byte array. */
	public byte[] output;
	/** Number of bytes that have been output so far. */
	public int outputLength;
}
