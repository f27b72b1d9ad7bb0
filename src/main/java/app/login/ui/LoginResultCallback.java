/*
 * Handles the phone login reply for WxLoginFragment, dismissing the progress indicator first. A
 * reply whose code differs from the success code re-enables the submit button and shows the
 * server's message; a successful reply unpacks the token, service token, service refresh token,
 * phone, user id, nickname and head image URL from its data and passes them, in that order, to
 * openTargetActivity.
 */
package app.login.ui;

import android.widget.Button;

import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class LoginResultCallback implements Consumer {
    public final WxLoginFragment fragment;

    public LoginResultCallback(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws ClassNotFoundException {
        // Unchecked cast: any type other than PhoneLoginBean throws ClassCastException.
        PhoneLoginBean phoneLoginBean = (PhoneLoginBean) obj;
        WxLoginFragment localWxFragment = this.fragment;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        FragmentActivity activity = localWxFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissProgress(activity);
        // The failure path returns early, so the data block below is read only for a successful
        // code.
        if (!Intrinsics.areEqual(phoneLoginBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            Button localButton = localWxFragment.submitButton;
            if (localButton != null) {
                // Re-enabling lets the user try again after a rejected attempt; a null button is
                // skipped.
                localButton.setEnabled(true);
            }
            FragmentActivity currentActivity = localWxFragment.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String encoded = phoneLoginBean.getMsg();
            StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(currentActivity, encoded, null, null, null, 14);
            return;
        }
        // getDatas is dereferenced without a null check, so a success reply must carry a data
        // object or this throws NullPointerException.
        PhoneLoginBean.DatasBean datas = phoneLoginBean.getDatas();
        String token = datas.getToken();
        StringDecoder.decode(new byte[]{}, "");
        String serviceToken = datas.getServiceToken();
        StringDecoder.decode(new byte[]{}, "");
        String serviceRefreshToken = datas.getServiceRefreshToken();
        StringDecoder.decode(new byte[]{}, "");
        String phone = datas.getPhone();
        StringDecoder.decode(new byte[]{}, "");
        String userId = datas.getUserId();
        StringDecoder.decode(new byte[]{}, "");
        String nickName = datas.getNickName();
        StringDecoder.decode(new byte[]{}, "");
        String headImageUrl = datas.getHeadImageUrl();
        StringDecoder.decode(new byte[]{}, "");

        // All seven arguments are strings passed by position, so swapping any two still compiles;
        // their order must match openTargetActivity's parameters.
        localWxFragment.openTargetActivity(
                token,
                serviceToken,
                serviceRefreshToken,
                phone,
                userId,
                nickName,
                headImageUrl
        );
    }
}
