/*
 * Produces and checks signatures over a parameter map. buildSignString keeps each non-empty,
 * non-excluded key with a non-blank value, sorts the keys, joins the key and value pairs with
 * decoded separators, appends a secret and returns the uppercase hex MD5 digest. sign encrypts
 * that digest with a Base64-decoded key and returns the result Base64 encoded. verify decrypts the
 * signature carried in the map with a Base64-decoded key and compares the trimmed plaintext with a
 * freshly built digest.
 */
package app.location.gps;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class SignatureUtil {

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    public static String sign(ParamMap jsonParams, String key, String signKey, String[] excludes) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // signKey serves as the secret appended before hashing, and the digest's default-charset
        // bytes are what get encrypted.
        String signString = buildSignString(jsonParams, signKey, null);
        byte[] keyBytes = Base64Codec.decodeToBytes(key);
        String encrypt = Base64Codec.encode(AppUtils.encryptBytes(signString.getBytes(), keyBytes));
        return encrypt;
    }

    public static boolean verify(ParamMap jsonParams, String signKey, String psk, String encSignKey, String[] excludes){

        // The field named signKey carries the signature itself, so it is the key left out of the
        // rebuilt string.
        excludes = new String[]{signKey};
        String encSign = jsonParams.getString(signKey);

        String decSign = null;
        String oriSign;
        try {
            // 让下面捕获受检异常的 catch 能通过编译
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // encSignKey is the secret appended to the rebuilt string, so it must match the one
            // used when signing.
            oriSign = buildSignString(jsonParams, encSignKey, excludes);
        } catch (UnsupportedEncodingException e1) {
            oriSign = null;
            e1.printStackTrace();
        }
        try {
            byte[] encryptedSign = Base64Codec.decodeToBytes(encSign);
            byte[] keyBytes = Base64Codec.decodeToBytes(psk);
            byte[] decryptedBytes = AppUtils.rsaDecryptChunks(encryptedSign, keyBytes);
            // trim strips leading and trailing characters at or below U+0020, such as zero bytes,
            // before the comparison.
            decSign = new String(decryptedBytes).trim();
        } catch (Exception ex) {
            // On any decode or decryption failure decSign stays null, so the comparison below
            // returns false.
            ex.printStackTrace();
        }

        // The comparison is case-sensitive against the uppercase hex digest.
        return oriSign.equals(decSign);
    }

    public static String buildSignString(ParamMap jsonParams, String secret, String[] excludes) {
        Set<String> stringSet = jsonParams.keySet();
        List<String> excludeList = new ArrayList<>();
        if (excludes != null && excludes.length > 0) {
            excludeList = Arrays.asList(excludes);
        }
        // Whatever order KeyComparator gives, Arrays.sort below reorders the keys by natural
        // String order, and that order decides how the pairs are joined.
        TreeMap<String, Object> signs = new TreeMap<>(new KeyComparator());
        for(String key : stringSet){
            // Null keys, the empty key and excluded keys are dropped.
            if(key != null && !"".endsWith(key) && !excludeList.contains(key)){
                signs.put(key, jsonParams.get(key));
            }
        }
        Set<String> keys = signs.keySet();
        Object[] keyStrings = keys.toArray();
        Arrays.sort(keyStrings);
        StringBuffer stringBuffer = new StringBuffer();
        boolean first = true;
        for(Object key : keyStrings){
            Object value = signs.get(key);
            String valueString = "";
            // A null value, or one blank after trimming, adds no separator, key or value; for
            // example, {a=1, b=" ", c=2} contributes only the pairs for a and c.
            if(value != null && !"".equals(value.toString().trim())) {
                if(first){
                    first = false;
                }else{
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
                }
                stringBuffer.append(key);
                stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
                // Lists and maps are serialized to JSON, so nested values are signed by content;
                // other values use toString.
                valueString = value instanceof List || value instanceof Map ? JsonUtils.toJsonString(value) : value.toString();
            }
            stringBuffer.append(valueString);
        }
        String signString = stringBuffer.toString();
        signString = CommonUtils.appendSecret(new byte[]{}, "", CommonUtils.newBuilder(signString), secret);
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Signing throws NullPointerException unless ConfigHolder.instance has been set
        // beforehand.
        Objects.requireNonNull(config);
        // DigestUtils.md5 hashes the UTF-8 bytes, and the 16-byte digest becomes 32 hex
        // characters, uppercased.
        String sign = new String(Hex.encodeHex(DigestUtils.md5(signString))).toUpperCase();

        return sign;
    }

}
