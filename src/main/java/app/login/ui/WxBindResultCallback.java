/*
 * Handles the reply to binding a WeChat login to a phone number by parsing the Retrofit response
 * body with Gson into a PhoneLoginBean and branching on its code. On success it stores the session
 * through UserSession, opens the next activity and posts FinishRunnable to close the current one;
 * otherwise it re-enables the verify button and shows the server message.
 */
package app.login.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import java.io.IOException;

import runtime.jvm.internal.StringUtils2;

import app.dispatch.UiHelper;

import base.callback.ResultCallback;

import app.user.session.UserSession;

import retrofit2.Response;

import okhttp3.ResponseBody;

import selbevia.obfuscator.StringDecoder;

/**
 * 微信手机号绑定结果回调，负责解析绑定响应并保存登录态。
 */
public final class WxBindResultCallback implements ResultCallback {

    public final VerifyCodeFragment2 owner;

    public WxBindResultCallback(VerifyCodeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) throws IOException, ClassNotFoundException {
        VerifyCodeFragment2 fragment1 = owner;
        Response response = (Response) result;
        UiHelper.dismissProgress(fragment1.requireActivity());
        Gson gson = new Gson();
        ResponseBody body = (ResponseBody) response.body();
        // body.string() consumes the OkHttp body, so it is read only once.
        PhoneLoginBean bean = gson.fromJson(body == null ? null
                : body.string(), PhoneLoginBean.class);

        if (StringUtils2.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            PhoneLoginBean.DatasBean data = bean.getDatas();
            UserSession.getInstance(null).saveSession(
                    data.getToken(),
                    data.getServiceToken(),
                    data.getServiceRefreshToken(),
                    data.getPhone(),
                    data.getUserId(),
                    data.getNickName(),
                    data.getHeadImageUrl());

            // The target activity is looked up by class name at runtime, which is why onResult
            // declares ClassNotFoundException.
            fragment1.startActivity(new Intent(fragment1.requireContext(), Class.forName(StringDecoder.decode(new byte[]{}, ""))));
            // The 200 ms delay lets the new activity start before the host is finished.
            fragment1.mainHandler.postDelayed(new FinishRunnable(fragment1), 200L);
        } else {
            fragment1.verifyButton.setEnabled(true);
            UiHelper.showConfirmDialog$default(fragment1.requireActivity(), bean.getMsg(), null, null, null, 14);
        }
    }
}
