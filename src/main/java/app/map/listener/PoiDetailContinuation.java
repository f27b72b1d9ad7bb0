/*
 * Runs a coroutine body that requests point-of-interest details through the view model's mapApi
 * and reports the outcome on routeFlow as a Pair. invoke builds a fresh instance for the given
 * continuation and starts it. invokeSuspend uses label as its resume point: 0 sends the request
 * and sets label to 1 before suspending, and 1 reads the result that resumption delivers. A
 * response is sorted into three outcomes: success carries the data payload, one specific
 * code-and-message failure carries null, and every other failure or caught exception carries a
 * message.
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
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$getPOIDetail$1", f = "MapViewModel.kt", l = 95, m = "invokeSuspend")
public final class PoiDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request is sent and 1 after it. Any other value throws in the default branch.
     */
    public int label;
    public final MapViewModel viewModel;
    public final Map<String, Object> params;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation param1 = (Continuation) continuation;
        PoiDetailContinuation detailSerializer = new PoiDetailContinuation(viewModel, params, param1);
        return detailSerializer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object condition = CoroutineSingletons.COROUTINE_SUSPENDED;
        int arg = label;
        // label 0: first run, label 1: resumed with the request's result
        switch (arg) {
            case 0:
                // A failed incoming result on the first run is rethrown outside the try block, so
                // routeFlow is not updated for it.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            if (arg == 0) {
                NavFavoriteApi api = viewModel.mapApi;
                Map map = MapViewModel.buildParams(viewModel);

                // Set before the call so that a resumption skips the request and goes on to read
                // its result.
                label = 1;
                result = api.getPoiDetail(map, params, this);
                // On the suspended marker the body returns now and runs again when getPoiDetail
                // resumes it.
                if (result == condition) {
                    return condition;
                }
            } else {
                // A failed request result is rethrown here so that the catch block turns it into
                // an error pair.
                kotlin.ResultKt.throwOnFailure(result);
            }
            MapBaseResp dataBaseResponse = (MapBaseResp) result;
            if (dataBaseResponse.success()) {
                // Only the success branch sends getDatas(). The other branches send a message or
                // null.
                viewModel.routeFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), dataBaseResponse.getDatas()));
            } else if (Intrinsics.areEqual(dataBaseResponse.getCode(), StringDecoder.decode(new byte[]{}, "")) && Intrinsics.areEqual(dataBaseResponse.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
                viewModel.routeFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), null));
            } else {
                viewModel.routeFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), dataBaseResponse.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception message may be null.
            viewModel.routeFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public PoiDetailContinuation(MapViewModel vmodel, Map<String, ? extends Object> map, Continuation<? super PoiDetailContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = vmodel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored. A fresh instance with label 0 shares this one's view
        // model and params.
        PoiDetailContinuation detailSerializer = new PoiDetailContinuation(viewModel, params, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) detailSerializer;
    }
}
