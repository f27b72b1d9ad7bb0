/*
 * Describes one goods line of an order (name, id, count, code, image, price and a packageMdu
 * string) and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types: int goodsId, long
 * number, then the strings goodsName, price, goodsCode, image and packageMdu. CREATOR is what the
 * platform uses to rebuild an instance from a parcel.
 */
package com.mellavan.mssclient.solmeria.bean;

import android.os.Parcel;
import android.os.Parcelable;

import selbevia.obfuscator.StringDecoder;

public class CommitGoodsBean implements Parcelable {

    public String goodsName;
    public int goodsId;
    public long number;
    public String goodsCode;
    public String image;
    public String price;
    /**
     * Set by its initializer before any constructor body runs. The no-argument and six-argument
     * constructors keep that value, while the Parcel constructor overwrites it with the string
     * read back.
     */
    public String packageMdu = StringDecoder.decode(new byte[]{}, "");

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two readString calls would quietly
     * put, for example, the price into goodsCode, and reading goodsId as a long would shift every
     * later read.
     */
    public CommitGoodsBean(Parcel in) {
        goodsId = in.readInt();
        number = in.readLong();
        goodsName = in.readString();
        price = in.readString();
        goodsCode = in.readString();
        image = in.readString();
        packageMdu = in.readString();
    }

    /**
     * Must be a public static final field named CREATOR for the platform to find it; newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Creator<CommitGoodsBean> CREATOR = new Creator<CommitGoodsBean>() {
        @Override
        public CommitGoodsBean createFromParcel(Parcel in) {
            return new CommitGoodsBean(in);
        }

        @Override
        public CommitGoodsBean[] newArray(int size) {
            return new CommitGoodsBean[size];
        }
    };

    /**
     * Returns the same CREATOR instance each time.
     */
    public static Creator<CommitGoodsBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * The parameter order differs from the parcel order, since image comes first here, so callers
     * must follow this signature. packageMdu is not a parameter and keeps its initializer value.
     */
    public CommitGoodsBean(String image, int goodsId, long number, String goodsName, String price, String goodsCode
    ) {
        this.price = price;
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsId = goodsId;
        this.number = number;
        this.image = image;
    }

    public CommitGoodsBean() {
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImage() {
        return image;
    }

    public long getNumber() {
        return number;
    }

    public String getPackageMdu() {
        return packageMdu;
    }

    public String getPrice() {
        return price;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setPackageMdu(String packageMdu) {
        this.packageMdu = packageMdu;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeLong(number);
        dest.writeString(goodsName);
        dest.writeString(price);
        dest.writeString(goodsCode);
        dest.writeString(image);
        dest.writeString(packageMdu);
    }
}
