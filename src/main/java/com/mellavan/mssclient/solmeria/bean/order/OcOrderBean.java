/*
 * Holds one order record as a plain mutable bean: a flat set of private fields, each with a getter
 * and setter, covering address, contact, station, payment, refund, invoice and appointment data.
 * An instance is built with the no-argument constructor and filled only through setters, and
 * nothing in the class checks fields against each other. Most getters return the stored field
 * unchanged, so unset object fields read as null, int fields as 0 and boolean fields as false. A
 * few text getters replace empty values with a fallback: address, city, district and province fall
 * back to an empty string literal; receipt name and mobile use TextUtils.isEmpty; createdate, name
 * and phone fall back to the result of StringDecoder.decode.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

/***
 * 新油站新订单的实体类
 */
public class OcOrderBean implements Serializable {

    // 地址
    private String address;
    private String againInvoice;
    private String approvedcause;
    private String approvedman;
    /**
     * Typed as Object, so whatever value is set is held without any conversion, and callers must
     * check its runtime type before treating it as text or a number; it stays null until set.
     */
    private Object approvedtime;
    private String apptservicestatus;
    private String begappointment;
    private String billno;
    private String businesstype;
    private String carno;
    /**
     * Money-like fields use BigDecimal and stay null until set; their getters pass null straight
     * through rather than treating it as zero, so any caller doing arithmetic on them must check
     * for null first.
     */
    private BigDecimal cashcoupondiscount;
    private String channel;
    private String checkcode;
    // 市
    private String city;
    private BigDecimal coindiscount;
    private BigDecimal coupondiscount;
    private String createdate;
    private String creator;
    private BigDecimal discountamount;
    /**
     * Primitive int, so an order whose setter was never called reads as 0, and 0 cannot be told
     * apart from an explicitly set 0.
     */
    private int discountcompose;
    // 区
    private String district;
    private String endappointment;
    private String externalkey;
    private BigDecimal fee;
    private String marking;
    private String mobile;
    private String name;
    private String newInvoice;
    private String nodename;
    // 商品详情类
    private List<?> ocOrderdetails;
    private String orderid;
    private String ordersource;
    private String orderstatus;
    private String ordertype;
    private String ordervoucher;
    private String orgcode;
    private String orgno;
    private String packingcoef;
    private BigDecimal paid;
    private String paytype;
    private String paytypename;
    private String payway;
    private String phone;
    private String pickupsys;
    private String pickuptype;
    // 省
    private String province;
    // 联系电话
    private String receiptmobile;
    // 联系人
    private String receiptname;
    private BigDecimal refundamount;
    /**
     * Primitive int, so it defaults to 0 when never set, the same as an explicit 0.
     */
    private int refundflag;
    private String remark;
    /**
     * Another Object-typed field; like approvedtime it is stored and returned exactly as set, with
     * no parsing.
     */
    private Object selftime;
    private String sendway;
    private String seqno;
    private int sort;
    // 站点编号
    private String sstncode;
    // 站点名称
    private String sstnname;
    private BigDecimal sstotal;
    private String stnPhone;
    // 站点地址
    private String stnaddress;
    // 站点编号
    private String stncode;
    // 站点id
    private String stnid;
    // 站点名称
    private String stnname;
    private String stockverifitiontime;
    private String tenantid;
    private String terminatedtime;
    // 订单金额
    private BigDecimal totalamount;
    private String transdate;
    private String transid;
    private String translateBillNo;
    private String transtime;
    private BigDecimal unpaid;
    /**
     * Object-typed like selftime and approvedtime, returned exactly as set.
     */
    private Object updatedate;
    private String updater;
    private String userid;
    private BigDecimal usescore;
    private BigDecimal ydtotal;
    private String zipcode;
    /**
     * These boolean flags all default to false until their setters are called, so a missing value
     * and an explicit false look the same.
     */
    private boolean status;
    private boolean returnflag;
    private boolean isend;
    private boolean isinvoice;
    /**
     * Primitive int with default 0; its companion text field stockverifitiontime is stored
     * separately and is not derived from it.
     */
    private int stockverifition;
    private boolean issuccess;
    private int urgentservice;
    private String urgenttime;

    /**
     * Returns the stored address only when AppUtils.isNotEmpty accepts it, and otherwise the
     * literal empty string. Province, city and district use the same pattern, so code joining the
     * four parts into one line gets "" for any part the check rejects instead of the stored value.
     */
    public String getAddress() {
        return AppUtils.isNotEmpty(address) ? address : "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgainInvoice() {
        return againInvoice;
    }

    public void setAgainInvoice(String againInvoice) {
        this.againInvoice = againInvoice;
    }

    public String getApprovedcause() {
        return approvedcause;
    }

    public void setApprovedcause(String approvedcause) {
        this.approvedcause = approvedcause;
    }

    public String getApprovedman() {
        return approvedman;
    }

    public void setApprovedman(String approvedman) {
        this.approvedman = approvedman;
    }

    public Object getApprovedtime() {
        return approvedtime;
    }

    public void setApprovedtime(Object approvedtime) {
        this.approvedtime = approvedtime;
    }

    public String getApptservicestatus() {
        return apptservicestatus;
    }

    public void setApptservicestatus(String apptservicestatus) {
        this.apptservicestatus = apptservicestatus;
    }

    public String getBegappointment() {
        return begappointment;
    }

    public void setBegappointment(String begappointment) {
        this.begappointment = begappointment;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public BigDecimal getCashcoupondiscount() {
        return cashcoupondiscount;
    }

    public void setCashcoupondiscount(BigDecimal cashcoupondiscount) {
        this.cashcoupondiscount = cashcoupondiscount;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCheckcode() {
        return checkcode;
    }

    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    /**
     * Same fallback as getAddress: the stored city when AppUtils.isNotEmpty accepts it, otherwise
     * the literal empty string.
     */
    public String getCity() {
        return AppUtils.isNotEmpty(city) ? city : "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public BigDecimal getCoindiscount() {
        return coindiscount;
    }

    public void setCoindiscount(BigDecimal coindiscount) {
        this.coindiscount = coindiscount;
    }

    public BigDecimal getCoupondiscount() {
        return coupondiscount;
    }

    public void setCoupondiscount(BigDecimal coupondiscount) {
        this.coupondiscount = coupondiscount;
    }

    /**
     * Unlike the address getters, the fallback here is the result of StringDecoder.decode rather
     * than a literal, so the value for a rejected createdate is whatever that call produces;
     * getName and getPhone share this fallback.
     */
    public String getCreatedate() {
        return AppUtils.isNotEmpty(createdate) ? createdate
                : StringDecoder.decode(new byte[]{}, "");
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public BigDecimal getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(BigDecimal discountamount) {
        this.discountamount = discountamount;
    }

    public int getDiscountcompose() {
        return discountcompose;
    }

    public void setDiscountcompose(int discountcompose) {
        this.discountcompose = discountcompose;
    }

    /**
     * Same fallback pattern as getCity, applied to the district field.
     */
    public String getDistrict() {
        return AppUtils.isNotEmpty(district) ? district : "";
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEndappointment() {
        return endappointment;
    }

    public void setEndappointment(String endappointment) {
        this.endappointment = endappointment;
    }

    public String getExternalkey() {
        return externalkey;
    }

    public void setExternalkey(String externalkey) {
        this.externalkey = externalkey;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The test is inverted compared with the other getters and uses AppUtils.isEmpty2 rather than
     * isNotEmpty: when isEmpty2 reports the name as empty, the StringDecoder.decode result is
     * returned, otherwise the stored name. Because a different check is used, what counts as
     * missing here may differ from getAddress.
     */
    public String getName() {
        return AppUtils.isEmpty2(name) ? StringDecoder.decode(new byte[]{}, "") : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewInvoice() {
        return newInvoice;
    }

    public void setNewInvoice(String newInvoice) {
        this.newInvoice = newInvoice;
    }

    public String getNodename() {
        return nodename;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to the
     * returned list are seen by every other holder of this bean.
     */
    public List<?> getOcOrderdetails() {
        return ocOrderdetails;
    }

    /**
     * Stores the given reference as is; later changes to the caller's list show through
     * getOcOrderdetails.
     */
    public void setOcOrderdetails(List<?> ocOrderdetails) {
        this.ocOrderdetails = ocOrderdetails;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdersource() {
        return ordersource;
    }

    public void setOrdersource(String ordersource) {
        this.ordersource = ordersource;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getOrdervoucher() {
        return ordervoucher;
    }

    public void setOrdervoucher(String ordervoucher) {
        this.ordervoucher = ordervoucher;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getOrgno() {
        return orgno;
    }

    public void setOrgno(String orgno) {
        this.orgno = orgno;
    }

    public String getPackingcoef() {
        return packingcoef;
    }

    public void setPackingcoef(String packingcoef) {
        this.packingcoef = packingcoef;
    }

    public BigDecimal getPaid() {
        return paid;
    }

    public void setPaid(BigDecimal paid) {
        this.paid = paid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytypename() {
        return paytypename;
    }

    public void setPaytypename(String paytypename) {
        this.paytypename = paytypename;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    /**
     * Same shape as getCreatedate: the stored phone when AppUtils.isNotEmpty accepts it, otherwise
     * the StringDecoder.decode result. The separate mobile and receiptmobile fields are not
     * consulted.
     */
    public String getPhone() {
        return AppUtils.isNotEmpty(phone) ? phone : StringDecoder.decode(new byte[]{}, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPickupsys() {
        return pickupsys;
    }

    public void setPickupsys(String pickupsys) {
        this.pickupsys = pickupsys;
    }

    public String getPickuptype() {
        return pickuptype;
    }

    public void setPickuptype(String pickuptype) {
        this.pickuptype = pickuptype;
    }

    /**
     * Same literal empty-string fallback as getAddress, applied to province.
     */
    public String getProvince() {
        return AppUtils.isNotEmpty(province) ? province : "";
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so this getter never
     * returns null: null becomes "" and any other string, including one of only spaces, is
     * returned unchanged.
     */
    public String getReceiptmobile() {
        if (TextUtils.isEmpty(receiptmobile)) {
            return "";
        } else {
            return receiptmobile;
        }
    }

    public void setReceiptmobile(String receiptmobile) {
        this.receiptmobile = receiptmobile;
    }

    /**
     * Same result as getReceiptmobile, written with an early return: null or zero-length gives "",
     * anything else is returned as stored.
     */
    public String getReceiptname() {
        if (TextUtils.isEmpty(receiptname)) {
            return "";
        }
        return receiptname;
    }

    public void setReceiptname(String receiptname) {
        this.receiptname = receiptname;
    }

    public BigDecimal getRefundamount() {
        return refundamount;
    }

    public void setRefundamount(BigDecimal refundamount) {
        this.refundamount = refundamount;
    }

    public int getRefundflag() {
        return refundflag;
    }

    public void setRefundflag(int refundflag) {
        this.refundflag = refundflag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the Object exactly as set; no formatting is applied, so display code must convert it
     * itself.
     */
    public Object getSelftime() {
        return selftime;
    }

    public void setSelftime(Object selftime) {
        this.selftime = selftime;
    }

    public String getSendway() {
        return sendway;
    }

    public void setSendway(String sendway) {
        this.sendway = sendway;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * sstncode and stncode are two independent fields that carry the same inline label; setting
     * one never updates the other, so callers must read the one that the data source filled.
     */
    public String getSstncode() {
        return sstncode;
    }

    public void setSstncode(String sstncode) {
        this.sstncode = sstncode;
    }

    /**
     * Likewise independent of stnname, despite the matching label; each getter returns only its
     * own field.
     */
    public String getSstnname() {
        return sstnname;
    }

    public void setSstnname(String sstnname) {
        this.sstnname = sstnname;
    }

    public BigDecimal getSstotal() {
        return sstotal;
    }

    public void setSstotal(BigDecimal sstotal) {
        this.sstotal = sstotal;
    }

    public String getStnPhone() {
        return stnPhone;
    }

    public void setStnPhone(String stnPhone) {
        this.stnPhone = stnPhone;
    }

    /**
     * Unlike getAddress, this returns the raw field with no fallback, so it can be null when the
     * station address was never set.
     */
    public String getStnaddress() {
        return stnaddress;
    }

    public void setStnaddress(String stnaddress) {
        this.stnaddress = stnaddress;
    }

    public String getStncode() {
        return stncode;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public String getStnid() {
        return stnid;
    }

    public void setStnid(String stnid) {
        this.stnid = stnid;
    }

    public String getStnname() {
        return stnname;
    }

    public void setStnname(String stnname) {
        this.stnname = stnname;
    }

    public String getStockverifitiontime() {
        return stockverifitiontime;
    }

    public void setStockverifitiontime(String stockverifitiontime) {
        this.stockverifitiontime = stockverifitiontime;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public String getTerminatedtime() {
        return terminatedtime;
    }

    public void setTerminatedtime(String terminatedtime) {
        this.terminatedtime = terminatedtime;
    }

    /**
     * Returned as stored; nothing in this class computes it from paid, unpaid, fee or the discount
     * fields, and nothing checks that those amounts add up to it.
     */
    public BigDecimal getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(BigDecimal totalamount) {
        this.totalamount = totalamount;
    }

    public String getTransdate() {
        return transdate;
    }

    public void setTransdate(String transdate) {
        this.transdate = transdate;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getTranslateBillNo() {
        return translateBillNo;
    }

    public void setTranslateBillNo(String translateBillNo) {
        this.translateBillNo = translateBillNo;
    }

    public String getTranstime() {
        return transtime;
    }

    public void setTranstime(String transtime) {
        this.transtime = transtime;
    }

    public BigDecimal getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(BigDecimal unpaid) {
        this.unpaid = unpaid;
    }

    public Object getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(Object updatedate) {
        this.updatedate = updatedate;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public BigDecimal getUsescore() {
        return usescore;
    }

    public void setUsescore(BigDecimal usescore) {
        this.usescore = usescore;
    }

    public BigDecimal getYdtotal() {
        return ydtotal;
    }

    public void setYdtotal(BigDecimal ydtotal) {
        this.ydtotal = ydtotal;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Boolean getters are named "is" plus the field name, so the isend field is exposed as isIsend
     * and isinvoice as isIsinvoice; renaming either side changes the property name seen by
     * anything that maps beans by getter names.
     */
    public boolean isIsend() {
        return isend;
    }

    public void setIsend(boolean isend) {
        this.isend = isend;
    }

    public boolean isReturnflag() {
        return returnflag;
    }

    public void setReturnflag(boolean returnflag) {
        this.returnflag = returnflag;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(boolean isinvoice) {
        this.isinvoice = isinvoice;
    }

    /**
     * Returns the int flag; its default of 0 applies whenever the setter was never called.
     */
    public int getStockverifition() {
        return stockverifition;
    }

    public void setStockverifition(int stockverifition) {
        this.stockverifition = stockverifition;
    }

    public boolean isIssuccess() {
        return issuccess;
    }

    public void setIssuccess(boolean issuccess) {
        this.issuccess = issuccess;
    }

    /**
     * Primitive int with default 0; urgentsign and urgenttime are separate text fields and are not
     * kept in step with it.
     */
    public int getUrgentservice() {
        return urgentservice;
    }

    public void setUrgentservice(int urgentservice) {
        this.urgentservice = urgentservice;
    }

    /**
     * Reads urgentsign, which is declared at the end of the class; Java lets methods refer to
     * fields declared later, so the position has no effect. The value is returned raw and may be
     * null.
     */
    public String getUrgentsign() {
        return urgentsign;
    }

    public void setUrgentsign(String urgentsign) {
        this.urgentsign = urgentsign;
    }

    /**
     * Returned raw with no fallback, so null when never set.
     */
    public String getUrgenttime() {
        return urgenttime;
    }

    public void setUrgenttime(String urgenttime) {
        this.urgenttime = urgenttime;
    }

    // 是否紧急
    private String urgentsign;

    /**
     * No-argument constructor that sets nothing, so every field starts at its Java default until a
     * setter runs.
     */
    public OcOrderBean() {
    }
}
