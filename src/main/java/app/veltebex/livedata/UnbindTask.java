/*
 * Coroutine body for the unbind request. It turns the parameter map into a flow, adds start, catch
 * and completion stages, and collects the result with a BleBindCollector, so each BleBindBean
 * lands in SetModel.bindResult. Execution is split by label into three entry points: the first
 * run, the resume after the flow is created, and the resume after collection.
 */
package app.veltebex.livedata;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.coroutines.flow.CatchFlow;
import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.SetModel$unbind$1", f = "SetModel.kt", l = {44, 105}, m = "invokeSuspend")
public final class UnbindTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map<String, Object> params;
    // 0 on first entry, 1 after the flow is created, 2 once collect has started; any other value
    // throws IllegalStateException.
    public int label;
    public final SetModel model;

    public UnbindTask(SetModel setModel, Map<String, ? extends Object> map, Continuation<? super UnbindTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = setModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnbindTask(this.model, this.params, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores its receiver argument and runs a new instance at once with Unit as the
        // resume value; the params map is passed by reference to each new instance.
        return new UnbindTask(this.model, this.params, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                LazyFactory.throwOnFailure(obj);
            } else if (i == 2) {
                LazyFactory.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            LazyFactory.throwOnFailure(obj);
            ContextTask value = (ContextTask) this.model.lazyState$delegate.getValue();
            Map<String, Object> map = this.params;
            this.label = 1;
            // requireNonNull throws NullPointerException here if the lazy delegate yields null,
            // before any flow is built.
            Objects.requireNonNull(value);
            obj = FlowKt.flow(new UnbindCoroutine(map, null));
            if (obj == obj2) {
                return obj2;
            }
        }
        // onStart, catch and onCompletion stages, then collect into the model
        Flow flow = FlowKt.onCompletion(new CatchFlow(FlowKt.onStart((Flow) obj, new UnbindLambda(null)), new UnbindErrorHandler(this.model, null)), new SetModelUnbindErrorHandler(null));
        BleBindCollector bleBindCollector = new BleBindCollector(this.model);
        // Setting label before collect lets a suspended collection resume into the label-2 branch
        // instead of collecting again.
        this.label = 2;
        if (flow.collect(bleBindCollector, this) == obj2) {
            return obj2;
        }
        return Unit.INSTANCE;
    }
}
