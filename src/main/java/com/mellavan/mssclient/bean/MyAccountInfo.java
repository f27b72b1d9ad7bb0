/*
 * Holds one account record as plain fields with getters and setters, plus a list of per-account
 * amount entries, and lets the record travel between Android components as a Parcelable. Writing
 * goes through writeToParcel and reading through the Parcel constructor, which CREATOR calls. Both
 * walk the same nineteen scalar and string fields in one fixed order, and that order is the only
 * contract between them. The accountAmount list is left out of that path. A copy rebuilt from a
 * parcel therefore has that list null, while the source object keeps its own.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyAccountInfo implements Parcelable {

    private int accFlag;
    private String accId;
    private String accName;
    private String accTmpId;
    /**
     * amount, balance and openingTime are the only long fields here. Each goes through writeLong
     * and readLong, so a change of type must be made on both sides of the parcel code.
     */
    private long amount;
    private long balance;
    private String csrId;
    private int defAcc;
    private int flag;
    /**
     * frozeAmount, frozenBalance, frozenPrefBalance and prefBalance are int, not long like amount
     * and balance. They are written with writeInt and read with readInt.
     */
    private int frozeAmount;
    private int frozenBalance;
    private int frozenPrefBalance;
    private String mchCode;
    private long openingTime;
    private int prefBalance;
    private String sign;
    private String signVer;
    private String sysSource;
    private String sysUserCode;
    // not written to the parcel
    private List<AccountAmountBean> accountAmount;

    /**
     * Leaves strings and accountAmount null and numbers zero; the setters then fill fields one by
     * one with no range or null checks.
     */
    public MyAccountInfo() {
    }

    public int getAccFlag() {
        return accFlag;
    }

    public String getAccId() {
        return accId;
    }

    public String getAccName() {
        return accName;
    }

    public String getAccTmpId() {
        return accTmpId;
    }

    public long getAmount() {
        return amount;
    }

    public long getBalance() {
        return balance;
    }

    public String getCsrId() {
        return csrId;
    }

    public int getDefAcc() {
        return defAcc;
    }

    public int getFlag() {
        return flag;
    }

    public int getFrozeAmount() {
        return frozeAmount;
    }

    public int getFrozenBalance() {
        return frozenBalance;
    }

    public int getFrozenPrefBalance() {
        return frozenPrefBalance;
    }

    public String getMchCode() {
        return mchCode;
    }

    public long getOpeningTime() {
        return openingTime;
    }

    public int getPrefBalance() {
        return prefBalance;
    }

    public String getSign() {
        return sign;
    }

    public String getSignVer() {
        return signVer;
    }

    public String getSysSource() {
        return sysSource;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * It is null until set and after rebuilding from a parcel.
     */
    public List<AccountAmountBean> getAccountAmount() {
        return accountAmount;
    }

    public void setAccFlag(int accFlag) {
        this.accFlag = accFlag;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public void setAccTmpId(String accTmpId) {
        this.accTmpId = accTmpId;
    }

    public void setAccountAmount(List<AccountAmountBean> accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    public void setDefAcc(int defAcc) {
        this.defAcc = defAcc;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFrozeAmount(int frozeAmount) {
        this.frozeAmount = frozeAmount;
    }

    public void setFrozenBalance(int frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public void setFrozenPrefBalance(int frozenPrefBalance) {
        this.frozenPrefBalance = frozenPrefBalance;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setOpeningTime(long openingTime) {
        this.openingTime = openingTime;
    }

    public void setPrefBalance(int prefBalance) {
        this.prefBalance = prefBalance;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignVer(String signVer) {
        this.signVer = signVer;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }

    /**
     * Static nested, so instances need no enclosing MyAccountInfo. It does not implement
     * Parcelable, which fits accountAmount being kept out of the parcel.
     */
    public static class AccountAmountBean {

        private String accName;
        private long amount;
        private int frozeAmount;

        public String getAccName() {
            return accName;
        }

        public long getAmount() {
            return amount;
        }

        public int getFrozeAmount() {
            return frozeAmount;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setFrozeAmount(int frozeAmount) {
            this.frozeAmount = frozeAmount;
        }
    }


    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors; only strings and primitives are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel stores values without field names, so this order must match the Parcel
        // constructor line for line. For example, swapping accId and accName on one side only
        // would silently swap their values, and moving an int between two strings would misread
        // every later field. A null string is allowed: writeString records it and readString
        // returns null. The flags argument is not used.
        dest.writeInt(this.accFlag);
        dest.writeString(this.accId);
        dest.writeString(this.accName);
        dest.writeString(this.accTmpId);
        dest.writeLong(this.amount);
        dest.writeLong(this.balance);
        dest.writeString(this.csrId);
        dest.writeInt(this.defAcc);
        dest.writeInt(this.flag);
        dest.writeInt(this.frozeAmount);
        dest.writeInt(this.frozenBalance);
        dest.writeInt(this.frozenPrefBalance);
        dest.writeString(this.mchCode);
        dest.writeLong(this.openingTime);
        dest.writeInt(this.prefBalance);
        dest.writeString(this.sign);
        dest.writeString(this.signVer);
        dest.writeString(this.sysSource);
        dest.writeString(this.sysUserCode);
    }

    public MyAccountInfo(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; accountAmount is not read and stays
        // null.
        this.accFlag = in.readInt();
        this.accId = in.readString();
        this.accName = in.readString();
        this.accTmpId = in.readString();
        this.amount = in.readLong();
        this.balance = in.readLong();
        this.csrId = in.readString();
        this.defAcc = in.readInt();
        this.flag = in.readInt();
        this.frozeAmount = in.readInt();
        this.frozenBalance = in.readInt();
        this.frozenPrefBalance = in.readInt();
        this.mchCode = in.readString();
        this.openingTime = in.readLong();
        this.prefBalance = in.readInt();
        this.sign = in.readString();
        this.signVer = in.readString();
        this.sysSource = in.readString();
        this.sysUserCode = in.readString();
    }

    public static final Parcelable.Creator<MyAccountInfo> CREATOR = new Parcelable.Creator<MyAccountInfo>() {
        @Override
        public MyAccountInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return new MyAccountInfo(source);
        }

        @Override
        public MyAccountInfo[] newArray(int size) {
            // Returns an array of size slots, all null, for the platform to fill.
            return new MyAccountInfo[size];
        }
    };

}
