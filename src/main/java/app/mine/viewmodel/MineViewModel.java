/*
 * View model that loads label information for the current user and exposes it through
 * ResponseCallback holders, along with holders for an image address, a loading flag and messages.
 * loadLabelInfo builds an Rx request from the UserSession account API, subscribes on the io
 * scheduler and observes on the main thread. It binds the subscription to the activity's lifecycle
 * with AutoDispose and hands the outcome to LabelInfoSuccess or LabelInfoError. Both helpers
 * receive this view model along with the feedback flag and the activity.
 */
package app.mine.viewmodel;

import androidx.lifecycle.LiveData;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import base.lifecycle.BaseViewModel;
import androidx.lifecycle.Lifecycle;
import net.callback.ResponseCallback;
import androidx.fragment.app.FragmentActivity;

import app.lifecycle.scope.event.owner.DestroyEventHolder;
import app.lifecycle.scope.event.owner.LifecycleStage;
import app.user.session.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class MineViewModel extends BaseViewModel {
    /**
     * Each public LiveData and its mutable ResponseCallback field are assigned the same object in
     * the constructor, so whatever is posted through the mutable field is what observers of the
     * LiveData see.
     */
    public final LiveData<String> imageUrl;
    public ResponseCallback<String> mutableImageUrl;
    public final LiveData<LabelInfoBean> labelInfo;
    public ResponseCallback<LabelInfoBean> mutableLabelInfo;
    public final LiveData<Boolean> loading;
    public ResponseCallback<Boolean> mutableLoading;
    /**
     * Unlike the other three holders, the message holder has no separate read-only LiveData view
     * and is created at declaration.
     */
    public final ResponseCallback<String> mutableMessage = new ResponseCallback<>();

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
        // The session is fetched with a null argument and its token is read on each call, so every
        // load uses the token the session holds at that moment.
        UserSession instance = UserSession.getInstance(null);
        // doOnSubscribe runs LabelInfoRequest with showLoading when the subscription starts, which
        // happens only at the subscribe call at the end of this method.
        Observable<LabelInfoBean> call = instance.accountApi.getLabelInfo(instance.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new LabelInfoRequest(showLoading, this));
        StringDecoder.decode(new byte[0], "");
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        ObservableSubscribeProxy<LabelInfoBean> promise;
        // Results are dropped once the host reaches the given lifecycle event
        if (event == null) {
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleStage stage = LifecycleStage.DEFAULT_EVENTS;
            Object converted = call.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, stage)));
            StringDecoder.decode(new byte[0], "");
            promise = (ObservableSubscribeProxy<LabelInfoBean>) converted;
        } else {
            // The activity's lifecycle, not the view model's, scopes the request, so each call is
            // bound to the activity passed in for that call.
            Lifecycle lifecycle = activity.getLifecycle();
            DestroyEventHolder holder = new DestroyEventHolder(event);
            Object converted = call.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, holder)));
            StringDecoder.decode(new byte[0], "");
            promise = (ObservableSubscribeProxy<LabelInfoBean>) converted;
        }
        // Each outcome goes to its own handler, and both receive this view model, showFeedback and
        // the activity.
        promise.subscribe(new LabelInfoSuccess(this, showFeedback, activity), new LabelInfoError(this, showFeedback, activity));
    }

    /**
     * Default-argument bridge: a mask bit of value 2 forces showLoading to true and a bit of value
     * 4 forces showFeedback to true, overriding the passed values. For example, mask 6 calls
     * loadLabelInfo(activity, true, true), and mask 2 with showFeedback false calls
     * loadLabelInfo(activity, true, false). The activity is always passed through as given.
     */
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
