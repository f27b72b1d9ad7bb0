/*
 * Handles a click on a dashboard panel by sending the account API's signFixedIntegral request with
 * the session token and routing its outcome back to the screen. The request runs on RxJava's io
 * scheduler and delivers on the Android main thread, and ViewSubscribeAction receives the clicked
 * view when the subscription starts. AutoDispose ties the subscription to the hosting activity's
 * lifecycle. ResultConsumer and ErrorConsumer get the view model, activity and view to handle
 * success and failure.
 */
package app.detail.view;

import kotlin.reflect.KProperty;
import android.view.View;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.user.session.UserSession;
import app.feature.mine.main.ui.page.detail.ErrorConsumer;
import app.mine.viewmodel.MineViewModel;
import app.feature.mine.main.ui.page.detail.ResultConsumer;
import app.feature.mine.main.ui.page.detail.ViewSubscribeAction;

import selbevia.obfuscator.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Host fragment; each click reads its view model and activity again instead of keeping them in
     * fields.
     */
    public final DetailFragment fragment;

    public ActionClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailFragment detailFragment = this.fragment;
        KProperty<Object>[] fragmentVBArr = DetailFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        MineViewModel mineViewModel = detailFragment.getViewModel();
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives, so no request is sent in that case.
        FragmentActivity activity = detailFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(mineViewModel);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The session singleton provides both the API client and the token sent with the request.
        UserSession accountRepository = UserSession.getInstance(null);
        // subscribeOn moves the network call off the main thread, and observeOn brings results
        // back to it so the consumers can touch views.
        io.reactivex.Observable<CommonBean> observable = accountRepository.accountApi.signFixedIntegral(accountRepository.token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ViewSubscribeAction(view));
        StringDecoder.decode(new byte[]{}, "");
        // The subscription is scoped to the activity's ON_DESTROY event, so AutoDispose disposes
        // it and any late result is dropped once the activity is destroyed.
        androidx.lifecycle.Lifecycle.Event event = androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
        if (event == null) {
            androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
            app.lifecycle.scope.event.owner.LifecycleStage defaultCorrespondence = app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS;
            Object subscribeProxy = observable.as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle, defaultCorrespondence)));
            StringDecoder.decode(new byte[]{}, "");
            ((ObservableSubscribeProxy) subscribeProxy).subscribe(new ResultConsumer(mineViewModel, activity, view), new ErrorConsumer(view, activity));
            return;
        }
        androidx.lifecycle.Lifecycle lifecycle2 = activity.getLifecycle();
        app.lifecycle.scope.event.owner.DestroyEventHolder eventCorrespondence = new app.lifecycle.scope.event.owner.DestroyEventHolder(event);
        // The as(autoDisposable(...)) result is held as Object, so it must be cast to
        // ObservableSubscribeProxy before the consumers can subscribe under the lifecycle scope.
        Object subscribeProxy2 = observable.as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle2, eventCorrespondence)));
        StringDecoder.decode(new byte[]{}, "");
        ((ObservableSubscribeProxy) subscribeProxy2).subscribe(new ResultConsumer(mineViewModel, activity, view), new ErrorConsumer(view, activity));
    }
}
