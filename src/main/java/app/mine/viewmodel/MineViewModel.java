package app.mine.viewmodel;

import androidx.lifecycle.LiveData;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import base.lifecycle.BaseViewModel;
import ListBuilder.lifecycle.HostLifecycle;
import net.callback.ResponseCallback;
import androidx.fragment.app.FragmentActivity;

import payment.signature.verify.AppUtils;
import app.scope.core.Promise;
import app.lifecycle.scope.event.owner.DestroyEventHolder;
import app.scope.core.lifecycle.provider.LifecycleGuard;
import app.lifecycle.scope.event.owner.LifecycleStage;
import app.user.session.UserSession;

import network.ApiCall;
import reactive.core.android.main.MainScheduler;
import reactive.core.scheduler.SchedulerPool;

import selbevia.obfuscator.StringDecoder;

public final class MineViewModel extends BaseViewModel {
    public final LiveData<String> imageUrl;
    public ResponseCallback<String> mutableImageUrl;
    public final LiveData<LabelInfoBean> labelInfo;
    public ResponseCallback<LabelInfoBean> mutableLabelInfo;
    public final LiveData<Boolean> loading;
    public ResponseCallback<Boolean> mutableLoading;

    public MineViewModel() {
        ResponseCallback<String> imageUrlData = new ResponseCallback();
        this.mutableImageUrl = imageUrlData;
        this.imageUrl = imageUrlData;

        ResponseCallback<LabelInfoBean> labelInfoData = new ResponseCallback();
        this.mutableLabelInfo = labelInfoData;
        this.labelInfo = labelInfoData;

        ResponseCallback<Boolean> loadingData = new ResponseCallback();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
    }

    public final void loadLabelInfo(FragmentActivity activity, boolean showLoading, boolean showFeedback) {
        StringDecoder.decode(new byte[0], "");
        UserSession instance = UserSession.getInstance(null);
        ApiCall<LabelInfoBean> call = instance.accountApi.getLabelInfo(instance.token)
                .runOn(SchedulerPool.IO)
                .deliverOn(MainScheduler.get()).doOnSubscribe(new LabelInfoRequest(showLoading, this));
        StringDecoder.decode(new byte[0], "");
        HostLifecycle.Event event = HostLifecycle.Event.ON_DESTROY;
        Promise promise;
        // Results are dropped once the host reaches the given lifecycle event
        if (event == null) {
            int mode = LifecycleGuard.MODE;
            HostLifecycle lifecycle = activity.getLifecycle();
            LifecycleStage stage = LifecycleStage.DEFAULT_EVENTS;
            Object converted = call.to(AppUtils.wrapObservable(new LifecycleGuard(lifecycle, stage)));
            StringDecoder.decode(new byte[0], "");
            promise = (Promise) converted;
        } else {
            int mode = LifecycleGuard.MODE;
            HostLifecycle lifecycle = activity.getLifecycle();
            DestroyEventHolder holder = new DestroyEventHolder(event);
            Object converted = call.to(AppUtils.wrapObservable(new LifecycleGuard(lifecycle, holder)));
            StringDecoder.decode(new byte[0], "");
            promise = (Promise) converted;
        }
        promise.subscribe(new LabelInfoSuccess(this, showFeedback, activity), new LabelInfoError(this, showFeedback, activity));
    }

    public static void loadLabelInfo$default(MineViewModel mineViewModel, FragmentActivity hostActivity, boolean showLoading, boolean showFeedback, int mask) {
        if ((mask & 2) != 0) {
            showLoading = true;
        }
        if ((mask & 4) != 0) {
            showFeedback = true;
        }
        mineViewModel.loadLabelInfo(hostActivity, showLoading, showFeedback);
    }
}
