/*
 * Handles the registration reply for VerifyCodeFragment: it hides the progress indicator, then
 * shows a dialog whose content depends on whether the returned code matches the expected one.
 */
package app.login.ui;

import com.draroren.ag35.remotekey.base.data.bean.RegisterBean;

import runtime.jvm.internal.StringUtils2;

import app.dispatch.UiHelper;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

/**
 * 注册结果回调
 */
public final class RegisterResultCallback implements ResultCallback {

    public final VerifyCodeFragment fragment;

    public RegisterResultCallback(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        VerifyCodeFragment host = fragment;

        // The callback expects a RegisterBean; any other result type fails here with a
        // ClassCastException.
        RegisterBean registerBean = (RegisterBean) result;

        UiHelper.dismissProgress(host.requireActivity());
        //  结果码匹配：弹出带确认操作的对话框
        if (StringUtils2.areEqual(registerBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            // On a match the dialog carries a button whose action is a PopBackStackTask for this
            // fragment; otherwise only the server message is shown.
            UiHelper.showConfirmDialog$default(host.requireActivity(), StringDecoder.decode(new byte[]{}, ""), null,
                    new kotlin.Pair<>(StringDecoder.decode(new byte[]{}, ""), new PopBackStackTask(host)), null, 10);
        } else {
            //  否则提示返回的错误信息
            UiHelper.showConfirmDialog$default(host.requireActivity(), registerBean.getMsg(), null,
                    null, null, 14);
        }
    }
}
