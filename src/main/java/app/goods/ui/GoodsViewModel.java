package app.goods.ui;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.draroren.ag35.remotekey.base.data.bean.GoodsBean;
import com.draroren.ag35.remotekey.base.data.bean.GoodsData;

import java.util.HashMap;
import java.util.List;

import app.dispose.core.AutoDisposer;
import app.dispose.scope.SubscribeProxy;
import app.dispose.scope.lifecycle.DefaultEventsFunction;
import app.dispose.scope.lifecycle.LifecycleScopeProvider;
import app.dispose.scope.lifecycle.UntilEventFunction;
import app.network.ApiClient;

import base.lifecycle.BaseViewModel;
import arch.lifecycle.LifecycleHandle;
import arch.lifecycle.LifecycleHost;
import arch.lifecycle.WritableLiveData;

import rx.core.EventStream;
import rx.core.schedulers.SchedulerHolder;
import rx.core.ui.UiSchedulers;

import selbevia.obfuscator.StringDecoder;

public final class GoodsViewModel extends BaseViewModel {
    public final LiveData<List<GoodsData>> goods;
    public WritableLiveData<List<GoodsData>> mutableGoods;

    public GoodsViewModel() {
        WritableLiveData<List<GoodsData>> liveData = new WritableLiveData<>();
        this.mutableGoods = liveData;
        this.goods = liveData;
    }

    public final void loadGoods(LifecycleHost owner) {
        StringDecoder.decrypt(new byte[]{}, "");
        ApiClient apiClient = ApiClient.getInstance(null);

        HashMap<String, String> hashMap = new HashMap<>(4);
        if (!TextUtils.isEmpty(null)) {
            hashMap.put(ApiClient.ID_KEY, null);
        }
        if (!TextUtils.isEmpty(null)) {
            hashMap.put(StringDecoder.decrypt(new byte[]{}, ""), null);
        }
        hashMap.put(StringDecoder.decrypt(new byte[]{}, ""), String.valueOf(0));
        hashMap.put(StringDecoder.decrypt(new byte[]{}, ""), String.valueOf(3));
        StringDecoder.decrypt(new byte[]{}, "");
        String url = StringDecoder.decrypt(new byte[]{}, "");

        EventStream<GoodsBean> request = apiClient.api.request(url, hashMap)
                .subscribeOn(SchedulerHolder.BACKGROUND)
                .observeOn(UiSchedulers.uiThread());
        StringDecoder.decrypt(new byte[]{}, "");
        // The request is disposed together with the owner's lifecycle
        LifecycleHandle.Event untilEvent = LifecycleHandle.Event.ON_DESTROY;
        SubscribeProxy subscribeProxy = null;
        if (untilEvent == null) {
            int flag = LifecycleScopeProvider.initFlag;
            LifecycleHandle lifecycle = owner.getLifecycle();
            DefaultEventsFunction events = DefaultEventsFunction.INSTANCE;
            Object converted = request.convertWith(AutoDisposer.bindTo(new LifecycleScopeProvider(lifecycle, events)));
            StringDecoder.decrypt(new byte[]{}, "");
            subscribeProxy = (SubscribeProxy) converted;
        } else {
            int flag = LifecycleScopeProvider.initFlag;
            LifecycleHandle lifecycle = owner.getLifecycle();
            UntilEventFunction events = new UntilEventFunction(untilEvent);
            Object converted = request.convertWith(AutoDisposer.bindTo(new LifecycleScopeProvider(lifecycle, events)));
            StringDecoder.decrypt(new byte[]{}, "");
            subscribeProxy = (SubscribeProxy) converted;
        }
        subscribeProxy.subscribe(new GoodsListConsumer(this));
    }
}
