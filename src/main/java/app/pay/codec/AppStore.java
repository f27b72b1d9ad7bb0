package app.pay.codec;

/**
 * Base642's decode tables: the value of each byte in the standard and the URL-safe alphabet,
 * -2 for the padding '=' and -1 for every other byte (skipped).
 */
public final class AppStore {
	public static final int[] decodeTable = table(AsyncLoader.STANDARD);
	public static final int[] urlDecodeTable = table(AsyncLoader.URL_SAFE);

	private AppStore() {
	}

	private static int[] table(byte[] alphabet) {
		int[] table = new int[256];
		java.util.Arrays.fill(table, -1);
		for (int i = 0; i < alphabet.length; i++) {
			table[alphabet[i] & 0xFF] = i;
		}
		table['='] = -2;
		return table;
	}
}
