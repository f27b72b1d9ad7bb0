/*
 * Models a response envelope made of a status code, a message and a single invoice detail record,
 * with the record held in the nested DataBean. Both classes are plain mutable holders: every
 * member is a private field with a getter and setter that store and return values unchanged, and
 * nothing validates, copies or derives anything. A caller reads getCode and getMessage to judge
 * the response, then getData for the record. Data stays null unless something sets it, so callers
 * must check it before use. Unlike InvoiceBean, neither class implements Parcelable or
 * Serializable.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.math.BigDecimal;

public class InvoiceDetailBean {

    /**
     * An unset int defaults to 0, so a response whose code was never filled reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Holds a single record, not a list. getData hands back this same object, so edits made
     * through it change this response.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field types mix String, int, BigDecimal and Object, and each getter returns exactly its
     * field's declared type, so callers must handle each one accordingly.
     */
    public static class DataBean {

        private String id;
        private String tenantid;
        private String userid;
        private String title;
        private String invoicecode;
        private String taxaddr;
        private String taxphone;
        private String taxbankname;
        private String taxbankaccount;
        private String email;
        private String requestnumber;
        private String invoicenumber;
        private String receiveuser;
        private String pdfaddr;
        private String billno;
        private String billinguser;
        private String mobilephone;
        /**
         * taxname, taxtariff, taxaddr, taxphone, taxbankname and taxbankaccount share names and
         * String types with fields of InvoiceBean. Nothing here copies values between the two
         * classes.
         */
        private String taxname;
        private String taxtariff;
        /**
         * The int fields invtype, status, sorts, billingstatus and isbilling default to 0 when
         * unset, so an unset value reads the same as an explicit 0.
         */
        private int invtype;
        /**
         * notaxamount and tax are int and hold whole numbers only, while taxamount is BigDecimal.
         * Any arithmetic mixing them needs an explicit conversion, for example
         * BigDecimal.valueOf(tax).add(taxamount).
         */
        private int notaxamount;
        private int tax;
        /**
         * BigDecimal keeps exact decimal digits, so 12.34 stays 12.34 rather than a binary
         * approximation. It is null until set, so calling a method on it without a check can throw
         * NullPointerException.
         */
        private BigDecimal taxamount;
        private String connents;
        private String remark;
        private String orderid;
        private int status;
        private String siteid;
        private String creator;
        private int sorts;
        /**
         * ifEdit is a String rather than a boolean, so any test on it compares text instead of
         * checking a flag.
         */
        private String ifEdit;
        private int billingstatus;
        /**
         * billingtime is Object while updatetime and createdate are String. No parsing happens
         * here, so callers get whatever object was stored and must check its type before casting.
         */
        private Object billingtime;
        private String updateuser;
        private int isbilling;
        private String updatetime;
        private String createdate;
        private String address;

        /**
         * The accessors below are pass-through: each setter overwrites its field and each getter
         * returns it, with no default substituted for null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInvoicecode() {
            return invoicecode;
        }

        public void setInvoicecode(String invoicecode) {
            this.invoicecode = invoicecode;
        }

        public String getTaxaddr() {
            return taxaddr;
        }

        public void setTaxaddr(String taxaddr) {
            this.taxaddr = taxaddr;
        }

        public String getTaxphone() {
            return taxphone;
        }

        public void setTaxphone(String taxphone) {
            this.taxphone = taxphone;
        }

        public String getTaxbankname() {
            return taxbankname;
        }

        public void setTaxbankname(String taxbankname) {
            this.taxbankname = taxbankname;
        }

        public String getTaxbankaccount() {
            return taxbankaccount;
        }

        public void setTaxbankaccount(String taxbankaccount) {
            this.taxbankaccount = taxbankaccount;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRequestnumber() {
            return requestnumber;
        }

        public void setRequestnumber(String requestnumber) {
            this.requestnumber = requestnumber;
        }

        public String getInvoicenumber() {
            return invoicenumber;
        }

        public void setInvoicenumber(String invoicenumber) {
            this.invoicenumber = invoicenumber;
        }

        public String getReceiveuser() {
            return receiveuser;
        }

        public void setReceiveuser(String receiveuser) {
            this.receiveuser = receiveuser;
        }

        public String getPdfaddr() {
            return pdfaddr;
        }

        public void setPdfaddr(String pdfaddr) {
            this.pdfaddr = pdfaddr;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getBillinguser() {
            return billinguser;
        }

        public void setBillinguser(String billinguser) {
            this.billinguser = billinguser;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getTaxname() {
            return taxname;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public String getTaxtariff() {
            return taxtariff;
        }

        public void setTaxtariff(String taxtariff) {
            this.taxtariff = taxtariff;
        }

        public int getInvtype() {
            return invtype;
        }

        public void setInvtype(int invtype) {
            this.invtype = invtype;
        }

        public int getNotaxamount() {
            return notaxamount;
        }

        public void setNotaxamount(int notaxamount) {
            this.notaxamount = notaxamount;
        }

        public int getTax() {
            return tax;
        }

        public void setTax(int tax) {
            this.tax = tax;
        }

        public BigDecimal getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(BigDecimal taxamount) {
            this.taxamount = taxamount;
        }

        public String getConnents() {
            return connents;
        }

        public void setConnents(String connents) {
            this.connents = connents;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSiteid() {
            return siteid;
        }

        public void setSiteid(String siteid) {
            this.siteid = siteid;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public int getSorts() {
            return sorts;
        }

        public void setSorts(int sorts) {
            this.sorts = sorts;
        }

        public String getIfEdit() {
            return ifEdit;
        }

        public void setIfEdit(String ifEdit) {
            this.ifEdit = ifEdit;
        }

        public int getBillingstatus() {
            return billingstatus;
        }

        public void setBillingstatus(int billingstatus) {
            this.billingstatus = billingstatus;
        }

        public Object getBillingtime() {
            return billingtime;
        }

        public void setBillingtime(Object billingtime) {
            this.billingtime = billingtime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public int getIsbilling() {
            return isbilling;
        }

        public void setIsbilling(int isbilling) {
            this.isbilling = isbilling;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
