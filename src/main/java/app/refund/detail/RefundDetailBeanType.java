/*
 * Subclassing TypeToken keeps the type HttpResponse<RefundDetailsBean> available at runtime, so
 * Gson can deserialise the nested bean.
 */
package app.refund.detail;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.refund.RefundDetailsBean;

public class RefundDetailBeanType extends TypeToken<HttpResponse<RefundDetailsBean>> {
    public RefundDetailBeanType(RefundDetailPresenter presenter) {

    }
}
