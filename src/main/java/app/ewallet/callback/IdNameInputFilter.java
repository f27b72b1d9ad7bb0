package app.ewallet.callback;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.ewallet.IDCertActivity;

import selbevia.obfuscator.StringDecoder;

public class IdNameInputFilter implements InputFilter {

    public final IDCertActivity activity;

    public IdNameInputFilter(IDCertActivity activity) {
        this.activity = activity;
    }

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
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            } else {
                buffer.append(codePoint);
            }
        }
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(buffer);
            TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
            return sp;
        } else {
            return buffer;
        }
    }
}
