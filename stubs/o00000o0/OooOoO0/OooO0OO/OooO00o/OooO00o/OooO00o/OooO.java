// Stand-in for the remote music app's open-API SDK (not served).
package o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o;

import android.os.Bundle;

/** Stand-in for the remote music app's open-API SDK (not served): the callback that receives an action's answer. */
public abstract class OooO {
    public abstract void OooO0Oo(Bundle resultData);
}
