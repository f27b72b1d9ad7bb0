// Stand-in for the remote music app's open-API SDK (not served).
package o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o;

/** Stand-in for the remote music app's open-API SDK (not served): the player service's interface, as bound. */
public interface OooO0o {
}
