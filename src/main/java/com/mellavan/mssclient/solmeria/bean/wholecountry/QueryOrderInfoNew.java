/*
 * Carries a response made of a status code, a message and a list of order records, and lets the
 * response and each record travel through an Android Parcel, for example inside an Intent or
 * Bundle. writeToParcel emits retCode, then the record list (through each DataBean's
 * writeToParcel), then msg. The Parcel constructors, reached through the CREATOR fields, read back
 * in exactly that order. The sequences are positional, so any field added, removed or retyped must
 * change both sides of the same class identically, or later values are read from the wrong
 * offsets.
 */
package com.mellavan.mssclient.solmeria.bean.wholecountry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class QueryOrderInfoNew implements Parcelable {

    /**
     * Status code stored and parcelled as-is; nothing in this class interprets its values.
     */
    private int retCode;
    private String msg;

    /**
     * Builds debug text from StringDecoder.decode results interleaved with retCode and data, where
     * data is rendered by the list's own toString, which calls each DataBean.toString, or as
     * "null". It then passes the builder to CommonUtils.appendAndBuild with msg and the quote and
     * closing-brace characters, so msg is not appended directly here.
     */
    @Override
    public String toString() {
        return CommonUtils.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(retCode)
                .append(StringDecoder.decode(new byte[]{}, "")).append(data)
                .append(StringDecoder.decode(new byte[]{}, "")), msg, '\'', '}');
    }

    /**
     * Order records; null unless set or read from a Parcel that carried a list, and a null list
     * written by writeTypedList comes back as null from createTypedArrayList.
     */
    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Never returns null: a null msg, whether never set or read as null from a Parcel, comes back
     * as "", so callers can call string methods on it directly; setMsg still stores null
     * unchanged.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes are visible
     * through this object and are what writeToParcel will write.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record flattened into a Parcel field by field; string fields may be null and are
     * carried as null, int fields default to 0, and vol is the only 64-bit value.
     */
    public static class DataBean implements Parcelable {

        private String stncode;
        private String mobilenumber;
        private int orderstatus;
        private int bktotal;
        private int ystotal;
        private String userid;
        private String carnum;
        private String saleno;
        private int isfreeconfirm;
        private int kptotal;
        private String ctc;
        private String stnname;
        private String tenantid;
        private String oilcode;
        private String oilno;
        private String createtime;
        private int sstotal;
        private String orderid;
        private String createuser;
        private int ordersource;
        private int yhtotal;
        private String updatetime;
        private String asn;
        private int preamount;
        private String updateuser;
        private String username;
        private int prc;
        /**
         * Held as a long and parcelled with writeLong/readLong, while setVol accepts an int, so
         * values set through the setter stay within the int range.
         */
        private long vol;

        /**
         * Rebuilds a record by reading values in exactly the order writeToParcel writes them. Each
         * read consumes the next slot, so moving one line here without mirroring it in
         * writeToParcel shifts every later field. For example, swapping the first two reads would
         * put mobilenumber's value into stncode.
         */
        public DataBean(Parcel in) {
            stncode = in.readString();
            mobilenumber = in.readString();
            orderstatus = in.readInt();
            bktotal = in.readInt();
            ystotal = in.readInt();
            userid = in.readString();
            carnum = in.readString();
            saleno = in.readString();
            isfreeconfirm = in.readInt();
            kptotal = in.readInt();
            ctc = in.readString();
            stnname = in.readString();
            tenantid = in.readString();
            oilcode = in.readString();
            oilno = in.readString();
            createtime = in.readString();
            sstotal = in.readInt();
            orderid = in.readString();
            createuser = in.readString();
            ordersource = in.readInt();
            yhtotal = in.readInt();
            updatetime = in.readString();
            asn = in.readString();
            preamount = in.readInt();
            updateuser = in.readString();
            username = in.readString();
            prc = in.readInt();
            // Must stay readLong to match writeLong; a shorter read would leave the Parcel
            // position misaligned for the next record in the list and for the outer msg.
            vol = in.readLong();
        }

        /**
         * Passed directly to createTypedArrayList by the outer constructor and looked up by name
         * by Android for other unparcelling, so it must stay public, static and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Allocates an array of the requested size for Parcel array reads; its elements
                // start as null.
                return new DataBean[size];
            }
        };

        public String getStncode() {
            return stncode;
        }

        public void setStncode(String stncode) {
            this.stncode = stncode;
        }

        public String getMobilenumber() {
            return mobilenumber;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public int getBktotal() {
            return bktotal;
        }

        public void setBktotal(int bktotal) {
            this.bktotal = bktotal;
        }

        public int getYstotal() {
            return ystotal;
        }

        public void setYstotal(int ystotal) {
            this.ystotal = ystotal;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCarnum() {
            return carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public String getSaleno() {
            return saleno;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }

        public int getIsfreeconfirm() {
            return isfreeconfirm;
        }

        public void setIsfreeconfirm(int isfreeconfirm) {
            this.isfreeconfirm = isfreeconfirm;
        }

        public int getKptotal() {
            return kptotal;
        }

        public void setKptotal(int kptotal) {
            this.kptotal = kptotal;
        }

        public String getCtc() {
            return ctc;
        }

        public void setCtc(String ctc) {
            this.ctc = ctc;
        }

        public String getStnname() {
            return stnname;
        }

        public void setStnname(String stnname) {
            this.stnname = stnname;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public String getOilcode() {
            return oilcode;
        }

        public void setOilcode(String oilcode) {
            this.oilcode = oilcode;
        }

        public String getOilno() {
            return oilno;
        }

        public void setOilno(String oilno) {
            this.oilno = oilno;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getSstotal() {
            return sstotal;
        }

        public void setSstotal(int sstotal) {
            this.sstotal = sstotal;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public int getOrdersource() {
            return ordersource;
        }

        public void setOrdersource(int ordersource) {
            this.ordersource = ordersource;
        }

        public int getYhtotal() {
            return yhtotal;
        }

        public void setYhtotal(int yhtotal) {
            this.yhtotal = yhtotal;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getAsn() {
            return asn;
        }

        public void setAsn(String asn) {
            this.asn = asn;
        }

        public int getPreamount() {
            return preamount;
        }

        public void setPreamount(int preamount) {
            this.preamount = preamount;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getPrc() {
            return prc;
        }

        public void setPrc(int prc) {
            this.prc = prc;
        }

        public long getVol() {
            return vol;
        }

        public void setVol(int vol) {
            this.vol = vol;
        }

        /**
         * Concatenates StringDecoder.decode results with every field in declaration order; null
         * strings show as "null" through string concatenation, and the "" literals add nothing.
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, "") + stncode + "" + StringDecoder.decode(new byte[]{}, "") + mobilenumber + "" + StringDecoder.decode(new byte[]{}, "") + orderstatus + StringDecoder.decode(new byte[]{}, "") + bktotal + StringDecoder.decode(new byte[]{}, "") + ystotal + StringDecoder.decode(new byte[]{}, "") + userid + "" + StringDecoder.decode(new byte[]{}, "") + carnum + "" + StringDecoder.decode(new byte[]{}, "") + saleno + "" + StringDecoder.decode(new byte[]{}, "") + isfreeconfirm + StringDecoder.decode(new byte[]{}, "") + kptotal + StringDecoder.decode(new byte[]{}, "") + ctc + "" + StringDecoder.decode(new byte[]{}, "") + stnname + "" + StringDecoder.decode(new byte[]{}, "") + tenantid + "" + StringDecoder.decode(new byte[]{}, "") + oilcode + "" + StringDecoder.decode(new byte[]{}, "") + oilno + "" + StringDecoder.decode(new byte[]{}, "") + createtime + "" + StringDecoder.decode(new byte[]{}, "") + sstotal + StringDecoder.decode(new byte[]{}, "") + orderid + "" + StringDecoder.decode(new byte[]{}, "") + createuser + "" + StringDecoder.decode(new byte[]{}, "") + ordersource + StringDecoder.decode(new byte[]{}, "") + yhtotal + StringDecoder.decode(new byte[]{}, "") + updatetime + "" + StringDecoder.decode(new byte[]{}, "") + asn + "" + StringDecoder.decode(new byte[]{}, "") + preamount + StringDecoder.decode(new byte[]{}, "") + updateuser + "" + StringDecoder.decode(new byte[]{}, "") + username + "" + StringDecoder.decode(new byte[]{}, "") + prc + StringDecoder.decode(new byte[]{}, "") + vol + "";
        }

        /**
         * 0 declares that no file descriptors are written, which holds because only strings and
         * numbers are.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor's read order exactly; flags are ignored because no field
         * is itself Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(stncode);
            dest.writeString(mobilenumber);
            dest.writeInt(orderstatus);
            dest.writeInt(bktotal);
            dest.writeInt(ystotal);
            dest.writeString(userid);
            dest.writeString(carnum);
            dest.writeString(saleno);
            dest.writeInt(isfreeconfirm);
            dest.writeInt(kptotal);
            dest.writeString(ctc);
            dest.writeString(stnname);
            dest.writeString(tenantid);
            dest.writeString(oilcode);
            dest.writeString(oilno);
            dest.writeString(createtime);
            dest.writeInt(sstotal);
            dest.writeString(orderid);
            dest.writeString(createuser);
            dest.writeInt(ordersource);
            dest.writeInt(yhtotal);
            dest.writeString(updatetime);
            dest.writeString(asn);
            dest.writeInt(preamount);
            dest.writeString(updateuser);
            dest.writeString(username);
            dest.writeInt(prc);
            dest.writeLong(vol);
        }
    }

    /**
     * Reads retCode, then the list, then msg, matching writeToParcel; the list read depends on
     * each DataBean consuming exactly the values it wrote.
     */
    public QueryOrderInfoNew(Parcel in) {
        retCode = in.readInt();
        // Yields a new ArrayList of records built by DataBean.CREATOR, or null when the writer
        // passed a null list.
        data = in.createTypedArrayList(DataBean.CREATOR);
        msg = in.readString();
    }

    /**
     * Required by Android to unparcel this class; it must keep this name and its public static
     * modifiers.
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
     * 0 because the list and strings written contain no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * retCode, list and msg must stay in this order to match the constructor; writeTypedList
     * writes a count followed by each record, or a null marker for a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(retCode);
        dest.writeTypedList(data);
        dest.writeString(msg);
    }
}
