/*
 * Runs a delete request as a suspendable coroutine body: invokeSuspend builds the shared parameter
 * map from the view model, calls mapApi.deleteResort with it and the caller's params, and posts
 * the outcome to the view model's cityFlow as a Pair. The label field records where to resume, 0
 * before the call and 1 once it has been issued, so a suspended call comes back into case 1 with
 * its result. create copies the captured view model and params into a fresh instance and invoke
 * runs that instance from the start. Every failure path posts the exception message and returns
 * Unit instead of rethrowing.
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

@DebugMetadata(m = "invokeSuspend", c = "com.selrotro.lib.smart.assistant.map.MapViewModel$delete$1", f = "MapViewModel.kt", l = {205})
public final class DeleteRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final Map<String, Object> params;
    // Resume state for invokeSuspend; any value other than 0 or 1 reaches the default branch and
    // throws IllegalStateException.
    public int label;

    public DeleteRequest(MapViewModel vm, Map<String, ? extends Object> map, Continuation<? super DeleteRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteRequest(this.viewModel, this.params, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DeleteRequest) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result, before any request
                // is made.
                LazyFactory.throwOnFailure(o);
                try {
                    Map buildParams = MapViewModel.buildParams(this.viewModel);
                    // Set before the call so that, if the call suspends, the later resume lands in
                    // case 1 rather than issuing the request again.
                    this.label = 1;
                    o = this.viewModel.mapApi.deleteResort(buildParams, this.params, this);
                    Object suspended = coroutineSuspended;
                    // A value other than the suspension marker means the call finished at once, so
                    // it breaks out to the shared result handling below; otherwise the marker is
                    // returned to suspend this coroutine.
                    if (o != suspended) {
                        break;
                    } else {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.viewModel.cityFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
                    return Unit.INSTANCE;
                }
            case 1:
                // Resumed with the result of the API call
                try {
                    // A failed result rethrows here and is then reported through the catch, the
                    // same way as an error thrown while starting the call.
                    LazyFactory.throwOnFailure(o);
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    this.viewModel.cityFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), e2.getMessage()));
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            // A result that is not a MapBaseResp throws ClassCastException and is caught below;
            // success() decides whether the posted second element is the response data or the
            // response message.
            MapBaseResp<?> mapBaseResp = (MapBaseResp<?>) o;
            if (mapBaseResp.success()) {
                this.viewModel.cityFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getDatas()));
            } else {
                this.viewModel.cityFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getMsg()));
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            this.viewModel.cityFlow.postValue(new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), e3.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
