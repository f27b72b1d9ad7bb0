/*
 * Runs a coroutine body that fetches the vehicle list through the repository's apiService, using
 * headers from MapRepository.fillParams, and posts the outcome to the repository's liveData as a
 * Pair. invoke creates a fresh instance for the continuation and starts it. invokeSuspend switches
 * on label: 0 sends the request after setting label to 1, and 1 reads the result delivered on
 * resumption. Success posts the data list, while failure or a caught exception posts a message.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.map.MapRepository$getVehicleList$1", f = "MapRepository.kt", l = 53, m = "invokeSuspend")
public final class VehicleListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the request has not been sent and 1 means the body is resuming with its result.
     * Other values throw.
     */
    public int label;
    public final MapRepository this$0;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation param1 = (Continuation) continuation;
        // The scope argument is ignored, and the new instance starts from label 0.
        VehicleListContinuation detailSerializer = new VehicleListContinuation(this$0, param1);
        return detailSerializer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object condition = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // label 0: first run, label 1: resumed with the request's result
        switch (state) {
            case 0:
                // A failed incoming result on the first run is thrown outside the try block, so
                // nothing is posted for it.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            if (state == 0) {
                VehicleApi api = this.this$0.apiService;
                Map map = MapRepository.fillParams(this.this$0);
                // Setting the label first keeps a resumption from sending the request again.
                label = 1;

                result = api.getVehicleList(map, this);
                // When the call suspends, the body returns the marker and continues later in the
                // resume branch.
                if (result == condition) {
                    return condition;
                }
            } else {
                // A failed response result is rethrown and then reported by the catch block.
                kotlin.ResultKt.throwOnFailure(result);
            }

            MapBaseResp resp = (MapBaseResp) result;
            if (resp.success()) {
                // On success the list from getDatas() is posted, not the message.
                this.this$0.liveData.postValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), resp.getDatas()));
            } else {
                this.this$0.liveData.postValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), resp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message may be null, and the pair is posted either way.
            this.this$0.liveData.postValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public VehicleListContinuation(MapRepository vmodel, Continuation<? super VehicleListContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = vmodel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored. Only the repository reference is carried into the new
        // instance.
        VehicleListContinuation continuation = new VehicleListContinuation(this.this$0, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) continuation;
    }
}
