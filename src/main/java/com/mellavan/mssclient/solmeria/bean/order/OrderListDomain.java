/*
 * Groups the parts of one order result: invoice info, lists of orders, line items and discounts,
 * and a payment type name. It is Serializable but holds only references. The setters store the
 * lists they are given and the getters return those same list objects, so changes made through
 * either side are shared.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import java.io.Serializable;
import java.util.List;

/**订单管理 */
public class OrderListDomain implements Serializable {
    private IcInvoiceinfo ocInvoiceinfo;
    private List<OcOrderBean> ocOrder;
    private List<OcOrderdetailsBean> ocOrderdetails;
    private List<OcOrderdiscountsBean> ocOrderdiscounts;
    private String payTypeName;

    /**
     * This getter and setter pair exposes the property under the name ocInvoiceinfo1, while the
     * field itself is named ocInvoiceinfo.
     */
    public IcInvoiceinfo getOcInvoiceinfo1() {
        return ocInvoiceinfo;
    }

    public List<OcOrderBean> getOcOrder() {
        return ocOrder;
    }

    public List<OcOrderdetailsBean> getOcOrderdetails() {
        return ocOrderdetails;
    }

    public List<OcOrderdiscountsBean> getOcOrderdiscounts() {
        return ocOrderdiscounts;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setOcInvoiceinfo1(IcInvoiceinfo ocInvoiceinfo) {
        this.ocInvoiceinfo = ocInvoiceinfo;
    }

    public void setOcOrder(List<OcOrderBean> ocOrder) {
        this.ocOrder = ocOrder;
    }

    public void setOcOrderdetails(List<OcOrderdetailsBean> ocOrderdetails) {
        this.ocOrderdetails = ocOrderdetails;
    }

    public void setOcOrderdiscounts(List<OcOrderdiscountsBean> ocOrderdiscounts) {
        this.ocOrderdiscounts = ocOrderdiscounts;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
