/*
 * Input filter for the add-invoice screen that drops characters outside the accepted ranges from
 * new input and shows a short toast on the activity for each one it rejects. Accepted characters
 * are copied in order into a buffer. When the source carries spans, they are copied from the start
 * of the source, over the buffer's length, onto a SpannableString so styling survives. Otherwise
 * the plain buffer is returned.
 */
package app.invoice.listener;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import selbevia.obfuscator.StringDecoder;

public class InvalidCharFilter implements InputFilter {

    public final AddMyInvoiceActivity activity;

    public InvalidCharFilter(AddMyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {

        StringBuffer buffer = new StringBuffer();

        for (int i = start; i < end; i++) {

            // Each char is one UTF-16 unit. Example: 0x1F is below 0x20 and outside the later
            // ranges, so it is rejected, while 'A' (0x41) falls in the first range and is kept.
            char codePoint = source.charAt(i);
            // characters outside the accepted ranges (control characters, surrogates of emoji, ...)
            // are rejected; the character following a rejected one is skipped as well
            boolean invalid = codePoint != 0x0 && codePoint != 0x9 && codePoint != 0xA && codePoint != 0xD
                    && (codePoint < 0x20 || codePoint > 0xD7FF)
                    && (codePoint < 0xE000 || codePoint > 0xFFFD)
                    && (codePoint < 0x10000 || codePoint > 0x10FFFF);
            if (invalid) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{

                },""), Toast.LENGTH_SHORT).show();
                ++i;
            } else {
                buffer.append(codePoint);
            }
        }

        // Unlike a null result, any returned object replaces the typed text, even when every
        // character was kept.
        if (source instanceof Spanned) {
            SpannableString string = new SpannableString(buffer);
            TextUtils.copySpansFrom((Spanned) source, start, start + buffer.length(), null, string, 0);
            return string;
        }

        return buffer;
    }
}
