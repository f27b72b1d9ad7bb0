/*
 * Loads the user's devices into a DeviceTypeModel. Label 0 builds a cold flow from
 * MineDeviceRepositoryCoroutine with the stored params, chains onStart, a CatchFlow stage and
 * onCompletion onto it, then collects the result into a DeviceListCollector bound to the model.
 * Label 2 is where execution resumes once that collection finishes. The request only runs during
 * collect, so nothing is fetched until the pipeline is built and collected.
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

import kotlin.ResultKt;

import app.coroutines.flow.CatchFlow;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceTypeModel$getMineDevice$1", f = "DeviceTypeModel.kt", l = {29, 74}, m = "invokeSuspend")
public final class MineDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Shared with the log-error handler and the collector, so both act on the same model instance.
    public final DeviceTypeModel model;
    public final Map<String, Object> params;

    public MineDeviceCoroutine(DeviceTypeModel deviceFloatModel, Map<String, ? extends Object> map, Continuation<? super MineDeviceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = deviceFloatModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MineDeviceCoroutine(this.model, this.params, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new MineDeviceCoroutine(this.model, this.params, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // The model's scope value is cast to ContextTask and null-checked, so a null value
            // throws NullPointerException before any flow is built; only params reaches the flow
            // itself.
            ContextTask repository = (ContextTask) this.model.scope.getValue();
            Map<String, Object> map = this.params;
            this.label = 1;
            Objects.requireNonNull(repository);
            // A null continuation is enough here because the flow builder calls create with the
            // real collector and continuation each time the flow is collected.
            MineDeviceRepositoryCoroutine block = new MineDeviceRepositoryCoroutine(map, null);
            Flow safeFlow = FlowKt.flow(block);
            // FlowKt.flow is an ordinary call returning a Flow, so this path normally falls
            // through with result set to the new flow.
            if (safeFlow == coroutineSuspended) {
                return coroutineSuspended;
            }
            result = safeFlow;
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else if (i == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], ""));
        }
        // The repository flow passes through three operators before the model's collector receives it.
        Flow mineDeviceFlow = (Flow) result;
        GetMineDeviceCoroutine getMineDeviceCoroutine = new GetMineDeviceCoroutine(null);
        // GetMineDeviceCoroutine runs before the upstream block, that is, before the getMyDevices
        // request is issued.
        Flow firstStage = FlowKt.onStart(mineDeviceFlow, getMineDeviceCoroutine);
        GetMineDeviceLogErrorHandler logErrorHandler = new GetMineDeviceLogErrorHandler(this.model, null);
        // Error handling for the request and the onStart block is delegated to CatchFlow with a
        // handler that holds the model.
        CatchFlow secondStage = new CatchFlow(firstStage, logErrorHandler);
        GetMineDeviceErrorHandler errorHandler = new GetMineDeviceErrorHandler(null);
        // onCompletion runs its handler once the upstream ends, whether normally or with an
        // exception.
        Flow thirdStage = FlowKt.onCompletion(secondStage, errorHandler);
        DeviceTypeModel deviceFloatModel = this.model;
        DeviceListCollector deviceListCollector = new DeviceListCollector(deviceFloatModel);
        this.label = 2;
        // collect suspends until the whole pipeline finishes; the resume lands at label 2 and
        // returns Unit.
        if (thirdStage.collect(deviceListCollector, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
