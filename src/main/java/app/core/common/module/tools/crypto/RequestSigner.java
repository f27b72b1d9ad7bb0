/*
 * Builds signed request headers from a name, a secret key and a payload. buildHeaders formats the
 * current time with a fixed pattern and time zone, digests the payload with digestHex, and passes
 * the time and digest to CommonUtils helpers to form the string to sign. hmacHex computes a MAC
 * over that string with the key, and the name and signature then form the authorization value. The
 * returned map holds that value, the time, the digest and one constant entry.
 */
package app.core.common.module.tools.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.common.util.CommonUtils;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.binary.StringUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class RequestSigner {

    /**
     * Names both the SecretKeySpec and the Mac instance, so the key and the Mac use the same
     * algorithm.
     */
    public static final String macAlgorithm = StringDecoder.decode(new byte[]{}, "");

    /**
     * Hashes the payload's UTF-8 bytes, hex-encodes the digest, then Base64-encodes the bytes of
     * that hex text, so the result is Base64 text. An unavailable digest algorithm is rethrown as
     * IllegalArgumentException.
     */
    public static String digestHex(String payload) throws UnsupportedEncodingException {
        byte[] messageBytes = StringUtils.getBytesUtf8(payload);
        String algorithmName = (StringDecoder.decode(new byte[]{}, ""));
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] digest = messageDigest.digest(messageBytes);
        return Base64.encodeBase64String(Hex.encodeHexString(digest).getBytes(StringDecoder.decode(new byte[]{}, "")));
    }

    /**
     * Builds the key from the key string's bytes in the configured encoding and returns the Base64
     * of the MAC over stringToSign. stringToSign is converted with the platform default charset,
     * while the key uses a named encoding.
     */
    public static
    String hmacHex(String stringToSign, String key)
            throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {

        byte[] keyData = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
        SecretKeySpec secretKey = new SecretKeySpec(keyData, macAlgorithm);

        byte[] keyBytes = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
        String algorithmName = (StringDecoder.decode(new byte[]{}, ""));
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        // the formatted key digest is computed but not used
        Hex.encodeHexString(messageDigest.digest(keyBytes));

        // Mac.getInstance may throw NoSuchAlgorithmException and init may throw
        // InvalidKeyException; both go to the caller as declared.
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(secretKey);
        return Base64.encodeBase64String(mac.doFinal(stringToSign.getBytes()));
    }

    public static Map<String, String> buildHeaders(String secretName, String secretKey, String payload)
            throws Exception {
        Map<String, String> headers = new HashMap<String, String>();

        // A single timestamp feeds both the signed string and a header, so the two values always
        // match.
        Date currentDate = new Date();

        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""),
                Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, "")));
        String xDate = format.format(currentDate);

        String digest;
        try {
            digest = digestHex(payload);
        } catch (Exception e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, ""));
        }

        StringBuilder s2SBuilder = new StringBuilder();
        CommonUtils.appendTo(new byte[]{}, "", s2SBuilder, xDate);
        // The string to sign is built only from xDate and digest; secretName goes only into the
        // authorization value.
        String s2S = CommonUtils.appendAndGet(new byte[]{}, "", s2SBuilder, digest);

        String signature;
        try {
            signature = hmacHex(s2S, secretKey);
        } catch (Exception e) {
            throw new Exception(StringDecoder.decode(new byte[]{}, ""));
        }

        StringBuilder authorizationBuilder = new StringBuilder();
        CommonUtils.appendTo(new byte[]{}, "", authorizationBuilder, secretName);
        CommonUtils.appendTo(new byte[]{}, "", authorizationBuilder, signature);
        String authorization = CommonUtils.finish(new byte[]{67}, "", authorizationBuilder);

        // HashMap keys are unique, so if two of the decoded keys were equal, the later put would
        // replace the earlier value.
        headers.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder
                .decode(new byte[]{}, ""));
        headers.put(StringDecoder.decode(new byte[]{}, ""), authorization);
        headers.put(StringDecoder.decode(new byte[]{}, ""), xDate);
        headers.put(StringDecoder.decode(new byte[]{}, ""), digest);

        return headers;
    }
}
