package app.client.core.callback;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * A name field's filter: characters outside the ranges a name may hold (control characters, the surrogates of emoji)
 * are dropped, and the one after a dropped one with it. The older open-wallet page uses it as it is; the ID check's
 * IdNameInputFilter also tells the user of each dropped character.
 */
public class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuffer buffer = new StringBuffer();
        for (int i = start; i < end; i++) {
            char codePoint = source.charAt(i);
            // characters outside the allowed ranges (e.g. emoji surrogates) are rejected
            if (codePoint != '\0' && codePoint != '\t' && codePoint != '\n' && codePoint != '\r'
                    && (codePoint < ' ' || codePoint > '\ud7ff') && (codePoint < '\ue000' || codePoint > '\ufffd')
                    && (codePoint < 65536 || codePoint > 1114111)) {
                i++;
                onRejected();
            } else {
                buffer.append(codePoint);
            }
        }
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(buffer);
            TextUtils.copySpansFrom((Spanned) source, start, start + buffer.length(), null, sp, 0);
            return sp;
        } else {
            return buffer;
        }
    }

    /** A character was dropped. */
    public void onRejected() {
    }
}
