/*
 * Carries an invoice code, invoice number, amount and draw-invoice id, and can be passed as an
 * Android Parcel. The String getters turn a missing value into an empty string. writeToParcel and
 * the Parcel constructor share one field order.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReopenInvoiceBean implements Parcelable {

    private String invoicecode;
    private String invoicnumber;
    private double taxamount;   //金 额
    private String custdrawinvoiceid;

    public ReopenInvoiceBean() {
    }

    public String getCustdrawinvoiceid() {
        // Returns "" instead of null, so the value can be used directly. The field itself still
        // holds null, and that null is what writeToParcel sends.
        if (custdrawinvoiceid == null) return "";
        return custdrawinvoiceid;
    }

    public String getInvoicecode() {
        if (invoicecode == null) return "";
        return invoicecode;
    }

    public String getInvoicnumber() {
        if (invoicnumber == null) return "";
        return invoicnumber;
    }

    public double getTaxamount() {
        return taxamount;
    }

    public void setCustdrawinvoiceid(String custdrawinvoiceid) {
        this.custdrawinvoiceid = custdrawinvoiceid;
    }

    public void setInvoicecode(String invoicecode) {
        this.invoicecode = invoicecode;
    }

    public void setInvoicnumber(String invoicnumber) {
        this.invoicnumber = invoicnumber;
    }

    public void setTaxamount(double taxamount) {
        this.taxamount = taxamount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is invoicecode, invoicnumber, taxamount, custdrawinvoiceid. The Parcel
        // constructor reads in the same order, so both must change together.
        dest.writeString(invoicecode);
        dest.writeString(invoicnumber);
        dest.writeDouble(taxamount);
        dest.writeString(custdrawinvoiceid);
    }


    public ReopenInvoiceBean(Parcel in) {
        this.invoicecode = in.readString();
        this.invoicnumber = in.readString();
        this.taxamount = in.readDouble();
        this.custdrawinvoiceid = in.readString();
    }

    public static final Parcelable.Creator<ReopenInvoiceBean> CREATOR = new Parcelable.Creator<ReopenInvoiceBean>() {

        @Override
        public ReopenInvoiceBean createFromParcel(Parcel source) {
            return new ReopenInvoiceBean(source);
        }

        @Override
        public ReopenInvoiceBean[] newArray(int size) {
            return new ReopenInvoiceBean[size];
        }
    };
}
