/*
 * Stateless function that returns a new MainScope on each call; BaseFragment passes the INSTANCE
 * to lazy, so each fragment gets one scope, which it cancels in onDestroy.
 */
package ble.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeProvider extends Lambda implements Function0 {

    public static final FragmentScopeProvider INSTANCE = new FragmentScopeProvider();

    public FragmentScopeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
