/*
 * Request body shared by several order calls; each constructor fills a different subset of the
 * public fields and leaves the rest null, or zero for type.
 */
package com.mellavan.mssclient.solmeria.bean.body;

public class OrderDetailsBody {
    public OrderDetailsBody(String orderNum) {
        this.billno = orderNum;
    }

    public OrderDetailsBody(String orderid, String userid) {
        this.orderid = orderid;
        this.updater = userid;
    }

    public OrderDetailsBody(String orderid, String userid, String cancelReson) {
        this.orderid = orderid;
        this.updater = userid;
        this.cancelreason = cancelReson;
    }

    /**
     * Stores its argument in type; every string field stays null.
     */
    public OrderDetailsBody(int pageCount) {
        this.type = pageCount;
    }

    //售后
    public OrderDetailsBody(String orderid, String userid, String remark, String returnreson) {
        this.billno = orderid;
        this.updater = userid;
        this.remark = remark;
        this.returncause = returnreson;
    }

    public String billno;//订单号
    public String updater;//用户id
    public String orderid;//订单号
    public String cancelreason;//取消原因
    public String returncause;//退货原因
    public String remark;
    public int type;
}
