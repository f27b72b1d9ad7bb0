package app.launch.startup;

import androidx.lifecycle.Lifecycle;

import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import app.user.session.UserSession;
import app.common.rx.lifecycle.LifecycleBinder;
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
        final o00000o0.OooOoO.OooO00o.o000oOoO pro;

        if (task == null) {
            final UserSession session = UserSession.getInstance(a);
            task = session.requestPhoneLogin();
        }

        task = task.OooOOOo(io.reactivex.schedulers.Schedulers.io())
                .OooOO0o(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .OooO(new ShowProgressObserver(a));

        final o00000oo.OooO00o.Oooo0OO.OooO0o0.OooO0OO.o000oOoO source =
                new o00000oo.OooO00o.Oooo0OO.OooO0o0.OooO0OO.o000oOoO<>(task);
        final Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        // Ties the request to the activity lifecycle so it is disposed on destroy.
        pro = (o00000o0.OooOoO.OooO00o.o000oOoO) LifecycleBinder.bindToLifecycle(a.getLifecycle(),
                new o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO0O0(event),
                source
        );
        final LoginResultHandler resultHandler = new LoginResultHandler(a);
        final ShowErrorObserver errorObserver = new ShowErrorObserver(a);
        pro.OooO0o0(resultHandler, errorObserver);
    }
}
