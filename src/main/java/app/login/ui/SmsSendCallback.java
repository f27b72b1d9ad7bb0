package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

/** The binding captcha's answer: a sent code starts the countdown, a refusal shows its message. */
public final class SmsSendCallback implements Consumer<Response<ResponseBody>> {
    public final VerifyCodeFragment2 fragment;

    public SmsSendCallback(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Response<ResponseBody> response) throws Exception {
        VerifyCodeFragment2 host = this.fragment;
        FragmentActivity activity = host.requireActivity();
        UiHelper.dismissProgress(activity);
        ResponseBody body = response.body();
        CommonBean bean = new Gson().fromJson(body == null ? null : body.string(), CommonBean.class);
        if (bean != null && Intrinsics.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            host.mainHandler.post(host.countdownTask);
        } else {
            host.resetCountdown();
            UiHelper.showConfirmDialog$default(activity, bean == null ? null : bean.getMsg(), null, null, null, 14);
        }
    }
}
