/*
 * Reformats the card-number text after each edit so the digits sit in groups of four, and puts the
 * cursor back where the user was typing. onTextChanged rewrites the whole text through
 * owner.inputView.setText. selfChanging is cleared around that call, so the change it triggers
 * returns early instead of formatting again. beforeTextChanged flags a single deleted space, so
 * the following onTextChanged also removes the digit before it.
 */
package app.payment.cardform.fields;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 格式化 number: 每4位以空格分开
 */
public final class CardNumberFormatWatcher implements TextWatcher {
    public int tp;
    final public CardNumberField owner;
    public boolean selfChanging;
    public boolean spaceDeleted;

    public CardNumberFormatWatcher(final CardNumberField owner) {
        this.owner = owner;
        selfChanging = true;
        spaceDeleted = false;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
        if (count == 1 && after == 0 && ' ' == s.charAt(start)) {
            // 删除应该删除的空格
            spaceDeleted = true;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, final int start, final int before,
                              final int count) {
        if (!selfChanging) {
            return;
        }

        // 光标在原文本中的位置
        final int target;
        // Example: in "1234 5" with the cursor after the space, backspace gives s "12345" and
        // start 4. The digit at index 3 is dropped, giving "1235", and target 3 places the cursor
        // after "123".
        if (spaceDeleted) {
            CharSequence s1 = s.subSequence(0, start - 1);
            if (start < s.length()) {
                s = s1.toString() + s.subSequence(start, s.length());
            } else {
                s = s1;
            }
            spaceDeleted = false;
            selfChanging = false;

            target = start + count - 1;
        } else {
            selfChanging = false;
            target = start + count;
        }

        final StringBuffer n = new StringBuffer();
        final int len = s.length();
        int charCount = 0;
        for (int i = 0; i < len; i++) {
            final char c = s.charAt(i);
            if (c != ' ') {
                charCount++;
                // A space goes in before the 5th, 9th, 13th and later digits, since charCount & 3
                // equals 1 for those counts past the first.
                if (i != 0 && (charCount & 3) == 1) {
                    n.append(' ');
                }
            }

            if (i == target) {
                tp = n.length();
            }

            if (c != ' ') {
                n.append(c);
            }
        }

        if (target == len) {
            tp = n.length();
        }
        // 卡号不会超过23位(19位卡号+4空格)
        final String formatted = n.toString();

        owner.inputView.setText(formatted);
        owner.inputView.setSelection(tp > 23 ? 23 : tp);
        selfChanging = true;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // nothing need to do
    }
}
