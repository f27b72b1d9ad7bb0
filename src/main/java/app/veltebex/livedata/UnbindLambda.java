/*
 * A two-argument suspend block for the unbind flow that receives the collector and finishes with
 * Unit, without emitting anything.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.SetModel$unbind$1$1", f = "SetModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public UnbindLambda(Continuation<? super UnbindLambda> continuation) {
        // Arity 2 counts the collector plus the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Unlike its sibling lambdas, invoke ignores whatever invokeSuspend returns and always
        // returns Unit.
        UnbindLambda unbindLambda = (UnbindLambda) (Continuation) create(((FlowCollector) receiver), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        unbindLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnbindLambda((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed as the resume value, then completes.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
