/*
 * Captures the generic type HttpResponse<String> for Gson and keeps a reference to its
 * OrderListLoader.
 */
package app.net.orderlist;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

public class OrderListTypeToken extends TypeToken<HttpResponse<String>> {
    public final OrderListLoader owner;

    public OrderListTypeToken(OrderListLoader owner) {
        this.owner = owner;
    }
}
