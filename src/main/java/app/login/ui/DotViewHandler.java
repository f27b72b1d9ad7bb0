/*
 * Runs the password-reset request when the fragment's submit control is clicked. It reads the
 * phone, code and password inputs in that order. The first empty one shows a prompt dialog and
 * stops, so no request is sent. When all three are filled, it builds a query map from the session,
 * runs the reset call on an IO thread and delivers the result on the main thread. The subscription
 * is tied to the fragment's view lifecycle. MusicPlayerManager shows progress when the request
 * starts, CardInfo handles the response and ContextTask handles errors.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.common.util.CommonUtils;

import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class DotViewHandler implements View.OnClickListener {
    public final CodeCountdownFragment fragment;

    @Override
    public final void onClick(View view) {
        CodeCountdownFragment codeCountdownFragment = this.fragment;
        StringDecoder.decode(new byte[0], "");
        EditText phoneInput = codeCountdownFragment.phoneInput;
        // An uninitialized input is left null here and fails on first use
        if (phoneInput == null) {
            StringDecoder.decode(new byte[0], "");
            phoneInput = null;
        }
        // The phone is checked first. Later fields are read only after each earlier one is
        // non-empty.
        String phoneText = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phoneText)) {
            FragmentActivity activity = codeCountdownFragment.requireActivity();
            StringDecoder.decode(new byte[0], "");
            UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[0], ""), null, null, null, 14);
        } else {
            EditText codeInput = codeCountdownFragment.codeInput;
            if (codeInput == null) {
                StringDecoder.decode(new byte[0], "");
                codeInput = null;
            }
            String code = codeInput.getText().toString();
            if (TextUtils.isEmpty(code)) {
                FragmentActivity activity = codeCountdownFragment.requireActivity();
                StringDecoder.decode(new byte[0], "");
                UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[0], ""), null, null, null, 14);
            } else {
                EditText passwordInput = codeCountdownFragment.passwordInput;
                if (passwordInput == null) {
                    StringDecoder.decode(new byte[0], "");
                    passwordInput = null;
                }
                // The password input's text is held in a variable named name. It is sent under its
                // own key below.
                String name = passwordInput.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    FragmentActivity activity = codeCountdownFragment.requireActivity();
                    StringDecoder.decode(new byte[0], "");
                    UiHelper.showConfirmDialog$default(activity, StringDecoder.decode(new byte[0], ""), null, null, null, 14);
                } else {
                    UserSession instance = UserSession.getInstance(null);
                    // The session supplies the base query parameters. The three user values are
                    // added to that same map.
                    Map<String, String> queryParams = instance.getQueryParams(6);
                    String codeText = UserSession.accountKey;
                    // The cast requires getQueryParams to return a HashMap; any other Map type
                    // throws ClassCastException here.
                    HashMap<String, String> hashMap = (HashMap) queryParams;
                    // The phone number goes under the session's account key. The password and code
                    // go under two other keys.
                    hashMap.put(codeText, phoneText);
                    hashMap.put(StringDecoder.decode(new byte[0], ""), name);
                    hashMap.put(StringDecoder.decode(new byte[0], ""), code);
                    // The work runs on an IO thread, and results come back on the main thread so
                    // the consumers can safely touch dialogs. doOnSubscribe shows the progress
                    // dialog as soon as the subscription starts.
                    Observable request = instance.accountApi.resetPassword(queryParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new MusicPlayerManager(codeCountdownFragment));
                    // hide() wraps the request so callers downstream see a plain Observable rather
                    // than the chained operator.
                    Observable adapterClickListener = request.hide();
                    StringDecoder.decode(new byte[0], "");
                    LifecycleOwner viewLifecycleOwner = codeCountdownFragment.getViewLifecycleOwner();
                    StringDecoder.decode(new byte[0], "");
                    // The request is bound to the view lifecycle until ON_DESTROY
                    Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
                    com.uber.autodispose.ObservableSubscribeProxy proxy;
                    if (event == null) {
                        Object result = CommonUtils.executeRequest(viewLifecycleOwner.getLifecycle(),
                                app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, adapterClickListener);
                        StringDecoder.decode(new byte[0], "");
                        proxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
                    } else {
                        // The lifecycle and the ON_DESTROY event build a lifecycle-scoped wrapper.
                        // It is cast to a subscribe proxy that disposes the request when the view
                        // is destroyed.
                        Object result = CommonUtils.executeCall(viewLifecycleOwner.getLifecycle(),
                                new DestroyEventHolder(event), adapterClickListener);
                        StringDecoder.decode(new byte[0], "");
                        proxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
                    }
                    // Both outcomes close the progress dialog: CardInfo on a response and
                    // ContextTask on an error.
                    proxy.subscribe(new CardInfo(codeCountdownFragment), new ContextTask(codeCountdownFragment));
                }
            }
        }
    }

    /**
     * The fragment is the source of the three inputs and the host for every dialog and the
     * lifecycle.
     */
    public DotViewHandler(CodeCountdownFragment codeCountdownFragment) {
        this.fragment = codeCountdownFragment;
    }
}
