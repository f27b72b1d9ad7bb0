/*
 * Reports a failure of the unbind request on SetModel. When invoked with a collector, a throwable
 * and a continuation, it updates errorMessage with a prefix string joined to the throwable's
 * string form. invokeSuspend does the same with null in place of the throwable.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.SetModel$unbind$1$2", f = "SetModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // The SetModel whose errorMessage this handler writes.
    public final SetModel model;

    public UnbindErrorHandler(SetModel setModel, Continuation<? super UnbindErrorHandler> continuation) {
        super(3, null);
        this.model = setModel;
    }

    @Override
    public Object invoke(Object receiver, Object throwable, Object completion) {
        FlowCollector collector = (FlowCollector) receiver;
        Throwable th = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        SetModel setModel = this.model;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // stringPlus appends String.valueOf of the throwable, so a null throwable yields the
        // prefix followed by the text null.
        setModel.errorMessage.update(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), th));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast null gives the same result: the prefix followed by the text null.
        this.model.errorMessage.update(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), (String) null));
        return Unit.INSTANCE;
    }
}
