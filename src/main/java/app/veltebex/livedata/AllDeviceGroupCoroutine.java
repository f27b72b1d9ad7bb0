/*
 * Fetches the device groups for the given request parameters and emits the response into a flow
 * collector, as one suspendable step. create builds a fresh instance holding the same parameters
 * and the collector, and invoke runs that instance from the start. invokeSuspend uses label as a
 * resume point: 0 calls listDeviceGroups, 1 continues after that call returned later, and 2
 * finishes after emit returned later.
 */
package app.veltebex.livedata;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ble.update.download.BleApiClient;

import kotlinx.coroutines.flow.FlowCollector;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceFloatRepository$getAllDeviceGroup$2", f = "DeviceFloatRepository.kt", l = {29, 29}, m = "invokeSuspend")
public final class AllDeviceGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map<String, Object> $params;
    // Resume point read on each entry; any value other than 0, 1 or 2 ends in
    // IllegalStateException.
    public int label;
    public Object scope;

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((AllDeviceGroupCoroutine) (Continuation) create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector collector;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    kotlin.ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
            }
            collector = (FlowCollector) this.scope;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            collector = (FlowCollector) this.scope;
            BleApiClient bleApiClient = BleApiClient.instance;
            Map<String, Object> map = this.$params;
            // The collector and label 1 are stored before the call, so if it suspends, the resumed
            // invokeSuspend restores the collector from scope and goes straight to emitting
            // instead of calling again.
            this.scope = collector;
            this.label = 1;
            result = BleApiClient.deviceApi.listDeviceGroups(bleApiClient.getHeaders(), map, (Continuation) this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Setting label 2 before emit means a resumption after a suspended emit only checks the
        // result for failure and returns Unit.
        this.scope = null;
        this.label = 2;
        if (collector.emit(result, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    public AllDeviceGroupCoroutine(Map<String, ? extends Object> map, Continuation<? super AllDeviceGroupCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy shares the same $params map and starts at label 0.
        AllDeviceGroupCoroutine allDeviceGroupCoroutine = new AllDeviceGroupCoroutine(this.$params, (Continuation) completion);
        allDeviceGroupCoroutine.scope = value;
        return (Continuation<Unit>) (Continuation) allDeviceGroupCoroutine;
    }
}
