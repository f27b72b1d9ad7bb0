/*
 * Gson type token for an HttpResponse wrapping a CancleOrderBean. The presenter argument is
 * accepted but not stored.
 */
package app.order.detail.nav;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.order.CancleOrderBean;

public class CancelOrderResponseType extends TypeToken<HttpResponse<CancleOrderBean>> {
    public CancelOrderResponseType(OrderDetailsPresenter presenter) {
    }
}
