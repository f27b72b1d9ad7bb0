/*
 * A two-argument Kotlin function object whose invoke casts its arguments to ThreadState and
 * CoroutineContext.Element and returns the first, with kind choosing the branch; FIRST and SECOND
 * are shared instances for kinds 0 and 1.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadState;

public final class IdentityFunction extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public IdentityFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    public static final IdentityFunction FIRST = new IdentityFunction(0);
    public static final IdentityFunction SECOND = new IdentityFunction(1);

    // Both variants hand back the first argument unchanged.
    @Override
    public final Object invoke(Object deviceInfoBean, Object address) {
        // A kind other than 0 or 1 reaches throw null, which raises a NullPointerException, and an
        // argument of another type fails its cast with ClassCastException.
        switch (kind) {
            case 1:
                ThreadState deviceInfoBean2 = (ThreadState) deviceInfoBean;
                CoroutineContext.Element address2 = (CoroutineContext.Element) address;
                return deviceInfoBean2;

            case 0:
                ThreadState deviceInfoBean1 = (ThreadState) deviceInfoBean;
                CoroutineContext.Element address1 = (CoroutineContext.Element) address;
                return deviceInfoBean1;

            default:
                throw null;
        }
    }
}
