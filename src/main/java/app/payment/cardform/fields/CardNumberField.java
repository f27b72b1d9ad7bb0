/*
 * Card-number input field. The constructor attaches CardNumberFormatWatcher for four-digit
 * grouping, caps the text at 23 characters and loads regex rules from the JSON "regex" array.
 * isValid works on the space-free digits from getValue. The first rule whose pattern matches picks
 * either a 13–19 length check or a Luhn check on its prefix plus the number; with no matching rule
 * it falls back to Luhn on 13–19 digits. Read-only fields always pass.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.plugin.download.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 银行卡卡号输入域
 */
public final class CardNumberField extends BaseInputField {
    public TextWatcher textWatcher;
    public ArrayList<RegexRule> rules = null;

    public CardNumberField(Context context, int inputWidth, JSONObject json,
                    String pagePrefix) {
        super(context, inputWidth, json, pagePrefix, (byte) 0);

        CardNumberFormatWatcher watcher = new CardNumberFormatWatcher(this);
        textWatcher = watcher;

        if (null != inputView.editText) {
            inputView.editText.addTextChangedListener(watcher);
        }

        // Must stay in step with the 23-character selection clamp in CardNumberFormatWatcher,
        // which inserts the grouping spaces.
        inputView.addInputFilter(new InputFilter.LengthFilter(23));
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (readonly) {
            inputView.setEnabled(false);
        }

        JSONArray regex = JsonUtils.getJsonArray(json, "regex");
        if (regex != null) {
            if (rules == null) {
                rules = new ArrayList<RegexRule>();
            }

            for (int i = 0; i < regex.length(); i++) {
                final JSONObject jo = (JSONObject) JsonUtils.getObjectAt(regex, i);
                if (jo != null) {
                    rules.add(new RegexRule(this, jo));
                }
            }
        }
    }

    /**
     * 是否满足LUHN校验
     */
    public static boolean isLuhnValid(final String cardNumber) {
        // Walks from the digit just left of the check digit toward the front, doubling every
        // second digit starting with that one and summing the digits of doubled values. Example
        // "059": 5 doubled is 10, giving 1; 0 stays 0; the sum is 1, so the expected check digit
        // is '9', which matches.
        final int maxCount = cardNumber.length() - 2;

        int sum = 0;
        int j = 0;
        for (int i = maxCount; i >= 0; i--, j++) {
            final char c = cardNumber.charAt(i);
            int tmpN = c - '0';

            if (0 == j % 2) {
                final int tmp = tmpN * 2;
                tmpN = tmp / 10 + tmp % 10;
            }
            sum += tmpN;
        }

        char checkCode = (char) (sum % 10);
        if (0 != checkCode) {
            checkCode = (char) ('0' + 10 - checkCode);
        } else {
            checkCode += '0';
        }

        final char lastOne = cardNumber.charAt(maxCount + 1);
        return lastOne == checkCode;
    }

    @Override
    public final String getMethodSuffix() {
        return "_input_cardNO";
    }

    @Override
    public final String getValue() {
        final String value = readonly ? this.value : inputView.getText();
        // Spaces from the watcher's grouping are removed, so "1234 5678" is returned as
        // "12345678".
        return value.replace(" ", "");
    }

    @Override
    public final boolean isValid() {
        if (readonly) {
            return true;
        } else  {
            String number = getValue();
            if (rules != null && rules.size() > 0) {
                // Rules are tried in order and the first with a matching pattern decides; a rule
                // with a null pattern is passed over.
                boolean isValid = false;
                for (int i = 0; i < rules.size(); i++) {
                    RegexRule rule = rules.get(i);
                    if (rule.pattern != null) {
                        isValid = number.matches(rule.pattern);
                    }
                    if (isValid) {
                        // Only the exact text "false" (any case) in isCheck skips Luhn and checks
                        // length 13–19 instead.
                        if (rule.checkFlag != null && "false".equalsIgnoreCase(rule.checkFlag)) {
                            return 13 <= number.length() && 19 >= number.length();
                        } else {
                            return isLuhnValid(rule.prefix + number);
                        }
                    }
                }
            }

            if (13 <= number.length() && 19 >= number.length()) {
                return isLuhnValid(number); // 长度不定
            }
            return false;
        }
    }
}
