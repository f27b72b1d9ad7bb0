package app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;

import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.common.util.CommonUtils;

import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class FormSubmitClickListener2 implements View.OnClickListener {
    public final VerifyCodeFragment2 fragment;

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment2 agreementFragment = this.fragment;
        StringDecoder.decode(new byte[0], "");
        EditText phoneInput = agreementFragment.phoneInput;
        String missingArgument = null;
        // An uninitialized input is left null here and fails on first use
        if (phoneInput == null) {
            StringDecoder.decode(new byte[0], "");
            phoneInput = null;
        }
        String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FragmentActivity activity = agreementFragment.requireActivity();
            StringDecoder.decode(new byte[0], "");
            UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[0], ""), null, null, null, 14);
        } else {
            EditText codeInput = agreementFragment.codeInput;
            if (codeInput == null) {
                StringDecoder.decode(new byte[0], "");
                codeInput = null;
            }
            String code = codeInput.getText().toString();
            if (TextUtils.isEmpty(code)) {
                FragmentActivity activity = agreementFragment.requireActivity();
                StringDecoder.decode(new byte[0], "");
                UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[0], ""), null, null, null, 14);
            } else {
                UserSession instance = UserSession.getInstance(null);
                Pair[] dataPairArr = new Pair[9];
                String appNameKey = StringDecoder.decode(new byte[0], "");
                String appName = UserSession.getInstance(null).appName;
                dataPairArr[0] = new Pair<>(appNameKey, appName);
                String resendKey = VerifyCodeFragment2.LABEL_RESEND;
                Bundle arguments = agreementFragment.getArguments();
                String resend = arguments == null ? null : arguments.getString(resendKey);
                dataPairArr[1] = new Pair<>(resendKey, resend);
                String fixedKey = StringDecoder.decode(new byte[0], "");
                String fixedValue = StringDecoder.decode(new byte[0], "");
                dataPairArr[2] = new Pair<>(fixedKey, fixedValue);
                String appIdKey = StringDecoder.decode(new byte[0], "");
                String appId = UserSession.getInstance(null).appId;
                dataPairArr[3] = new Pair<>(appIdKey, appId);
                String phoneKey = StringDecoder.decode(new byte[0], "");
                dataPairArr[4] = new Pair<>(phoneKey, phone);
                String codeKey = StringDecoder.decode(new byte[0], "");
                dataPairArr[5] = new Pair<>(codeKey, code);
                String sentKey = VerifyCodeFragment2.LABEL_SENT;
                Bundle bundle = agreementFragment.getArguments();
                String sent = bundle == null ? null : bundle.getString(sentKey);
                dataPairArr[6] = new Pair<>(sentKey, sent);
                String hintKey = VerifyCodeFragment2.LABEL_HINT;
                Bundle arguments2 = agreementFragment.getArguments();
                String hint = arguments2 != null ? arguments2.getString(hintKey) : missingArgument;
                dataPairArr[7] = new Pair<>(hintKey, hint);
                String typeKey = StringDecoder.decode(new byte[0], "");
                String typeValue = StringDecoder.decode(new byte[0], "");
                dataPairArr[8] = new Pair<>(typeKey, typeValue);
                Map params = kotlin.collections.MapsKt.mutableMapOf(dataPairArr);
                Observable request = instance.accountApi.wxBindPhone(params).subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ButtonDisableCallback2(agreementFragment));
                Observable wrapped = request.hide();
                StringDecoder.decode(new byte[0], "");
                LifecycleOwner viewLifecycleOwner = agreementFragment.getViewLifecycleOwner();
                StringDecoder.decode(new byte[0], "");
                // The request is bound to the view lifecycle until ON_DESTROY
                Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
                com.uber.autodispose.ObservableSubscribeProxy proxy;
                if (event == null) {
                    Object result = CommonUtils.executeRequest(viewLifecycleOwner.getLifecycle(),
                            app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, wrapped);
                    StringDecoder.decode(new byte[0], "");
                    proxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
                } else {
                    Object result = CommonUtils.executeCall(viewLifecycleOwner.getLifecycle(),
                            new DestroyEventHolder(event), wrapped);
                    StringDecoder.decode(new byte[0], "");
                    proxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
                }
                proxy.subscribe(new WxBindResultCallback(agreementFragment), new ButtonErrorCallback(agreementFragment));
            }
        }
    }

    public FormSubmitClickListener2(VerifyCodeFragment2 agreementFragment) {
        this.fragment = agreementFragment;
    }
}
