/*
 * Filters edits to an amount field so its text stays a decimal with at most two fraction digits,
 * between minValue and maxValue. filter builds the text the edit would produce and screens
 * single-character inserts and pastes by where the decimal point falls. checkAmount then parses
 * that text and, through replaceText, writes the breached bound into the field. As InputFilter
 * defines, returning null keeps the edit and returning "" drops an insertion.
 */
package app.payment.cardform.fields;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalInputFilter implements InputFilter {
    public BigDecimal minValue = null;
    public BigDecimal maxValue = null;

    public FieldContainer inputHolder = null;

    /**
     * Writes str into the field only when both the field and str are non-null. It then always
     * moves the cursor to the length of inputHolder.getText().
     */
    public final void replaceText(String str) {
        if (inputHolder.editText != null && str != null) {
            inputHolder.editText.setText(str);
        }
        Selection.setSelection(inputHolder.editText != null ? inputHolder.editText.getText() : null,
                inputHolder.getText().length());
    }

    public DecimalInputFilter(HttpCallbacks inputControllerHolder, FieldContainer dismissDialogListener, BigDecimal minValue, BigDecimal maxValue) {
        this.inputHolder = dismissDialogListener;
        this.minValue = minValue;
        this.maxValue = maxValue;

        // compareTo == 1 means the minimum is above zero, and in that case the field starts filled
        // with the minimum.
        if (minValue.compareTo(BigDecimal.ZERO) == 1) {
            replaceText(minValue.toString());
        }
    }

    /**
     * 判断是否有小数
     */
    public static boolean hasDecimalPoint(String input) {
        return input != null && input.contains(".");
    }

    /**
     * 校验金额范围，超出时回填边界值；无法解析时拒绝输入。
     */
    public final CharSequence checkAmount(String str, boolean checkMin, boolean finish) {
        String max = maxValue.toString();
        String min = minValue.toString();


        try {
            BigDecimal bd = new BigDecimal(str);
            bd.setScale(2, RoundingMode.HALF_EVEN);

            // The minimum is forced only when checkMin and finish both hold. So with a minimum of
            // 10, deleting one character from "12" leaves "1" alone.
            int minResult = bd.compareTo(minValue);
            if (checkMin && finish && minResult == -1) {
                replaceText(min);
            }

            int result = bd.compareTo(maxValue);

            if (result == 1) {
                replaceText(max);
            }
        } catch (Exception e) {
            return "";
        }

        return null;
    }

    /**
     * e.g. for "12.345": the length is 6 and the '.' is at index 2, so 6 - 2 - 1 = 3 decimals.
     */
    public static int countDecimals(String str) {
        if (str != null && hasDecimalPoint(str)) {
            return str.length() - str.indexOf(".") - 1;
        } else {
            return 0;
        }
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // An empty source marks a deletion. Removing exactly one character counts as unfinished,
        // so the minimum isn't written back.
        if (source != null && source.equals("")) {// delete
            boolean finish = true;
            int offset = dend - dstart;
            if (offset == 1) {
                finish = false;
            }
            String str = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return checkAmount(str, true, finish);
        }


        String toTransDec = source.subSequence(start, end).toString(); // input

        String original_dest = dest.toString(); // before change

        int decimals = toTransDec.length();


        boolean hasDecimalPoint2 = hasDecimalPoint(original_dest);
        // insert
        if (1 == decimals) { // insert,input one char

            // Any single character typed into a field that holds just "0" is replaced by ".".
            if (!hasDecimalPoint2
                    && (dest.length() == 1 && dest.charAt(0) == '0')) {
                return ".";
            }

            if ('0' == source.charAt(0) && dstart == 0 && dend == 0 && dest.length() != 0) {
                return "";
            }

            // A point is refused in an empty field, or where more than two characters would follow
            // it; e.g. with the cursor at index 1 in "1234", three characters follow.
            if ('.' == source.charAt(0)) {
                if (dest.length() == 0) {
                    return "";
                } else if (dest.length() != 0 && dest.length() - dstart > 2) {
                    return "";
                }

            }

            // decimals is 1 here, so typing after an existing point is refused once two fraction
            // digits exist, as in "1.25".
            if (hasDecimalPoint2
                    && ((dstart > dest.toString().indexOf("."))
                    && (countDecimals(dest.toString()) > 2 - decimals))) {
                return "";
            }

        } else {// paste
            // A pasted point is refused if the field already has one, if the paste brings more
            // than two decimals, or if the paste doesn't end at the end of the text.
            boolean hasDecimalPoint = hasDecimalPoint(source.toString());

            if (hasDecimalPoint && hasDecimalPoint2) {
                return "";
            } else if (hasDecimalPoint
                    && (countDecimals(source.toString()) > 2 || !(dest.toString().length() == dend))) {
                return "";
            }
        }


        String str = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());

        // checkMin is false for insertions, so only the maximum is enforced while typing.
        return checkAmount(str, false, (countDecimals(str) != 2) ? false : true);
    }

}
