/*
 * Models an order-query response tied to invoicing: a total count, a success flag and two text
 * messages, with getters that turn null messages into empty strings. MsgBean is a separate
 * Parcelable record of one transaction whose Parcel constructor and writeToParcel walk the same
 * thirty-six fields in the same order, so an instance written into a Parcel can be rebuilt on the
 * other side. The outer class itself does not implement Parcelable, so MsgBean is moved between
 * components on its own.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok fills in the accessors for total and success and the setters; getMsg and getErrormsg are
 * written by hand, so Lombok leaves those two getters alone.
 */
@Getter
@Setter
public class QueryOrderInfoWithInvoice {

    private int total;
    private boolean success;
    private String msg;
    private String errormsg;


    /**
     * Null becomes an empty string, so display code can show the message directly.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * Same rule for the error text: a null errormsg reads as an empty string.
     */
    public String getErrormsg() {
        return errormsg == null ? "" : errormsg;
    }


    /**
     * Here asn, bal and time are long and nzn and ctc are int, whereas QueryOrderInfoNew.DataBean
     * keeps fields of those names as strings, so values cannot be copied between the two types
     * without conversion.
     */
    @Getter
    @Setter

    public static class MsgBean implements Parcelable {

        private int amn;
        /**
         * asn and bal are 64-bit and use readLong and writeLong; changing their type means
         * changing both calls.
         */
        private long asn;
        private long bal;
        private String createtime;
        private String createuser;
        private int ctc;
        private String delstatus;
        private int ds;
        private String emp;
        private String gcode;
        private String id;
        private String memcardnum;
        private String mqtime;
        private int nzn;
        private String paymode;
        private String posp;
        private int prc;
        private int psamttc;
        private String saleno;
        private int sorts;
        private String stncode;
        private String tenantid;
        /**
         * Held as a long number, while createtime, updatetime and mqtime are kept as strings.
         */
        private long time;
        private String ttype;
        private String unit;
        private String updatetime;
        private String updateuser;
        private int vol;
        private int vtot;

        /**
         * These seven fields come after vtot in both the constructor and writeToParcel, so they
         * sit at the end of the parcel stream.
         */
        private int sstotal;
        private int yhtotal;
        private int ystotal;
        private int orderstatus;
        private String stnname;
        private String oilno;
        private String carnum;

        /**
         * No version marker is written, so both sides must agree on the type at each position;
         * reading asn with readInt instead of readLong would misplace all 34 values after it.
         */
        public MsgBean(Parcel in) {
            amn = in.readInt();
            asn = in.readLong();
            bal = in.readLong();
            createtime = in.readString();
            createuser = in.readString();
            ctc = in.readInt();
            delstatus = in.readString();
            ds = in.readInt();
            emp = in.readString();
            gcode = in.readString();
            id = in.readString();
            memcardnum = in.readString();
            mqtime = in.readString();
            nzn = in.readInt();
            paymode = in.readString();
            posp = in.readString();
            prc = in.readInt();
            psamttc = in.readInt();
            saleno = in.readString();
            sorts = in.readInt();
            stncode = in.readString();
            tenantid = in.readString();
            time = in.readLong();
            ttype = in.readString();
            unit = in.readString();
            updatetime = in.readString();
            updateuser = in.readString();
            vol = in.readInt();
            vtot = in.readInt();
            sstotal = in.readInt();
            yhtotal = in.readInt();
            ystotal = in.readInt();
            orderstatus = in.readInt();
            stnname = in.readString();
            oilno = in.readString();
            carnum = in.readString();
        }

        /**
         * Android finds this CREATOR by name to rebuild a MsgBean from a Parcel.
         */
        public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
            @Override
            public MsgBean createFromParcel(Parcel in) {
                return new MsgBean(in);
            }

            @Override
            public MsgBean[] newArray(int size) {
                return new MsgBean[size];
            }
        };

        public int getAmn() {
            return amn;
        }

        public void setAmn(int amn) {
            this.amn = amn;
        }

        /**
         * Uses long to match the field and its readLong and writeLong pair.
         */
        public long getAsn() {
            return asn;
        }

        public void setAsn(long asn) {
            this.asn = asn;
        }

        public long getBal() {
            return bal;
        }

        public void setBal(long bal) {
            this.bal = bal;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        /**
         * ctc is an int in this record and travels through writeInt and readInt.
         */
        public int getCtc() {
            return ctc;
        }

        public void setCtc(int ctc) {
            this.ctc = ctc;
        }

        public String getDelstatus() {
            return delstatus;
        }

        public void setDelstatus(String delstatus) {
            this.delstatus = delstatus;
        }

        public int getDs() {
            return ds;
        }

        public void setDs(int ds) {
            this.ds = ds;
        }

        public String getEmp() {
            return emp;
        }

        public void setEmp(String emp) {
            this.emp = emp;
        }

        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemcardnum() {
            return memcardnum;
        }

        public void setMemcardnum(String memcardnum) {
            this.memcardnum = memcardnum;
        }

        public String getMqtime() {
            return mqtime;
        }

        public void setMqtime(String mqtime) {
            this.mqtime = mqtime;
        }

        public int getNzn() {
            return nzn;
        }

        public void setNzn(int nzn) {
            this.nzn = nzn;
        }

        public String getPaymode() {
            return paymode;
        }

        public void setPaymode(String paymode) {
            this.paymode = paymode;
        }

        public String getPosp() {
            return posp;
        }

        public void setPosp(String posp) {
            this.posp = posp;
        }

        public int getPrc() {
            return prc;
        }

        public void setPrc(int prc) {
            this.prc = prc;
        }

        public int getPsamttc() {
            return psamttc;
        }

        public void setPsamttc(int psamttc) {
            this.psamttc = psamttc;
        }

        public String getSaleno() {
            return saleno;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }

        public int getSorts() {
            return sorts;
        }

        public void setSorts(int sorts) {
            this.sorts = sorts;
        }

        public String getStncode() {
            return stncode;
        }

        public void setStncode(String stncode) {
            this.stncode = stncode;
        }

        public String getTenantid() {
            return tenantid;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        /**
         * Returns the raw long; no date formatting happens in this class.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getTtype() {
            return ttype;
        }

        public void setTtype(String ttype) {
            this.ttype = ttype;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        /**
         * vol is an int here, whereas QueryOrderInfoNew.DataBean keeps vol as a long.
         */
        public int getVol() {
            return vol;
        }

        public void setVol(int vol) {
            this.vol = vol;
        }

        public int getVtot() {
            return vtot;
        }

        public void setVtot(int vtot) {
            this.vtot = vtot;
        }

        public int getSstotal() {
            return sstotal;
        }

        public void setSstotal(int sstotal) {
            this.sstotal = sstotal;
        }

        public int getYhtotal() {
            return yhtotal;
        }

        public void setYhtotal(int yhtotal) {
            this.yhtotal = yhtotal;
        }

        public int getYstotal() {
            return ystotal;
        }

        public void setYstotal(int ystotal) {
            this.ystotal = ystotal;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        /**
         * Unlike the other getters in this record, getStnname, getOilno and getCarnum map null to
         * an empty string; the field itself stays null.
         */
        public String getStnname() {
            return stnname == null ? "" : stnname;
        }

        public void setStnname(String stnname) {
            this.stnname = stnname;
        }

        /**
         * Same null-to-empty rule as getStnname.
         */
        public String getOilno() {
            return oilno == null ? "" : oilno;
        }

        public void setOilno(String oilno) {
            this.oilno = oilno;
        }

        /**
         * Same null-to-empty rule, applied to carnum.
         */
        public String getCarnum() {
            return carnum == null ? "" : carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        /**
         * Zero means nothing in the record is a file descriptor.
         */
        @Override
        public  int describeContents() {
            return 0;
        }

        @Override
        public  void writeToParcel(Parcel dest, int flags) {
            // Mirrors MsgBean(Parcel) one for one; a new field needs a write here and a read at
            // the same position there.
            dest.writeInt(amn);
            dest.writeLong(asn);
            dest.writeLong(bal);
            dest.writeString(createtime);
            dest.writeString(createuser);
            dest.writeInt(ctc);
            dest.writeString(delstatus);
            dest.writeInt(ds);
            dest.writeString(emp);
            dest.writeString(gcode);
            dest.writeString(id);
            dest.writeString(memcardnum);
            dest.writeString(mqtime);
            dest.writeInt(nzn);
            dest.writeString(paymode);
            dest.writeString(posp);
            dest.writeInt(prc);
            dest.writeInt(psamttc);
            dest.writeString(saleno);
            dest.writeInt(sorts);
            dest.writeString(stncode);
            dest.writeString(tenantid);
            dest.writeLong(time);
            dest.writeString(ttype);
            dest.writeString(unit);
            dest.writeString(updatetime);
            dest.writeString(updateuser);
            dest.writeInt(vol);
            dest.writeInt(vtot);
            dest.writeInt(sstotal);
            dest.writeInt(yhtotal);
            dest.writeInt(ystotal);
            dest.writeInt(orderstatus);
            // Writes the raw fields rather than the getters, so a null stnname, oilno or carnum is
            // written as null, not as an empty string.
            dest.writeString(stnname);
            dest.writeString(oilno);
            dest.writeString(carnum);
        }
    }
}
