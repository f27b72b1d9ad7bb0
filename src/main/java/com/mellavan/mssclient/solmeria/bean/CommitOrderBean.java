/*
 * Wraps an order made of a BigDecimal amount, a list of CommitGoodsBean lines and an
 * AddOilPullinInfo, and is Parcelable. Only the AddOilPullinInfo is written to and read from a
 * parcel. An instance rebuilt through CREATOR therefore has amount and list left null.
 */
package com.mellavan.mssclient.solmeria.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellavan.mssclient.bean.AddOilPullinInfo;

import java.math.BigDecimal;
import java.util.List;

public class CommitOrderBean implements Parcelable {
    public BigDecimal amount;
    public List<CommitGoodsBean> list;

    public CommitOrderBean(Parcel in) {
        // Passes AddOilPullinInfo's class loader so the platform can locate that class while
        // unparceling. This read must mirror the single writeParcelable call in writeToParcel.
        addOilPullinInfo = in.readParcelable(AddOilPullinInfo.class.getClassLoader());
    }

    public static final Creator<CommitOrderBean> CREATOR = new Creator<CommitOrderBean>() {
        @Override
        public CommitOrderBean createFromParcel(Parcel in) {
            return new CommitOrderBean(in);
        }

        @Override
        public CommitOrderBean[] newArray(int size) {
            return new CommitOrderBean[size];
        }
    };

    public AddOilPullinInfo getAddOilPullinInfo() {
        return addOilPullinInfo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public List<CommitGoodsBean> getList() {
        return list;
    }

    public void setAddOilPullinInfo(AddOilPullinInfo addOilPullinInfo) {
        this.addOilPullinInfo = addOilPullinInfo;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setList(List<CommitGoodsBean> list) {
        this.list = list;
    }

    /**
     * Declared after the methods, which Java allows. This is the field that both the Parcel
     * constructor and writeToParcel handle.
     */
    private AddOilPullinInfo addOilPullinInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(addOilPullinInfo, flags);
    }

    public CommitOrderBean() {
    }
}
