/*
 * Holds a single base URL string, assigned once when the class is first loaded.
 */
package app.payment.bank;

public abstract class ApiConstants {
    public static final String baseUrl;

    static {
        CharSequence charSequence = "https://ibsbjstar.ccb.com.cn";
        baseUrl =  charSequence.subSequence(0, charSequence.length()).toString();
    }
}
