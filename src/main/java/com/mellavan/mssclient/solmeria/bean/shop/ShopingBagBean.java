/*
 * Models a response made of a success flag, a message and an error code typed as Object, and one
 * DataBean with product values and a BigDecimal price. Both classes are Parcelable. The outer
 * class parcels the success flag as one byte. DataBean writes four values and then the price as a
 * string, and reads them back in the same order, turning an empty string into a null price.
 */
package com.mellavan.mssclient.solmeria.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.ewallet.ui.AppUtils;

public class ShopingBagBean implements Parcelable {
    public static final Creator<ShopingBagBean> CREATOR = new Creator<ShopingBagBean>() {
        @Override
        public ShopingBagBean createFromParcel(Parcel in) {
            return new ShopingBagBean(in);
        }

        @Override
        public ShopingBagBean[] newArray(int size) {
            return new ShopingBagBean[size];
        }
    };
    /**
     * message and errorCode are typed Object, so whatever is stored in them is kept as is, and
     * callers must cast to use it.
     */
    private Object message;
    private boolean success;
    private Object errorCode;
    private DataBean data;

    public Object getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Restores success from the single byte that writeToParcel writes; a nonzero byte means true.
     */
    public ShopingBagBean(Parcel in) {
        success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
    }

    public static class DataBean implements Parcelable {
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        /**
         * The fields are strings except for productid (int), currPrice (BigDecimal) and isChoice
         * (boolean).
         */
        private String packingcoef;
        private int productid;
        private String name;
        private String skuCode;
        private BigDecimal currPrice;
        private boolean isChoice;


        /**
         * Leaves currPrice null, productid 0 and isChoice false until the setters are called.
         */
        public DataBean() {

        }

        public BigDecimal getCurrPrice() {
            return currPrice;
        }

        public String getName() {
            return name;
        }

        public String getPackingcoef() {
            return packingcoef;
        }

        public int getProductid() {
            return productid;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setCurrPrice(BigDecimal currPrice) {
            this.currPrice = currPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackingcoef(String packingcoef) {
            this.packingcoef = packingcoef;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public DataBean(Parcel in) {
            packingcoef = in.readString();
            productid = in.readInt();
            name = in.readString();
            skuCode = in.readString();
            // an empty price is written for a missing value
            String price = in.readString();
            // For example, a written "12.50" comes back as new BigDecimal("12.50") with scale 2,
            // while "" or null gives null; a non-numeric string would throw NumberFormatException.
            currPrice = price == null || price.isEmpty() ? null : new BigDecimal(price);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(packingcoef);
            dest.writeInt(productid);
            dest.writeString(name);
            dest.writeString(skuCode);
            // BigDecimal.toString produces text that new BigDecimal(String) accepts, so a present
            // price comes back with the same value and scale.
            dest.writeString(AppUtils.isEmpty2(currPrice) ? "" : currPrice.toString());
        }
    }
}
