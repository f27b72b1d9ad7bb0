/*
 * Handles a click on a VerifyCodeFragment2 screen. It reads the phone field, and if the field is
 * empty a dialog is shown and nothing is sent. Otherwise it builds a three-entry map from the
 * phone and the session's appName, calls the account API's wxCaptchaBind on the io scheduler and
 * observes on the main thread. TextDisableCallback runs when the subscription starts, and the
 * subscription ends at the view's ON_DESTROY. A result goes to SmsSendCallback and an error goes
 * to ErrorConsumer.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.Pair;

import app.common.util.CommonUtils;
import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

/**
 * RequestClickListener - Validates the phone input and sends the request built from it.
 */
public final class RequestClickListener implements View.OnClickListener {
    public final VerifyCodeFragment2 fragment;

    public RequestClickListener(VerifyCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment2 frag = this.fragment;
        StringDecoder.decode(new byte[]{}, "");

        // Get phone input
        EditText inputView = frag.phoneInput;
        if (inputView == null) {
            StringDecoder.decode(new byte[]{}, "");
            inputView = null;
        }
        String phone = inputView.getText().toString();
        // Only zero-length text is rejected, so whitespace-only input is sent as typed.
        if (TextUtils.isEmpty(phone)) {
            FragmentActivity activity = frag.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            String toast = StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(activity, toast, null, null, null, 14);
            return;
        }

        // Build API parameters
        UserSession session = UserSession.getInstance(null);

        // The array length must match the three slots filled below. An unfilled slot would reach
        // mutableMapOf as null.
        Pair[] params = new Pair[3];
        String phoneKey = StringDecoder.decode(new byte[]{}, "");
        params[0] = new Pair<>(phoneKey, phone);

        String firstAppKey = StringDecoder.decode(new byte[]{}, "");
        UserSession ctx2 = UserSession.getInstance(null);
        String firstAppName = ctx2.appName;
        // Both app entries carry the same appName value, read from the session singleton, under
        // two different keys.
        params[1] = new Pair<>(firstAppKey, firstAppName);

        String secondAppKey = StringDecoder.decode(new byte[]{}, "");
        UserSession ctx3 = UserSession.getInstance(null);
        String secondAppName = ctx3.appName;
        params[2] = new Pair<>(secondAppKey, secondAppName);

        // mutableMapOf builds a LinkedHashMap in array order. If two decoded keys were equal, the
        // later pair's value would win.
        Map<String, String> queries = kotlin.collections.MapsKt.mutableMapOf(params);

        // Chain API call with response handling
        Observable promise = session.accountApi
            .wxCaptchaBind(queries)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new TextDisableCallback(frag));

        // hide() gives the lifecycle helper a plain Observable, so the operators above stay
        // concealed downstream.
        Observable retryCall = promise.hide();
        StringDecoder.decode(new byte[]{}, "");
        LifecycleOwner lifecycleOwner = frag.getViewLifecycleOwner();
        StringDecoder.decode(new byte[]{}, "");

        Lifecycle.Event runningState = Lifecycle.Event.ON_DESTROY;
        com.uber.autodispose.ObservableSubscribeProxy result;
        if (runningState == null) {
            result = (com.uber.autodispose.ObservableSubscribeProxy) CommonUtils.executeRequest(lifecycleOwner.getLifecycle(),
                    app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, retryCall);
            StringDecoder.decode(new byte[]{}, "");
        } else {
            // The DestroyEventHolder with ON_DESTROY makes the helper dispose the request when the
            // view lifecycle is destroyed.
            result = (com.uber.autodispose.ObservableSubscribeProxy) CommonUtils.executeCall(lifecycleOwner.getLifecycle(),
                    new DestroyEventHolder(runningState), retryCall);
            StringDecoder.decode(new byte[]{}, "");
        }

        // TextDisableCallback runs on this subscribing main thread. doOnSubscribe fires at
        // subscribe time even though it comes after observeOn, and this happens before subscribeOn
        // moves the call to io.
        result.subscribe(new SmsSendCallback(frag), new ErrorConsumer(frag));
    }
}
