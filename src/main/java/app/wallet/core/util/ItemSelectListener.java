package app.wallet.core.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * How the ID-number field shows what is typed: the check letter x of an ID number shows as X.
 */
public class ItemSelectListener extends ReplacementTransformationMethod {
    private static final char[] ORIGINAL = {'x'};
    private static final char[] REPLACEMENT = {'X'};

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
