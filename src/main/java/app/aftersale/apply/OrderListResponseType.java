/*
 * Gson TypeToken subclass that keeps the full type HttpResponse<OrderListDomain> for parsing the
 * order detail reply. Its presenter argument is ignored.
 */
package app.aftersale.apply;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;

public class OrderListResponseType extends TypeToken<HttpResponse<OrderListDomain>> {
    public OrderListResponseType(ApplyAfterSalePresenter presenter) {
    }
}
