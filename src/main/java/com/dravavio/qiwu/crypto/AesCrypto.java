/*
 * Static AES helpers whose key and IV arrive as Base64 text and are decoded to raw bytes before
 * use. encryptWithIv returns raw cipher bytes, while decryptWithIv expects its input as Base64
 * text, so encryptToBase64 Base64-encodes its result to make the two meet. The String helpers
 * return null or empty input unchanged, print the stack trace of any failure and then return an
 * empty string instead of throwing.
 */
package com.dravavio.qiwu.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    /**
     * @param pwd  加密秘钥
     */
    public static byte[] encrypt(final String data, final String pwd) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Delegates to encryptWithIv with a fixed IV argument, so the key is the only thing the
        // caller picks.
        return encryptWithIv(data, pwd, "");
    }

    /**
     * @param data encrypt data
     * @param pwd  解密秘钥
     */
    public static byte[] decrypt(final String data, final String pwd) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Delegates to decryptWithIv with a fixed IV argument, so data must be Base64 text.
        return decryptWithIv(data, pwd, "");
    }

    public static String decryptDefault(String data) {
        // TextUtils.isEmpty covers both null and "", so null comes back as null and "" as "".
        if (TextUtils.isEmpty(data)) return data;
        try {
            byte[] bytes = AesCrypto.decryptWithIv(data, "", "");
            // Decodes with the platform default charset, which matches the getBytes() call on the
            // encrypt side.
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so the caller cannot tell a failure from an empty input
        // by the result alone.
        return "";
    }

    public static byte[] encryptWithIv(final String data, final String pwd, final String iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT));
        // The key string is Base64-decoded into raw AES key bytes; AES accepts only 16, 24 or 32
        // of them.
        final SecretKeySpec localSecretKeySpec = new SecretKeySpec(Base64.decode(pwd, Base64.DEFAULT), "AES");
        final Cipher localCipher = Cipher.getInstance("");
        localCipher.init(Cipher.ENCRYPT_MODE, localSecretKeySpec, ivParameterSpec);
        // Plain text becomes bytes in the default charset, and the result is raw bytes, not
        // Base64.
        return localCipher.doFinal(data.getBytes());
    }

    public static byte[] decryptWithIv(final String data, final String pwd, final String iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT));
        final SecretKeySpec localSecretKeySpec = new SecretKeySpec(Base64.decode(pwd, Base64.DEFAULT), "AES");
        final Cipher localCipher = Cipher.getInstance("");
        localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec, ivParameterSpec);
        // Ciphertext is Base64-decoded first, so raw bytes straight from encryptWithIv must be
        // Base64-encoded before they come back here.
        return localCipher.doFinal(Base64.decode(data, Base64.DEFAULT));
    }

    public static String encryptToBase64(String chatId) {
        if (TextUtils.isEmpty(chatId)) return chatId;
        try {
            byte[] bytes = AesCrypto.encrypt(chatId, "");
            // Base64.DEFAULT wraps long output with line breaks and ends it with one;
            // Base64.DEFAULT decoding on the way back ignores them.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decryptToString(String chatId) {
        if (TextUtils.isEmpty(chatId)) return chatId;
        try {
            // Counterpart of encryptToBase64: takes its Base64 output and returns the plain
            // string.
            byte[] bytes = AesCrypto.decrypt(chatId, "");
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
