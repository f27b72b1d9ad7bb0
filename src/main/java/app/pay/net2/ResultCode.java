/*
 * Holds an integer result code and its message string, both set by the constructor.
 */
package app.pay.net2;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

public final class ResultCode {
    public int code;
    public String message;

    public ResultCode(UPPayEngine obj, int i, String str) {
        code = i;
        message = str;
    }
}
