/*
 * Holds the order currently shown on the order details screens in one lazily created, process-wide
 * instance. Other classes fill and read its public fields directly; OrderStatusPanel, for example,
 * reads serviceStatus, payStatus and orderBean.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.bean.order.IcInvoiceinfo;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderBean;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.util.List;

public class OrderState {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile OrderState instance;
    public List<OcOrderdetailsBean> orderDetails;
    public OcOrderBean orderBean;
    public int       orderCount;
    public int orderKind;
    public int statusCode;
    public String  orderNo;
    public String  orderType;
    public String  serviceStatus;
    public List<OcOrderBean> orders;
    public String  payType;
    public String payStatus;
    public String couponCode;
    public IcInvoiceinfo invoiceInfo;
    public String  phone;
    public String orderId;
    public String userId;
    public String orderStatus;
    public String pickupType;
    public int urgentService;
    public String payTypeName;


    /**
     * Checks without a lock first, then checks again under the class lock, so concurrent first
     * calls create only one instance.
     */
    public static OrderState getInstance() {
        if (instance == null) {
            synchronized (OrderState.class) {
                if (instance == null) {
                    instance = new OrderState();
                }
            }
        }
        return instance;
    }

}
