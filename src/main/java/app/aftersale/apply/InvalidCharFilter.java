/*
 * Input filter for a text field on the after-sale screen that strips characters outside the
 * accepted ranges and shows a toast for each one removed. Android calls filter with the inserted
 * range source[start, end). The filter always returns a replacement built from the kept
 * characters, and it keeps the source's spans when the source has them.
 */
package app.aftersale.apply;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import java.util.Objects;

import app.location.gps.ConfigHolder;

import selbevia.obfuscator.StringDecoder;

public class InvalidCharFilter implements InputFilter {
    public final EW_ApplyAfterSaleActivity activity;

    public InvalidCharFilter(EW_ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        ConfigHolder config = ConfigHolder.instance;
        String logText = StringDecoder.decode(new byte[]{}, "") + source;
        Objects.requireNonNull(config);

        StringBuffer sb = new StringBuffer();
        for (int i = start; i < end; i++) {
            char codePoint = source.charAt(i);
            ConfigHolder charConfig = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(charConfig);
            Objects.requireNonNull(activity);

            // Characters outside the XML character ranges (surrogates such as emoji included) are rejected
            boolean isInvalidChar = codePoint != '\0' && codePoint != '\t' && codePoint != '\n' && codePoint != '\r'
                    && (codePoint < ' ' || codePoint > '\ud7ff') && (codePoint < '\ue000' || codePoint > '\ufffd')
                    && (codePoint < 65536 || codePoint > 1114111);
            // Example: an emoji arrives as the pair D83D DE00. D83D lies above D7FF and below
            // E000, so it is rejected with a toast, and the i++ below also drops DE00. A plain
            // letter or a tab is appended unchanged.
            if (isInvalidChar) {
                Toast.makeText(activity,
                        StringDecoder.decode(new byte[]{}, ""),
                        Toast.LENGTH_SHORT).show();

                // Skip the following char as well (second half of a surrogate pair)
                i++;
            } else {
                sb.append(codePoint);
            }
        }

        // Spans from the first sb.length() positions of the source range are copied onto the
        // filtered text, so styled input stays styled.
        if (source instanceof Spanned) {
            Spanned spanned = (Spanned) source;
            SpannableString ret = new SpannableString(sb);
            TextUtils.copySpansFrom(spanned, start, start + sb.length(), null, ret, 0);
            return ret;
        } else {
            return sb;
        }
    }
}
