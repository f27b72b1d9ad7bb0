/*
 * Two-argument lambda passed to onStart in RenameSaveCoroutine's chain, so it runs before the
 * rename flow starts emitting. Its body does nothing but return Unit, and create makes a fresh
 * instance bound to the given continuation.
 */
package app.ble.ui.set.listeners;

import support.kt.util.LazyFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity$initView$1$1$1", f = "ChangeDeviceNameActivity.kt", l = {}, m = "invokeSuspend")
public final class RenameNoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RenameNoopCoroutine(Continuation<? super RenameNoopCoroutine> o) {
        super(2, (Continuation) o);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> o) {
        // The receiver argument obj is ignored; only the continuation is carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new RenameNoopCoroutine((Continuation) o);
    }

    @Override
    public Object invoke(Object scope, Object o) {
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
        // LazyFactory.throwOnFailure is called on the incoming result before Unit is returned, so
        // a failed resume does not end quietly.
        LazyFactory.throwOnFailure(o);
        Unit oo = Unit.INSTANCE;
        return oo;
    }
}
