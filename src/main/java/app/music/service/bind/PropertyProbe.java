/*
 * Reads system properties through reflection and compares one against a decoded value in two
 * opposite ways. It can also start a ServiceBindTask on a new thread, passing this instance along
 * with its EndpointHolder field.
 */
package app.music.service.bind;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.audio.api.EndpointHolder;

import selbevia.obfuscator.StringDecoder;

public class PropertyProbe {
    public EndpointHolder delegate;

    public PropertyProbe(EndpointHolder paramEndpointHolder) {
        this.delegate = paramEndpointHolder;
    }

    public final void runInBackground(Context paramContext, String paramString) {
        new Thread(new ServiceBindTask(this, paramString, paramContext)).start();
    }

    /**
     * Looks up a static two-string method by decoded class and method names and invokes it with
     * the key and a decoded default. Any failure, including a missing class, a missing method or a
     * non-string result, yields null.
     */
    public final String getSystemProperty(String paramString) {
        if (paramString == null)
            return null;
        String str = null;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, ""), new Class[] {
                    String.class, String.class});
            str = (String) method.invoke(clazz, new Object[] {paramString,
                    StringDecoder.decode(new byte[]{}, "") });
        } catch (Exception exception) {
        }
        return str;
    }

    /**
     * True only when the property is non-empty and matches the expected text ignoring case; a null
     * lookup gives false.
     */
    public boolean hasPropertyValue() {
        String str2 = getSystemProperty(StringDecoder.decode(new byte[]{}, ""));
        String str1 = StringDecoder.decode(new byte[]{}, "");
        if (!TextUtils.isEmpty(str2) && str2.equalsIgnoreCase(str1))
            return true;
        return false;
    }

    /**
     * The opposite test: true only when the property is set but differs, so an unset or empty
     * property makes both methods return false.
     */
    public boolean isPropertyNotEqual() {
        String str2 = getSystemProperty(StringDecoder.decode(new byte[]{}, ""));
        String str1 = StringDecoder.decode(new byte[]{}, "");
        if (!TextUtils.isEmpty(str2) && !str2.equalsIgnoreCase(str1))
            return true;
        return false;
    }
}
