/*
 * Encrypts and decrypts single request fields in two layers. A random 128-bit key encrypts the
 * data, and that key is in turn encrypted with a supplied key through AppUtils.rsaEncryptChunks,
 * both results stored as Base64Codec text. putEncryptedKeys replaces a field's value in a ParamMap
 * with the ciphertext and adds the wrapped key under a second name. decryptField undoes the layers
 * in reverse order, unwrapping the key with the built-in CLIENT_KEY before decrypting the data.
 */
package app.location.gps;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

/**
 * 字段加解密工具
 */
public abstract class CipherUtils {
    /**
     * 对加密过后的数据解密
     *
     * @param sysKeyCipherRaw  使用固定密钥加密过的系统密钥sysKey
     * @param dataCipherRaw 使用系统密钥sysKey加密的数据
     * @return 明文
     */
    public static String decryptField(String sysKeyCipherRaw, String dataCipherRaw) {
        // Null or empty data returns an empty string without unwrapping the key.
        if (TextUtils.isEmpty(dataCipherRaw)) {
            return "";
        }

        // 使用固化的密钥解密出系统密钥
        byte[] sysKey = AppUtils.rsaDecryptChunks(
                Base64Codec.decodeToBytes(sysKeyCipherRaw),
                Base64Codec.decodeToBytes(StringConstants.CLIENT_KEY));

        // 使用系统密钥解密数据
        try {
            // If the charset name is unsupported, the stack trace is printed and the method falls
            // through to return an empty string.
            return new String(
                    AppUtils.decryptWithKeyBytes(Base64Codec.decodeToBytes(dataCipherRaw),
                            sysKey),
                    StringDecoder.decode(new byte[]{}, ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 加密数据，并将sKey加密过的sysKey和sysKey加密过的数据放置到ParamMap中
     *
     * @param paramMap 包装服务器参数的键值对
     * @param field    数据的键
     * @param sKeyName 加密后的sysKey的键名
     * @param sKey     用于加密sysKey的密钥
     * @throws UnsupportedEncodingException 编码出错
     * @throws InvalidKeyException          key无效
     * @throws NoSuchAlgorithmException     加密算法无效
     * @throws InvalidKeySpecException      密钥无效
     * @throws BadPaddingException          填充方式错误
     * @throws IllegalBlockSizeException    块大小错误
     * @throws NoSuchPaddingException       填充方式错误
     * @throws ShortBufferException         buffer异常
     */
    public static void putEncryptedKeys (ParamMap paramMap, String field, String sKeyName,
                                         String sKey) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // 生成随机的系统密钥，最后一个字节不能为0
        KeyGenerator kg = KeyGenerator.getInstance(StringDecoder.decode(new byte[]{}, ""));

        // 128-bit keys, so getEncoded returns 16 bytes.
        kg.init(128);

        Key secretKey ;

        // Regenerates until the key's last byte is non-zero; each attempt fails with chance 1/256,
        // so a second try is rarely needed.
        do {
            secretKey = kg.generateKey();
        }
        while (secretKey.getEncoded()[secretKey.getEncoded().length - 1] == 0);


        // 使用sKey加密这个密钥
        String sysKeyCipherRaw = Base64Codec.encode(AppUtils.rsaEncryptChunks(secretKey.getEncoded(),
                Base64Codec.decodeToBytes(sKey)));

        // 使用生成的密钥加密字段
        String plantextRaw = paramMap.getValue(field);
        // A field missing from paramMap gives null here, and getBytes then throws
        // NullPointerException before either map entry is written.
        String dataCipherRaw = Base64Codec.encode(AppUtils.encryptBytes(plantextRaw.getBytes(StringDecoder.decode(new byte[]{}, "")), secretKey));

        // 将sKey加密过的sysKey放入到总的paramMap中
        paramMap.params.put(sKeyName, sysKeyCipherRaw);

        // 将sysKey加密过的data放入到总的paramMap中
        paramMap.params.put(field, dataCipherRaw);
    }
}
