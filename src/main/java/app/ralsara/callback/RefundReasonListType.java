/*
 * Gson type token capturing HttpResponse<List<RefundReasonBean>> so a wrapped refund-reason list
 * can be parsed generically.
 */
package app.ralsara.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;

import java.util.List;

public class RefundReasonListType extends TypeToken<HttpResponse<List<RefundReasonBean>>> {

    public RefundReasonListType(StationPresenter view) {
        super();
    }
}
