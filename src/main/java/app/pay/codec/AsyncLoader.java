package app.pay.codec;

/**
 * Base642's encoder state, set from the flags: 1 no padding, 2 no line breaks, 4 CRLF line ends,
 * 8 the URL-safe alphabet. Lines break after 19 groups of four characters (76 characters).
 */
public final class AsyncLoader {
	static final byte[] STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
	static final byte[] URL_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();

	public byte[] output;
	public final byte[] encodeTable;
	public final boolean padding;
	public final boolean breakLines;
	public final boolean crlf;
	public final byte[] tail = new byte[2];
	public int state;
	public int linePos;
	public int outputLength;

	public AsyncLoader(int flags, byte[] output) {
		this.output = output;
		this.padding = (flags & 1) == 0;
		this.breakLines = (flags & 2) == 0;
		this.crlf = (flags & 4) != 0;
		this.encodeTable = (flags & 8) == 0 ? STANDARD : URL_SAFE;
		this.linePos = breakLines ? 19 : -1;
	}
}
