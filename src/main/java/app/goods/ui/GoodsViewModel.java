/*
 * Requests the goods list from the account API and publishes it through LiveData. loadGoods builds
 * a small parameter map, sends the request on an IO thread and moves the result to the main
 * thread. The subscription is bound to the caller's lifecycle through AutoDispose. Each response
 * goes to GoodsResponseCallback, which is constructed with this view model.
 */
package app.goods.ui;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draroren.ag35.remotekey.base.data.bean.GoodsBean;
import com.draroren.ag35.remotekey.base.data.bean.GoodsData;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;

import app.config.values.StringConstants;
import app.user.session.UserSession;

import base.lifecycle.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class GoodsViewModel extends BaseViewModel {
    /**
     * Read-only view of the same instance held in mutableGoods, so observers of goods see every
     * value set on mutableGoods.
     */
    public final LiveData<List<GoodsData>> goods;
    public MutableLiveData<List<GoodsData>> mutableGoods;

    public GoodsViewModel() {
        // A single instance backs both fields; replacing mutableGoods later would detach it from
        // goods.
        MutableLiveData<List<GoodsData>> liveData = new MutableLiveData<>();
        this.mutableGoods = liveData;
        this.goods = liveData;
    }

    /**
     * owner must be non-null; its lifecycle decides when the pending request is disposed.
     */
    public final void loadGoods(LifecycleOwner owner) {
        StringDecoder.decrypt(new byte[]{}, "");
        UserSession session = UserSession.getInstance(null);

        // Query parameters passed to getGoods, with an initial capacity of four entries.
        HashMap<String, String> hashMap = new HashMap<>(4);
        if (!TextUtils.isEmpty(null)) {
            hashMap.put(StringConstants.USER_ID_KEY, null);
        }
        if (!TextUtils.isEmpty(null)) {
            hashMap.put(StringDecoder.decrypt(new byte[]{}, ""), null);
        }
        // Two numeric parameters are always sent, as the strings "0" and "3".
        hashMap.put(StringDecoder.decrypt(new byte[]{}, ""), String.valueOf(0));
        hashMap.put(StringDecoder.decrypt(new byte[]{}, ""), String.valueOf(3));
        StringDecoder.decrypt(new byte[]{}, "");
        String url = StringDecoder.decrypt(new byte[]{}, "");

        // The call runs on the IO scheduler, and its result is delivered on the Android main
        // thread.
        Observable<GoodsBean> request = session.accountApi.getGoods(url, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        StringDecoder.decrypt(new byte[]{}, "");
        // The request is disposed together with the owner's lifecycle
        Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
        ObservableSubscribeProxy<GoodsBean> subscribeProxy;
        if (untilEvent == null) {
            subscribeProxy = request.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner.getLifecycle())));
        } else {
            subscribeProxy = request.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner.getLifecycle(), untilEvent)));
        }
        // Subscribing starts the chain, and GoodsResponseCallback receives this view model as its
        // only argument.
        subscribeProxy.subscribe(new GoodsResponseCallback(this));
    }
}
