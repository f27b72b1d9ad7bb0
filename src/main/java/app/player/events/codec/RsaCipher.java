/*
 * Static helpers that load Base64 key strings into keys and use them to decrypt, encrypt or sign
 * byte arrays. The key, cipher and signature algorithm names are decoded once when the class loads
 * and shared by all three methods. Encryption and decryption split input into fixed-size blocks,
 * run doFinal on each, and join the outputs in order.
 */
package app.player.events.codec;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import selbevia.obfuscator.StringDecoder;

public abstract class RsaCipher {

    public static final String keyAlgorithm = StringDecoder.decode(new byte[]{}, "");
    public static final String signatureAlgorithm = StringDecoder.decode(new byte[]{}, "");
    public static final String cipherTransformation;

    static {
        // these two decoded values are not used
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Set in the static block, before any method runs.
        cipherTransformation = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * modLen is decoded with Android's DEFAULT Base64 flag and read as a PKCS#8 private key; mode
     * 2 is Cipher.DECRYPT_MODE.
     */
    public static byte[] decryptWithPrivateKey(byte[] rawData, String modLen) throws Exception {
        byte[] keyBytes = Base64.decode(modLen, 0);
        KeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
        PrivateKey privateKey = kf.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(2, privateKey);                int inputLen = rawData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;        int i = 0;
        int MAX_DECRYPT_BLOCK = 128;
        // Each pass decrypts up to 128 bytes separately: 300 input bytes make blocks of 128, 128
        // and 44; empty input skips the loop and returns an empty array.
        while (inputLen - offSet > 0) {
            byte[] cache;
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(rawData, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(rawData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();        return decryptedData;
    }

    public static byte[] encryptWithPublicKey(byte[] rawData, String publicKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyStr, 0);
        KeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
        PublicKey publicKey = kf.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        // Mode 1 is Cipher.ENCRYPT_MODE, using the X.509-encoded public key.
        cipher.init(1, publicKey);                int inputLen = rawData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;        int i = 0;
        int MAX_ENCRYPT_BLOCK = 117;
        // Input is cut into 117-byte pieces, each encrypted on its own, so 300 bytes become three
        // doFinal calls on 117, 117 and 66 bytes.
        while (inputLen - offSet > 0) {
            byte[] cache;
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(rawData, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(rawData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();        return encryptedData;
    }

    public static String sign(byte[] data, String privataKey) throws Exception {
        byte[] keyBytes = Base64.decode(privataKey, 0);
        KeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        Signature signature = Signature.getInstance(signatureAlgorithm);
        signature.initSign(privateKey);
        signature.update(data);
        // The whole of data is signed in one update, and flag 0 is Android's DEFAULT Base64, which
        // may wrap the text with line breaks.
        return Base64.encodeToString(signature.sign(), 0);
    }
}
