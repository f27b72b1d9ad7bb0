/*
 * Prepares and reads payment requests. loadConfig must run first: it caches encrypted config
 * values from a bundled XML asset in SharedPreferences, decrypts the value for the current mode
 * and sets PayContext.publicKey. buildPayload then creates a random session key, encrypts it with
 * that RSA key and encrypts the parameters with it. parseResponse later uses the same sessionKey
 * to decrypt replies into PaySession. Preference helpers and result reporting share the static
 * fields here and in PayContext.
 */
package app.pay.codec;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import app.common.util.CommonUtils;
import app.pay.net.SessionTask;
import app.pay.config.PaySession;
import app.pay.config.PayContext;
import app.pay.config.PayResult2;

public abstract class PayHelper {
	/**
	 * Holds the 24 ASCII digit bytes made by buildPayload. It is null until then, so a type-1
	 * response read earlier fails to decrypt.
	 */
	public static byte[] sessionKey;
	public static PayResult2 payResult;
	public static String pendingText="";

	/**
	 * DESede/ECB/PKCS5Padding, and the key needs at least 24 bytes. Returns null if any step
	 * throws.
	 */
	public static byte[] desDecrypt(byte[] input, byte[] k){
    	byte[] res = null;
    	try {
    		DESedeKeySpec dks = new DESedeKeySpec(k);
    		SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
    		SecretKey k2 = skf.generateSecret(dks);
    		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
    		cipher.init(Cipher.DECRYPT_MODE, k2);
			res = cipher.doFinal(input);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
    	
    }
    
	/**
	 * Uses the same cipher settings as desDecrypt and returns the ciphertext as Base64.
	 */
	public static String desEncrypt(String source, byte[] k){
    	byte[] input = source.getBytes();
		try {
			 DESedeKeySpec deskey = new DESedeKeySpec(k);
			 SecretKeyFactory desedeskfactory =  SecretKeyFactory.getInstance("DESede");
			 SecretKey deseSecretKey = desedeskfactory.generateSecret(deskey);
			 String algorithm = "DESede/ECB/PKCS5Padding";
			 Cipher cip = Cipher.getInstance(algorithm);
			 cip.init(Cipher.ENCRYPT_MODE, deseSecretKey);
			 input = cip.doFinal(input);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Base642.encodeToString(input, 0);
    }

	/** 清除Preference的值方法 */
	public static void clearPref(Context context, String name,
			String key) {
		// Writes an empty string instead of removing the key, so getPref then gives the same
		// result as for a missing key.
		SharedPreferences sp = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		if (sp != null) {
			sp.edit().putString(key, "").commit();
		}
	}

	public static void loadConfig(Context context) {
	    String value = getPref(context, "config", "isExist");
	    String dir = Storage.storageDir;
		// On first run, both encrypted values are copied from the asset and isExist is set to
		// "true" so later calls skip this read.
		if(!"true".equals(value)){			
			//读取xml文件
			try {
				InputStream is = context.getResources().getAssets().open("chinapay_config.xml");
		        DataInputStream dataInputStream = new DataInputStream(is);
		        byte[] buffer = new byte[dataInputStream.available()];
		        dataInputStream.read(buffer);
		        dataInputStream.close();
		        is.close();
		        String res = new String(buffer, "UTF-8");
		        XmlConfigParser parseCfg = new XmlConfigParser();
		        try {
		        	// After parsing with state 5 the code reads testInfo; after state 4 below, it
		        	// reads pubKeyInfo.
		        	parseCfg.parseState = 5;
					parseCfg.parse(new StringReader(stripNewlines(res)));
				} catch (Exception e) {
					e.printStackTrace();
				}
		        TestInfo fv = parseCfg.testInfo;
		        savePref(context, "config", "TestValue", fv.testValue);
				savePref(context, "config", "ProValue", fv.proValue);
				savePref(context, "config", "isExist", "true");
				
				}catch (Exception e) {
					e.printStackTrace();
				}
		}

        if (PayContext.productionMode) {
			value = getPref(context, "config", "ProValue");
		} else {
			value = getPref(context, "config", "TestValue");
		}
		//decode
		try {
			//Get content of public key
			byte[] rs = desDecrypt(Base642.decode(value, 0),
					Base642.decode("aYJpfmV+ZX9ogmiIZXxleWV9ZYJlfmV8ZX5lgWV+ZX9ogWiDaIFpfmiGaXxpeWh6".getBytes(), 0));
            // The stored value is Base64-decoded and DESede-decrypted with a key decoded from a
            // constant. The resulting XML supplies the public key used by buildPayload.
            String res = new String(rs, "UTF-8");
			XmlConfigParser parseCfg = new XmlConfigParser();
			parseCfg.parseState = 4;
			parseCfg.parse(new StringReader(res));
			final PubKeyInfo pubKey = parseCfg.pubKeyInfo;
            String umsPinPubKey = pubKey.umsPinPubKey;
            //save key
			PayContext.publicKey = pubKey.frontPubKey;
		} catch (Exception e) {
			e.printStackTrace();
			// Clearing all three entries makes the next call reparse the asset.
			clearPref(context, "config", "TestValue");
			clearPref(context, "config", "ProValue");
			clearPref(context, "config", "isExist");
			if("true".equals(context)){
				loadConfig(context);
			}
		}
	}

	/**
	 * Expects exactly three '|'-separated fields, else returns false. Code "0" stores the decoded
	 * payload and signature and returns false. Code "1" decrypts field 2 into PaySession.decrypted
	 * and returns true. Other codes return true and change nothing.
	 */
	public static boolean parseResponse(String result){
		if(result == null)return false;
		String[] res = result.split("\\|");
		if(res.length != 3){
			return false;
		}
		if(res[0].equals("0")){
			try{
				byte[] buf = Base642.decode(res[2], 0);
				PaySession.payload = new String(buf, "UTF-8");
				PaySession.signature = res[1];
				PaySession.decrypted = null;
				return false;
			}catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}else if(res[0].equals("1")){
			try {
				byte[] tmp = Base642.decode(res[1], 0);
				tmp = desDecrypt(tmp, sessionKey);
				PaySession.decrypted = new String(tmp, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	public static SessionTask createRequest(String paramString, String paramTaskExecutor)
	{
		SessionTask request = new SessionTask(null, paramString, paramTaskExecutor);
		return request;
    }
	
	public static String buildPayload(String params){
        Random random = new SecureRandom();
        StringBuffer tmp = new StringBuffer();
        // Makes a 24-digit decimal string whose 24 ASCII bytes form the DESede session key.
        for(int i=0; i<24;i++){
            tmp.append(Math.abs(random.nextInt()) % 10);
        }
        PayContext.keyDigits = tmp.toString();
    	sessionKey = PayContext.keyDigits.getBytes();
    	// Layout: Base64 appId | Base64 RSA-encrypted session key | DESede-encrypted params |
    	// Base64 MD5 of params.
    	StringBuilder result = new StringBuilder().append(Base642.encodeToString(PayContext.appId.getBytes(), 0)).append("|");
    	byte[] res = null;
    	byte[] k = sessionKey;
    	byte[] keyBytes = PayContext.publicKey.getBytes();
		try {
			res = Base642.decode(keyBytes, 0);
			// publicKey holds Base64 of an X.509-encoded RSA key. PKCS1 padding encrypts the
			// 24-byte session key.
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(res);	
			KeyFactory keyFact = KeyFactory.getInstance("RSA");
			PublicKey pk = keyFact.generatePublic(publicKeySpec);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pk);
			res = cipher.doFinal(k);
		} catch (Exception e) {
			e.printStackTrace();
			res = null;
		}
    	String tmpEncode = Base642.encodeToString(res, 0);
    	char[] enc_char = tmpEncode.toCharArray();
    	String tmp_enc = "";
    	// CR and LF are dropped so line breaks cannot split the '|' fields.
    	for(int i=0;i<enc_char.length;i++){
    		if(enc_char[i] == '\r'||enc_char[i] == '\n'){
    			continue;
    		}
			tmp_enc = CommonUtils.newBuilderWith(tmp_enc).append(enc_char[i]).toString();
    	}
		result.append(tmp_enc).append("|").append(PayHelper.desEncrypt(params, sessionKey)).append("|");
		// 加密结束
		byte[] result_bs = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(params.getBytes("utf-8"));
			result_bs = md.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return result.append(PayHelper.stripNewlines(Base642.encodeToString(result_bs, 0))).toString();
	}
    
	/**
	 * Loads outerClass$innerClass, creates it with its no-arg constructor and parses the named
	 * public field as an int. Returns -1 if outerClass is null or any step fails.
	 */
	public static int readStaticInt(String outerClass, String innerClass, String filed)
	{
		int result = -1;
        Class<?> localClass = null;
		if (outerClass != null)
		{
			try {
				localClass = Class.forName(outerClass + "$" + innerClass);
				return Integer.parseInt(localClass.getField(filed).get(localClass.newInstance()).toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Finishes the activity before recording the result. PayResult2 fields are static, so these
	 * writes set shared values, and data keeps its old value unless code is "0000".
	 */
	public static void finishWithResult(Activity activity, String code, String msg, String data){
		activity.finish();
		PayResult2 resut = new PayResult2();
		resut.code = code;
		resut.message = msg;

		if(code.equals("0000")&& data != null){
			resut.data = data;
		}
		PayHelper.payResult = resut;
	}

	/**
	 * A missing key yields "".
	 */
	public static String getPref(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		if (sp != null) {
			return sp.getString(key, "");
		}
		return null;
	}

	public static boolean isBlank(String str) {
		if (str == null || str.trim().length() == 0) {
			return true;
		} else {
			return false;
		}
	}
	public static void savePref(Context context, String name, String key,
			String value) {
		SharedPreferences sp = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		if (sp != null) {
			sp.edit().putString(key, value).commit();
		}
	}
	/**
	 * Returns a copy of encode with every CR and LF removed.
	 */
	public static String stripNewlines(String encode) {
		String _sign ="";
        char[] sign_char = encode.toCharArray();
        for (int k = 0; k < sign_char.length; k++) {
            if (encode.charAt(k) == '\r' || encode.charAt(k) == '\n') {
                continue;
            }
	    	_sign = CommonUtils.newBuilderWith(_sign).append(encode.charAt(k)).toString();
        }
        return _sign;
    }
    
}
