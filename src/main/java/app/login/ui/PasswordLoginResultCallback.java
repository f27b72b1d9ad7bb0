package app.login.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

/** The password login's answer: a good one is saved and opens the next screen, another one's message shows. */
public final class PasswordLoginResultCallback implements Consumer<PhoneLoginBean> {
    public final LoginFragment fragment;

    public PasswordLoginResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(PhoneLoginBean bean) throws ClassNotFoundException {
        FragmentActivity activity = fragment.requireActivity();
        UiHelper.dismissProgress(activity);
        if (!Intrinsics.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            Button button = fragment.loginButton;
            if (button != null) {
                button.setEnabled(true);
            }
            UiHelper.showConfirmDialog$default(activity, bean.getMsg(), null, null, null, 14);
            return;
        }
        PhoneLoginBean.DatasBean datas = bean.getDatas();
        UserSession.getInstance(null).saveSession(datas.getToken(), datas.getServiceToken(), datas.getServiceRefreshToken(),
                datas.getPhone(), datas.getUserId(), datas.getNickName(), datas.getHeadImageUrl());
        fragment.startActivity(new Intent(activity, Class.forName(StringDecoder.decode(new byte[]{}, ""))));
        new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityRunnable2(fragment), 200L);
    }
}
