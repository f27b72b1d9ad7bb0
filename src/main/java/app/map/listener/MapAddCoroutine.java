/*
 * A suspend lambda that sends an add request through the view model's API and posts the outcome to
 * the view model's markerFlow as a Pair of a key and a payload. invoke and create each build a
 * fresh instance with the same view model and params. invokeSuspend is a two-state machine keyed
 * on label: state 0 calls addResort and may return COROUTINE_SUSPENDED; the coroutine machinery
 * then calls it again with label 1 and the call's result in obj. Success posts the response data,
 * an unsuccessful response posts its message, and an exception posts the exception message.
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

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$add$1", f = "MapViewModel.kt", l = 187, m = "invokeSuspend")
public final class MapAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final Map<String, Object> params;
    /**
     * Resume point: 0 before the request and 1 after it. No other value is valid.
     */
    public int label;

    @Override
    public Object invoke(Object scope, Object action) {
        Continuation continuation = (Continuation) action;

        return (new MapAddCoroutine(this.viewModel, this.params, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // State 0 starts the request, state 1 resumes after it
        if (this.label == 0) {
            // A first run whose incoming result holds a failure throws here, before any request is
            // made.
            kotlin.ResultKt.throwOnFailure(obj);
        } else if (this.label != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], ""));
        }

        MapBaseResp resp;
        try {
            switch (this.label) {
                case 0:
                    MapViewModel mapViewModel = this.viewModel;
                    NavFavoriteApi api = mapViewModel.mapApi;
                    // Query parameters come from the view model, and this.params is passed as the
                    // second argument of addResort.
                    Map queryDataMap = MapViewModel.buildParams(mapViewModel);

                    // Set before the call, so that a resume after suspension enters case 1 rather
                    // than sending the request again.
                    this.label = 1;
                    Object result = api.addResort(queryDataMap, this.params, this);
                    if (result == suspended) {
                        return suspended;
                    }

                    obj = result;
                    break;

                case 1:
                    // On resume obj carries the call's result, or a failure that is rethrown here
                    // and handled by the catch below.
                    kotlin.ResultKt.throwOnFailure(obj);
                    break;
            }

            // Both paths reach this point with obj holding the addResort result, and the cast
            // assumes it is a MapBaseResp.
            resp = (MapBaseResp) obj;
            if (resp.success()) {
                viewModel.markerFlow.setValue(new Pair<>(StringDecoder.decode(new byte[0], ""), resp.getDatas()));
            } else {
                viewModel.markerFlow.setValue(new Pair<>(StringDecoder.decode(new byte[0], ""), resp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();

            viewModel.markerFlow.setValue(new Pair<>(StringDecoder.decode(new byte[0], ""), e.getMessage()));
        }

        return Unit.INSTANCE;
    }

    public MapAddCoroutine(MapViewModel mapViewModel, Map<String, ? extends Object> map, Continuation<? super MapAddCoroutine> continuation) {
        // Arity 2 matches Function2: a scope plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = mapViewModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) (new MapAddCoroutine(this.viewModel, this.params, (Continuation) continuation));
    }
}
