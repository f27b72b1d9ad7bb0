/*
 * Models a paged list of past invoices: a return code, a total count, a message and a list of
 * DataBean records. Each DataBean can be written to an Android Parcel and rebuilt from it, so a
 * single record can pass between components; the outer wrapper is not Parcelable. writeToParcel
 * and the Parcel constructor must handle the same 22 values in the same order, because a Parcel is
 * read back by position with no field names. Only getDrawType guards against null; every other
 * getter returns its field as stored.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceHistoryInfos {

    private int retCode;
    /**
     * total is stored apart from data, so it need not equal data.size(); nothing here reconciles
     * the two.
     */
    private int total;
    private String msg;

    /**
     * Null until setData is called; getData returns this same list reference, not a new list.
     */
    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One invoice-history entry that implements Parcelable; it declares only the Parcel
     * constructor, so building one in code requires a Parcel.
     */
    public static class DataBean implements Parcelable{
        /**
         * InvoiceCode starts with a capital letter, unlike the fields around it; its accessors are
         * still getInvoiceCode and setInvoiceCode.
         */
        private String InvoiceCode;
        private String dataId;
        private int dataSrc;
        private String invoiceNumber;
        private String invoiceType;
        private String invoiceUrl;
        private double noTaxAmount;
        private String oriInvoiceCode;
        private String oriInvoiceNumber;
        /**
         * printTime is kept as a String and is not parsed into a number or date here.
         */
        private String printTime;
        private String stationCode;
        private String stationShortName;
        private double tax;
        private double taxAmount;
        private String taxBankAccount;
        private String taxBankName;
        private String taxName;
        private String taxPhone;
        private String tax_Addr;
        private String tax_Tariff;
        private String userId;
        private String drawType;

        public String getDrawType() {
            // Returns "" for null, so a record with no drawType can be compared without a null
            // check.
            return drawType == null ? "" : drawType;
        }

        public void setDrawType(String drawType) {
            this.drawType = drawType;
        }

        /**
         * Rebuilds a record by reading fields in exactly the order writeToParcel wrote them,
         * including the one int and three doubles at their fixed positions. Adding, removing or
         * reordering a read on only one side shifts every later read, so each following field
         * would get the wrong value.
         */
        public DataBean(Parcel in) {
            InvoiceCode = in.readString();
            dataId = in.readString();
            // dataSrc is the only int in the sequence; reading it with readInt keeps the position
            // in step with writeInt.
            dataSrc = in.readInt();
            invoiceNumber = in.readString();
            invoiceType = in.readString();
            invoiceUrl = in.readString();
            noTaxAmount = in.readDouble();
            oriInvoiceCode = in.readString();
            oriInvoiceNumber = in.readString();
            printTime = in.readString();
            stationCode = in.readString();
            stationShortName = in.readString();
            tax = in.readDouble();
            taxAmount = in.readDouble();
            taxBankAccount = in.readString();
            taxBankName = in.readString();
            taxName = in.readString();
            taxPhone = in.readString();
            tax_Addr = in.readString();
            tax_Tariff = in.readString();
            userId = in.readString();
            // drawType comes last on both sides; a new field must be added at the same position in
            // both this constructor and writeToParcel.
            drawType = in.readString();
        }

        /**
         * The Android framework uses this factory to recreate DataBean instances, and arrays of
         * them, from a Parcel; it must be a public static field named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new DataBean[size];
            }
        };

        public String getInvoiceCode() {
            return InvoiceCode;
        }

        public void setInvoiceCode(String InvoiceCode) {
            this.InvoiceCode = InvoiceCode;
        }


        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public int getDataSrc() {
            return dataSrc;
        }

        public void setDataSrc(int dataSrc) {
            this.dataSrc = dataSrc;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public double getNoTaxAmount() {
            return noTaxAmount;
        }

        public void setNoTaxAmount(double noTaxAmount) {
            this.noTaxAmount = noTaxAmount;
        }

        public String getOriInvoiceCode() {
            return oriInvoiceCode;
        }

        public void setOriInvoiceCode(String oriInvoiceCode) {
            this.oriInvoiceCode = oriInvoiceCode;
        }

        public String getOriInvoiceNumber() {
            return oriInvoiceNumber;
        }

        public void setOriInvoiceNumber(String oriInvoiceNumber) {
            this.oriInvoiceNumber = oriInvoiceNumber;
        }

        public String getPrintTime() {
            return printTime;
        }

        public void setPrintTime(String printTime) {
            this.printTime = printTime;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationShortName() {
            return stationShortName;
        }

        public void setStationShortName(String stationShortName) {
            this.stationShortName = stationShortName;
        }

        public double getTax() {
            return tax;
        }

        public void setTax(double tax) {
            this.tax = tax;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public String getTaxBankAccount() {
            return taxBankAccount;
        }

        public void setTaxBankAccount(String taxBankAccount) {
            this.taxBankAccount = taxBankAccount;
        }

        public String getTaxBankName() {
            return taxBankName;
        }

        public void setTaxBankName(String taxBankName) {
            this.taxBankName = taxBankName;
        }

        public String getTaxName() {
            return taxName;
        }

        public void setTaxName(String taxName) {
            this.taxName = taxName;
        }

        public String getTaxPhone() {
            return taxPhone;
        }

        public void setTaxPhone(String taxPhone) {
            this.taxPhone = taxPhone;
        }

        public String getTax_Addr() {
            return tax_Addr;
        }

        public void setTax_Addr(String tax_Addr) {
            this.tax_Addr = tax_Addr;
        }

        public String getTax_Tariff() {
            return tax_Tariff;
        }

        public void setTax_Tariff(String tax_Tariff) {
            this.tax_Tariff = tax_Tariff;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(InvoiceCode);
            dest.writeString(dataId);
            dest.writeInt(dataSrc);
            dest.writeString(invoiceNumber);
            dest.writeString(invoiceType);
            dest.writeString(invoiceUrl);
            dest.writeDouble(noTaxAmount);
            dest.writeString(oriInvoiceCode);
            dest.writeString(oriInvoiceNumber);
            dest.writeString(printTime);
            dest.writeString(stationCode);
            dest.writeString(stationShortName);
            dest.writeDouble(tax);
            dest.writeDouble(taxAmount);
            dest.writeString(taxBankAccount);
            dest.writeString(taxBankName);
            dest.writeString(taxName);
            dest.writeString(taxPhone);
            dest.writeString(tax_Addr);
            dest.writeString(tax_Tariff);
            dest.writeString(userId);
            dest.writeString(drawType);
        }
    }
}
