/*
 * Suspend lambda used as a flow body: it calls DeviceRepository.unbind with the captured parameter
 * map and emits the returned value to the collector. invokeSuspend advances through label, so it
 * can return the suspension marker and later be re-entered where it stopped. p$0 keeps the
 * collector between entries. Each call to invoke builds a new instance through create, so one
 * lambda can serve several collections.
 */
package sdk.ble.lib.smart.assistant.core.livedata;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import sdk.ble.lib.smart.assistant.core.repository.DeviceRepository;
import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.DeviceFloatRepository$unbind$2", f = "DeviceFloatRepository.kt", l = {21, 21}, m = "invokeSuspend")
public final class UnbindDeviceLambda extends SuspendLambda implements Function2<FlowCollector<? super BleBindBean>, Continuation<? super Unit>, Object> {
    public int label;
    public Object p$0;
    public final Map<String, Object> $params;

    // Passes arity 2 to SuspendLambda, and the captured map is shared by every instance that
    // create produces.
    public UnbindDeviceLambda(Map<String, ? extends Object> map, Continuation<? super UnbindDeviceLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UnbindDeviceLambda unbindDeviceLambda = new UnbindDeviceLambda(this.$params, (Continuation) continuation);
        // The flow collector arrives as the receiver argument and is read from p$0 on the first
        // step.
        unbindDeviceLambda.p$0 = obj;
        return (Continuation<Unit>) (Continuation) unbindDeviceLambda;
    }

    @Override
    public final Object invoke(FlowCollector<? super BleBindBean> collector, Continuation<? super Unit> continuation) {
        return ((UnbindDeviceLambda) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // label 0: request the unbind, 1: resumed with its result, 2: resumed after emitting it
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        FlowCollector collector;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            collector = (FlowCollector) this.p$0;
            DeviceRepository deviceRepository = DeviceRepository.INSTANCE;
            Map<String, Object> map = this.$params;
            this.p$0 = collector;
            this.label = 1;
            obj = deviceRepository.unbind(map, this);
            // A suspended unbind call returns the marker, and the next resume enters with label 1
            // and obj holding either the unbind result or a failure.
            if (obj == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            collector = (FlowCollector) this.p$0;
            // A failure carried in obj is thrown here instead of being emitted.
            ResultKt.throwOnFailure(obj);
        } else if (i != 2) {
            throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, ""));
        } else {
            // This is the resume after a suspended emit: any failure is rethrown, and otherwise
            // the lambda completes.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // The collector is released before emitting because label 2 never reads it.
        this.p$0 = null;
        this.label = 2;
        if (collector.emit(obj, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
