/*
 * Runs a coroutine body that sends an add-detail request through the view model's mapApi and
 * reports the outcome on pointFlow as a Pair of a tag string and a message. invoke builds a fresh
 * instance bound to the given continuation and starts it. invokeSuspend is a state machine driven
 * by label, which is 0 on the first run, is set to 1 just before the suspending call, and is read
 * again when the request resumes this body. Once the request has been issued, success, failure and
 * any caught exception each end in exactly one pointFlow update.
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

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$addDetail$1", f = "MapViewModel.kt", l = 133, m = "invokeSuspend")
public final class AddDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 means the request has not been sent yet, 1 means it
     * has. Any other value reaches the default branch and throws.
     */
    public int label;
    public final MapViewModel this$0;
    public final Map<String, Object> $params;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation param1 = (Continuation) continuation;
        // A new instance is built for each call, so its label starts at 0 and this object's state
        // is not reused. The scope argument is ignored.
        AddDetailContinuation detailSerializer = new AddDetailContinuation(this$0, $params, param1);
        return detailSerializer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object condition = CoroutineSingletons.COROUTINE_SUSPENDED;
        int arg = label;

        // label 0: first run, label 1: resumed with the request's result
        switch (arg) {
            case 0:
                // On the first run a failed incoming result is rethrown here, before the try
                // block, so it is not reported on pointFlow.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            if (arg == 0) {
                NavFavoriteApi api = this$0.mapApi;
                Map map = MapViewModel.buildParams(this$0);

                // The label is set before the call so that a later resumption takes the resume
                // branch instead of sending the request a second time.
                label = 1;

                result = api.addHistoryDetail(map, $params, this);
                // The suspended marker means the result will arrive later through resumption, so
                // control goes back to the caller.
                if (result == condition) {
                    return condition;
                }
            } else {
                // When resumed, a failed request result is rethrown here and caught below, where
                // it becomes an error pair.
                kotlin.ResultKt.throwOnFailure(result);
            }
            MapBaseResp resp = (MapBaseResp) result;
            if (resp.success()) {
                this$0.pointFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), resp.getMsg()));
            } else {
                this$0.pointFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), resp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage() can be null, in which case the pair carries a null message.
            this$0.pointFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public AddDetailContinuation(MapViewModel vmodel, Map<String, ? extends Object> map, Continuation<? super AddDetailContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = vmodel;
        this.$params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored. Only the captured view model and params are carried over,
        // and label starts at 0.
        AddDetailContinuation detailSerializer = new AddDetailContinuation(this.this$0, this.$params, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) detailSerializer;
    }
}
