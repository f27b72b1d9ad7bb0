/*
 * Carries a flat set of named values (mostly strings, plus ints and one double) as a mutable bean.
 * Every getter returns its field and every setter stores its argument unchanged, with no
 * validation, derived values or links between fields. It implements Serializable and relies on
 * default Java serialization, so every field below is part of its serialized form.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that number, and objects serialized before the change will
 * then fail to deserialize.
 */
public class IcInvoiceinfo implements Serializable {

    /**
     * id is a String here, so identifiers are compared by text, not numerically.
     */
    private String id;
    private String orderid;
    /**
     * The int fields (invtype, tax, notaxamount, isbilling, billingstatus, status, sorts) read 0
     * when never set. A stored 0 therefore cannot be told apart from a value that was never
     * supplied.
     */
    private int invtype;
    private String invoicecode;
    private String invoicenumber;
    private String title;
    private int tax;
    private String taxbankname;
    private String taxbankaccount;
    private String taxname;
    private String taxaddr;
    private String taxphone;
    private String taxtariff;
    /**
     * notaxamount is an int, so it holds whole numbers only. Any fraction is lost by whatever
     * conversion the caller applies before calling the setter.
     */
    private int notaxamount;
    /**
     * taxamount is a binary double, so decimal amounts are held approximately. For example, 0.1 is
     * not stored exactly, and sums of several values can drift by tiny amounts.
     */
    private double taxamount;
    private String connents;
    private String receiveuser;
    private String mobilephone;
    private String email;
    private String address;
    private String remark;
    private int isbilling;
    private String billno;
    private String requestnumber;
    private String billinguser;
    /**
     * billingtime, updatetime and createdate are plain Strings. Nothing here parses or checks
     * their format, so they hold whatever text the setter received.
     */
    private String billingtime;
    private int billingstatus;
    private String pdfaddr;
    /**
     * ifEdit is a String rather than a boolean, so callers test it by comparing text, and it may
     * be null.
     */
    private String ifEdit;
    private String userid;
    private int status;
    private int sorts;
    /**
     * updatetime and updateuser are set independently; no setter updates one when the other
     * changes.
     */
    private String updatetime;
    private String updateuser;
    private String creator;
    private String createdate;
    private String siteid;
    private String tenantid;

    public String getAddress() {
        return address;
    }

    public int getBillingstatus() {
        return billingstatus;
    }

    public String getBillingtime() {
        return billingtime;
    }

    public String getBillinguser() {
        return billinguser;
    }

    public String getBillno() {
        return billno;
    }

    public String getConnents() {
        return connents;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCreator() {
        return creator;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIfEdit() {
        return ifEdit;
    }

    public String getInvoicecode() {
        return invoicecode;
    }

    public String getInvoicenumber() {
        return invoicenumber;
    }

    public int getInvtype() {
        return invtype;
    }

    public int getIsbilling() {
        return isbilling;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public int getNotaxamount() {
        return notaxamount;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPdfaddr() {
        return pdfaddr;
    }

    public String getReceiveuser() {
        return receiveuser;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestnumber() {
        return requestnumber;
    }

    public String getSiteid() {
        return siteid;
    }

    public int getSorts() {
        return sorts;
    }

    public int getStatus() {
        return status;
    }

    public int getTax() {
        return tax;
    }

    public String getTaxaddr() {
        return taxaddr;
    }

    /**
     * Returns the stored double as is, with no rounding applied here.
     */
    public double getTaxamount() {
        return taxamount;
    }

    public String getTaxbankaccount() {
        return taxbankaccount;
    }

    public String getTaxbankname() {
        return taxbankname;
    }

    public String getTaxname() {
        return taxname;
    }

    public String getTaxphone() {
        return taxphone;
    }

    public String getTaxtariff() {
        return taxtariff;
    }

    public String getTenantid() {
        return tenantid;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUpdateuser() {
        return updateuser;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBillingstatus(int billingstatus) {
        this.billingstatus = billingstatus;
    }

    public void setBillingtime(String billingtime) {
        this.billingtime = billingtime;
    }

    public void setBillinguser(String billinguser) {
        this.billinguser = billinguser;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setConnents(String connents) {
        this.connents = connents;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfEdit(String ifEdit) {
        this.ifEdit = ifEdit;
    }

    public void setInvoicecode(String invoicecode) {
        this.invoicecode = invoicecode;
    }

    public void setInvoicenumber(String invoicenumber) {
        this.invoicenumber = invoicenumber;
    }

    public void setInvtype(int invtype) {
        this.invtype = invtype;
    }

    public void setIsbilling(int isbilling) {
        this.isbilling = isbilling;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    /**
     * Takes an int, so a fractional amount must already be converted by the caller before it
     * reaches this field.
     */
    public void setNotaxamount(int notaxamount) {
        this.notaxamount = notaxamount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPdfaddr(String pdfaddr) {
        this.pdfaddr = pdfaddr;
    }

    public void setReceiveuser(String receiveuser) {
        this.receiveuser = receiveuser;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestnumber(String requestnumber) {
        this.requestnumber = requestnumber;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTaxaddr(String taxaddr) {
        this.taxaddr = taxaddr;
    }

    /**
     * Stores the double without rounding or range checks; negative values and NaN are kept as
     * given.
     */
    public void setTaxamount(double taxamount) {
        this.taxamount = taxamount;
    }

    public void setTaxbankaccount(String taxbankaccount) {
        this.taxbankaccount = taxbankaccount;
    }

    public void setTaxbankname(String taxbankname) {
        this.taxbankname = taxbankname;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public void setTaxphone(String taxphone) {
        this.taxphone = taxphone;
    }

    public void setTaxtariff(String taxtariff) {
        this.taxtariff = taxtariff;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    /**
     * userid, siteid and tenantid are independent Strings. Nothing here checks that they refer to
     * each other or are non-null.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
