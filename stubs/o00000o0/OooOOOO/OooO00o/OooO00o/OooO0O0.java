package o00000o0.OooOOOO.OooO00o.OooO00o;

import java.util.List;

/**
 * Stand-in (see OooO): the outcome of one permission request. OooO0OO lists the permissions refused for good
 * (the system asks no more), and OooO0OO() tells whether there are any.
 */
public class OooO0O0 {
    public final List<String> accepted;
    public final List<String> denied;
    public final List<String> OooO0OO;

    public OooO0O0(List<String> accepted, List<String> denied, List<String> foreverDenied) {
        this.accepted = accepted;
        this.denied = denied;
        this.OooO0OO = foreverDenied;
    }

    public boolean OooO0OO() {
        return !OooO0OO.isEmpty();
    }
}
