/*
 * Helpers for hex-encoded card responses: parseAidList checks the trailing 9000 status word and
 * collects distinct AIDs from 61 entries, toHex and hexToBytes convert between bytes and uppercase
 * hex, and trimSuffix strips repeated padding.
 */
package app.emv.tsm;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.util.CommonUtils;

public abstract class ApduUtils {

	public static HashMap<String, String> currencyNames = new CurrencyCodes();

	/**
	 * parseAidList, to parse aid data from the response
	 */
	public static final ArrayList<PinRequest> parseAidList(String value) {
		// Stays null when value is null or at most four characters long, and becomes an empty list
		// when the last four characters are not 9000.
		ArrayList<PinRequest> aidList = null;
		if (value != null && value.length() > 4) {
			aidList = new ArrayList<PinRequest>();
			String status = value.substring(value.length() - 4);
			if (status != null && status.equalsIgnoreCase("9000")) {
				String content = CommonUtils.substringToEnd(value, 4, 0);
				int pos = 0;
				while (content != null && content.length() > 0 && pos != -1) {
					// Each pass finds the next 61 from pos; the byte after it is the entry length
					// and the next byte the AID length, both in bytes, so they are doubled for hex
					// characters.
					int pos2 = content.indexOf("61", pos);
					if (pos2 == -1)
						break;
					else {
						pos = pos2 + 2;
						String length = content.substring(pos, pos + 2);
						Integer lengthv = Integer.parseInt(length, 16);
						String length2 = content.substring(pos + 2,
								pos + 2 + 2);
						Integer lengthv2 = Integer.parseInt(length2, 16);
						// For content 610605A000000003 followed by more hex, the entry length is 6
						// and the AID length is 5, so aid is A000000003 and pos moves to 14; an
						// AID that ends exactly at the content end stays empty.
						String aid = "";
						if (lengthv2.intValue() * 2 + pos + 2 + 2 < content
								.length())
							aid = content.substring(
									pos + 2 + 2,
									pos + 2 + 2 + lengthv2.intValue() * 2);
						// skip past the entry only when it fits in the content
						int nextPos = pos + lengthv.intValue() * 2;
						// When the entry overruns the content, pos stays just past the 61, so the
						// search resumes there.
						if (nextPos <= content.length())
							pos = nextPos;
						aid = aid.trim();
						if (aid.length() > 8
								&& !aid.equalsIgnoreCase("A0000003334355502D4D4F42494C45")) {
							// aid length > 8 and not the excluded aid
							boolean canAdd = true;
							for (PinRequest ai : aidList) {
								if (ai.aid.equalsIgnoreCase(aid)) {
									canAdd = false;
									break;
								}
							}
							if (canAdd)
								aidList.add(new PinRequest(aid, null));
						}
					}
				}
			}
		}
		return aidList;
	}

	/**
	 * trimming every trailing occurrence of pattern from the end of a source string
	 */
	public static String trimSuffix(String source, String pattern) {
		// Returns source unchanged when it is null or no longer than pattern; otherwise it removes
		// pattern case-insensitively for as long as the string ends with it, so 1234FF with F
		// gives 1234.
		if (source != null && source.length() > pattern.length()) {
			while (source.length() >= pattern.length()) {
				String suffix = source.substring(
						source.length() - pattern.length(), source.length());
				if (suffix.equalsIgnoreCase(pattern))
					source = source.substring(0, source.length()
							- pattern.length());
				else
					break;
			}
		}
		return source;
	}

	public static String trimTrailingF(String value) {
		return trimSuffix(value, "F");
	}

	/* convert byte array to hex string: */
	public static final String toHex(byte[] bArray) {
		return toHex(bArray, bArray.length);
	}

	public static final String toHex(byte[] bArray, int size) {
		StringBuilder sb = new StringBuilder("");
		if (size <= 0)
			return null;
		else {
			for (int i = 0; i < size; i++) {
				// Masking makes the byte unsigned and one-digit results get a leading zero, so -1
				// gives FF and 10 gives 0A.
				String p = Integer.toHexString(0xFF & bArray[i]);
				if (p.length() < 2)
					sb.append(0);
				sb.append(p);
			}
			return sb.toString().toUpperCase();
		}
	}

	public static final byte[] hexToBytes(String s) {

		if (s == null || s.equals("")) {
			return null;
		}
		s = s.toUpperCase();
		// An odd-length string drops its last character; 0a1F is uppercased and becomes bytes 0x0A
		// and 0x1F.
		int length = s.length() / 2;
		char[] hexChars = s.toCharArray();
		String target = "0123456789ABCDEF";
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			d[i] = (byte) (target.indexOf(hexChars[pos]) << 4 | target
					.indexOf(hexChars[pos + 1]));
		}
		return d;
	}

}
