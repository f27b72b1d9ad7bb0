/*
 * Drives one load of all device groups as a resumable state machine keyed on label. State 0 builds
 * a flow from the request params. A shared tail then wraps that flow with an onStart step, a
 * CatchFlow that routes failures to DeviceTypeErrorHandler2, and an onCompletion step, and
 * collects it into a DeviceGroupCollector that updates the model. State 1 resumes with the flow as
 * its result and joins the same tail, while state 2 resumes after collection has finished. create
 * copies model and params into a fresh instance, and invoke creates one and starts it.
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

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getAllDeviceGroup$1", f = "DeviceTypeModel.kt", l = {39, 113}, m = "invokeSuspend")
public final class DeviceTypeGetAllDeviceGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Records which step to resume at: 0 on the first call, 1 after the flow is built, 2 once
    // collection has started. Any other value throws IllegalStateException.
    public int label;
    public final DeviceTypeModel model;
    public final Map<String, Object> params;

    public DeviceTypeGetAllDeviceGroupCoroutine(
            DeviceTypeModel model,
            @NotNull Map<String, ? extends Object> params,
            @Nullable Continuation<? super DeviceTypeGetAllDeviceGroupCoroutine> continuation
    ) {
        // Arity 2 matches Function2, and the given continuation is the completion resumed when
        // this coroutine ends.
        super(2, (Continuation) continuation);

        this.model = model;
        this.params = (Map<String, Object>) params;
    }


    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {

            case 0:

                ResultKt.throwOnFailure($result);
                // The repository read from model.scope is only null-checked here, and the flow is
                // built from the params alone. A null value therefore fails with
                // NullPointerException before any flow exists.
                ContextTask repository = (ContextTask) model.scope
                        .getValue();
                Map<String, Object> map = this.params;
                // label is set before the step, so a resume carrying the flow enters case 1
                // instead of rebuilding it.
                this.label = 1;
                Objects.requireNonNull(repository);
                AllDeviceGroupCoroutine groupLambda = new AllDeviceGroupCoroutine(map, null);
                Flow groupFlow = FlowKt.flow(groupLambda);

                if(groupFlow == coroutine_suspended) return coroutine_suspended;
                $result = groupFlow;
                break;

            case 1:

                ResultKt.throwOnFailure($result);
                break;

            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;

            default:

                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }

        // Both case 0 and case 1 arrive here with $result holding the flow to decorate.
        Flow source = (Flow) $result;
        AllDeviceGroupNestedCoroutine startLambda = new AllDeviceGroupNestedCoroutine(null);
        Flow upstream = FlowKt.onStart(source, startLambda);

        // The CatchFlow wraps the source together with its onStart step. onCompletion sits
        // outermost, so it runs once the whole chain stops, whether normally or by error.
        DeviceTypeErrorHandler2 modelLambda = new DeviceTypeErrorHandler2(model, null);
        CatchFlow midstream = new CatchFlow(upstream, modelLambda);

        DeviceGroupErrorHandler errorHandler = new DeviceGroupErrorHandler(null);
        Flow downstream = FlowKt.onCompletion(midstream, errorHandler);

        DeviceTypeModel m = model;
        DeviceGroupCollector collector = new DeviceGroupCollector(m);

        // Set before collecting, so a suspended collect resumes into case 2 and simply returns
        // Unit.
        this.label = 2;

        if(downstream.collect(collector, this) == coroutine_suspended)
            return coroutine_suspended;

        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // A fresh instance per call starts with label at 0, so each run begins at the first step
        // with the same model and params.
        return (Continuation<Unit>) (Continuation) new DeviceTypeGetAllDeviceGroupCoroutine(model,params,(Continuation) completion);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
        // p1 goes to create as its value, which this class ignores. p2 becomes the completion, and
        // the new instance starts with Unit as its first result.
        return ((DeviceTypeGetAllDeviceGroupCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
