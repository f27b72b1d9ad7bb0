package app.client.core.util;

import android.text.method.ReplacementTransformationMethod;

/** Shows the letters of a car number as capitals, the form the number is sent in. */
public class MaskTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] ORIGINAL = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] REPLACEMENT = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
