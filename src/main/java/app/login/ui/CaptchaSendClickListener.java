/*
 * Sends a login captcha request when tapped. The code input is read, and if empty a confirm dialog
 * is shown and nothing is sent; otherwise a three-entry parameter map is built from the input and
 * the UserSession, and the account API is called on an IO thread with results delivered on the
 * main thread. The request is tied to the fragment's view lifecycle and disposed on ON_DESTROY;
 * CaptchaSubscribeCallback runs at subscription, then CaptchaResultCallback or
 * CaptchaErrorCallback gets the outcome.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class CaptchaSendClickListener implements View.OnClickListener {
    public final WxLoginFragment fragment;

    public CaptchaSendClickListener(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WxLoginFragment self = this.fragment;
        int flag = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        EditText codeTextField = self.codeInput;
        // String.valueOf on a null reference yields the text "null", so a missing field gives a
        // non-empty value that passes the emptiness check.
        String account = String.valueOf(codeTextField == null ? null : codeTextField.getText());
        if (TextUtils.isEmpty(account)) {
            FragmentActivity activity = self.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(activity,
                    StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
        } else {
            // The session supplies the fallback account, the app name and the API client used
            // below.
            UserSession womenFilled = UserSession.getInstance(null);
            String paramValue = StringDecoder.decode(new byte[]{}, "");

            // Capacity 3 matches the three entries put into the map.
            HashMap<String, String> id = new HashMap<>(3);
            id.put(UserSession.accountKey, TextUtils.isEmpty(account) ? womenFilled.getAccount() : account);
            id.put(StringDecoder.decode(new byte[]{}, ""), paramValue);
            id.put(StringDecoder.decode(new byte[]{}, ""), womenFilled.appName);

            // subscribeOn moves the network call to an IO thread and observeOn brings the
            // callbacks back to the main thread, where touching views is allowed.
            Observable observable = womenFilled.accountApi.sendLoginCaptcha(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new CaptchaSubscribeCallback(self));
            Observable wrapped = observable.hide();
            StringDecoder.decode(new byte[]{}, "");
            // The view lifecycle ends when the view is destroyed, even if the fragment itself
            // stays on the back stack, so the request stops with the views it would update.
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = self.getViewLifecycleOwner();
            StringDecoder.decode(new byte[]{}, "");
            // Dispose the request together with the view lifecycle
            Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
            com.uber.autodispose.ObservableSubscribeProxy subscribeProxy;
            if (untilEvent == null) {
                Object result = app.common.util.CommonUtils.executeRequest(viewLifecycleOwner.getLifecycle(),
                        app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, wrapped);
                StringDecoder.decode(new byte[]{}, "");
                subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
            } else {
                Object result = app.common.util.CommonUtils.executeCall(viewLifecycleOwner.getLifecycle(),
                        new DestroyEventHolder(untilEvent), wrapped);
                StringDecoder.decode(new byte[]{}, "");
                subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
            }
            // Passing an error consumer routes a failed request to CaptchaErrorCallback instead of
            // leaving the error unhandled.
            subscribeProxy.subscribe(new CaptchaResultCallback(self), new CaptchaErrorCallback(self));
        }
    }
}
