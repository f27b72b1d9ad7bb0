package app.module.feature.base.shared.common;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/** Sets a text on a view with one part of it in bold. */
public final class TextFormatter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void setStyledText(TextView view, String text, String emphasis) {
            SpannableString styled = new SpannableString(text);
            int start = text.indexOf(emphasis);
            if (start >= 0) {
                styled.setSpan(new StyleSpan(Typeface.BOLD), start, start + emphasis.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            view.setText(styled);
        }
    }
}
