/*
 * Callback contract that receives either a map of string results or an error message.
 */
package app.payment.bank.callback;

import java.util.Map;

public interface PayResultCallback {
    void onResult(final Map<String, String> map);

    void onError(final String s);
}
