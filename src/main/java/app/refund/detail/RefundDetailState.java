/*
 * Keeps refund detail data in one process-wide instance that activities and listeners read and
 * write. This covers status, page type, order number, order lines and the refund details bean.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;
import com.mellavan.mssclient.solmeria.bean.refund.RefundDetailsBean;

import java.util.List;

import app.ewallet.ui.AppUtils;
import selbevia.obfuscator.StringDecoder;

/**
 * 退款详情数据的单例（双重检查加锁）
 */
public class RefundDetailState {

    /**
     * Volatile, so a thread that sees a non-null instance also sees it fully constructed.
     */
    public static volatile RefundDetailState instance;


    public static RefundDetailState getInstance() {

        if (instance == null) {
            synchronized (RefundDetailState.class) {
                if (instance == null) {
                    instance = new RefundDetailState();
                }
            }

        }
        return instance;
    }

    public int status = 0;
    public RefundDetailsBean refundDetails;
    public String orderTypeText;
    public int pageType;
    public String orderNo;
    public List<OcOrderdetailsBean> orderDetails;

    /**
     * Returns a decoded default text when AppUtils.isEmpty2 reports the stored text empty;
     * otherwise it returns the stored text.
     */
    public String getOrderTypeText() {
        return AppUtils.isEmpty2(orderTypeText) ? StringDecoder.decode(new byte[]{}, "") : orderTypeText;
    }
}
