// Stand-in for the remote music app's open-API SDK (not served).
package o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o;

/** Stand-in for the remote music app's open-API SDK (not served): its build settings; OooO00o names the flavour. */
public final class OooO00o {
    public static final String OooO00o = "release";
}
