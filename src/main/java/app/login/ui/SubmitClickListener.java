/*
 * Checks the code and phone fields of a WxLoginFragment and sends a captcha login request once
 * both hold text. If either field is empty, a confirmation dialog is shown and nothing is sent;
 * the code field is checked first. The request runs on the io scheduler and delivers on the main
 * thread. Through CommonUtils it is bound to the ON_DESTROY event of the fragment's view
 * lifecycle. LoginResultCallback receives results and BindErrorCallback receives failures, and
 * both act on the same fragment.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.common.util.CommonUtils;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.lifecycle.scope.event.owner.DestroyEventHolder;
import app.lifecycle.scope.event.owner.LifecycleStage;

import selbevia.obfuscator.StringDecoder;

public final class SubmitClickListener implements View.OnClickListener {
    public final WxLoginFragment fragment;

    public SubmitClickListener(WxLoginFragment wxLoginFragment) {
        super();
        this.fragment = wxLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity;
        String valueOf;
        String valueOf2;
        String str;
        String str2;
        String str3;
        String str4;
        WxLoginFragment wxLoginFragment2 = this.fragment;
        int i = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        EditText editText = wxLoginFragment2.codeInput;
        // TextUtils.isEmpty is true for a zero-length field, which stops here with a dialog before
        // the phone field is read.
        if (TextUtils.isEmpty(valueOf = String.valueOf(editText != null ? editText.getText() : null))) {
            activity = wxLoginFragment2.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            str2 = StringDecoder.decode(new byte[]{}, "");
            str = null;
            str3 = null;
            str4 = null;
            i = 14;
            UiHelper.showConfirmDialog$default(activity, str2, str, null, null, i);
        } else {
            EditText editText2 = wxLoginFragment2.phoneInput;
            // Reached only when the code field has text, so an empty phone field is reported only
            // after the code check passes.
            if (TextUtils.isEmpty(valueOf2 = String.valueOf(editText2 != null ? editText2.getText() : null))) {
                activity = wxLoginFragment2.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                str2 = StringDecoder.decode(new byte[]{}, "");
                str = null;
                str3 = null;
                str4 = null;
                i = 14;
                UiHelper.showConfirmDialog$default(activity, str2, str, null, null, i);
            } else {
                // Parameters start from the session's query map for the value 5. The cast to
                // HashMap throws ClassCastException if getQueryParams returns another Map type.
                UserSession instance = UserSession.getInstance(null);
                Map<String, String> queryParams = instance.getQueryParams(5);
                HashMap<String, String> params = (HashMap<String, String>) queryParams;
                // The typed code is stored under UserSession.CODE_KEY, and the phone text is added
                // on the next line under its own key.
                params.put(UserSession.CODE_KEY, valueOf);
                params.put(StringDecoder.decode(new byte[]{}, ""), valueOf2);
                // subscribeOn moves the network call to the io scheduler. observeOn brings results
                // back to the main thread so the callbacks can touch views. doOnSubscribe runs
                // ButtonDisableCallback when the subscription starts, before any response arrives.
                Observable observable = instance.accountApi.captchaLogin(queryParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ButtonDisableCallback(wxLoginFragment2));
                // hide() hands on a plain Observable over the same chain.
                Observable adapterClickListener = observable.hide();
                StringDecoder.decode(new byte[]{}, "");
                // getViewLifecycleOwner throws IllegalStateException if the fragment's view does
                // not exist at click time.
                LifecycleOwner viewLifecycleOwner = wxLoginFragment2.getViewLifecycleOwner();
                StringDecoder.decode(new byte[]{}, "");
                Lifecycle.Event onDestroy = Lifecycle.Event.ON_DESTROY;
                ObservableSubscribeProxy subscribeProxy;
                if (onDestroy == null) {
                    Object result = CommonUtils.executeRequest(viewLifecycleOwner.getLifecycle(), LifecycleStage.DEFAULT_STAGE, adapterClickListener);
                    StringDecoder.decode(new byte[]{}, "");
                    subscribeProxy = (ObservableSubscribeProxy) result;
                } else {
                    // Ties the stream to the view lifecycle through a DestroyEventHolder for
                    // ON_DESTROY, so it ends with the view rather than with the fragment.
                    Object result = CommonUtils.executeCall(viewLifecycleOwner.getLifecycle(), new DestroyEventHolder(onDestroy), adapterClickListener);
                    StringDecoder.decode(new byte[]{}, "");
                    subscribeProxy = (ObservableSubscribeProxy) result;
                }
                // Subscribing starts the request. No network call happens until this line runs.
                subscribeProxy.subscribe(new LoginResultCallback(wxLoginFragment2), new BindErrorCallback(wxLoginFragment2));
            }
        }
    }
}
