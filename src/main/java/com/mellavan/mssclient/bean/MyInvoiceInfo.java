/*
 * Holds one invoice profile (type, default and status ints, tax and bank details, timestamps,
 * owner ids and an email) plus a UI check flag, and passes it between Android components as a
 * Parcelable. writeToParcel writes all twenty-one fields, including the check flag as one byte.
 * The Parcel constructor, reached through CREATOR, reads them back in the same order. Accessors
 * store and return values unchanged, except getEmail, which turns a null email into an empty
 * string.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInvoiceInfo implements Parcelable {

    private int authStatus;

    /**
     * createdate and updatetime are the only long fields and go through writeLong and readLong.
     */
    private long createdate;
    private String creator;
    private String custinvId;
    private int drawType;
    private int invoiceType;//发票类型
    private int isdefault;
    private int sorts;

    private int status;
    private String taxAddr;
    private String taxBankAccount;
    private String taxBankName;
    private String taxName;//发票抬头
    private String taxPhone;
    private String taxTariff;//税号

    private String tenantid;
    private String updateUser;
    private long updatetime;
    private String userId;
    /**
     * Reached only through getEmail and setEmail; the accessor names do not match the field name.
     */
    private String invoiceemail;
    /**
     * Unlike the selection flags in the other beans, this one is parceled, so a rebuilt copy keeps
     * its checked state.
     */
    private boolean isCheck;

    /**
     * Leaves strings null, numbers zero and isCheck false until the setters fill them.
     */
    public MyInvoiceInfo() {
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public long getCreatedate() {
        return createdate;
    }

    public String getCreator() {
        return creator;
    }

    public String getCustinvId() {
        return custinvId;
    }

    public int getDrawType() {
        return drawType;
    }

    public String getEmail() {
        // A null email comes back as "" so callers can call string methods without a null check; a
        // stored "" also comes back as "". writeToParcel reads the field, not this getter, so a
        // null still travels as null.
        return invoiceemail == null ? "" : invoiceemail;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * Reads the field isdefault; the get/set pair uses a capital D that the field lacks.
     */
    public int getIsDefault() {
        return isdefault;
    }

    public int getSorts() {
        return sorts;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxAddr() {
        return taxAddr;
    }

    public String getTaxBankAccount() {
        return taxBankAccount;
    }

    public String getTaxBankName() {
        return taxBankName;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxPhone() {
        return taxPhone;
    }

    public String getTaxTariff() {
        return taxTariff;
    }

    public String getTenantid() {
        return tenantid;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCustinvId(String custinvId) {
        this.custinvId = custinvId;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setEmail(String invoiceemail) {
        this.invoiceemail = invoiceemail;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsDefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxAddr(String taxAddr) {
        this.taxAddr = taxAddr;
    }

    public void setTaxBankAccount(String taxBankAccount) {
        this.taxBankAccount = taxBankAccount;
    }

    public void setTaxBankName(String taxBankName) {
        this.taxBankName = taxBankName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public void setTaxPhone(String taxPhone) {
        this.taxPhone = taxPhone;
    }

    public void setTaxTariff(String taxTariff) {
        this.taxTariff = taxTariff;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because the Parcel holds only
        // values. For example, if invoiceemail were written before userId on this side only, each
        // would be read into the other's field.
        dest.writeInt(this.authStatus);
        dest.writeLong(this.createdate);
        dest.writeString(this.creator);
        dest.writeString(this.custinvId);
        dest.writeInt(this.drawType);
        dest.writeInt(this.invoiceType);
        dest.writeInt(this.isdefault);
        dest.writeInt(this.sorts);
        dest.writeInt(this.status);
        dest.writeString(this.taxAddr);
        dest.writeString(this.taxBankAccount);
        dest.writeString(this.taxBankName);
        dest.writeString(this.taxName);
        dest.writeString(this.taxPhone);
        dest.writeString(this.taxTariff);
        dest.writeString(this.tenantid);
        dest.writeString(this.updateUser);
        dest.writeLong(this.updatetime);
        dest.writeString(this.userId);
        dest.writeString(this.invoiceemail);
        // Parcel has no boolean write here, so true is stored as byte 1 and false as byte 0.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public MyInvoiceInfo(Parcel in) {
        this.authStatus = in.readInt();
        this.createdate = in.readLong();
        this.creator = in.readString();
        this.custinvId = in.readString();
        this.drawType = in.readInt();
        this.invoiceType = in.readInt();
        this.isdefault = in.readInt();
        this.sorts = in.readInt();
        this.status = in.readInt();
        this.taxAddr = in.readString();
        this.taxBankAccount = in.readString();
        this.taxBankName = in.readString();
        this.taxName = in.readString();
        this.taxPhone = in.readString();
        this.taxTariff = in.readString();
        this.tenantid = in.readString();
        this.updateUser = in.readString();
        this.updatetime = in.readLong();
        this.userId = in.readString();
        this.invoiceemail = in.readString();
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false, the reverse of the
        // write above.
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MyInvoiceInfo> CREATOR = new Parcelable.Creator<MyInvoiceInfo>() {
        @Override
        public MyInvoiceInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor.
            return new MyInvoiceInfo(source);
        }

        @Override
        public MyInvoiceInfo[] newArray(int size) {
            // Returns size null slots for the platform to fill.
            return new MyInvoiceInfo[size];
        }
    };
}
