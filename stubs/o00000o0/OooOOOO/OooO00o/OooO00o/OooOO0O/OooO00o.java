package o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o00000o0.OooOOOO.OooO00o.OooO00o.OooO0O0;

/** Stand-in (see OooO): the block to call with the result when the permissions are refused. */
public class OooO00o {
    public final Function1<? super OooO0O0, Unit> block;

    public OooO00o(Function1<? super OooO0O0, Unit> block) {
        this.block = block;
    }
}
