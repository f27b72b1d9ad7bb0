/*
 * Stores one string value in a named SharedPreferences file after encrypting it with
 * SecureCipher's key, taking the same steps as SecurePrefs.write.
 */
package app.prefs;

import android.content.Context;

import java.util.HashMap;

import app.core.support.Utils2;
import app.security.sdk.core.common.crypto.impl.SecureCipher;

public abstract class PrefsWriter {
    
    /**
     * 线程安全 
     * 
     * @param fileName Shared Preferences File's Name(NO ext-name)
     */
    public synchronized static void write(Context context, String fileName, String key, String v) {
    	// A blank name or key, or a null context, skips the write. Encryption or save failures are
    	// swallowed, so the caller cannot tell whether anything was stored.
    	if ( Utils2.isBlank(fileName) || Utils2.isBlank(key)|| context == null)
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
