/*
 * Holds an order-query response: a status code, a message and a list of order records, each of
 * which can be passed between Android components inside a Parcel. The outer object writes retCode,
 * the typed list of DataBean entries and msg, and its Parcel constructor reads them back in that
 * same order. Each DataBean flattens its own forty fields through writeToParcel and its Parcel
 * constructor, which keep identical sequences. The nested discount types follow the same
 * write-then-read pattern, with DiscountdataBeanX wrapping one DiscountdataBean written as a
 * Parcelable.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.common.util.CommonUtils;

import lombok.Getter;
import lombok.Setter;

import selbevia.obfuscator.StringDecoder;

/**
 * Lombok generates getters and setters for each field, but where a method of the same name is
 * written by hand, as getMsg below, Lombok skips generating its own.
 */
@Getter
@Setter
public class QueryOrderInfoNew implements Parcelable {

    /**
     * Can be null after unparcelling when a null list was written, since writeTypedList and
     * createTypedArrayList carry null through as null rather than as an empty list.
     */
    private List<DataBean> data;
    private String msg;
    /**
     * First value in the parcel stream, read before data and msg.
     */
    private int retCode;


    /**
     * Reads an int, then a typed list, then a string, in exactly the order writeToParcel writes
     * them; swapping any two steps on only one side would make every later value come from the
     * wrong position.
     */
    public QueryOrderInfoNew(Parcel in) {
        this.retCode = in.readInt();
        // DataBean.CREATOR builds each element, and the count written by writeTypedList tells how
        // many entries to read.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
        this.msg = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding the object from a
     * Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<QueryOrderInfoNew> CREATOR = new Creator<QueryOrderInfoNew>() {
        @Override
        public QueryOrderInfoNew createFromParcel(Parcel in) {
            return new QueryOrderInfoNew(in);
        }

        @Override
        public QueryOrderInfoNew[] newArray(int size) {
            return new QueryOrderInfoNew[size];
        }
    };

    /**
     * Returns an empty string instead of null, so callers can use the message without a null
     * check; the field itself, and what writeToParcel sends, can still be null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    @Override
    public String toString() {
        // Appends retCode and the data list's own toString text to the builder, then hands the
        // builder, msg and the quote and closing-brace characters to CommonUtils.appendAndClose to
        // finish the string.
        return CommonUtils.appendAndClose(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(retCode)
                .append(StringDecoder.decode(new byte[]{}, "")).append(data)
                .append(StringDecoder.decode(new byte[]{}, "")), msg, '\'', '}');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(retCode);
        // writeTypedList writes the element count followed by each DataBean's writeToParcel
        // output, without class names, so the reader must pass the matching CREATOR.
        parcel.writeTypedList(data);
        parcel.writeString(msg);
    }

    @Override
    public int describeContents() {
        // Zero means none of the parcelled contents is a file descriptor.
        return 0;
    }


    /**
     * One order record; Lombok supplies its accessors except setVol, which is written by hand in
     * two overloads.
     */
    @Getter
    @Setter

    public static class DataBean implements Parcelable {

        private String orderid;
        private String stncode;
        private String stnname;
        private String saleno;
        private String tranno;
        private String carnum;
        private String mobilenumber;
        private String oilno;
        private int prc;
        /**
         * vol is the only long in this record, so it alone is written with writeLong and read with
         * readLong; mixing the two widths would misalign the parcel.
         */
        private long vol;
        private int uprc;
        private String unit;
        private String tenantid;
        private String transactionorgcode;
        private int orderstatus;
        private int ordersource;
        private int account;
        private int ystotal;
        private int sstotal;
        private int bktotal;
        private int yhtotal;
        private int coupontotal;
        private int preamount;
        private String time;
        private int isuprc;
        private int isfreeconfirm;
        private int kptotal;
        private String nzn;
        private String ctc;
        private String ttc;
        private String asn;
        private String oilcode;
        private String userid;
        private String username;
        private String createtime;
        private String updatetime;
        private String createuser;
        private String updateuser;
        private String accesstime;
        private String approveid;

        /**
         * Reads in the order writeToParcel writes, starting with stncode, not in field declaration
         * order; the declaration order has no effect on the parcel layout.
         */
        public DataBean(Parcel in) {
            this.stncode = in.readString();
            this.mobilenumber = in.readString();
            this.orderstatus = in.readInt();
            this.bktotal = in.readInt();
            this.ystotal = in.readInt();
            this.userid = in.readString();
            this.carnum = in.readString();
            this.saleno = in.readString();
            this.transactionorgcode = in.readString();
            this.isfreeconfirm = in.readInt();
            this.kptotal = in.readInt();
            this.ctc = in.readString();
            this.stnname = in.readString();
            this.tenantid = in.readString();
            this.oilcode = in.readString();
            this.oilno = in.readString();
            this.createtime = in.readString();
            this.sstotal = in.readInt();
            this.orderid = in.readString();
            this.createuser = in.readString();
            this.ordersource = in.readInt();
            this.yhtotal = in.readInt();
            this.updatetime = in.readString();
            this.asn = in.readString();
            this.preamount = in.readInt();
            this.updateuser = in.readString();
            this.username = in.readString();
            this.prc = in.readInt();
            // Must stay readLong to match the writeLong in writeToParcel.
            this.vol = in.readLong();
            this.accesstime = in.readString();
            this.nzn = in.readString();
            this.tranno = in.readString();
            this.ttc = in.readString();
            this.account = in.readInt();
            this.time = in.readString();
            this.unit = in.readString();
            this.approveid = in.readString();
            this.isuprc = in.readInt();
            this.uprc = in.readInt();
            this.coupontotal = in.readInt();
        }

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

        public void setVol(long vol) {
            this.vol = vol;
        }

        /**
         * Takes an int and widens it to long, so a call such as setVol(1500) picks this overload
         * and stores 1500L without a cast.
         */
        public void setVol(int vol2BigDecimal) {
            this.vol = vol2BigDecimal;

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Mirrors the DataBean(Parcel) constructor field for field; a new field needs a write
            // here and a read at the same position there.
            parcel.writeString(stncode);
            parcel.writeString(mobilenumber);
            parcel.writeInt(orderstatus);
            parcel.writeInt(bktotal);
            parcel.writeInt(ystotal);
            parcel.writeString(userid);
            parcel.writeString(carnum);
            parcel.writeString(saleno);
            parcel.writeString(transactionorgcode);
            parcel.writeInt(isfreeconfirm);
            parcel.writeInt(kptotal);
            parcel.writeString(ctc);
            parcel.writeString(stnname);
            parcel.writeString(tenantid);
            parcel.writeString(oilcode);
            parcel.writeString(oilno);
            parcel.writeString(createtime);
            parcel.writeInt(sstotal);
            parcel.writeString(orderid);
            parcel.writeString(createuser);
            parcel.writeInt(ordersource);
            parcel.writeInt(yhtotal);
            parcel.writeString(updatetime);
            parcel.writeString(asn);
            parcel.writeInt(preamount);
            parcel.writeString(updateuser);
            parcel.writeString(username);
            parcel.writeInt(prc);
            parcel.writeLong(vol);
            parcel.writeString(accesstime);
            parcel.writeString(nzn);
            parcel.writeString(tranno);
            parcel.writeString(ttc);
            parcel.writeInt(account);
            parcel.writeString(time);
            parcel.writeString(unit);
            parcel.writeString(approveid);
            parcel.writeInt(isuprc);
            parcel.writeInt(uprc);
            parcel.writeInt(coupontotal);
        }


        /**
         * Wraps a single DiscountdataBean, parcelled as a nested Parcelable rather than as inline
         * fields.
         */
        @Getter
        @Setter

        public static class DiscountdataBeanX implements Parcelable {

            private DiscountdataBean discountdata;

            public DiscountdataBeanX(Parcel in) {
                // Passes DiscountdataBean's class loader so readParcelable can resolve the class
                // name that writeParcelable stored and call that class's CREATOR.
                this.discountdata = in.readParcelable(DiscountdataBean.class.getClassLoader());

            }

            public static final Creator<DiscountdataBeanX> CREATOR = new Creator<DiscountdataBeanX>() {
                @Override
                public DiscountdataBeanX createFromParcel(Parcel in) {
                    return new DiscountdataBeanX (in);
                }

                @Override
                public DiscountdataBeanX[] newArray(int size) {
                    return new DiscountdataBeanX[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // writeParcelable records the class name before the contents, and writes a null
                // marker when discountdata is null, so the reader gets null back.
                parcel.writeParcelable(discountdata,i);
            }

            /**
             * Flat discount record of one int amount and four strings.
             */
            @Getter
            @Setter

            public static class DiscountdataBean implements Parcelable {

                private int disamount;
                private String discountlimitcode;
                private String discountlimitname;
                private String id;
                private String title;

                /**
                 * Reads disamount first, then the four strings in the same order writeToParcel
                 * writes them.
                 */
                public DiscountdataBean(Parcel in) {
                    this.disamount = in.readInt();
                    this.discountlimitcode = in.readString();
                    this.discountlimitname = in.readString();
                    this.id = in.readString();
                    this.title = in.readString();
                }

                public static final Creator<DiscountdataBean> CREATOR = new Creator<DiscountdataBean>() {
                    @Override
                    public DiscountdataBean createFromParcel(Parcel in) {
                        return new DiscountdataBean(in);
                    }

                    @Override
                    public DiscountdataBean[] newArray(int size) {
                        return new DiscountdataBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // Order must match the DiscountdataBean(Parcel) constructor above.
                    parcel.writeInt(disamount);
                    parcel.writeString(discountlimitcode);
                    parcel.writeString(discountlimitname);
                    parcel.writeString(id);
                    parcel.writeString(title);
                }
            }
        }
    }
}
