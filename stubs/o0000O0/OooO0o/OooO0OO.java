// Stand-in for the Ximalaya SDK's download part (not served).
package o0000O0.OooO0o;

import android.content.Context;

/** Stand-in for the Ximalaya SDK's holder of the application (obfuscated in the app as o0000O0.OooO0o.OooO0OO). */
public class OooO0OO {
    public static Context OooO00o_3;
}
