/*
 * A login screen fragment with phone and code inputs, a one-second countdown on the resend
 * control, and a third-party login path. A global broadcast, registered in onCreate, lazily builds
 * the IWXAPI client and registers the app with it. A local broadcast, registered in onCreateView,
 * carries a string extra. Two specific extra values produce an error dialog. Any other value is
 * sent to the account API's wxLogin, and the result goes to WxLoginResultCallback or
 * BindErrorCallback on the main thread. The main-thread handler runs both the countdown and the
 * delayed finish step, and resetCountdown and onDestroyView clear it.
 */
package app.login.ui;

import com.selrotro.lib.smart.assistant.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.common.util.CommonUtils;
import app.lifecycle.scope.event.owner.DestroyEventHolder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class WxLoginFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0x0;

    /**
     * Bound to the main looper, so every posted runnable, including the countdown, runs on the UI
     * thread and may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public EditText phoneInput;

    public EditText codeInput;

    public TextView countdownView;

    public Button submitButton;

    /**
     * Starting value of the countdown, restored by resetCountdown.
     */
    public int countdownSeconds = 120;

    public IWXAPI wxApi;

    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // After each decrement the view shows the value plus one. From 120, the first tick
            // shows "120" and the last shows "1" at 0. The next tick reaches -1 and resets instead
            // of rescheduling.
            countdownSeconds--;
            if (countdownSeconds < 0) {
                resetCountdown();
                return;
            }
            // The view fields are nulled in onDestroyView, so a tick must not assume the view
            // still exists.
            if (countdownView != null) {
                countdownView.setText(countdownSeconds + 1 + "");
            }
            handler.postDelayed(this, 1000);
        }
    };

    public final BroadcastReceiver appRegisterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The client may not exist yet, because it is only created on demand.
            ensureWxApi();
            wxApi.registerApp(StringDecoder.decode(new byte[]{}, ""));
        }
    };

    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or a missing extra becomes an empty string, so the comparisons and the
            // request map below never receive null.
            String action = intent == null ? null : intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            if (action == null) {
                action = "";
            }
            if (Intrinsics.areEqual(action, StringDecoder.decode(new byte[]{}, ""))) {
                UiHelper.dismissProgress(requireActivity());
                UiHelper.showConfirmDialog$default(
                        requireActivity(),
                        StringDecoder.decode(new byte[]{}, ""),
                        null,
                        null,
                        null,
                        14
                );
                return;
            }
            if (Intrinsics.areEqual(action, StringDecoder.decode(new byte[]{}, ""))) {
                UiHelper.dismissProgress(requireActivity());
                UiHelper.showConfirmDialog$default(
                        requireActivity(),
                        StringDecoder.decode(new byte[]{}, ""),
                        null,
                        null,
                        null,
                        14
                );
                return;
            }
            // Any other extra value is treated as the login payload and sent along with the app
            // name and Android ID from the session.
            UiHelper.showOrUpdateProgress(requireActivity(), StringDecoder.decode(new byte[]{}, ""));
            // The request runs on the IO scheduler and delivers on the main thread, because the
            // callbacks update UI.
            Observable wrappedRequest = (UserSession.getInstance(null).accountApi.wxLogin(MapsKt.mapOf(
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).appName),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), action),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).androidId)
            )).subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())).hide();
            // Bind the request to the view lifecycle so it is disposed when the view is destroyed
            Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
            com.uber.autodispose.ObservableSubscribeProxy subscribeProxy;
            if (untilEvent == null) {
                subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) CommonUtils.executeRequest(getViewLifecycleOwner().getLifecycle(),
                        app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, wrappedRequest);
            } else {
                // untilEvent was just set to ON_DESTROY, so this branch scopes the call to the
                // destroy event of the view lifecycle, not the fragment's.
                subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) CommonUtils.executeCall(getViewLifecycleOwner().getLifecycle(),
                        new DestroyEventHolder(untilEvent), wrappedRequest);
            }
            // Each callback holds this fragment, so results are handled by fragment code.
            subscribeProxy.subscribe(new WxLoginResultCallback(WxLoginFragment.this), new BindErrorCallback(WxLoginFragment.this));
        }
    };

    public final void ensureWxApi() {
        if (wxApi == null) {
            // The false argument turns off signature checking. Once created, the client is reused
            // until onDestroy unregisters it.
            wxApi = WXAPIFactory.createWXAPI(getContext(), StringDecoder.decode(new byte[]{}, ""), false);
        }
    }

    /**
     * The seven values are saved to the session before the next activity starts, so that activity
     * can read them. A ClassNotFoundException from the name lookup propagates to the caller.
     */
    public final void openTargetActivity(String username, String password, String token, String authText, String expireText, String userId, String extra) throws ClassNotFoundException {
        UserSession.getInstance(null).saveSession(username, password, token, authText, expireText, userId, extra);
        startActivity(new Intent(requireContext(), Class.forName(StringDecoder.decode(new byte[]{}, ""))));
        // This step is posted on the shared handler. If resetCountdown or onDestroyView runs
        // within the 200 ms, it is dropped along with the countdown.
        handler.postDelayed(new FinishActivityRunnable(WxLoginFragment.this), 200L);
    }

    public final void resetCountdown() {
        // Passing null removes every pending callback on the handler, not only the countdown
        // runnable.
        handler.removeCallbacksAndMessages(null);
        if (countdownView != null) {
            countdownView.setEnabled(true);
            countdownView.setText(StringDecoder.decode(new byte[]{}, ""));
        }
        countdownSeconds = 120;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the context for the fragment's whole lifetime, and paired with the
        // unregister in onDestroy.
        requireContext().registerReceiver(appRegisterReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, "")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered per view instance, and paired with the unregister in onDestroyView. A
        // recreated view re-registers here.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(actionReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, "")));
        return inflater.inflate(R.layout.bind_account_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireContext().unregisterReceiver(appRegisterReceiver);
        // unregisterApp is called only if ensureWxApi ever created the client.
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(actionReceiver);
        // Stopping the countdown here keeps it from running after its views are released.
        handler.removeCallbacksAndMessages(null);
        phoneInput = null;
        codeInput = null;
        countdownView = null;
        submitButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title)).setText(StringDecoder.decode(new byte[]{}, ""));
        Bundle defaultArguments = getArguments();
        // The back button only works when the fragment was given arguments.
        if (defaultArguments != null) {
            view.findViewById(R.id.back_button).setOnClickListener(new BackClickListener(WxLoginFragment.this));
        }
        if (defaultArguments == null) {
            // Visibility 4 is View.INVISIBLE. The button is hidden but keeps its layout space.
            view.findViewById(R.id.back_button).setVisibility(4);
        }
        codeInput = (EditText) view.findViewById(R.id.captcha_input);
        phoneInput = (EditText) view.findViewById(R.id.username_input);
        countdownView = (TextView) view.findViewById(R.id.countdown_view);
        // Each click listener receives this fragment, so tapping the countdown view triggers
        // fragment-side work.
        countdownView.setOnClickListener(new CaptchaSendClickListener(WxLoginFragment.this));
        view.findViewById(R.id.app_install_button).setOnClickListener(new OpenFragmentClickListener(WxLoginFragment.this));
        submitButton = (Button) view.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new SubmitClickListener(WxLoginFragment.this));
        view.findViewById(R.id.wx_login_entry).setOnClickListener(new WxLoginClickListener(WxLoginFragment.this));
    }
}
