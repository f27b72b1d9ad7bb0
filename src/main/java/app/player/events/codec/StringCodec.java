/*
 * Converts strings to and from an RSA-protected Base64 form through RsaCipher. encode produces the
 * protected form and decode reverses it with the private key. Both methods return null instead of
 * throwing on failure.
 */
package app.player.events.codec;

import android.util.Base64;

import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public abstract class StringCodec {
    /**
     * Public key passed to encryptWithPublicKey and computed once at class load.
     */
    public static final String key = StringDecoder.decode(new byte[]{}, "");

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Returns the decrypted bytes as text in the platform default charset. It returns null if
     * Base64 decoding or decryption throws, or if decryption yields null.
     */
    public static String decode(String str) {
        try {
            byte[] decrypted = RsaCipher.decryptWithPrivateKey(Base64.decode(str, 0), StringDecoder.decode(new byte[]{}, ""));
            if (decrypted != null) {
                return new String(decrypted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Signs the text, wraps text and signature in JSON and encrypts it with the public key.
    public static String encode(String str) {
        // Null or empty input returns null without any signing or encryption.
        if (str != null && !str.isEmpty()) {
            try {
                String sign = RsaCipher.sign(str.getBytes(), StringDecoder.decode(new byte[]{}, ""));
                if (key.equals(key)) {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                }
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(new byte[]{}, ""), str);
                jSONObject.put(StringDecoder.decode(new byte[]{}, ""), sign);
                jSONObject.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                byte[] encryptWithPublicKey = RsaCipher.encryptWithPublicKey(jSONObject.toString().getBytes(), key);
                if (encryptWithPublicKey == null) {
                    return null;
                }
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                return Base64.encodeToString(encryptWithPublicKey, 0);
            } catch (Exception e) {
                // Any exception from signing, building the JSON or encrypting is logged and mapped
                // to null.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
