// Stand-in for the Ximalaya SDK's download part (not served).
package o00000o0.OooOoo.OooO00o.OooO00o.OooO00o;

import android.content.Context;

/**
 * Stand-in for the Ximalaya SDK's download settings (obfuscated in the app as o00000o0.OooOoo…OooO0O0): the values
 * the app sets (cache folder OooO00o, tasks, sizes, time-outs, retries, the token owner OooO0oo) are kept.
 */
public class OooO0O0 {
    public final Context context;
    public String OooO00o;
    public int OooO0OO;
    public long OooO0Oo;
    public int OooO0o0;
    public int OooO0o;
    public boolean OooOO0;
    public int OooO0oO;
    public int OooO;
    public Object OooO0oo;

    public OooO0O0(Context context, Object unused) {
        this.context = context;
    }
}
