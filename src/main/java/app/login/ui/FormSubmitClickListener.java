/*
 * Handles the submit click of a VerifyCodeFragment form. It checks the phone, code and password
 * fields in that order, and the first empty field stops the click with a dialog. Otherwise the
 * three values are added to the session's query map and sent through the account API's register
 * call. The work runs on the io scheduler and results come back on the main thread.
 * WxLoginCompleteCallback runs at subscribe time, and the subscription is tied to the view
 * lifecycle. Success goes to RegisterResultCallback and failures go to VerifyCodeErrorCallback.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import app.common.util.CommonUtils;
import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

/**
 * FormSubmitClickListener - Validates the three inputs of the form and submits them.
 */
public final class FormSubmitClickListener implements View.OnClickListener {
    public final VerifyCodeFragment fragment;

    public FormSubmitClickListener(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment frag = this.fragment;
        StringDecoder.decode(new byte[]{}, "");

        // Get phone input
        EditText phoneInputView = frag.phoneEdit;
        if (phoneInputView == null) {
            StringDecoder.decode(new byte[]{}, "");
            phoneInputView = null;
        }
        String phone = phoneInputView.getText().toString();
        // TextUtils.isEmpty only rejects zero-length text. A value such as "  " passes and is sent
        // unchanged.
        if (TextUtils.isEmpty(phone)) {
            FragmentActivity activity = frag.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String toast = StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(activity, toast, null, null, null, 14);
            // Returning here means later fields are never read, so one click shows at most one
            // dialog, for the first empty field.
            return;
        }

        // Get OTP input
        EditText otpInputView = frag.codeEdit;
        if (otpInputView == null) {
            StringDecoder.decode(new byte[]{}, "");
            otpInputView = null;
        }
        String otp = otpInputView.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            FragmentActivity activity = frag.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String toast = StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(activity, toast, null, null, null, 14);
            return;
        }

        // Get password input
        EditText passwordInputView = frag.passwordEdit;
        if (passwordInputView == null) {
            StringDecoder.decode(new byte[]{}, "");
            passwordInputView = null;
        }
        String password = passwordInputView.getText().toString();
        if (TextUtils.isEmpty(password)) {
            FragmentActivity activity = frag.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String toast = StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(activity, toast, null, null, null, 14);
            return;
        }

        // Build API queries
        UserSession session = UserSession.getInstance(null);
        // The map returned for argument 6 is cast to HashMap and then changed in place. A key
        // already present equal to any of the three keys below has its value replaced.
        HashMap<String, String> queries = (HashMap<String, String>) session.getQueryParams(6);
        String accountKey = UserSession.accountKey;
        // The phone goes under the account key taken from UserSession. The password and code keys
        // below are decoded strings instead.
        queries.put(accountKey, phone);

        String passwordKey = StringDecoder.decode(new byte[]{}, "");
        queries.put(passwordKey, password);

        String otpKey = StringDecoder.decode(new byte[]{}, "");
        queries.put(otpKey, otp);

        // Chain API call with response handling
        Observable promise = session.accountApi
            .register(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new WxLoginCompleteCallback(frag));

        // hide() hands downstream a plain Observable that conceals the upstream chain and its
        // operator fusion.
        Observable retryCall = promise.hide();
        StringDecoder.decode(new byte[]{}, "");
        // getViewLifecycleOwner throws if the fragment's view does not exist, so this must run
        // while the view is created, as it is during a click.
        LifecycleOwner lifecycleOwner = frag.getViewLifecycleOwner();
        StringDecoder.decode(new byte[]{}, "");

        Lifecycle.Event runningState = Lifecycle.Event.ON_DESTROY;
        com.uber.autodispose.ObservableSubscribeProxy result;
        if (runningState == null) {
            result = (com.uber.autodispose.ObservableSubscribeProxy) CommonUtils.executeRequest(lifecycleOwner.getLifecycle(),
                    app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, retryCall);
            StringDecoder.decode(new byte[]{}, "");
        } else {
            // With ON_DESTROY held by DestroyEventHolder, the subscription is disposed when the
            // view lifecycle reaches that event, so late results don't reach a destroyed view.
            result = (com.uber.autodispose.ObservableSubscribeProxy) CommonUtils.executeCall(lifecycleOwner.getLifecycle(),
                    new DestroyEventHolder(runningState), retryCall);
            StringDecoder.decode(new byte[]{}, "");
        }

        // Subscribing starts the request. WxLoginCompleteCallback runs first on this main thread,
        // before subscribeOn moves the call to io, and success and error then go to the two
        // consumers, each given the same fragment.
        result.subscribe(new RegisterResultCallback(frag), new VerifyCodeErrorCallback(frag));
    }
}
