package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

@o0000.OooOOo0.Oooo00o.OooO00o.OooO(c = "com.selrotro.lib.smart.assistant.map.MapViewModel$operate$1", f = "MapViewModel.kt", l = {59}, m = "invokeSuspend")
public final class OperateMapCoroutine extends o0000.OooOOo0.Oooo00o.OooO00o.OooOOO0 implements o0000.OooOOoo.OooOOO.o0OoOo0 {
    public int label;
    public final MapViewModel viewModel;
    public final Map<String, Object> params;

    @SuppressWarnings("unchecked")
    public OperateMapCoroutine(MapViewModel mapViewModel, Map<String, ? extends Object> map, o0000.OooOOo0.OooO<? super OperateMapCoroutine> continuation) {
        super(2, (o0000.OooOOo0.OooO) continuation);
        this.viewModel = mapViewModel;
        this.params = (Map<String, Object>) map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final o0000.OooOOo0.OooO<o0000.OooOOOO> OooO0o(Object obj, o0000.OooOOo0.OooO<?> continuation) {
        return (o0000.OooOOo0.OooO<o0000.OooOOOO>) (o0000.OooOOo0.OooO) new OperateMapCoroutine(this.viewModel, this.params, (o0000.OooOOo0.OooO) continuation);
    }

    @Override
    public Object OooO0o0(Object scope, Object continuation) {
        return new OperateMapCoroutine(this.viewModel, this.params, (o0000.OooOOo0.OooO) continuation).OooO0oo(o0000.OooOOOO.OooO00o);
    }

    @Override
    public final Object OooO0oo(Object obj) {
        o0000.OooOOo0.Oooo00O.OooO00o coroutineSuspended = o0000.OooOOo0.Oooo00O.OooO00o.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                obj = this.viewModel.mapApi.operateCollect(MapViewModel.buildParams(this.viewModel), this.params, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            MapBaseResp mapBaseResp = (MapBaseResp) obj;
            if (mapBaseResp.success()) {
                this.viewModel.mapFlow.publish(new o0000.OooO<>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getDatas()));
            } else {
                this.viewModel.mapFlow.publish(new o0000.OooO<>(StringDecoder.decode(new byte[]{}, ""), mapBaseResp.getMsg()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.viewModel.mapFlow.publish(new o0000.OooO<>(StringDecoder.decode(new byte[]{}, ""), e.getMessage()));
        }
        return o0000.OooOOOO.OooO00o;
    }
}
