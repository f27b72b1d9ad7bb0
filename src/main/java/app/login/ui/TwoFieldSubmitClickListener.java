/*
 * Submits an account-and-password login from LoginFragment. The account field is checked, then the
 * password field, and a confirm dialog is shown at the first empty one; only when both hold text
 * are base query parameters taken from the UserSession, the account and password added, and the
 * phone login API called. The call runs on an IO thread, delivers on the main thread, runs
 * LoginSubscribeCallback at subscription and is disposed with the fragment's view on ON_DESTROY;
 * PasswordLoginResultCallback or LoginErrorCallback receives the outcome.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class TwoFieldSubmitClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public TwoFieldSubmitClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LoginFragment loginFragment = this.fragment;
        int flag = LoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");

        EditText accountTextField = loginFragment.accountInput;
        // String.valueOf on a null reference yields "null", so a missing field counts as filled
        // in.
        String account = String.valueOf(accountTextField == null ? null : accountTextField.getText());
        // The account is checked before the password, so with both empty only the account dialog
        // appears.
        if (TextUtils.isEmpty(account)) {
            FragmentActivity activity = loginFragment.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            // The mask 14 = 2 + 4 + 8 marks the three trailing null arguments as defaulted,
            // leaving just the activity and the message.
            UiHelper.showConfirmDialog$default(activity,
                    StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
        } else {
            EditText passwordTextField = loginFragment.passwordInput;
            String password = String.valueOf(passwordTextField == null ? null : passwordTextField.getText());
            if (TextUtils.isEmpty(password)) {
                FragmentActivity activity = loginFragment.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                UiHelper.showConfirmDialog$default(activity,
                        StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            } else {
                UserSession womenFilled = UserSession.getInstance(null);
                Map<String, String> queryParams = womenFilled.getQueryParams(5);
                String accountKey = UserSession.accountKey;
                // This cast requires getQueryParams to return a HashMap; any other Map
                // implementation throws ClassCastException. The puts change that same map, which
                // is then sent as queryParams.
                HashMap<String, String> mutableParams = (HashMap<String, String>) queryParams;
                // HashMap.put replaces any value the base parameters already held under the
                // account key.
                mutableParams.put(accountKey, account);
                mutableParams.put(StringDecoder.decode(new byte[]{}, ""), password);

                Observable observable = womenFilled.accountApi.phoneLogin(queryParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new LoginSubscribeCallback(loginFragment));
                Observable wrapped = observable.hide();
                StringDecoder.decode(new byte[]{}, "");
                // The view lifecycle ends with the view rather than the fragment, so a fragment
                // kept on the back stack does not keep the request alive.
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = loginFragment.getViewLifecycleOwner();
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
                // Results go to PasswordLoginResultCallback, not the LoginResultCallback used by
                // WxLoginFragment; the error consumer keeps network or parsing failures from going
                // unhandled.
                subscribeProxy.subscribe(new PasswordLoginResultCallback(loginFragment), new LoginErrorCallback(loginFragment));
            }
        }
    }
}
