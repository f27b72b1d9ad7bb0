/*
 * Holds a quick-pay result (retCode, msg and a data record with its payDetails list) and lets it
 * be flattened into an Android Parcel and rebuilt. Writing starts at the outer writeToParcel,
 * which hands data to writeParcelable. That calls DataBean.writeToParcel, which ends with
 * writeTypedList, and writeTypedList calls PayDetailsBean.writeToParcel once per element. Reading
 * runs the same chain back through the three CREATOR fields and Parcel constructors. A Parcel
 * stores no field names, so at each level the constructor must read values in exactly the order
 * and types that writeToParcel wrote them.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuickPayResultInfo implements Parcelable {

    /**
     * May be null: writeParcelable records a null, and readParcelable gives null back.
     */
    private DataBean data;
    private String msg;
    private int retCode;

    /**
     * Reads data first and retCode second, the same order writeToParcel uses. Reading them in any
     * other order would misread the bytes.
     */
    public QuickPayResultInfo(Parcel in) {
        // readParcelable first reads the class name that writeParcelable stored and needs a class
        // loader to resolve it. DataBean's own loader is passed so the class is found, and then
        // its CREATOR builds the object.
        data = in.readParcelable(DataBean.class.getClassLoader());
        retCode = in.readInt();
    }

    /**
     * Android's Parcel code finds this public static final field by the name CREATOR to rebuild
     * instances, for example when one is read back out of a Bundle.
     */
    public static final Creator<QuickPayResultInfo> CREATOR = new Creator<QuickPayResultInfo>() {
        @Override
        public QuickPayResultInfo createFromParcel(Parcel in) {
            return new QuickPayResultInfo(in);
        }

        @Override
        public QuickPayResultInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls. The Parcel code fills it when
            // it unparcels arrays of this type.
            return new QuickPayResultInfo[size];
        }
    };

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
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes DataBean's class name and then its fields through DataBean.writeToParcel, passing
        // the same flags down.
        dest.writeParcelable(data, flags);
        dest.writeInt(retCode);
    }

    /**
     * The nested record held in data. It implements Parcelable itself so the outer class can nest
     * it with writeParcelable and readParcelable.
     */
    public static class DataBean implements Parcelable {
        private int expire;
        /**
         * Time-named fields such as accesstime, finaltime and time are Strings, and no parsing
         * happens in this class.
         */
        private String accesstime;
        private String approveid;
        private int bktotal;
        private String carnum;
        private String finaltime;
        private int isfreeconfirm;
        private String mobilenumber;
        private String oilcode;
        private String oilno;
        private String orderid;
        private int ordersource;
        private int orderstatus;
        /**
         * prc, sstotal, vol and the other int fields go through writeInt and readInt, and they
         * default to 0 when never set.
         */
        private int prc;
        private String saleno;
        private int sstotal;
        private String stncode;
        private String stnname;
        private String tenantid;
        private String time;
        private String timeexpire;
        private String timestart;
        private String unit;
        private String userid;
        private String username;
        private int vol;
        /**
         * Held as a plain List reference. A null list survives the parcel round trip as null.
         */
        private List<PayDetailsBean> payDetails;
        private int yhtotal;
        private int ystotal;
        private int coupontotal;

        /**
         * Reads 26 single values in the writer's order, strings with readString and ints with
         * readInt, then the payDetails list last. Calling readInt where the writer called
         * writeString, or the reverse, shifts every later field.
         */
        public DataBean(Parcel in) {
            accesstime = in.readString();
            approveid = in.readString();
            bktotal = in.readInt();
            carnum = in.readString();
            finaltime = in.readString();
            isfreeconfirm = in.readInt();
            mobilenumber = in.readString();
            oilcode = in.readString();
            oilno = in.readString();
            orderid = in.readString();
            ordersource = in.readInt();
            orderstatus = in.readInt();
            prc = in.readInt();
            saleno = in.readString();
            sstotal = in.readInt();
            stncode = in.readString();
            stnname = in.readString();
            tenantid = in.readString();
            time = in.readString();
            // userid, username, unit follows the writer's sequence, not the field declaration
            // order (where unit comes before userid). Only the parcel order has to match.
            userid = in.readString();
            username = in.readString();
            unit = in.readString();
            vol = in.readInt();
            yhtotal = in.readInt();
            ystotal = in.readInt();
            coupontotal = in.readInt();
            // Reads the element count that writeTypedList stored, then builds that many
            // PayDetailsBean through its CREATOR. A count of 2 gives a two-element ArrayList, and
            // a count of -1 (a null list was written) gives null.
            payDetails = in.createTypedArrayList(PayDetailsBean.CREATOR);
        }

        /**
         * readParcelable in the outer constructor finds this field through the class name stored
         * in the parcel.
         */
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

        public String getAccesstime() {
            return accesstime;
        }

        public String getApproveid() {
            return approveid;
        }

        public int getBktotal() {
            return bktotal;
        }

        public String getCarnum() {
            return carnum;
        }

        public int getCoupontotal() {
            return coupontotal;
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

        /**
         * Returns the stored list itself, so changes a caller makes to it change this bean too.
         */
        public List<PayDetailsBean> getPayDetails() {
            return payDetails;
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

        public String getTimeexpire() {
            return timeexpire;
        }

        public String getTimestart() {
            return timestart;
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

        public void setBktotal(int bktotal) {
            this.bktotal = bktotal;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public void setCoupontotal(int coupontotal) {
            this.coupontotal = coupontotal;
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

        /**
         * Stores the caller's list without copying it. Later changes to that list show up here and
         * in the next writeToParcel.
         */
        public void setPayDetails(List<PayDetailsBean> payDetails) {
            this.payDetails = payDetails;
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

        public void setTimeexpire(String timeexpire) {
            this.timeexpire = timeexpire;
        }

        public void setTimestart(String timestart) {
            this.timestart = timestart;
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

        /**
         * 0: this class writes no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the parcel format, and the constructor above reads the same
            // sequence. Any field that is added must be written and read at the same position in
            // both.
            dest.writeString(accesstime);
            dest.writeString(approveid);
            dest.writeInt(bktotal);
            dest.writeString(carnum);
            dest.writeString(finaltime);
            dest.writeInt(isfreeconfirm);
            dest.writeString(mobilenumber);
            dest.writeString(oilcode);
            dest.writeString(oilno);
            dest.writeString(orderid);
            dest.writeInt(ordersource);
            dest.writeInt(orderstatus);
            dest.writeInt(prc);
            dest.writeString(saleno);
            dest.writeInt(sstotal);
            dest.writeString(stncode);
            dest.writeString(stnname);
            dest.writeString(tenantid);
            dest.writeString(time);
            dest.writeString(userid);
            dest.writeString(username);
            dest.writeString(unit);
            dest.writeInt(vol);
            dest.writeInt(yhtotal);
            dest.writeInt(ystotal);
            dest.writeInt(coupontotal);
            // Written last. writeTypedList puts the size (or -1 for a null list) and then each
            // element through PayDetailsBean.writeToParcel, and createTypedArrayList in the
            // constructor undoes this.
            dest.writeTypedList(payDetails);
        }

        /**
         * One entry of payDetails. It implements Parcelable so the list can be written with
         * writeTypedList and rebuilt with createTypedArrayList.
         */
        public static class PayDetailsBean implements Parcelable {
            private String accountid;
            private int amount;
            private String createtime;
            private String createuser;
            private String paydetailid;
            private String payno;
            private String payorderno;
            private String paytypecode;
            private String paytypename;
            private String saleno;
            private int sorts;
            private int status;
            private String stncode;
            private String tenantid;
            private String updatetime;
            private String updateuser;
            private String userid;

            /**
             * Reads 17 values in the order writeToParcel writes them. amount, sorts and status are
             * ints, and the rest are strings.
             */
            public PayDetailsBean(Parcel in) {
                accountid = in.readString();
                amount = in.readInt();
                createtime = in.readString();
                createuser = in.readString();
                paydetailid = in.readString();
                payno = in.readString();
                payorderno = in.readString();
                paytypecode = in.readString();
                paytypename = in.readString();
                saleno = in.readString();
                sorts = in.readInt();
                status = in.readInt();
                stncode = in.readString();
                tenantid = in.readString();
                updatetime = in.readString();
                updateuser = in.readString();
                userid = in.readString();
            }

            /**
             * createTypedArrayList in DataBean's constructor calls createFromParcel once per
             * element, so each call starts where the previous element's userid ended.
             */
            public static final Creator<PayDetailsBean> CREATOR = new Creator<PayDetailsBean>() {
                @Override
                public PayDetailsBean createFromParcel(Parcel in) {
                    return new PayDetailsBean(in);
                }

                @Override
                public PayDetailsBean[] newArray(int size) {
                    return new PayDetailsBean[size];
                }
            };

            public String getAccountid() {
                return accountid;
            }

            public int getAmount() {
                return amount;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getCreateuser() {
                return createuser;
            }

            public String getPaydetailid() {
                return paydetailid;
            }

            public String getPayno() {
                return payno;
            }

            public String getPayorderno() {
                return payorderno;
            }

            public String getPaytypecode() {
                return paytypecode;
            }

            public String getPaytypename() {
                return paytypename;
            }

            public String getSaleno() {
                return saleno;
            }

            public int getSorts() {
                return sorts;
            }

            public int getStatus() {
                return status;
            }

            public String getStncode() {
                return stncode;
            }

            public String getTenantid() {
                return tenantid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getUpdateuser() {
                return updateuser;
            }

            public String getUserid() {
                return userid;
            }

            public void setAccountid(String accountid) {
                this.accountid = accountid;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCreateuser(String createuser) {
                this.createuser = createuser;
            }

            public void setPaydetailid(String paydetailid) {
                this.paydetailid = paydetailid;
            }

            public void setPayno(String payno) {
                this.payno = payno;
            }

            public void setPayorderno(String payorderno) {
                this.payorderno = payorderno;
            }

            public void setPaytypecode(String paytypecode) {
                this.paytypecode = paytypecode;
            }

            public void setPaytypename(String paytypename) {
                this.paytypename = paytypename;
            }

            public void setSaleno(String saleno) {
                this.saleno = saleno;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setUpdateuser(String updateuser) {
                this.updateuser = updateuser;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the same 17 values in the constructor's order. Inside a list the next
             * element's accountid follows right after userid, so one missing or extra write here
             * shifts every later element as well as the outer retCode written after the list.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(accountid);
                dest.writeInt(amount);
                dest.writeString(createtime);
                dest.writeString(createuser);
                dest.writeString(paydetailid);
                dest.writeString(payno);
                dest.writeString(payorderno);
                dest.writeString(paytypecode);
                dest.writeString(paytypename);
                dest.writeString(saleno);
                dest.writeInt(sorts);
                dest.writeInt(status);
                dest.writeString(stncode);
                dest.writeString(tenantid);
                dest.writeString(updatetime);
                dest.writeString(updateuser);
                dest.writeString(userid);
            }
        }
    }
}
