/*
 * Collects two text inputs and, once the agreement box is ticked and both values pass
 * InputValidator, posts them with the session's user id and token as a form to a decoded URL. The
 * agreed flag is flipped by the check icon and gates every submit. The submit button is disabled
 * on each tap and re-enabled on every path that ends without a successful reply. postApplication
 * runs the request asynchronously; a bean whose state matches the decoded success code and that
 * carries a result opens DiscountsCardAct, and any other reply or a network failure shows a
 * MessageDialog.
 */
package com.selrotro.lib.smart.assistant.discounts;

import app.module.feature.base.shared.common.InputValidator;
import com.selrotro.lib.smart.assistant.R;
import app.user.session.UserSession;

import support.ui.activity.BaseActivity;
import ui.base.activity.MessageDialog;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.common.agreement.AgreementAct;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsCardApplyAct extends BaseActivity {
    /**
     * findViewById returns null when the layout has no matching id, which is why every use of
     * these views is null-checked.
     */
    public EditText primaryInput;
    public EditText secondaryInput;
    public ImageView checkIcon;
    public TextView submitButton;
    /**
     * A single client serves the activity, and each submit creates a new Call on it.
     */
    public OkHttpClient httpClient = new OkHttpClient();
    public final String logTag = StringDecoder.decode(new byte[]{}, "");
    /**
     * Starts false and is not written to the Bundle, so a recreated activity starts unticked
     * again.
     */
    public boolean agreed;

    /**
     * Chooses the ticked or unticked drawable from the flag; with no icon view it does nothing.
     */
    public final void updateCheckIcon(boolean isAgreed) {
        if (isAgreed) {
            if (checkIcon != null)
                checkIcon.setImageResource(R.drawable.checkbox_check);
        } else if (checkIcon != null)
            checkIcon.setImageResource(R.drawable.checkbox_uncheck);
    }

    /**
     * Makes characters 6 to 13 clickable, since the end index 14 is exclusive, and returns the
     * same builder it was given. The text must be at least 14 characters long, or setSpan throws
     * IndexOutOfBoundsException.
     */
    public final SpannableStringBuilder addAgreementLink(SpannableStringBuilder agreementText) {
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                StringDecoder.decode(new byte[]{}, "");
                // Opens the agreement screen, passing the int 0 under a decoded extra key.
                Intent intent = new Intent(DiscountsCardApplyAct.this, AgreementAct.class)
                        .putExtra(StringDecoder.decode(new byte[]{}, ""), 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                StringDecoder.decode(new byte[]{}, "");
                // The default link paint is applied first and then overridden: no underline, fake
                // bold, and the link colour.
                super.updateDrawState(tp);
                tp.setUnderlineText(false);
                tp.setFakeBoldText(true);
                tp.setColor(ContextCompat.getColor(DiscountsCardApplyAct.this.getApplicationContext(), R.color.link));
            }
        }, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return agreementText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.discounts_card_apply);
        primaryInput = findViewById(R.id.primary_input);
        secondaryInput = findViewById(R.id.secondary_input);
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(v -> finish());

        checkIcon = findViewById(R.id.agree_check);
        if (checkIcon != null)
            checkIcon.setOnClickListener(v -> {
                // Flips the flag and redraws the icon right away so the tick always matches the
                // state that submit checks.
                agreed = !agreed;
                updateCheckIcon(agreed);
            });
        TextView agreementTip = findViewById(R.id.agreement_tip);
        SpannableStringBuilder agreementText = new SpannableStringBuilder();
        // The appended text must be at least 14 characters so the span range in addAgreementLink
        // fits.
        agreementText.append(StringDecoder.decode(new byte[]{}, ""));
        agreementText = addAgreementLink(agreementText);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        agreementTip.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTip.setText(agreementText);
        agreementTip.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.highlight));
        submitButton = findViewById(R.id.submit_button);
        if (submitButton != null)
            submitButton.setOnClickListener(v -> {
                // Disabled first to block double submits. Each branch that stops here re-enables
                // it, while a sent request leaves it disabled until the callback runs.
                if (submitButton != null)
                    submitButton.setEnabled(false);
                if (agreed) {
                    // When a view is null, String.valueOf returns the text "null", which is then
                    // passed to the validator.
                    String primary = String.valueOf(primaryInput != null ? primaryInput.getText() : null);
                    String secondary = String.valueOf(secondaryInput != null ? secondaryInput.getText() : null);
                    // The primary value is checked first, so when both are invalid only the
                    // primary field shows an error.
                    if (InputValidator.isValidPrimary(primary)) {
                        if (InputValidator.isValidSecondary(secondary)) {
                            postApplication(primary, secondary);
                        } else {
                            if (secondaryInput != null)
                                secondaryInput.setError(StringDecoder.decode(new byte[]{}, ""));
                            if (submitButton != null)
                                submitButton.setEnabled(true);
                        }
                    } else {
                        if (primaryInput != null)
                            primaryInput.setError(StringDecoder.decode(new byte[]{}, ""));
                        if (submitButton != null)
                            submitButton.setEnabled(true);
                    }
                } else {
                    // Without agreement, the agreement text shakes to draw attention, and nothing
                    // is sent.
                    agreementTip.startAnimation(AnimationUtils.loadAnimation(DiscountsCardApplyAct.this, R.anim.agreement_shake));
                    if (submitButton != null)
                        submitButton.setEnabled(true);
                }
            });
        // Syncs the icon with the initial flag value, which is false.
        updateCheckIcon(agreed);
    }

    /**
     * Receives the primary and secondary inputs, in that order, despite its parameter names.
     * enqueue returns at once, and the reply comes back on an OkHttp worker thread.
     */
    public final void postApplication(String identityId, String applyPeriod) {
        FormBody rb = new FormBody.Builder()
                .add(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getUserId())
                .add(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).token)
                .add(StringDecoder.decode(new byte[]{}, ""), identityId)
                .add(StringDecoder.decode(new byte[]{}, ""), applyPeriod).build();
        Request request = new Request.Builder()
                .url(StringDecoder.decode(new byte[]{}, ""))
                .post(rb).build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                if (e != null)
                    e.printStackTrace();
                // View and dialog work is posted back to the main thread because this callback
                // runs off it.
                runOnUiThread(() -> {
                    if (submitButton != null)
                        submitButton.setEnabled(true);
                    new MessageDialog.Builder(DiscountsCardApplyAct.this)
                            .setTitle(StringDecoder.decode(new byte[]{}, ""))
                            .setMessage(StringDecoder.decode(new byte[]{}, ""))
                            .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), null)
                            .create().show();
                });
            }

            @Override
            public void onResponse(Call call,
                                   Response response) throws IOException {
                // The body can be read only once. A missing body gives null, which Gson turns into
                // a null bean, so it takes the error path.
                String info = response != null && response.body() != null ?
                        response.body().string() : null;
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), info);
                DiscountsBean result = new Gson().fromJson(info, DiscountsBean.class);
                String successCode = StringDecoder.decode(new byte[]{}, "");
                // Success needs all three: a parsed bean, a state equal to the decoded code
                // (areEqual is null-safe), and a non-null result.
                if (result == null ||
                        !Intrinsics.areEqual(result.getState(), successCode) ||
                        result.getResult() == null) {
                    runOnUiThread(() -> {
                        if (submitButton != null)
                            submitButton.setEnabled(true);
                        new MessageDialog.Builder(DiscountsCardApplyAct.this)
                                .setTitle(StringDecoder.decode(new byte[]{}, ""))
                                .setMessage(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), result == null ? null : result.getMessage()))
                                .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), null)
                                .create().show();
                    });
                } else {
                    Intent intent = new Intent(DiscountsCardApplyAct.this, DiscountsCardAct.class);
                    // The result is handed on under a decoded key, and finish removes this form
                    // from the back stack.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), result.getResult());
                    startActivity(intent);
                    finish();
                }

                // Status summary; built but not used further.
                if (result != null) {
                    String summary = StringDecoder.decode(new byte[]{}, "") + result.getState() +
                            StringDecoder.decode(new byte[]{}, "") + result.getMessage();
                }
            }
        });
    }

}
