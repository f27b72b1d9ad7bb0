/*
 * Runs one resort-list request as a two-step coroutine state machine. The first step passes
 * MapViewModel.buildParams output and the caller's map to listResorts and suspends. The resumed
 * step converts the MapBaseResp into a Pair on the view model's navResortFlow. Success posts the
 * response datas without a null check. Failure posts the response message. An exception thrown
 * inside the try posts its own message, and that includes a failed request rethrown on resume.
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

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$navResortList$1", f = "MapViewModel.kt", l = {223}, m = "invokeSuspend")
public final class NavResortListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 means the request has not been sent, 1 means invokeSuspend is resuming with
    // its result.
    public int label;
    public final MapViewModel viewModel;
    public final Map<String, Object> params;

    public NavResortListCoroutine(MapViewModel mapViewModel, Map<String, ? extends Object> map, Continuation<? super NavResortListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapViewModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a new instance through create, so the label of a previous run
        // never carries over.
        return ((NavResortListCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0 starts the request, label 1 resumes with its result
        if (i == 0) {
            // Checked before the try, so a failed first-step input escapes rather than reaching
            // navResortFlow.
            kotlin.ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            if (i == 0) {
                NavFavoriteApi navFavoriteApi = this.viewModel.mapApi;
                Map requestParams = MapViewModel.buildParams(this.viewModel);
                Map<String, Object> map = this.params;
                // Updated before listResorts so that a suspended call resumes into the result
                // branch rather than repeating the request.
                this.label = 1;
                obj = navFavoriteApi.listResorts(requestParams, map, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                // Rethrows the failure of a resumed request so the catch below turns it into a
                // posted message.
                kotlin.ResultKt.throwOnFailure(obj);
            }
            MapBaseResp mapBaseResp = (MapBaseResp) obj;
            if (mapBaseResp.success()) {
                // Runs on viewModelScope's main-thread dispatcher, which LiveData.setValue
                // requires.
                this.viewModel.navResortFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getDatas()));
            } else {
                this.viewModel.navResortFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null exception message is posted as a null payload.
            this.viewModel.navResortFlow.setValue(new Pair<>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NavResortListCoroutine(this.viewModel, this.params, (Continuation) continuation);
    }
}
