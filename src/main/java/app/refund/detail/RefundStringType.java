/*
 * A Gson TypeToken that captures HttpResponse<String>, so the response can be deserialised with a
 * String payload.
 */
package app.refund.detail;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

public class RefundStringType extends TypeToken<HttpResponse<String>> {
    public RefundStringType(RefundDetailPresenter presenter) {

    }
}
