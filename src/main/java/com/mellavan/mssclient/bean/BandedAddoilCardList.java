/*
 * Wraps a list reply: msg and retCode describe the reply, and data holds zero or more DataBean
 * card entries. Only DataBean implements Parcelable, so single entries can be passed between
 * Android components while the outer wrapper cannot be parcelled as it stands. DataBean's
 * writeToParcel and its Parcel constructor must keep one shared field sequence, which differs from
 * the declaration order, and CREATOR routes every rebuild through that constructor.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BandedAddoilCardList {

    private String msg;
    private int retCode;
    /**
     * Null until setData is called; an absent list and an empty list are distinct cases the caller
     * must handle.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no outer instance; each element of data is one of these and
     * can be parcelled on its own.
     */
    public static class DataBean implements Parcelable{

        private String account;
        /**
         * amounthigh is a String while balance, bonus_bal and yhtotal are ints, so only the three
         * ints default to 0 when unset; amounthigh stays null.
         */
        private String amounthigh;
        private int balance;
        private int bonus_bal;
        private String cardbindid;
        private String cardno;
        private String certnum;
        private String certtype;
        private String custType;
        private String getInvType;
        private String imprestAcct;
        private String invoiceType;
        /**
         * isdefault and notoilFlag are ints, not booleans; this class gives their values no
         * meaning and does no range check.
         */
        private int isdefault;
        private int notoilFlag;
        private String openDate;
        private String phone;
        private String province;
        private String provincename;
        private String subcardFlag;
        private String unionid;
        private int yhtotal;

        public String getAccount() {
            return account;
        }

        public String getAmounthigh() {
            return amounthigh;
        }

        public int getBalance() {
            return balance;
        }

        public int getBonus_bal() {
            return bonus_bal;
        }

        public String getCardbindid() {
            return cardbindid;
        }

        public String getCardno() {
            return cardno;
        }

        public String getCertnum() {
            return certnum;
        }

        public String getCerttype() {
            return certtype;
        }

        public String getCustType() {
            return custType;
        }

        public String getGetInvType() {
            return getInvType;
        }

        public String getImprestAcct() {
            return imprestAcct;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public int getNotoilFlag() {
            return notoilFlag;
        }

        public String getOpenDate() {
            return openDate;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getSubcardFlag() {
            return subcardFlag;
        }

        public String getUnionid() {
            return unionid;
        }

        public int getYhtotal() {
            return yhtotal;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAmounthigh(String amounthigh) {
            this.amounthigh = amounthigh;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setBonus_bal(int bonus_bal) {
            this.bonus_bal = bonus_bal;
        }

        public void setCardbindid(String cardbindid) {
            this.cardbindid = cardbindid;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public void setCertnum(String certnum) {
            this.certnum = certnum;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public void setGetInvType(String getInvType) {
            this.getInvType = getInvType;
        }

        public void setImprestAcct(String imprestAcct) {
            this.imprestAcct = imprestAcct;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public void setNotoilFlag(int notoilFlag) {
            this.notoilFlag = notoilFlag;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public void setSubcardFlag(String subcardFlag) {
            this.subcardFlag = subcardFlag;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setYhtotal(int yhtotal) {
            this.yhtotal = yhtotal;
        }

        /**
         * Returns 0 since no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardbindid);
            dest.writeString(this.cardno);
            dest.writeString(this.certnum);
            dest.writeString(this.certtype);
            dest.writeString(this.custType);
            dest.writeString(this.getInvType);
            dest.writeString(this.imprestAcct);
            dest.writeString(this.invoiceType);
            dest.writeInt(this.isdefault);
            dest.writeInt(this.notoilFlag);
            dest.writeString(this.openDate);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.provincename);
            dest.writeString(this.subcardFlag);
            dest.writeString(this.unionid);
            // account is written after unionid even though it is declared first; moving this line
            // alone would shift every value read after it by one position.
            dest.writeString(this.account);
            dest.writeInt(this.balance);
            dest.writeInt(this.bonus_bal);
            dest.writeInt(this.yhtotal);
            dest.writeString(this.amounthigh);
        }

        /**
         * Rebuilds an entry by reading the same 21 values in the same order; a readInt where a
         * writeString was used would misread the stream and corrupt every later field.
         */
        public DataBean(Parcel in) {
            this.cardbindid = in.readString();
            this.cardno = in.readString();
            this.certnum = in.readString();
            this.certtype = in.readString();
            this.custType = in.readString();
            this.getInvType = in.readString();
            this.imprestAcct = in.readString();
            this.invoiceType = in.readString();
            this.isdefault = in.readInt();
            this.notoilFlag = in.readInt();
            this.openDate = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.provincename = in.readString();
            this.subcardFlag = in.readString();
            this.unionid = in.readString();
            this.account = in.readString();
            this.balance = in.readInt();
            this.bonus_bal = in.readInt();
            this.yhtotal = in.readInt();
            this.amounthigh = in.readString();
        }

        /**
         * The platform looks up CREATOR to rebuild a DataBean from a Parcel or to allocate a typed
         * array of nulls.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
