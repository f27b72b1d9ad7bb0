/*
 * Gson TypeToken that keeps the full HttpResponse<OrderListDomain> type past erasure for the
 * parser; the presenter argument is not used.
 */
package app.order.detail.nav;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;

public class OrderListType extends TypeToken<HttpResponse<OrderListDomain>> {

    public OrderListType(OrderDetailsPresenter presenter) {
    }
}
