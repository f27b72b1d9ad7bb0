package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

@o0000.OooOOo0.Oooo00o.OooO00o.OooO(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$add$1", f = "MapViewModel.kt", l = 187, m = "invokeSuspend")
public final class MapAddCoroutine extends o0000.OooOOo0.Oooo00o.OooO00o.OooOOO0 implements o0000.OooOOoo.OooOOO.o0OoOo0 {
    public final MapViewModel viewModel;
    public final Map<String, Object> params;
    public int label;

    @Override
    public Object OooO0o0(Object scope, Object action) {
        o0000.OooOOo0.OooO continuation = (o0000.OooOOo0.OooO) action;

        return (new MapAddCoroutine(this.viewModel, this.params, continuation)).OooO0oo(o0000.OooOOOO.OooO00o);
    }

    @Override
    public final Object OooO0oo(Object obj) {
        o0000.OooOOo0.Oooo00O.OooO00o suspended = o0000.OooOOo0.Oooo00O.OooO00o.COROUTINE_SUSPENDED;

        // State 0 starts the request, state 1 resumes after it
        if (this.label == 0) {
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
                    Map queryDataMap = MapViewModel.buildParams(mapViewModel);

                    this.label = 1;
                    Object result = api.addResort(queryDataMap, this.params, this);
                    if (result == suspended) {
                        return suspended;
                    }

                    obj = result;
                    break;

                case 1:
                    kotlin.ResultKt.throwOnFailure(obj);
                    break;
            }

            resp = (MapBaseResp) obj;
            if (resp.success()) {
                viewModel.markerFlow.OooOO0O(new o0000.OooO<>(StringDecoder.decode(new byte[0], ""), resp.getDatas()));
            } else {
                viewModel.markerFlow.OooOO0O(new o0000.OooO<>(StringDecoder.decode(new byte[0], ""), resp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();

            viewModel.markerFlow.OooOO0O(new o0000.OooO<>(StringDecoder.decode(new byte[0], ""), e.getMessage()));
        }

        return o0000.OooOOOO.OooO00o;
    }

    public MapAddCoroutine(MapViewModel mapViewModel, Map<String, ? extends Object> map, o0000.OooOOo0.OooO<? super MapAddCoroutine> continuation) {
        super(2, (o0000.OooOOo0.OooO) continuation);
        this.viewModel = mapViewModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    public final o0000.OooOOo0.OooO<o0000.OooOOOO> OooO0o(Object obj, o0000.OooOOo0.OooO<?> continuation) {
        return (o0000.OooOOo0.OooO<o0000.OooOOOO>) (o0000.OooOOo0.OooO) (new MapAddCoroutine(this.viewModel, this.params, (o0000.OooOOo0.OooO) continuation));
    }
}
