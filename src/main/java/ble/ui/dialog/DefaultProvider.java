/*
 * Stateless no-argument function that returns a new MainScope on each call; BaseActivity passes
 * the shared INSTANCE to lazy, so each activity builds one scope.
 */
package ble.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultProvider extends Lambda implements Function0 {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
