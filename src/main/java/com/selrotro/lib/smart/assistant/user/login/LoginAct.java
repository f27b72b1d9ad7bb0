/*
 * Runs a one-tap phone-number login screen and falls back to a fragment login page when that
 * fails. onCreate calls startVerify, which configures the verify helper's page and custom layout
 * and asks for a token. The helper answers through onTokenSuccess or onTokenFailed. A matching
 * success code sends the token into a login flow tied to the activity's lifecycle. A failure tears
 * the helper down and either finishes the activity or swaps in WxLoginFragment, whose back-stack
 * entry lets onBackPressed restart verification.
 */
package com.selrotro.lib.smart.assistant.user.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.Objects;

import base.DataPair;
import runtime.jvm.internal.StringUtils2;

import support.ui.activity.BaseActivity;
import support.core.content.ColorPalette;
import core.ext.scope.ViewTinter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dispatch.UiHelper;
import app.login.ui.LoginCoroutine;
import app.login.ui.LoginErrorLambda;
import app.login.ui.WxLoginFragment;
import app.login.ui.api.LoginContinuation;
import app.login.ui.api.LoginServiceHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.coroutines.flow.CatchFlow;

import selbevia.obfuscator.StringDecoder;

public final class LoginAct extends BaseActivity implements UMTokenResultListener {
    public UMVerifyHelper verifyHelper;
    public TextView phoneView;
    /**
     * True only while the fallback fragment, added to the back stack in onTokenFailed, is showing.
     */
    public boolean inFallbackPage;
    public View codeView;
    public View agreementView;

    @Override
    public void onBackPressed() {
        // A count of exactly one means the pop about to happen removes the fallback fragment and
        // leaves an empty content view.
        if (this.inFallbackPage
                && this.getSupportFragmentManager().getBackStackEntryCount() == 1
        ) {
            this.inFallbackPage = false;
            // Posting defers the restart until after super.onBackPressed has popped the fragment,
            // so verification starts on a cleared screen.
            this.getWindow().getDecorView().post(() -> launchVerify(this));
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.setContentView(R.layout.act_login);
        this.codeView = this.findViewById(R.id.v_code);
        this.agreementView = this.findViewById(R.id.tv_agreement);
        this.agreementView.setVisibility(View.VISIBLE);

        this.startVerify();
    }

    /**
     * Each call gets the helper with this activity as the token listener, then replaces its UI
     * config and custom layout before requesting a token. This makes it safe to call again after
     * onTokenFailed has torn the helper down.
     */
    private final void startVerify() {
        this.verifyHelper = UMVerifyHelper.getInstance(
                this.getApplication(),
                this
        );
        this.verifyHelper.setAuthSDKInfo(StringDecoder.decode(new byte[]{}, ""));
        Object palette = ColorPalette.INSTANCE;
        this.verifyHelper.setAuthUIConfig(
                new UMAuthUIConfig.Builder()
                        .setLightColor(true)
                        .setNavHidden(true)
                        .setLogBtnBackgroundDrawable(this.getDrawable(
                                R.drawable.selector_btn
                        ))
                        .setSwitchAccText(StringDecoder.decode(new byte[]{}, ""))
                        .setSwitchAccTextColor(0xFF000000)
                        .setSwitchAccTextSizeDp(20)
                        .setAppPrivacyColor(0xFF888888, 0xFF000000)
                        .setPrivacyState(false)
                        .setVendorPrivacyPrefix(StringDecoder.decode(new byte[]{}, ""))
                        .setVendorPrivacySuffix(StringDecoder.decode(new byte[]{}, ""))
                        .setUncheckedImgDrawable(this.getDrawable(R.drawable.checkbox_uncheck))
                        .setCheckedImgDrawable(this.getDrawable(R.drawable.checkbox_check))
                        .setWebViewStatusBarColor(this.getColor(2131099688))
                        .setWebNavColor(this.getColor(2131099688))
                        .setPageBackgroundDrawable(new ColorDrawable(Color.parseColor(
                                StringDecoder.decode(new byte[]{}, "")
                        )))
                        .create()
        );
        // Registers a custom layout on the helper's page. When it is inflated, its phone TextView
        // is stored in phoneView.
        this.verifyHelper.addAuthRegisterXmlConfig(
                new UMAuthRegisterXmlConfig.Builder()
                        .setLayout(
                                R.layout.item_auth_ps_mobile,
                                new UMAbstractPnsViewDelegate() {
                                    @Override
                                    public void onViewCreated(View view) {
                                        LoginAct.this.phoneView = (TextView) Objects.requireNonNull(
                                                findViewById(R.id.tv_phone)
                                        );
                                    }
                                }
                        ).build()
        );
        // Requests the login token with a 5000 timeout. The result arrives asynchronously in
        // onTokenSuccess or onTokenFailed.
        this.verifyHelper.getLoginToken(this.getApplication(), 5000);
    }

    // Entry point used by the deferred restart in onBackPressed.
    public static void launchVerify(LoginAct act) {
        act.startVerify();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // verifyHelper is cleared before the helper is shut down, so any callback that arrives
        // during shutdown sees null and skips its calls.
        if (this.verifyHelper != null) {
            UMVerifyHelper helper = this.verifyHelper;
            this.verifyHelper = null;
            this.phoneView = null;
            helper.quitLoginPage();
            helper.setAuthListener(null);
            helper.removeAuthRegisterXmlConfig();
        }
    }

    @Override
    public void onTokenSuccess(String json) {
        // The null check covers callbacks that arrive after onDestroy or onTokenFailed has already
        // cleared the helper.
        if (this.verifyHelper != null) {
            this.verifyHelper.hideLoginLoading();
        }
        UMTokenRet tokenRet = UMTokenRet.fromJson(json);
        String code = tokenRet.getCode();
        if (StringUtils2.areEqual(code, StringDecoder.decode(new byte[]{}, ""))) {
            String token = tokenRet.getToken();
            // Runs the token login in the activity's lifecycle scope.
            LoginServiceHolder holder = new LoginServiceHolder();
            // The flow runs the login request with the token, passes each emission to
            // LoginCoroutine, and routes exceptions to LoginErrorLambda. launchIn on the lifecycle
            // scope cancels it when the activity is destroyed.
            LoginContinuation request = new LoginContinuation(holder, token, null);
            Flow flow = FlowKt.flow(request);
            LoginCoroutine hook = new LoginCoroutine(this, null);
            Flow hooked = FlowKt.onEach(flow, hook);
            LoginErrorLambda errorHandler = new LoginErrorLambda(this, null);
            Flow guarded = new CatchFlow(hooked, errorHandler);
            FlowKt.launchIn(guarded, LifecycleOwnerKt.getLifecycleScope(this));
            return;
        }
        // A second result code only empties the content view and leaves the helper running.
        if (StringUtils2.areEqual(code, StringDecoder.decode(new byte[]{}, ""))) {
            ((ViewGroup) this.findViewById(android.R.id.content)).removeAllViews();
        }
    }

    @Override
    public void onTokenFailed(String json) {
        if (this.verifyHelper != null) {
            this.verifyHelper.hideLoginLoading();
        }
        // The helper is shut down on every failure before the code is checked, so a later restart
        // must go through startVerify again.
        if (this.verifyHelper != null) {
            UMVerifyHelper helper = this.verifyHelper;
            this.verifyHelper = null;
            this.phoneView = null;
            helper.quitLoginPage();
            helper.setAuthListener(null);
            helper.removeAuthRegisterXmlConfig();
        }
        UMTokenRet tokenRet = UMTokenRet.fromJson(json);
        // This code ends the screen entirely, with no fallback page.
        if (StringUtils2.areEqual(tokenRet.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            this.finish();
            return;
        }

        ((ViewGroup) this.findViewById(android.R.id.content)).removeAllViews();

        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        UiHelper.applyThemeAttributes(transaction);

        // Reordering lets the fragment manager optimise the replace together with any back-stack
        // changes in this transaction.
        transaction.setReorderingAllowed(true);

        WxLoginFragment fragment = new WxLoginFragment();
        transaction.replace(
                android.R.id.content, fragment, null
        );

        // Only this code marks the page as a fallback, passes the boolean argument, and records a
        // back-stack entry. Other codes replace the content with no way back to verification.
        if (StringUtils2.areEqual(
                tokenRet.getCode(), StringDecoder.decode(new byte[]{}, "")
        )) {
            this.inFallbackPage = true;

            DataPair[] pairs = new DataPair[1];
            pairs[0] = new DataPair<>(StringDecoder.decode(new byte[]{}, ""), Boolean.TRUE);
            fragment.setArguments(ViewTinter.toBundle(pairs));

            // Without this entry, back would finish the activity instead of reaching
            // onBackPressed's restart branch.
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }
}
