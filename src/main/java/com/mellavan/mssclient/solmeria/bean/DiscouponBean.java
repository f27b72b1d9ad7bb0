/*
 * Carries one discount record as fourteen strings, an int flag and three lists of category, goods
 * and shop entries, and implements Parcelable so Android can pass it between components. A Parcel
 * stores values without names, so writeToParcel and the Parcel constructor must handle the strings
 * and the int in the same order. The three nested beans follow the same rule for their own fields.
 * The only constructor reads from a Parcel, and the setters fill or change fields afterwards.
 * toString in every class joins StringDecoder.decode results with the field values.
 */
package com.mellavan.mssclient.solmeria.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class DiscouponBean implements Parcelable {
    private String coupontype;
    private String swtid;
    private String endtime;
    private String begintime;
    private String recorddate;
    private String presentname;
    private String prsentnum;
    private String couponname;
    private String typecode;
    private String rechargepwd;
    private String schemename;
    private String consuamount;
    private String scontent;
    private String remark;
    private int overdue;
    /**
     * None of the three lists is written by writeToParcel or read by the constructor, so after a
     * parcel round trip they are null until a setter fills them.
     */
    private List<CategorydataBean> categorydata;
    private List<GoodsdataBean> goodsdata;
    private List<ShopdataBean> shopdata;

    /**
     * Reads values back by position in exactly the order writeToParcel wrote them; reading one
     * string too few shifts every later value, so for example endtime's text would land in swtid
     * and overdue would read the wrong slot.
     */
    public DiscouponBean(Parcel in) {
        coupontype = in.readString();
        swtid = in.readString();
        endtime = in.readString();
        begintime = in.readString();
        recorddate = in.readString();
        presentname = in.readString();
        prsentnum = in.readString();
        couponname = in.readString();
        typecode = in.readString();
        rechargepwd = in.readString();
        schemename = in.readString();
        consuamount = in.readString();
        scontent = in.readString();
        remark = in.readString();
        // overdue comes last here because writeToParcel writes it last with writeInt; a string
        // slot and an int slot are not interchangeable.
        overdue = in.readInt();
    }

    /**
     * Parcelable needs this public static field: Android calls createFromParcel to rebuild an
     * instance and newArray when it unmarshals arrays of this type.
     */
    public static final Creator<DiscouponBean> CREATOR = new Creator<DiscouponBean>() {
        @Override
        public DiscouponBean createFromParcel(Parcel in) {
            return new DiscouponBean(in);
        }

        @Override
        public DiscouponBean[] newArray(int size) {
            // Only allocates; every slot starts as null.
            return new DiscouponBean[size];
        }
    };

    public String getBegintime() {
        return begintime;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * bean; it is null unless setCategorydata ran after construction.
     */
    public List<CategorydataBean> getCategorydata() {
        return categorydata;
    }

    public String getConsuamount() {
        return consuamount;
    }

    public String getCouponname() {
        return couponname;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public String getEndtime() {
        return endtime;
    }

    /**
     * Same as getCategorydata: the live list, null until setGoodsdata runs.
     */
    public List<GoodsdataBean> getGoodsdata() {
        return goodsdata;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPresentname() {
        return presentname;
    }

    public String getPrsentnum() {
        return prsentnum;
    }

    public String getRechargepwd() {
        return rechargepwd;
    }

    public String getRecorddate() {
        return recorddate;
    }

    public String getRemark() {
        return remark;
    }

    public String getSchemename() {
        return schemename;
    }

    public String getScontent() {
        return scontent;
    }

    /**
     * The live list, null until setShopdata runs.
     */
    public List<ShopdataBean> getShopdata() {
        return shopdata;
    }

    public String getSwtid() {
        return swtid;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    /**
     * Keeps the caller's reference, so later edits to that list are visible here; this list is not
     * parcelled.
     */
    public void setCategorydata(List<CategorydataBean> categorydata) {
        this.categorydata = categorydata;
    }

    public void setConsuamount(String consuamount) {
        this.consuamount = consuamount;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setGoodsdata(List<GoodsdataBean> goodsdata) {
        this.goodsdata = goodsdata;
    }

    /**
     * Changes only the in-memory value; it reaches a Parcel only on the next writeToParcel call.
     */
    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPresentname(String presentname) {
        this.presentname = presentname;
    }

    public void setPrsentnum(String prsentnum) {
        this.prsentnum = prsentnum;
    }

    public void setRechargepwd(String rechargepwd) {
        this.rechargepwd = rechargepwd;
    }

    public void setRecorddate(String recorddate) {
        this.recorddate = recorddate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public void setScontent(String scontent) {
        this.scontent = scontent;
    }

    public void setShopdata(List<ShopdataBean> shopdata) {
        this.shopdata = shopdata;
    }

    public void setSwtid(String swtid) {
        this.swtid = swtid;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    /**
     * Category entry with a name and a code, parcelled as two strings.
     */
    public static class CategorydataBean implements Parcelable {
        private String clsName;
        private String clsCode;

        /**
         * Reads clsName then clsCode, the order writeToParcel writes them.
         */
        public CategorydataBean(Parcel in) {
            clsName = in.readString();
            clsCode = in.readString();
        }

        /**
         * Lets Android rebuild CategorydataBean entries, and arrays of them through newArray.
         */
        public static final Creator<CategorydataBean> CREATOR = new Creator<CategorydataBean>() {
            @Override
            public CategorydataBean createFromParcel(Parcel in) {
                return new CategorydataBean(in);
            }

            @Override
            public CategorydataBean[] newArray(int size) {
                return new CategorydataBean[size];
            }
        };

        public String getClsCode() {
            return clsCode;
        }

        public String getClsName() {
            return clsName;
        }

        public void setClsCode(String clsCode) {
            this.clsCode = clsCode;
        }

        public void setClsName(String clsName) {
            this.clsName = clsName;
        }

        @Override
        public String toString() {
            // Appends the text up to the last field to the builder, then passes the builder,
            // clsCode, a closing quote and a closing brace to CommonUtils.finishToString to finish
            // the string.
            return CommonUtils.finishToString(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(clsName).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")),
                    clsCode, '\'', '}');
        }

        @Override
        public int describeContents() {
            // Zero means none of the written values are file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clsName);
            dest.writeString(clsCode);
        }
    }

    /**
     * Goods entry parcelled as four strings in the order gname, gcode, sku, spu; the constructor
     * and writeToParcel must keep that order.
     */
    public static class GoodsdataBean implements Parcelable {
        private String gname;
        private String gcode;
        private String sku;
        private String spu;

        /**
         * Reads in writeToParcel's order; swapping two reads would silently swap those two values
         * on every rebuilt instance.
         */
        public GoodsdataBean(Parcel in) {
            gname = in.readString();
            gcode = in.readString();
            sku = in.readString();
            spu = in.readString();
        }

        public static final Creator<GoodsdataBean> CREATOR = new Creator<GoodsdataBean>() {
            @Override
            public GoodsdataBean createFromParcel(Parcel in) {
                return new GoodsdataBean(in);
            }

            @Override
            public GoodsdataBean[] newArray(int size) {
                return new GoodsdataBean[size];
            }
        };

        public String getGcode() {
            return gcode;
        }

        public String getGname() {
            return gname;
        }

        public String getSku() {
            return sku;
        }

        public String getSpu() {
            return spu;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSpu(String spu) {
            this.spu = spu;
        }

        @Override
        public String toString() {
            // Same pattern as CategorydataBean.toString, with spu as the value passed separately
            // to finishToString.
            return CommonUtils.finishToString(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(gname).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(gcode)
                    .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                    .append(sku).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")), spu, '\'', '}');
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gname);
            dest.writeString(gcode);
            dest.writeString(sku);
            dest.writeString(spu);
        }
    }

    /**
     * Shop entry parcelled as scode then sname by both the constructor and writeToParcel.
     */
    public static class ShopdataBean implements Parcelable {
        private String scode;
        private String sname;

        /**
         * Reads scode then sname, mirroring writeToParcel.
         */
        public ShopdataBean(Parcel in) {
            scode = in.readString();
            sname = in.readString();
        }

        public static final Creator<ShopdataBean> CREATOR = new Creator<ShopdataBean>() {
            @Override
            public ShopdataBean createFromParcel(Parcel in) {
                return new ShopdataBean(in);
            }

            @Override
            public ShopdataBean[] newArray(int size) {
                return new ShopdataBean[size];
            }
        };

        public String getScode() {
            return scode;
        }

        public String getSname() {
            return sname;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        @Override
        public String toString() {
            // Passes sname, the last field, to finishToString after the builder holds the text up
            // to scode and its quote.
            return CommonUtils.finishToString(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(scode).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")), sname, '\'',
                    '}');
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(scode);
            dest.writeString(sname);
        }
    }

    @Override
    public String toString() {
        // Plain concatenation turns any null field or list into the text null, so unset values
        // never throw here; a non-null list prints through its own toString, which for standard
        // List classes prints each nested bean's toString in turn.
        return StringDecoder.decode(new byte[]{}, "") + coupontype + ""
                + StringDecoder.decode(new byte[]{}, "") + swtid + ""
                + StringDecoder.decode(new byte[]{}, "") + endtime + ""
                + StringDecoder.decode(new byte[]{}, "")
                + begintime + ""
                + StringDecoder.decode(new byte[]{}, "")
                + recorddate + ""
                + StringDecoder.decode(new byte[]{}, "")
                + presentname + ""
                + StringDecoder.decode(new byte[]{}, "")
                + prsentnum + ""
                + StringDecoder.decode(new byte[]{}, "")
                + couponname + ""
                + StringDecoder.decode(new byte[]{}, "") + typecode
                + ""
                + StringDecoder.decode(new byte[]{}, "")
                + rechargepwd + ""
                + StringDecoder.decode(new byte[]{}, "")
                + schemename + ""
                + StringDecoder.decode(new byte[]{}, "")
                + consuamount + ""
                + StringDecoder.decode(new byte[]{}, "") + scontent
                + "" + StringDecoder.decode(new byte[]{}, "") + remark + ""
                + StringDecoder.decode(new byte[]{}, "") + overdue + ""
                + StringDecoder.decode(new byte[]{}, "")
                + categorydata
                + StringDecoder.decode(new byte[]{}, "") + goodsdata
                + StringDecoder.decode(new byte[]{}, "") + shopdata + "";
    }

    @Override
    public int describeContents() {
        // Zero because only strings and an int are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor reads back; a new field needs a
        // write here and a read at the same position there, and flags is ignored.
        dest.writeString(coupontype);
        dest.writeString(swtid);
        dest.writeString(endtime);
        dest.writeString(begintime);
        dest.writeString(recorddate);
        dest.writeString(presentname);
        dest.writeString(prsentnum);
        dest.writeString(couponname);
        dest.writeString(typecode);
        dest.writeString(rechargepwd);
        dest.writeString(schemename);
        dest.writeString(consuamount);
        dest.writeString(scontent);
        dest.writeString(remark);
        dest.writeInt(overdue);
    }
}
