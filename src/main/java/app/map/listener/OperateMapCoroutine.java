/*
 * Coroutine body that sends one collect operation through the view model's map API and posts the
 * outcome to its mapFlow as a tag and payload Pair. The request pairs the view model's common
 * parameters with the caller's params map. Success posts the response data, a failed response
 * posts its message, and an exception posts the exception's message, each under its own tag.
 */
package app.map.listener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$operate$1", f = "MapViewModel.kt", l = {59}, m = "invokeSuspend")
public final class OperateMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume state: 0 before the API call, 1 after it suspended and is being resumed with its
    // result.
    public int label;
    public final MapViewModel viewModel;
    public final Map<String, Object> params;

    @SuppressWarnings("unchecked")
    public OperateMapCoroutine(MapViewModel mapViewModel, Map<String, ? extends Object> map, Continuation<? super OperateMapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapViewModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance per launch so label always starts at 0; the same view model and
        // params are carried over.
        return (Continuation<Unit>) (Continuation) new OperateMapCoroutine(this.viewModel, this.params, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Starts a new instance right away with Unit as the initial result; the scope argument is
        // not used.
        return new OperateMapCoroutine(this.viewModel, this.params, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only states 0 and 1 exist, so any other label means the instance was resumed after
        // finishing and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            // This failure check sits outside the try, so a failed start propagates to the caller
            // instead of being posted to mapFlow.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        try {
            // On resume the API result, or its failure, arrives in obj; a failure thrown here is
            // caught below and posted like any other error.
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                // The label is set before the call so that, if it suspends, the next invokeSuspend
                // takes the resume path.
                this.label = 1;
                obj = this.viewModel.mapApi.operateCollect(MapViewModel.buildParams(this.viewModel), this.params, this);
                // Returning the suspend marker hands control back; the coroutine machinery calls
                // invokeSuspend again with the response.
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            MapBaseResp mapBaseResp = (MapBaseResp) obj;
            if (mapBaseResp.success()) {
                this.viewModel.mapFlow.postValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getDatas()));
            } else {
                this.viewModel.mapFlow.postValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The message may be null, so observers must accept a null payload under the error
            // tag.
            this.viewModel.mapFlow.postValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
