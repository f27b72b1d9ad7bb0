/*
 * Holds a quick-pay order response made of a return code, a message and a DataBean with the
 * order's details. Only the nested DataBean implements Parcelable. It writes its thirty fields to
 * a Parcel in a fixed sequence, and its Parcel constructor reads them back in that same sequence.
 * CREATOR is how Android rebuilds instances on the other side. The outer wrapper has only plain
 * getters and setters and holds no logic of its own.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 快捷支付订单
 */

public class PayQuickPayOrderResult {
    /**
     * Order details. This stays null until setData is called, so callers must check it before
     * reading any field.
     */
    private DataBean data;
    private String msg;
    /**
     * Stays 0 if never set, so a 0 here cannot be told apart from an unset value.
     */
    private int retCode;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Order detail record. Its only declared constructor takes a Parcel, so Java gives this class
     * no no-argument constructor. Any field that is added must go into writeToParcel and the
     * Parcel constructor at the same position.
     */
    public static class DataBean implements Parcelable {
        /**
         * accesstime : 数据采集时间
         * asn : 授权批准号
         * bktotal : 总金额
         * carnum : 车牌号码
         * ctc : 卡识别码
         * finaltime : 离开时间
         * isfreeconfirm : 是否免确认
         * mobilenumber : 手机号
         * nzn : 油枪号
         * oilcode : 油品编码
         * oilno : 油品号
         * ordersource : 订单来源
         * orderstatus : 订单状态
         * orderstatusmsg : 订单状态描述
         * prc : 油品单价
         * saleno : 销售交易流水号(小票号)
         * sstotal : 应收金额
         * stncode : 站编码
         * stnname : 站名称
         * tenantid : 租户id
         * time : 加油时间
         * userid : 用户id
         * username : 用户名称
         * vol : 加油量
         * yhtotal : 优惠金额
         * ystotal : 原始金额
         */

        private String accesstime;
        private String asn;
        /**
         * The amounts, the price and the volume are all ints, so they hold whole numbers only.
         */
        private int bktotal;
        private String carnum;
        private String ctc;
        /**
         * expire, orderid, unit and approveid are not in the field list above, but they still take
         * part in the Parcel round trip.
         */
        private int expire;
        private String finaltime;
        /**
         * Kept as an int flag, and its setter enforces no range of values.
         */
        private int isfreeconfirm;
        private String mobilenumber;
        private String nzn;
        private String oilcode;
        private String oilno;
        private String orderid;
        private int ordersource;
        /**
         * The numeric status and its text in orderstatusmsg are set independently, and nothing
         * keeps them consistent.
         */
        private int orderstatus;
        private String orderstatusmsg;
        private int prc;
        private String saleno;
        private int sstotal;
        private String stncode;
        private String stnname;
        private String tenantid;
        private String time;
        private String userid;
        private String username;
        private int vol;
        private int yhtotal;
        /**
         * Nothing here checks that sstotal, yhtotal and ystotal agree with each other; each is
         * stored exactly as given.
         */
        private int ystotal;
        /**
         * Declared before approveid, but written to and read from the Parcel after it. The Parcel
         * order, not the declaration order, is what must match.
         */
        private String unit;
        private String approveid;

        public String getAccesstime() {
            return accesstime;
        }

        public String getApproveid() {
            return approveid;
        }

        public String getAsn() {
            return asn;
        }

        public int getBktotal() {
            return bktotal;
        }

        public String getCarnum() {
            return carnum;
        }

        public String getCtc() {
            return ctc;
        }

        public int getExpire() {
            return expire;
        }

        public String getFinaltime() {
            return finaltime;
        }

        public int getIsfreeconfirm() {
            return isfreeconfirm;
        }

        public String getMobilenumber() {
            return mobilenumber;
        }

        public String getNzn() {
            return nzn;
        }

        public String getOilcode() {
            return oilcode;
        }

        public String getOilno() {
            return oilno;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getOrdersource() {
            return ordersource;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public String getOrderstatusmsg() {
            return orderstatusmsg;
        }

        public int getPrc() {
            return prc;
        }

        public String getSaleno() {
            return saleno;
        }

        public int getSstotal() {
            return sstotal;
        }

        public String getStncode() {
            return stncode;
        }

        public String getStnname() {
            return stnname;
        }

        public String getTenantid() {
            return tenantid;
        }

        public String getTime() {
            return time;
        }

        public String getUnit() {
            return unit;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public int getVol() {
            return vol;
        }

        public int getYhtotal() {
            return yhtotal;
        }

        public int getYstotal() {
            return ystotal;
        }

        public void setAccesstime(String accesstime) {
            this.accesstime = accesstime;
        }

        public void setApproveid(String approveid) {
            this.approveid = approveid;
        }

        public void setAsn(String asn) {
            this.asn = asn;
        }

        public void setBktotal(int bktotal) {
            this.bktotal = bktotal;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public void setCtc(String ctc) {
            this.ctc = ctc;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setFinaltime(String finaltime) {
            this.finaltime = finaltime;
        }

        public void setIsfreeconfirm(int isfreeconfirm) {
            this.isfreeconfirm = isfreeconfirm;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public void setNzn(String nzn) {
            this.nzn = nzn;
        }

        public void setOilcode(String oilcode) {
            this.oilcode = oilcode;
        }

        public void setOilno(String oilno) {
            this.oilno = oilno;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrdersource(int ordersource) {
            this.ordersource = ordersource;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setOrderstatusmsg(String orderstatusmsg) {
            this.orderstatusmsg = orderstatusmsg;
        }

        public void setPrc(int prc) {
            this.prc = prc;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }

        public void setSstotal(int sstotal) {
            this.sstotal = sstotal;
        }

        public void setStncode(String stncode) {
            this.stncode = stncode;
        }

        public void setStnname(String stnname) {
            this.stnname = stnname;
        }

        public void setTenantid(String tenantid) {
            this.tenantid = tenantid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVol(int vol) {
            this.vol = vol;
        }

        public void setYhtotal(int yhtotal) {
            this.yhtotal = yhtotal;
        }

        public void setYstotal(int ystotal) {
            this.ystotal = ystotal;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the Parcel carries only strings and ints, with no file descriptors
            // that would need the CONTENTS_FILE_DESCRIPTOR flag.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write sequence is the format: 30 values, each a string or an int, in exactly
            // the order the Parcel constructor reads them. A Parcel stores no field names. If two
            // lines were swapped here but not there, the asn string would land in accesstime, for
            // example, and every later value would shift.
            dest.writeString(this.accesstime);
            dest.writeString(this.asn);
            // Ints and strings are interleaved. A type mismatch at any position, such as reading
            // bktotal with readString, misreads every value after it.
            dest.writeInt(this.bktotal);
            dest.writeString(this.carnum);
            dest.writeString(this.ctc);
            dest.writeInt(this.expire);
            dest.writeString(this.finaltime);
            dest.writeInt(this.isfreeconfirm);
            dest.writeString(this.mobilenumber);
            dest.writeString(this.nzn);
            dest.writeString(this.oilcode);
            dest.writeString(this.oilno);
            dest.writeString(this.orderid);
            dest.writeInt(this.ordersource);
            dest.writeInt(this.orderstatus);
            dest.writeString(this.orderstatusmsg);
            dest.writeInt(this.prc);
            dest.writeString(this.saleno);
            dest.writeInt(this.sstotal);
            dest.writeString(this.stncode);
            dest.writeString(this.stnname);
            dest.writeString(this.tenantid);
            dest.writeString(this.time);
            dest.writeString(this.userid);
            dest.writeString(this.username);
            dest.writeInt(this.vol);
            dest.writeInt(this.yhtotal);
            dest.writeInt(this.ystotal);
            // approveid goes before unit both here and in the constructor, even though the fields
            // are declared in the reverse order.
            dest.writeString(this.approveid);
            dest.writeString(this.unit);
        }

        /**
         * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote
         * them. A string written as null comes back as null.
         */
        public DataBean(Parcel in) {
            this.accesstime = in.readString();
            this.asn = in.readString();
            this.bktotal = in.readInt();
            this.carnum = in.readString();
            this.ctc = in.readString();
            this.expire = in.readInt();
            this.finaltime = in.readString();
            this.isfreeconfirm = in.readInt();
            this.mobilenumber = in.readString();
            this.nzn = in.readString();
            this.oilcode = in.readString();
            this.oilno = in.readString();
            this.orderid = in.readString();
            this.ordersource = in.readInt();
            this.orderstatus = in.readInt();
            this.orderstatusmsg = in.readString();
            this.prc = in.readInt();
            this.saleno = in.readString();
            this.sstotal = in.readInt();
            this.stncode = in.readString();
            this.stnname = in.readString();
            this.tenantid = in.readString();
            this.time = in.readString();
            this.userid = in.readString();
            this.username = in.readString();
            this.vol = in.readInt();
            this.yhtotal = in.readInt();
            this.ystotal = in.readInt();
            this.approveid = in.readString();
            this.unit = in.readString();
        }

        /**
         * Android requires this public static CREATOR field to unparcel a DataBean.
         * createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, for the framework to fill.
                return new DataBean[size];
            }
        };
    }
}
