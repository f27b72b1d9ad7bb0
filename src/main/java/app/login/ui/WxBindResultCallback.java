package app.login.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.wxbean.WxBindPhoneBean;

import java.io.IOException;

import runtime.jvm.internal.StringUtils2;

import app.dispatch.UiHelper;

import base.callback.ResultCallback;

import app.user.session.UserSession;

import network.BleResponse;

import http.TextBody;

import selbevia.obfuscator.StringDecoder;

/**
 * 微信手机号绑定结果回调，负责解析绑定响应并保存登录态。
 */
public final class WxBindResultCallback implements ResultCallback {

    public final AgreementFragment owner;

    public WxBindResultCallback(AgreementFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) throws IOException, ClassNotFoundException {
        AgreementFragment fragment1 = owner;
        BleResponse response = (BleResponse) result;
        UiHelper.dismissProgress(fragment1.requireActivity());
        Gson gson = new Gson();
        TextBody body = (TextBody) response.payload;
        WxBindPhoneBean bean = gson.fromJson(body == null ? null
                : body.string(), WxBindPhoneBean.class);

        if (StringUtils2.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            WxBindPhoneBean.DatasBean data = bean.getDatas();
            UserSession.getInstance(null).saveSession(
                    data.getToken(),
                    data.getServiceToken(),
                    data.getServiceRefreshToken(),
                    data.getPhone(),
                    data.getUserId(),
                    data.getNickName(),
                    data.getHeadImageUrl());

            fragment1.startActivity(new Intent(fragment1.requireContext(), Class.forName(StringDecoder.decode(new byte[]{}, ""))));
            fragment1.mainHandler.postDelayed(new FinishRunnable(fragment1), 200L);
        } else {
            fragment1.verifyButton.setEnabled(true);
            UiHelper.showConfirmDialog$default(fragment1.requireActivity(), bean.getMsg(), null, null, null, 14);
        }
    }
}
