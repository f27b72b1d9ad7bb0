/*
 * Shows a screen with a back button, a tappable agreement checkbox and a text in which two
 * character ranges act as links. Each checkbox tap flips the agreed flag and picks the checked or
 * unchecked image. The links only show short toasts and are drawn in the link color without an
 * underline.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.selrotro.lib.smart.assistant.R;

import support.ui.activity.BaseActivity;
import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsBindAct extends BaseActivity {
    /**
     * Starts false, so the first tap sets it true and shows the checked image; only onAgreeClick
     * reads or changes it.
     */
    public boolean agreed;

    public static final void onAgreeClick(DiscountsBindAct act, ImageView checkView, View view) {
        // The image follows the old value: a tap on an unchecked box (false before) sets agreed to
        // true and shows checkbox_check, and the next tap reverses both.
        boolean wasAgreed = act.agreed;
        act.agreed = !wasAgreed;
        if (!wasAgreed) {
            checkView.setImageResource(R.drawable.checkbox_check);
        } else {
            checkView.setImageResource(R.drawable.checkbox_uncheck);
        }
    }

    public static final void onBackClick(DiscountsBindAct act, View view) {
        act.finish();
    }

    /**
     * Attaches two clickable spans over [firstStart, firstEnd) and [secondStart, secondEnd) and
     * returns the same builder; both ranges must lie within the builder's length, or setSpan
     * throws IndexOutOfBoundsException.
     */
    public final SpannableStringBuilder applyLinkSpans(SpannableStringBuilder builder, int firstStart, int firstEnd, int secondStart, int secondEnd) {
        ClickableSpan firstLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DiscountsBindAct.this, StringDecoder.decrypt(new byte[]{}, ""), 0).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's click handling but drops the default underline and replaces the
                // link color with R.color.link.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(DiscountsBindAct.this.getApplicationContext(), R.color.link));
            }
        };
        ClickableSpan secondLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DiscountsBindAct.this, StringDecoder.decrypt(new byte[]{}, ""), 0).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(DiscountsBindAct.this.getApplicationContext(), R.color.link));
            }
        };
        // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a link
        // range does not become part of that link.
        builder.setSpan(firstLink, firstStart, firstEnd, 33);
        builder.setSpan(secondLink, secondStart, secondEnd, 33);
        return builder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_discounts_bind);
        DiscountsBindAct act = this;
        ((ImageView) findViewById(R.id.bind_back_button)).setOnClickListener(view -> onBackClick(act, view));
        ImageView checkView = (ImageView) findViewById(R.id.agree_check);
        checkView.setOnClickListener(view -> onAgreeClick(act, checkView, view));
        TextView agreementText = (TextView) findViewById(R.id.agreement_text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringDecoder.decrypt(new byte[]{}, ""));
        // Character ranges of the two links inside the agreement text
        SpannableStringBuilder spanned = applyLinkSpans(builder, 7, 23, 24, 34);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // the toasts would never appear.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spanned);
        agreementText.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.highlight));
    }
}
