/*
 * Encrypted string storage in private SharedPreferences. write encrypts a value with
 * SecureCipher's key and saves it under the given key. read fetches that entry and decrypts it
 * with the same key. Both methods synchronize on the class, and each hides every failure: read
 * returns null and write does nothing.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import app.core.support.Utils2;
import app.security.sdk.core.common.crypto.impl.SecureCipher;

public abstract class SecurePrefs {

    /**
     * @param fileName Shared Preferences 文件的名字
     *
     * @return null if context, fileName or key is missing, nothing is stored, or reading fails
     */
    public synchronized static String read(Context context, String fileName, String key) {
        if (context == null || Utils2.isBlank(fileName) || Utils2.isBlank(key))
	        return null; 
	    	
        String encrypted_v = null;
        
        try
        {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // A missing entry defaults to an empty string, which the blank check turns into null.
            // Callers therefore cannot tell an absent entry from a blank stored value.
            encrypted_v = sp.getString(key, "");
            
            if (Utils2.isBlank(encrypted_v))
            	return null;
            
            // The key is fetched on every call, so reading only succeeds while SecureCipher.key
            // returns what it returned when the value was written.
            String secret = SecureCipher.key();
            String v = SecureCipher.decrypt(secret, encrypted_v);
            
            // A decryption exception lands in the catch block below and ends in null.
            return v;
	    } catch ( Throwable e) {
	    
	    }
	    
        return null;
    }
        
        
    /**
     * @param fileName Shared Preferences 文件的名字
     */
    public synchronized static void  write(Context context, String fileName, String key, String v) {
    	if ( Utils2.isBlank(fileName) || Utils2.isBlank(key) || context == null)
    		return;
    	
    	try {
    		String secret = SecureCipher.key();
    		String encrypted_v = SecureCipher.encrypt(secret, v);        
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(key, encrypted_v);
            Utils2.saveMapToPrefs(context, fileName, map);            
    	} catch ( Throwable e) {
    		
    	}    	
    }
}
