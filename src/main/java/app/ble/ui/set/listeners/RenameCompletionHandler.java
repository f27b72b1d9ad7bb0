/*
 * Three-argument lambda passed to onCompletion in RenameSaveCoroutine's flow chain. It performs no
 * work and only returns Unit, so the end of the rename flow has no side effect here.
 */
package app.ble.ui.set.listeners;

import support.kt.util.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity$initView$1$1$3", f = "ChangeDeviceNameActivity.kt", l = {}, m = "invokeSuspend")
public final class RenameCompletionHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public RenameCompletionHandler(Continuation<? super RenameCompletionHandler> o) {
        super(3, null);
    }

    @Override
    public Object invoke(Object scope, Object e, Object o) {
        Continuation continuation = (Continuation) o;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        LazyFactory.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The incoming result goes to LazyFactory.throwOnFailure first, and Unit is returned only
        // if that call returns.
        LazyFactory.throwOnFailure(o);
        Unit oo = Unit.INSTANCE;
        return oo;
    }
}
