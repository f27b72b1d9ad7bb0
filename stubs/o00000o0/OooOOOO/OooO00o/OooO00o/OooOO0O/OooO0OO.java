package o00000o0.OooOOOO.OooO00o.OooO00o.OooOO0O;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o00000o0.OooOOOO.OooO00o.OooO00o.OooO0O0;

/** Stand-in (see OooO): the block to call with the result when the permissions are granted. */
public class OooO0OO {
    public final Function1<? super OooO0O0, Unit> block;

    public OooO0OO(Function1<? super OooO0O0, Unit> block) {
        this.block = block;
    }
}
