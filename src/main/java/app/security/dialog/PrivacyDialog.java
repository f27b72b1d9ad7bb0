/*
 * AlertDialog that inflates its own layout and cannot be cancelled. Two click listeners each run
 * one stored callback and then clear both callbacks and dismiss the dialog. The description is
 * built from three string resources, and two fixed character ranges of it become clickable spans.
 * Those spans open web pages through UiHelper.
 */
package app.security.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import selbevia.obfuscator.StringDecoder;

/**
 * Non-cancelable dialog with two buttons and two clickable links in its description.
 */
public final class PrivacyDialog extends AlertDialog {

    /**
     * Both callbacks are set to null by whichever listener fires first, so at most one of them
     * runs per dialog.
     */
    public Function0<Unit> positiveCallback;
    public Function0<Unit> negativeCallback;

    public PrivacyDialog(
            Context context,
            Function0<Unit> positiveCallback,
            Function0<Unit> negativeCallback
    ) {
        // A theme id of 0 lets AlertDialog resolve the default alert dialog theme from the
        // context.
        super(context, 0);
        StringDecoder.decode(new byte[]{}, "");
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches do not close the dialog, so only the two wired views
        // dismiss it.
        setCancelable(false);
        setContentView(R.layout.dialog_version_update);


        // This view's listener invokes positiveCallback. The tv_agree listener below invokes
        // negativeCallback.
        View cancelButton = findViewById(R.id.iv_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new PrivacyDialogCancelListener(this));
        }

        View agreeButton = findViewById(R.id.tv_agree);
        if (agreeButton != null) {
            agreeButton.setOnClickListener(new PrivacyDialogClickListener(this));
        }

        final String title = getContext().getString(R.string.user_agreement);
        final String defaultValue1 = StringDecoder.decode(new byte[]{}, "");

        final String subTitle = getContext().getString(R.string.guide_privacy_title);
        final String defaultValue2 = StringDecoder.decode(new byte[]{}, "");

        // guide_privacy_desc must take two format arguments, which receive the agreement and
        // privacy titles.
        final String desc = getContext().getString(R.string.guide_privacy_desc, title, subTitle);
        final String defaultValue3 = StringDecoder.decode(new byte[]{}, "");

        final TextView descTv = (TextView) findViewById(R.id.tv_desc);
        if (descTv != null) {
            final SpannableString spanString = new SpannableString(desc);
            Context context = getContext();
            int color = ContextCompat.getColor(context, R.color.background_125);

            // The offsets 64–74 and 75–85 are fixed positions in the formatted desc, not searches
            // for the title text. If a translation moves the titles, the spans cover other
            // characters. If desc is shorter than 85 characters, setSpan throws
            // IndexOutOfBoundsException.
            spanString.setSpan(
                    new AgreementLinkSpan(this, color),
                    64, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spanString.setSpan(
                    new PolicyLinkSpan(this, color),
                    75, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            descTv.setText(spanString);
            // Without LinkMovementMethod the TextView does not deliver touches to the
            // ClickableSpans.
            descTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


}
