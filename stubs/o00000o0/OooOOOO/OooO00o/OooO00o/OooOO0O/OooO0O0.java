package o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O;

import o00000o0.OooOOOO.OooO00o.OooO00o.OooO;

/** Stand-in (see OooO): a request that asks as soon as it is made; OooO00o_3 is the request itself. */
public class OooO0O0 {
    public final OooO OooO00o_3;

    public OooO0O0(OooO request) {
        this.OooO00o_3 = request;
        request.ask();
    }
}
