/*
 * Flow-builder body that requests the user's devices through BleApiClient.deviceApi.getMyDevices
 * with the stored params and emits the response as the flow's only value. Progress is tracked in
 * label: 0 issues the request, 1 picks up its response, 2 follows a suspended emit. The collector
 * is kept in a field only while the request is pending. Each collection gets a new instance from
 * create or invoke, which carry over the params map only.
 */
package app.veltebex.livedata;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import ble.update.download.BleApiClient;

import kotlin.ResultKt;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceFloatRepository$getMineDevice$2", f = "DeviceFloatRepository.kt", l = {25, 25}, m = "invokeSuspend")
public final class MineDeviceRepositoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 = fresh, 1 = awaiting getMyDevices, 2 = awaiting emit; any other value throws
    // IllegalStateException.
    public int label;
    // The FlowCollector set by create or invoke; cleared once the response is available.
    public Object collector;
    // Forwarded as-is to getMyDevices; the same map reference is shared by every copy this lambda
    // creates.
    public final Map<String, Object> params;

    public MineDeviceRepositoryCoroutine(Map<String, ? extends Object> map, Continuation<? super MineDeviceRepositoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MineDeviceRepositoryCoroutine mineDeviceRepositoryCoroutine = new MineDeviceRepositoryCoroutine(this.params, (Continuation) continuation);
        mineDeviceRepositoryCoroutine.collector = obj;
        return (Continuation<Unit>) (Continuation) mineDeviceRepositoryCoroutine;
    }

    @Override
    public Object invoke(Object flowCollector, Object continuation) {
        MineDeviceRepositoryCoroutine mineDeviceRepositoryCoroutine = new MineDeviceRepositoryCoroutine(this.params, (Continuation) continuation);
        mineDeviceRepositoryCoroutine.collector = flowCollector;
        return mineDeviceRepositoryCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector flowCollector;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            flowCollector = (FlowCollector) this.collector;
            BleApiClient instance = BleApiClient.instance;
            Map<String, Object> map = this.params;
            // Saved before the call can suspend, because the label-1 branch reads the collector
            // back from this field.
            this.collector = flowCollector;
            this.label = 1;
            result = BleApiClient.deviceApi.getMyDevices(instance.getHeaders(), map, (Continuation) this);
            // A suspended request returns the marker; the API later resumes this method with the
            // device response and label 1.
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            flowCollector = (FlowCollector) this.collector;
            // Rethrows a failed request, ending the flow with that exception and no emission.
            ResultKt.throwOnFailure(result);
        } else if (i == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], ""));
        }
        this.collector = null;
        this.label = 2;
        // The single emission is the unmodified response; a suspended emit resumes at label 2,
        // which only checks for failure.
        if (flowCollector.emit(result, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
