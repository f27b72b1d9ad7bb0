/*
 * Drops any inserted text in which the decoded regular expression finds a match. Returning ""
 * discards the insertion, and returning null keeps it unchanged. The activity argument is not
 * stored.
 */
package app.ewallet.callback;

import android.text.InputFilter;
import android.text.Spanned;

import com.mellavan.mssclient.ewallet.IDCertActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import selbevia.obfuscator.StringDecoder;

public class PatternInputFilter implements InputFilter {

    public PatternInputFilter(IDCertActivity activity) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        // The pattern is recompiled on every edit.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, ""));
        Matcher matcher = pattern.matcher(source.toString());
        if (matcher.find()) {
            return "";
        } else {
            return null;
        }
    }
}
