package app.wallet.core.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * How an ID-number field shows what is typed: as asterisks (the digits and the check letter X).
 */
public class ItemSelectListener extends ReplacementTransformationMethod {
    private static final char[] ORIGINAL = "0123456789Xx".toCharArray();
    private static final char[] REPLACEMENT = "************".toCharArray();

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
