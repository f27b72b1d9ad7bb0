/*
 * Static helpers for the download plugin. getAppCertificate reads three stored preference values
 * and recomputes a SHA-1 over the decoded configs. It compares that digest with the stored sign
 * and only then searches the decoded JSON array for the app certificate. Other helpers look up a
 * channel id by package name and hex-encode strings and bytes. The static blocks fill the channel
 * map, the date format and a 256-entry long table once, at class load.
 */
package app.plugin.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import app.common.util.CommonUtils;
import payment.signature.verify.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigUtils {

	static {
		dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
		channelIds = new ChannelMap();
	}

	public static HashMap<String, String> channelIds;

	public static SimpleDateFormat dateFormat;

	public static long[] crcTable = new long[256];

	static {
		// Entry i is i shifted right one bit eight times, with the fixed constant xored in
		// whenever the bit shifted out was 1; entry 0 stays 0.
		for (int i = 0; i < 256; i++) {
			long tmp = i;
			for (int j = 0; j < 8; j++) {
				long flag = (tmp & 1);
				flag = (flag != 0) ? -7661587058870466123L : 0;
				tmp = (tmp >> 1) ^ flag;
			}
			crcTable[i] = tmp;
		}
	}

	public static String getAppCertificate(Context context) {

		String configsEncoded = PreferenceUtils.getValue(context, "configs");
		String modeString = PreferenceUtils.getValue(context, "mode");
		String orString = PreferenceUtils.getValue(context, "or");

		// All three stored values must be non-empty; otherwise info stays empty and the method
		// returns "".
		boolean iscondone = !TextUtils.isEmpty(configsEncoded)
				&& !TextUtils.isEmpty(modeString)
				&& !TextUtils.isEmpty(orString);

		String info = "";
		if (iscondone) {
			try {
				// Any failure from here on, such as a missing configs key or bad Base64, is
				// swallowed by the outer catch and leaves info empty.
				JSONObject object = new JSONObject(configsEncoded);
				// get sign from configs
				String sign = JsonUtils.getString(object, "sign");

				// mode used to check the sign
				int mode = 0;
				try {
					// A non-numeric mode falls back to 0.
					mode = Integer.parseInt(modeString);
				} catch (NumberFormatException e) {
				}

				// decode the original configs string
				String configs = object.getString("configs");
				String original = new String(Base64.decode(configs, Base64.NO_WRAP));

				String appendix = "";
				if (object.has("sePayConf")) {
					appendix = new String(Base64.decode(object.getString("sePayConf"), Base64.NO_WRAP));
				}

				if (TextUtils.isEmpty(appendix)) {
					appendix = "";
				}

				// The signed text is the decoded configs, then the optional decoded sePayConf,
				// then the stored or value, in that order; reordering changes the digest and
				// breaks every stored sign.
				String signed = original + appendix + orString;

				String config = null;
				try {
					byte[] bytes = signed.getBytes();
					MessageDigest digest = MessageDigest.getInstance("SHA-1");
					digest.reset();
					digest.update(bytes);
					// The digest becomes a hex string, and toHex then encodes that string's
					// characters again, so each character turns into two digits; if hashing
					// failed, config is null and toHex yields "".
					config = AppUtils.bytesToHexString(digest.digest());
				} catch (Exception e) {
				}
				config = toHex(config);

				// keep the configs only if the sign matches
				if (PreferenceUtils.forConfig(mode, sign).equals(config)) {
					info = original;
				}
			} catch (Exception e) {
			}
		}

		JSONArray array = null;
		try {
			// An empty or non-array info makes this parse fail, so the method returns "".
			array = new JSONArray(info);
		} catch (JSONException e) {
			return "";
		}

		int length = array.length();
		// Returns the Base64-decoded ca of the first entry whose type is app; null entries are
		// skipped, and no match yields "".
		for (int i = 0; i < length; i++) {
			Object json = JsonUtils.getObjectAt(array, i);
			if (json != null) {
				JSONObject object = (JSONObject) json;
				String type = JsonUtils.getString(object, "type");
				if ("app".equals(type)) {
					String codes = JsonUtils.getString(object, "ca");
					byte[] buffer = Base64.decode(codes, Base64.NO_WRAP);
					return new String(buffer);
				}
			}
		}

		return "";
	}

	public static String getChannelId(Context context) {
		String packageName = AppUtils.getPackageNameOf(context);
		String id = channelIds.get(packageName);
		// Unknown packages, or packages mapped to an empty id, get the channel "1000".
		return TextUtils.isEmpty(id) ? "1000" : id;
	}

	/**
	 * Encodes each default-charset byte of the string as two uppercase hex digits, and null gives
	 * "". Example: "ab" has bytes 0x61 0x62 and becomes "6162".
	 */
	public static String toHex(String original) {

		if (original == null) {
			return "";
		}

		int offset = 4;

		char[] data = "0123456789ABCDEF".toCharArray();
		StringBuilder builder = new StringBuilder("");
		byte[] bs = original.getBytes();
		for (int i = 0; i < bs.length; i++) {
			byte c = bs[i];
			byte j = (byte) (c & 0xF0);
			j = (byte) (j >> offset);
			// Masking after the shift clears the sign bits that >> copies in for bytes of 0x80 and
			// above; for example, 0xC3 gives index 12, which is 'C'.
			j = (byte) (j & 0x0F);
			builder.append(data[j]);

			j = (byte) (c & 0x0F);
			builder.append(data[j]);
		}
		return builder.toString().trim();
	}

	/**
	 * Formats bytes as two-digit uppercase hex joined by colons, so {10, -128} gives "0A:80" and
	 * an empty array gives "".
	 */
	public static String toHexColon(byte[] bytes) {

		int low = 2 * bytes.length;
		final StringBuilder builder = new StringBuilder(low);
		for (int i = 0; i < bytes.length; i++) {

			// toHexString sign-extends a negative byte to eight digits, so -128 becomes "ffffff80"
			// and is cut to "80" below.
			String digit = Integer.toHexString(bytes[i]);
			int len = digit.length();
			if (len == 1) {
				digit = CommonUtils.concat("0", digit);
			}

			// keep the last two hex digits
			if (len > 2) {
				digit = digit.substring(len - 2, len);
			}

			builder.append(digit.toUpperCase());

			// separate bytes with a colon
			if (i < bytes.length - 1) {
				builder.append(':');
			}
		}

		return builder.toString();
	}
}
