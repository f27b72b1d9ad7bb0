/*
 * Captures HttpResponse<String> as a Gson type for the submit reply; the argument is unused.
 */
package app.aftersale.apply;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

public class StringResponseType extends TypeToken<HttpResponse<String>> {
    public StringResponseType(ApplyAfterSalePresenter presenter) {
    }
}
