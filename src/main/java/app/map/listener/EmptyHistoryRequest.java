/*
 * Runs a clear-history request as a suspendable coroutine body: invokeSuspend builds the shared
 * parameter map from the view model, calls mapApi.clearHistory with it and the caller's params,
 * and posts the outcome to the view model's trackFlow as a Pair. The label field is 0 on first
 * entry and set to 1 just before the call, so a suspended call resumes in case 1 with its result.
 * create copies the captured view model and params into a fresh instance and invoke starts that
 * instance. Exceptions are printed and their message is posted instead of being rethrown.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;

import java.util.Map;

import support.kt.util.LazyFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import selbevia.obfuscator.StringDecoder;

@DebugMetadata(m = "invokeSuspend", c = "com.selrotro.lib.smart.assistant.map.MapViewModel$emptyHistory$1", f = "MapViewModel.kt", l = {169})
public final class EmptyHistoryRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final Map<String, Object> params;
    // Resume point of the state machine; values other than 0 and 1 end in the default branch's
    // IllegalStateException.
    public int label;

    public EmptyHistoryRequest(MapViewModel vm, Map<String, ? extends Object> map, Continuation<? super EmptyHistoryRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmptyHistoryRequest(this.viewModel, this.params, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EmptyHistoryRequest) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failure passed in on first entry is rethrown before the request is built.
                LazyFactory.throwOnFailure(o);
                try {
                    Map buildParams = MapViewModel.buildParams(this.viewModel);
                    // Must be set before clearHistory runs, or a suspended call would resume into
                    // case 0 and send the request twice.
                    this.label = 1;
                    o = this.viewModel.mapApi.clearHistory(buildParams, this.params, this);
                    Object suspended = coroutineSuspended;
                    // An immediate result skips suspension and goes straight to the handling after
                    // the switch; the suspension marker is returned as is.
                    if (o != suspended) {
                        break;
                    } else {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.viewModel.trackFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
                    return Unit.INSTANCE;
                }
            case 1:
                // Resumed with the result of the API call
                try {
                    // Rethrows a failed result from the resumed call so the catch can post its
                    // message.
                    LazyFactory.throwOnFailure(o);
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    this.viewModel.trackFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), e2.getMessage()));
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            // The cast fails with ClassCastException for any other result type, and that is caught
            // below like the other errors.
            MapBaseResp<?> mapBaseResp = (MapBaseResp<?>) o;
            // Both branches post getMsg(), so the pair's second element is the response message
            // whether or not success() holds.
            if (mapBaseResp.success()) {
                this.viewModel.trackFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getMsg()));
            } else {
                this.viewModel.trackFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getMsg()));
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            this.viewModel.trackFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), e3.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
