package app.order.detail.nav;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

/**
 * A Gson TypeToken subclass that keeps HttpResponse<String> at runtime despite erasure;
 * ReceiveOrderCallback passes its getType() to the request.
 */
public class ResponseStringType extends TypeToken<HttpResponse<String>> {
    public ResponseStringType (OrderDetailsPresenter presenter){
        super();
    }
}
