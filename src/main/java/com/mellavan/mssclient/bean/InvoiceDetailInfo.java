/*
 * Holds one invoice-detail response: a success flag, an error message and a nested MsgBean with
 * the invoice's fields. Values go in only through the setters and come out through the getters,
 * with no validation or derived state in between. getErrormsg is the only getter that turns null
 * into an empty string, so callers can show or compare the message without a null check. getMsg
 * can still return null when no MsgBean was set.
 */
package com.mellavan.mssclient.bean;

public class InvoiceDetailInfo {

    /**
     * Null until set; getErrormsg reads it and turns null into an empty string.
     */
    private String errormsg;
    /**
     * Stays null if never set, and getMsg passes that null on unchanged.
     */
    private MsgBean msg;
    /**
     * Defaults to false, so an instance that was never filled reads as a failure.
     */
    private boolean success;

    public String getErrormsg() {
        // Returns "" rather than null, so a response with no error text gives an empty string of
        // length 0.
        return errormsg == null ? "" : errormsg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One invoice record held as plain fields; it does no arithmetic, so notaxamount, tax and
     * taxamount are stored as given and are never checked against each other.
     */
    public static class MsgBean {

        private String custdrawinvoiceid;
        private String memcardnum;
        private String stncode;
        private String shortname;
        private String invoicecode;
        private String invoicenumber;
        /**
         * Amounts are doubles, so a value such as 0.1 is held in binary floating point and may not
         * be exact; primitive fields read 0 until set.
         */
        private double notaxamount;
        private double tax;
        private double taxamount;
        private String taxname;
        private String taxtariff;
        /**
         * oinvoicecode and oinvoicenumber are strings kept apart from invoicecode and
         * invoicenumber; nothing here copies one pair into the other.
         */
        private String oinvoicecode;
        private String oinvoicenumber;
        private String drawtype;
        private String saleno;
        private String createuser;
        /**
         * createtime, updatetime and printtime are long values stored without conversion, and
         * nothing here fixes their unit.
         */
        private long createtime;
        private String updateuser;
        private long updatetime;
        /**
         * status and sorts are plain ints with no range check, so any value, negatives included,
         * is kept.
         */
        private int status;
        private String invoicetype;
        private String invoiceurl;
        private long printtime;
        private int sorts;
        private String tenantid;

        /**
         * MsgBean getters return fields as stored, so a string getter returns null for any field
         * never set, unlike the outer getErrormsg.
         */
        public String getCustdrawinvoiceid() {
            return custdrawinvoiceid;
        }

        public String getMemcardnum() {
            return memcardnum;
        }

        public String getStncode() {
            return stncode;
        }

        public String getShortname() {
            return shortname;
        }

        public String getInvoicecode() {
            return invoicecode;
        }

        public String getInvoicenumber() {
            return invoicenumber;
        }

        public double getNotaxamount() {
            return notaxamount;
        }

        public double getTax() {
            return tax;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public String getTaxname() {
            return taxname;
        }

        public String getTaxtariff() {
            return taxtariff;
        }

        public String getOinvoicecode() {
            return oinvoicecode;
        }

        public String getOinvoicenumber() {
            return oinvoicenumber;
        }

        public String getDrawtype() {
            return drawtype;
        }

        public String getSaleno() {
            return saleno;
        }

        public String getCreateuser() {
            return createuser;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public int getStatus() {
            return status;
        }

        public String getInvoicetype() {
            return invoicetype;
        }

        public String getInvoiceurl() {
            return invoiceurl;
        }

        public long getPrinttime() {
            return printtime;
        }

        public int getSorts() {
            return sorts;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setCustdrawinvoiceid(String custdrawinvoiceid) {
            this.custdrawinvoiceid = custdrawinvoiceid;
        }

        public void setMemcardnum(String memcardnum) {
            this.memcardnum = memcardnum;
        }

        public void setStncode(String stncode) {
            this.stncode = stncode;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public void setInvoicecode(String invoicecode) {
            this.invoicecode = invoicecode;
        }

        public void setInvoicenumber(String invoicenumber) {
            this.invoicenumber = invoicenumber;
        }

        public void setNotaxamount(double notaxamount) {
            this.notaxamount = notaxamount;
        }

        public void setTax(double tax) {
            this.tax = tax;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public void setTaxtariff(String taxtariff) {
            this.taxtariff = taxtariff;
        }

        public void setOinvoicecode(String oinvoicecode) {
            this.oinvoicecode = oinvoicecode;
        }

        public void setOinvoicenumber(String oinvoicenumber) {
            this.oinvoicenumber = oinvoicenumber;
        }

        public void setDrawtype(String drawtype) {
            this.drawtype = drawtype;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setInvoicetype(String invoicetype) {
            this.invoicetype = invoicetype;
        }

        public void setInvoiceurl(String invoiceurl) {
            this.invoiceurl = invoiceurl;
        }

        public void setPrinttime(long printtime) {
            this.printtime = printtime;
        }

        public void setSorts(int sorts) {
            this.sorts = sorts;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }
    }
}
