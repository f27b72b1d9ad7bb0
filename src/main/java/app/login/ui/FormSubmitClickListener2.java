package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;

import app.common.util.CommonUtils;
import app.dispatch.UiHelper;
import app.lifecycle.scope.event.owner.DestroyEventHolder;
import app.user.session.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

/**
 * Binds the WeChat login to a phone: checks the phone and code inputs and sends them with the WeChat
 * binding request; WxBindResultCallback takes the answer, ButtonErrorCallback a failure.
 */
public final class FormSubmitClickListener2 implements View.OnClickListener {
    public final VerifyCodeFragment2 fragment;

    public FormSubmitClickListener2(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment2 frag = this.fragment;
        EditText phoneInput = frag.phoneInput;
        String phone = phoneInput == null ? "" : phoneInput.getText().toString();
        EditText codeInput = frag.codeInput;
        String code = codeInput == null ? "" : codeInput.getText().toString();
        FragmentActivity activity = frag.requireActivity();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            return;
        }
        UserSession session = UserSession.getInstance(null);
        HashMap<String, String> params = (HashMap<String, String>) session.getQueryParams(6);
        params.put(UserSession.accountKey, phone);
        params.put(UserSession.CODE_KEY, code);
        if (frag.getArguments() != null) {
            for (String key : frag.getArguments().keySet()) {
                params.put(key, frag.getArguments().getString(key));
            }
        }
        Observable request = session.accountApi.wxBindPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ButtonDisableCallback2(frag))
                .hide();
        LifecycleOwner owner = frag.getViewLifecycleOwner();
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) CommonUtils.executeCall(owner.getLifecycle(),
                new DestroyEventHolder(Lifecycle.Event.ON_DESTROY), request);
        proxy.subscribe(new WxBindResultCallback(frag), new ButtonErrorCallback(frag));
    }
}
