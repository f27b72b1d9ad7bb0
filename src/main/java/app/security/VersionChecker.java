/*
 * Captures the installed versionCode and compares it with an int stored in private
 * SharedPreferences. The stored value defaults to 0, so when nothing is stored, both checks are
 * true for any positive versionCode. Nothing in this class writes the preference.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import selbevia.obfuscator.StringDecoder;

public class VersionChecker {

    public SharedPreferences prefs;
    public int versionCode;

    public VersionChecker(Context context) {
        prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""),
                Context.MODE_PRIVATE);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, versionCode keeps its default of 0.
            e.printStackTrace();
        }
    }

    public boolean hasNewVersion() {
        return versionCode > prefs.getInt(StringDecoder.decode(new byte[]{}, ""), 0);
    }

    public boolean isVersionNewer() {
        return versionCode > prefs.getInt(StringDecoder.decode(new byte[]{}, ""), 0);
    }
}
