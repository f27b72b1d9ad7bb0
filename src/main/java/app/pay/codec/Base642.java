/*
 * Converts between bytes and Base64 text. decode runs a per-character state machine with a fast
 * path for whole four-character groups, then trims its oversized buffer. encode computes the exact
 * output size, writes three-byte groups as four characters, and finishes the last one or two bytes
 * with optional padding and line breaks. Lookup tables and options come from AppStore and
 * AsyncLoader.
 */
package app.pay.codec;

import java.io.UnsupportedEncodingException;

/**
 * Base64 编码解码
 */
public abstract class Base642 {

	public static byte[] decode(String str, int flags) {
		return decode(str.getBytes(), flags);
	}

	public static byte[] decode(byte[] input, int flags) {
		int len = input.length;
		// Upper bound on output: four characters give at most three bytes, so 8 characters give
		// capacity 6. Skipped characters and padding make the real count smaller.
		int capacity = len * 3 / 4;
		byte[] output = new byte[capacity];
		// Flag bit 0x08 selects the URL decode table. A non-negative entry is a six-bit value, -1
		// means the character is skipped, and -2 means padding.
		final int[] decodeSeed = (flags & 0x08) == 0 ? AppStore.decodeTable : AppStore.urlDecodeTable;
		final int end = len + 0;
		int s = 0;
		int state = 0;
		int value = 0;
		int op = 0;
		while (s < end) {
			// With no partial group pending, whole groups are tried first. Any negative table
			// entry makes the OR negative, which hands that group to the switch below.
			if (state == 0) {
				// fast path: whole groups of four valid characters
				while (s + 4 <= end
						&& (value = decodeSeed[0xFF & input[s]] << 18 | decodeSeed[0xFF & input[s + 1]] << 12
								| decodeSeed[0xFF & input[s + 2]] << 6 | decodeSeed[0xFF & input[s + 3]]) >= 0) {
					output[op + 2] = (byte) value;
					output[op + 1] = (byte) (value >> 8);
					output[op] = (byte) (value >> 16);
					op += 3;
					s += 4;
				}
				if (s >= end) {
					break;
				}
			}
			int d = decodeSeed[0xFF & input[s++]];
			// state counts characters of the current group (0-3). State 4 means one padding
			// character has been read and a second must follow. State 5 means only skipped
			// characters may appear.
			switch (state) {
			case 0:
				if (d >= 0) {
					value = d;
					state++;
				} else if (d != -1) {
					throw new IllegalArgumentException("bad base-64");
				}
				break;
			case 1:
				if (d >= 0) {
					value = value << 6 | d;
					state++;
				} else if (d != -1) {
					throw new IllegalArgumentException("bad base-64");
				}
				break;
			case 2:
				if (d >= 0) {
					value = value << 6 | d;
					state++;
				} else if (d == -2) {
					output[op] = (byte) (value >> 4);
					op += 1;
					state = 4;
				} else if (d != -1) {
					throw new IllegalArgumentException("bad base-64");
				}
				break;
			case 3:
				if (d >= 0) {
					value = value << 6 | d;
					output[op + 2] = (byte) value;
					output[op + 1] = (byte) (value >> 8);
					output[op] = (byte) (value >> 16);
					op += 3;
					state = 0;
				} else if (d == -2) {
					output[op + 1] = (byte) (value >> 2);
					output[op] = (byte) (value >> 10);
					op += 2;
					state = 5;
				} else if (d != -1) {
					throw new IllegalArgumentException("bad base-64");
				}
				break;
			case 4:
				if (d == -2) {
					state++;
				} else if (d != -1) {
					throw new IllegalArgumentException("bad base-64");
				}
				break;
			case 5:
				if (d != -1) {
					throw new IllegalArgumentException("bad base-64");
				}
				break;
			}
		}

		// For unpadded input, one leftover character is rejected and two or three are flushed as
		// one or two bytes.
		switch (state) {
		case 1:
		case 4:
			throw new IllegalArgumentException("bad base-64");
		case 2:
			output[op] = (byte) (value >> 4);
			op += 1;
			break;
		case 3:
			output[op] = (byte) (value >> 10);
			output[op + 1] = (byte) (value >> 2);
			op += 2;
			break;
		}
		// For example, 8 characters ending in two padding characters yield 4 bytes, not 6, so the
		// array is copied down.
		if (op != capacity) {
			byte[] temp = new byte[op];
			System.arraycopy(output, 0, temp, 0, op);
			output = temp;
		}
		return output;
	}

	public static byte[] encode(byte[] input, int flags) {
		int len = input.length;
		AsyncLoader encoderInput = new AsyncLoader(flags, null);
		// For 5 input bytes the output is 8 characters with padding and 7 without.
		int outputLen = len / 3 * 4;
		if (encoderInput.padding) {
			if (len % 3 > 0) {
				outputLen += 4;
			}
		} else {
			switch (len % 3) {
			case 1:
				outputLen += 2;
				break;
			case 2:
				outputLen += 3;
				break;
			}
		}
		// One line terminator (LF, or CRLF) is reserved per started 57-byte line, because 57 bytes
		// encode as 76 characters.
		byte[] output = new byte[encoderInput.breakLines && len > 0
				? outputLen + ((len - 1) / 57 + 1) * (encoderInput.crlf ? 2 : 1)
				: outputLen];
		encoderInput.output = output;
		final byte[] alphabet = encoderInput.encodeTable;
		// Counts four-character groups left on the line. It resets to 19 after each break.
		int line = encoderInput.linePos;
		final int end = len + 0;
		int i = 0;
		int t = -1;
		// bytes left over in the tail are combined with the first input bytes
		if (encoderInput.state == 1) {
			if (2 <= end) {
				t = (0xFF & encoderInput.tail[0]) << 16 | (0xFF & input[0]) << 8 | (0xFF & input[1]);
				encoderInput.state = 0;
				i = 2;
			}
		} else if (encoderInput.state == 2 && 1 <= end) {
			t = (0xFF & encoderInput.tail[0]) << 16 | (0xFF & encoderInput.tail[1]) << 8 | (0xFF & input[0]);
			encoderInput.state = 0;
			i = 1;
		}

		int op = 0;
		if (t != -1) {
			output[0] = alphabet[t >> 18 & 0x3F];
			output[1] = alphabet[t >> 12 & 0x3F];
			output[2] = alphabet[t >> 6 & 0x3F];
			output[3] = alphabet[t & 0x3F];
			op = 4;
			if (--line == 0) {
				if (encoderInput.crlf) {
					output[op] = 13;
					op++;
				}
				output[op] = 10;
				op++;
				line = 19;
			}
		}

		while (i + 3 <= end) {
			t = (input[i] & 0xFF) << 16 | (input[i + 1] & 0xFF) << 8 | input[i + 2] & 0xFF;
			output[op] = alphabet[t >> 18 & 0x3F];
			output[op + 1] = alphabet[t >> 12 & 0x3F];
			output[op + 2] = alphabet[t >> 6 & 0x3F];
			output[op + 3] = alphabet[t & 0x3F];
			op += 4;
			i += 3;
			if (--line == 0) {
				if (encoderInput.crlf) {
					output[op] = 13;
					op++;
				}
				output[op] = 10;
				op++;
				line = 19;
			}
		}

		// i - tailLen equals end - 1 or end - 2 when one or two bytes remain. Those bytes are
		// taken from the tail first.
		int tailLen = encoderInput.state;
		if (i - tailLen == end - 1) {
			int tp = 0;
			int val = ((tailLen > 0 ? encoderInput.tail[tp++] : input[i]) & 0xFF) << 4;
			encoderInput.state -= tp;
			output[op] = alphabet[val >> 6 & 0x3F];
			output[op + 1] = alphabet[val & 0x3F];
			op += 2;
			if (encoderInput.padding) {
				output[op] = (byte) '=';
				output[op + 1] = (byte) '=';
				op += 2;
			}
			if (encoderInput.breakLines) {
				if (encoderInput.crlf) {
					output[op] = 13;
					op++;
				}
				output[op] = 10;
				op++;
			}
		} else if (i - tailLen == end - 2) {
			int tp = 0;
			int val = ((tailLen > 1 ? encoderInput.tail[tp++] : input[i++]) & 0xFF) << 10;
			val |= ((tailLen > 0 ? encoderInput.tail[tp++] : input[i]) & 0xFF) << 2;
			encoderInput.state -= tp;
			output[op] = alphabet[val >> 12 & 0x3F];
			output[op + 1] = alphabet[val >> 6 & 0x3F];
			output[op + 2] = alphabet[val & 0x3F];
			op += 3;
			if (encoderInput.padding) {
				output[op] = (byte) '=';
				op++;
			}
			if (encoderInput.breakLines) {
				if (encoderInput.crlf) {
					output[op] = 13;
					op++;
				}
				output[op] = 10;
				op++;
			}
		} else if (encoderInput.breakLines && op > 0 && line != 19) {
			if (encoderInput.crlf) {
				output[op] = 13;
				op++;
			}
			output[op] = 10;
			op++;
		}
		encoderInput.outputLength = op;
		encoderInput.linePos = line;
		return encoderInput.output;
	}

	public static String encodeToString(byte[] input, int flags) {
		try {
			// Every Java platform must support US-ASCII, so the catch is unreachable.
			return new String(encode(input, flags), "US-ASCII");
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);  // Can't happen
		}
	}

}
