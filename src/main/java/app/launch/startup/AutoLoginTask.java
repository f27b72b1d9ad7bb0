/*
 * Runs the phone-login request from the UI thread. It uses either an Observable handed in by
 * LoginCheckTask or, when that is null (as RetryOnClickListener passes), a fresh one from
 * UserSession. The request works on the io scheduler, delivers on the main thread, shows the
 * loading view when subscribed, and is disposed when the activity is destroyed. Results go to
 * LoginResultHandler and errors to ShowErrorObserver, whose retry button starts this task again.
 */
package app.launch.startup;

import androidx.lifecycle.Lifecycle;

import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import app.user.session.UserSession;
import io.reactivex.Observable;

public final class AutoLoginTask implements Runnable {
    public final LogoActivity activity;
    public final Observable<PhoneLoginBean> taskPass;

    public AutoLoginTask(LogoActivity activity, Observable<PhoneLoginBean> taskPass) {
        this.activity = activity;
        this.taskPass = taskPass;
    }

    @Override
    public final void run() {
        final LogoActivity a = activity;
        Observable<PhoneLoginBean> task = taskPass;
        final com.uber.autodispose.ObservableSubscribeProxy pro;

        // A null task means a retry from the error dialog, so a new request is built from the
        // session.
        if (task == null) {
            final UserSession session = UserSession.getInstance(a);
            task = session.requestPhoneLogin();
        }

        // subscribeOn moves the network work to io, observeOn lets the handlers touch views, and
        // doOnSubscribe shows the loading view as soon as subscription happens.
        task = task.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowProgressObserver(a));

        final io.reactivex.Observable source =
                task.hide();
        final Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        // Ties the request to the activity lifecycle so it is disposed on destroy.
        pro = (com.uber.autodispose.ObservableSubscribeProxy) source.as(com.uber.autodispose.AutoDispose.autoDisposable(
                com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(a.getLifecycle(), event)));
        final LoginResultHandler resultHandler = new LoginResultHandler(a);
        final ShowErrorObserver errorObserver = new ShowErrorObserver(a);
        pro.subscribe(resultHandler, errorObserver);
    }
}
