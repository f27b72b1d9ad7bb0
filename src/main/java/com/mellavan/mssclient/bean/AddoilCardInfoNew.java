/*
 * Holds a fuel card's balances, limits and account strings and moves them between Android
 * components as a Parcelable. Its only constructor takes a Parcel, so instances are built through
 * CREATOR or by passing a Parcel directly, and setters can change fields afterwards. The
 * constructor and writeToParcel list the same fields in the same order, with ints and Strings
 * interleaved, and each read must match its write in both position and type. The fields are
 * declared at the end of the class, and their order there has no effect on the parcel layout.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:加油卡信息
 */
public class AddoilCardInfoNew implements Parcelable{

    /**
     * Both this constructor and writeToParcel go through the fields alphabetically by name. To add
     * a field, put it in the same alphabetical slot in both places; for example, a field named
     * mode would go between lmt_unit and notoil_flag.
     */
    public AddoilCardInfoNew(Parcel in) {
        // Each readInt pairs with a writeInt. Reading an int slot with readString, or the reverse,
        // would misalign every later field.
        this.balance = in.readInt();
        this.bonus_bal = in.readInt();
        this.card_no = in.readString();
        this.cust_type = in.readString();
        this.get_inv_type = in.readString();
        this.imprest_acct = in.readString();
        this.invoice_type = in.readString();
        this.lmt_amtonce = in.readInt();
        this.lmt_area = in.readString();
        this.lmt_areatype = in.readString();
        this.lmt_cnttdy = in.readInt();
        this.lmt_licplat = in.readString();
        this.lmt_oil = in.readString();
        this.lmt_sumtdy = in.readInt();
        this.lmt_unit = in.readString();
        // notoil_flag is an int in this class, although CardInfoBean in AddOilCardQuickpayInfo
        // keeps a field of the same name as a String.
        this.notoil_flag = in.readInt();
        this.oil_name = in.readString();
        this.open_date = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.sign = in.readString();
        this.subcard_flag = in.readString();
    }

    /**
     * Android requires this public static final CREATOR to unparcel instances, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<AddoilCardInfoNew> CREATOR = new Creator<AddoilCardInfoNew>() {
        @Override
        public AddoilCardInfoNew createFromParcel(Parcel in) {
            return new AddoilCardInfoNew(in);
        }

        @Override
        public AddoilCardInfoNew[] newArray(int size) {
            // All slots of the returned array start null.
            return new AddoilCardInfoNew[size];
        }
    };

    public int getBalance() {
        return balance;
    }

    public int getBonus_bal() {
        return bonus_bal;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCust_type() {
        return cust_type;
    }

    public String getGet_inv_type() {
        return get_inv_type;
    }

    public String getImprest_acct() {
        return imprest_acct;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public int getLmt_amtonce() {
        return lmt_amtonce;
    }

    public String getLmt_area() {
        return lmt_area;
    }

    public String getLmt_areatype() {
        return lmt_areatype;
    }

    public int getLmt_cnttdy() {
        return lmt_cnttdy;
    }

    public String getLmt_licplat() {
        return lmt_licplat;
    }

    public String getLmt_oil() {
        return lmt_oil;
    }

    public int getLmt_sumtdy() {
        return lmt_sumtdy;
    }

    public String getLmt_unit() {
        return lmt_unit;
    }

    public int getNotoil_flag() {
        return notoil_flag;
    }

    public String getOil_name() {
        return oil_name;
    }

    public String getOpen_date() {
        return open_date;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getSign() {
        return sign;
    }

    public String getSubcard_flag() {
        return subcard_flag;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBonus_bal(int bonus_bal) {
        this.bonus_bal = bonus_bal;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCust_type(String cust_type) {
        this.cust_type = cust_type;
    }

    public void setGet_inv_type(String get_inv_type) {
        this.get_inv_type = get_inv_type;
    }

    public void setImprest_acct(String imprest_acct) {
        this.imprest_acct = imprest_acct;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setLmt_amtonce(int lmt_amtonce) {
        this.lmt_amtonce = lmt_amtonce;
    }

    public void setLmt_area(String lmt_area) {
        this.lmt_area = lmt_area;
    }

    public void setLmt_areatype(String lmt_areatype) {
        this.lmt_areatype = lmt_areatype;
    }

    public void setLmt_cnttdy(int lmt_cnttdy) {
        this.lmt_cnttdy = lmt_cnttdy;
    }

    public void setLmt_licplat(String lmt_licplat) {
        this.lmt_licplat = lmt_licplat;
    }

    public void setLmt_oil(String lmt_oil) {
        this.lmt_oil = lmt_oil;
    }

    public void setLmt_sumtdy(int lmt_sumtdy) {
        this.lmt_sumtdy = lmt_sumtdy;
    }

    public void setLmt_unit(String lmt_unit) {
        this.lmt_unit = lmt_unit;
    }

    public void setNotoil_flag(int notoil_flag) {
        this.notoil_flag = notoil_flag;
    }

    public void setOil_name(String oil_name) {
        this.oil_name = oil_name;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubcard_flag(String subcard_flag) {
        this.subcard_flag = subcard_flag;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor field for field. Here balance is written before bonus_bal,
        // so the constructor's first two readInt calls get them back in that order; swapping only
        // one side would swap the two values.
        dest.writeInt(balance);
        dest.writeInt(bonus_bal);
        dest.writeString(card_no);
        dest.writeString(cust_type);
        dest.writeString(get_inv_type);
        dest.writeString(imprest_acct);
        dest.writeString(invoice_type);
        dest.writeInt(lmt_amtonce);
        dest.writeString(lmt_area);
        dest.writeString(lmt_areatype);
        dest.writeInt(lmt_cnttdy);
        dest.writeString(lmt_licplat);
        dest.writeString(lmt_oil);
        dest.writeInt(lmt_sumtdy);
        dest.writeString(lmt_unit);
        // Written with writeInt to match the readInt for notoil_flag in the constructor.
        dest.writeInt(notoil_flag);
        dest.writeString(oil_name);
        dest.writeString(open_date);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(sign);
        dest.writeString(subcard_flag);
    }

    /**
     * Since every instance comes from a Parcel, these fields hold whatever was parcelled rather
     * than the Java defaults, until a setter replaces them.
     */
    private int balance;
    private int bonus_bal;
    private String card_no;
    private String cust_type;
    private String get_inv_type;
    private String imprest_acct;
    private String invoice_type;
    private int lmt_amtonce;
    private String lmt_area;
    private String lmt_areatype;
    private int lmt_cnttdy;
    private String lmt_licplat;
    private String lmt_oil;
    private int lmt_sumtdy;
    private String lmt_unit;
    private int notoil_flag;
    private String oil_name;
    private String open_date;
    private String phone;
    private String province;
    private String sign;
    private String subcard_flag;
}
