/*
 * Persists typed values in one SharedPreferences file that get and put share through a static
 * field. The runtime simple class name of a value picks one of five typed paths, and any other
 * class is stored as Gson JSON. Strings are Base64-encoded and then passed through
 * ByteMapTables.decodeSecond before saving, and are read back through ByteMapTables.decodeReversed
 * followed by Base64 decoding. A helper must be constructed before either static method runs,
 * since both use the preferences field the constructor sets, and each call first runs
 * AppSdk.ensureInitialized.
 */
package app.location.gps;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import app.init.AppSdk;
import app.init.SdkHolder;

import selbevia.obfuscator.StringDecoder;

/**
 * SharedPreferences读写的辅助类
 */
public class SharedPrefsHelper {

    public static SharedPrefsHelper instance;

    /**
     * Overwritten by every constructor call, so the most recently constructed helper decides which
     * file get and put use.
     */
    public static SharedPreferences preferences;

    // prefsName为文件名称
    public SharedPrefsHelper(Context context, String prefsName) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * 获取对应key下的值
     *
     * @param key      键
     * @param aDefault 非空，并且提供默认值
     * @return 对应键的值
     */
    public static Object get(String key, Object aDefault) {
        // The SDK check runs before any read; aDefault must be non-null because its class chooses
        // the read path.
        String sdkName = AppSdk.sdkKey;
        AppSdk sdk = SdkHolder.instance;
        AppSdk.ensureInitialized();
        String clazzName = aDefault.getClass().getSimpleName();
        Object result;
        String decoded;
        try {
            // 根据类名确定存取类型
            int type;
            // Switches on the name's hash and confirms with equals, so an unmatched name falls to
            // -1; codes map to reads as 0 boolean, 1 long, 2 float, 3 string, 4 int, and -1 Gson
            // JSON.
            switch (clazzName.hashCode()) {
                case -1808118735:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 3;
                        break;
                    }
                    type = -1;
                    break;
                case -672261858:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 4;
                        break;
                    }
                    type = -1;
                    break;
                case 2374300:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 1;
                        break;
                    }
                    type = -1;
                    break;
                case 67973692:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 2;
                        break;
                    }
                    type = -1;
                    break;
                case 1729365000:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 0;
                        break;
                    }
                    type = -1;
                    break;
                default:
                    type = -1;
                    break;
            }
            if (type == 0) {
                return preferences.getBoolean(key, (Boolean) aDefault);
            }
            if (type == 1) {
                return preferences.getLong(key, (Long) aDefault);
            }
            if (type == 2) {
                return preferences.getFloat(key, (Float) aDefault);
            }
            if (type != 3) {
                if (type != 4) {
                    // Stored JSON is parsed into aDefault's class; a missing or empty entry
                    // returns aDefault itself.
                    Gson gson = new Gson();
                    String strObj = preferences.getString(key, "");
                    //将字符串转换为对象
                    return !strObj.equals("") && strObj.length() > 0 ? gson.fromJson(strObj, aDefault.getClass()) : aDefault;
                }
                return preferences.getInt(key, (Integer) aDefault);
            }
            // When nothing is stored, the default goes through the same decoding as a stored value
            // unless its length is 11.
            String strObj = preferences.getString(key, (String) aDefault);
            result = strObj;
            // 长度为11的值直接返回
            if (strObj.length() == 11) {
                // An 11-character value is returned exactly as stored, with no Base64 step.
                return result;
            }
            // Runs ByteMapTables.decodeReversed before Base64 decoding, the opposite order to put,
            // and builds the text with the platform charset.
            String base64Text = ByteMapTables.decodeReversed(strObj);
            decoded = new String(Base64.decode(base64Text, Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, such as a wrong cast or malformed stored text, makes get return null
            // rather than aDefault.
            decoded = null;
            e.printStackTrace();
        }
        // Only the string path arrives here; every other type returned inside the try.
        result = decoded;
        return result;
    }

    /**
     * put存储数据
     *
     * @param key 键
     * @param obj 值
     * @return 是否保存成功
     */
    public static boolean put(String key, Object obj) {
        String sdkName = AppSdk.sdkKey;
        AppSdk sdk = SdkHolder.instance;
        AppSdk.ensureInitialized();
        SharedPreferences.Editor editor = preferences.edit();
        // obj must be non-null; its simple class name picks the writer by the same codes as get.
        String clazzName = obj.getClass().getSimpleName();
        boolean result = true;
        try {
            // 根据类名确定存取类型
            int type;
            switch (clazzName.hashCode()) {
                case -1808118735:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 3;
                        break;
                    }
                    type = -1;
                    break;
                case -672261858:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 4;
                        break;
                    }
                    type = -1;
                    break;
                case 2374300:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 1;
                        break;
                    }
                    type = -1;
                    break;
                case 67973692:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 2;
                        break;
                    }
                    type = -1;
                    break;
                case 1729365000:
                    if (clazzName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        type = 0;
                        break;
                    }
                    type = -1;
                    break;
                default:
                    type = -1;
                    break;
            }
            if (type == 0) {
                editor.putBoolean(key, (Boolean) obj);
            } else if (type == 1) {
                editor.putLong(key, (Long) obj);
            } else if (type == 2) {
                editor.putFloat(key, (Float) obj);
            } else if (type == 3) {
                // 字符串先Base64编码再转换后保存
                editor.putString(key, ByteMapTables.decodeSecond(new String(Base64.encode(((String) obj).getBytes(), Base64.DEFAULT))));
            } else if (type == 4) {
                editor.putInt(key, (Integer) obj);
            } else {
                // Other classes are saved as Gson JSON, which get parses back using the class of
                // its default.
                String current = new Gson().toJson(obj);
                editor.putString(key, current);
            }
        } catch (Exception e) {
            // On failure nothing new may be staged for this key, yet apply still runs and false is
            // returned.
            e.printStackTrace();
            result = false;
        }
        // 异步写入
        editor.apply();
        // apply writes asynchronously, so true means the edit was queued, not that it reached
        // storage.
        return result;
    }
}
