/*
 * Input filter that strips each character listed in its array from new input and keeps the rest in
 * order. If none of the listed characters occurs, it returns null, which makes Android accept the
 * input unchanged. Otherwise it copies the runs of kept characters into a builder that replaces
 * the input.
 */
package app.invoice.listener;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class CharRemovalFilter implements InputFilter {

    public final char[] chars;

    public CharRemovalFilter(char[] chars) {
        this.chars = chars;
    }

    /**
     * With no characters the scan below never matches, so this filter always returns null and lets
     * all input through.
     */
    public static CharRemovalFilter createEmpty() {
        return new CharRemovalFilter(new char[]{});
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {

        String str = source.toString();

        // if source does not contain any of those characters, there is
        // no need to remove them
        boolean contains = false;
        for (char c : chars) {
            if (str.indexOf(c) >= 0) {
                contains = true;
                break;
            }
        }
        if (!contains) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // last marks where the current run of kept characters begins. Example: chars {'-'}, source
        // "a-b", start 0, end 3: at i=1 "a" is appended and last becomes 2, then the tail "b" is
        // appended, giving "ab".
        int last = start;
        int i = start;

        while (i < end) {

            char c = source.charAt(i);
            boolean remove = false;

            for (char e : chars) {
                if (e == c) {
                    remove = true;
                    break;
                }
            }

            if (remove) {

                // append source[last..i)
                if (i != last) {
                    builder.append(source.subSequence(last, i));
                }

                last = i + 1;
            }

            ++i;
        }

        if (last < end) {
            builder.append(source.subSequence(last, end));
        }

        // If every character was removed, the builder is empty and the input is dropped.
        return builder;

    }
}
