/*
 * Clickable span for the dialog description text. A click opens the help page through UiHelper
 * with the dialog's context, and the text is drawn in the given color without an underline.
 */
package app.security.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class PolicyLinkSpan extends ClickableSpan {
    public final PrivacyDialog dialog;
    public final int color;

    public PolicyLinkSpan(PrivacyDialog privacyDialog, int i) {
        this.dialog = privacyDialog;
        this.color = i;
    }

    @Override
    public void onClick(View view) {
        String defaultValue = StringDecoder.decode(new byte[]{}, "");
        Context context = this.dialog.getContext();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.openHelpPage(context);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        String defaultValue = StringDecoder.decode(new byte[]{}, "");
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
    }
}
