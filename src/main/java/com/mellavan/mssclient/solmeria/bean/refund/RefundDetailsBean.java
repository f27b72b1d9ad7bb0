/*
 * Holds the details of one order return as a Serializable record: bill numbers, station and
 * contact strings, three BigDecimal amounts, three flags and a list of OcOrderdetailsBean lines.
 * Values go in and out through plain accessors, with no validation and no derived fields. Two
 * getters behave differently. getMdaddress and getReturncause test their field with
 * AppUtils.isNotEmpty and, when the test fails, return the result of StringDecoder.decode instead
 * of the stored value. Their setters still store whatever is passed, so the substitution happens
 * only when the value is read.
 */
package com.mellavan.mssclient.solmeria.bean.refund;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * Java serialization writes every non-transient field, including detail. The list and its elements
 * must therefore be serializable for a whole instance to serialize.
 */
public class RefundDetailsBean implements Serializable {

    private String id;
    private String billno;
    private String carno;
    private String createtime;
    private String ocordertype;
    /**
     * ticket, coin and totalamount are BigDecimal, so decimal amounts keep their exact digits. For
     * example, 0.1 plus 0.2 gives exactly 0.3, which double arithmetic does not. No method here
     * relates the three values to each other.
     */
    private BigDecimal ticket;
    private BigDecimal coin;
    private BigDecimal totalamount;
    private String paytype;
    private String phone;
    private String stnname;
    private String stncode;
    private String pickuptype;
    private String orderstatus;
    private String ordertype;
    private String mdphone;
    private String mdaddress;
    /**
     * These three flags read false until a setter assigns them.
     */
    private boolean ocstatus;
    private boolean returnflag;
    private boolean isnew;
    private String userid;
    private String ocorderstatus;
    private String returnbillno;
    private String returntype;
    private String returnstncode;
    private String returnstnname;
    private String discountcompose;
    private String returncause;
    /**
     * getDetail and setDetail pass the list reference itself, so changes made through the returned
     * or supplied list show in this object.
     */
    private List<OcOrderdetailsBean> detail;

    public String getBillno() {
        return billno;
    }

    public String getCarno() {
        return carno;
    }

    public BigDecimal getCoin() {
        return coin;
    }

    public String getCreatetime() {
        return createtime;
    }

    public List<OcOrderdetailsBean> getDetail() {
        return detail;
    }

    public String getDiscountcompose() {
        return discountcompose;
    }

    public String getId() {
        return id;
    }

    public String getMdaddress() {
        // A stored address that passes AppUtils.isNotEmpty is returned unchanged. Otherwise the
        // raw field is never returned and the decoded fallback below is returned instead.
        if (AppUtils.isNotEmpty(mdaddress)){
            return mdaddress;
        }else {
           // The fallback is computed by StringDecoder.decode on every call rather than being kept
           // in the field.
           return  StringDecoder.decode(new byte[]{}, "");
        }

    }

    public String getMdphone() {
        return mdphone;
    }

    public String getOcorderstatus() {
        return ocorderstatus;
    }

    public String getOcordertype() {
        return ocordertype;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickuptype() {
        return pickuptype;
    }

    public String getReturnbillno() {
        return returnbillno;
    }

    public String getReturncause() {
        // Follows the same rule as getMdaddress: a cause that fails AppUtils.isNotEmpty is
        // replaced by the StringDecoder.decode result, while a non-empty cause is returned
        // unchanged.
        if (AppUtils.isNotEmpty(returncause)){
            return returncause;
        }else {
            return StringDecoder.decode(new byte[]{}, "");
        }

    }

    public String getReturnstncode() {
        return returnstncode;
    }

    public String getReturnstnname() {
        return returnstnname;
    }

    public String getReturntype() {
        return returntype;
    }

    public String getStncode() {
        return stncode;
    }

    public String getStnname() {
        return stnname;
    }

    public BigDecimal getTicket() {
        return ticket;
    }

    public BigDecimal getTotalamount() {
        return totalamount;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isIsnew() {
        return isnew;
    }

    public boolean isOcstatus() {
        return ocstatus;
    }

    public boolean isReturnflag() {
        return returnflag;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setCoin(BigDecimal coin) {
        this.coin = coin;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDetail(List<OcOrderdetailsBean> detail) {
        this.detail = detail;
    }

    public void setDiscountcompose(String discountcompose) {
        this.discountcompose = discountcompose;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    /**
     * Stores the value as given. The emptiness check runs only later, when getMdaddress reads it.
     */
    public void setMdaddress(String mdaddress) {
        this.mdaddress = mdaddress;
    }

    public void setMdphone(String mdphone) {
        this.mdphone = mdphone;
    }

    public void setOcorderstatus(String ocorderstatus) {
        this.ocorderstatus = ocorderstatus;
    }

    public void setOcordertype(String ocordertype) {
        this.ocordertype = ocordertype;
    }

    public void setOcstatus(boolean ocstatus) {
        this.ocstatus = ocstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickuptype(String pickuptype) {
        this.pickuptype = pickuptype;
    }

    public void setReturnbillno(String returnbillno) {
        this.returnbillno = returnbillno;
    }

    /**
     * Stores the cause as given, even an empty one. getReturncause applies its fallback only on
     * read.
     */
    public void setReturncause(String returncause) {
        this.returncause = returncause;
    }

    public void setReturnflag(boolean returnflag) {
        this.returnflag = returnflag;
    }

    public void setReturnstncode(String returnstncode) {
        this.returnstncode = returnstncode;
    }

    public void setReturnstnname(String returnstnname) {
        this.returnstnname = returnstnname;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public void setStnname(String stnname) {
        this.stnname = stnname;
    }

    public void setTicket(BigDecimal ticket) {
        this.ticket = ticket;
    }

    /**
     * Stored independently of ticket and coin; nothing here recomputes or checks it against them.
     */
    public void setTotalamount(BigDecimal totalamount) {
        this.totalamount = totalamount;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
