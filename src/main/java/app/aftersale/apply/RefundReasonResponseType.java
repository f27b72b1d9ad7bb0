/*
 * Gson TypeToken subclass that captures HttpResponse<List<RefundReasonBean>>, so the full generic
 * type survives erasure. Its presenter argument is unused.
 */
package app.aftersale.apply;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;

import java.util.List;

public class RefundReasonResponseType extends TypeToken<HttpResponse<List<RefundReasonBean>>> {
    public RefundReasonResponseType(ApplyAfterSalePresenter presenter) {
    }
}
