/*
 * Wraps a quick-pay order response: a return code, a message and one DataBean of order details.
 * DataBean and its nested discount types implement Android Parcelable, so they can be passed
 * between components through a Parcel. Each constructor reads its fields in exactly the order the
 * matching writeToParcel writes them, and each CREATOR calls that constructor. The outer wrapper
 * is not Parcelable, so only its data part can travel this way. DataBean holds no field of the
 * discount types declared inside it.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateQuickPayOrder {
    /**
     * Null until setData is called; the getter returns this same object.
     */
    private DataBean data;
    private String msg;
    /**
     * Stays 0 when never set.
     */
    private int retCode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * The field declaration order below has no effect on parceling; only the sequences in the
     * Parcel constructor and writeToParcel must agree. The only constructor takes a Parcel, so a
     * DataBean cannot be created with an empty argument list.
     */
    public static class DataBean implements Parcelable {

        private String accesstime;
        private String asn;
        private String carnum;
        private String ctc;
        /**
         * The int fields, such as expire, prc, vol and the three totals, default to 0 and are
         * parceled with readInt and writeInt; their units are not fixed here.
         */
        private int expire;
        private int isfreeconfirm;
        private String mobilenumber;
        private String nzn;
        private String oilcode;
        private String oilno;
        private String orderid;
        private int ordersource;
        private int orderstatus;
        private int prc;
        private String saleno;
        private int sstotal;
        private String stncode;
        private String stnname;
        private String tenantid;
        private String time;
        private String userid;
        private String username;
        private String transactionorgcode;
        private int vol;
        private int yhtotal;
        private int ystotal;

        /**
         * Rebuilds the order from a Parcel by reading twenty-six values in the same sequence
         * writeToParcel uses. Parcel data carries no field names, so a read that falls out of step
         * takes the bytes of a neighbouring field. For example, with expire 30 the writer emits
         * four strings (accesstime, asn, carnum, ctc) and then the int 30. This constructor must
         * consume those four strings before readInt yields 30.
         */
        public DataBean(Parcel in) {
            // A string written as null comes back as null from readString, so any string field may
            // be null after unparceling.
            accesstime = in.readString();
            asn = in.readString();
            carnum = in.readString();
            ctc = in.readString();
            expire = in.readInt();
            isfreeconfirm = in.readInt();
            mobilenumber = in.readString();
            nzn = in.readString();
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
            userid = in.readString();
            username = in.readString();
            // transactionorgcode sits between username and vol both here and in writeToParcel; a
            // new field must be inserted at the same spot in both lists.
            transactionorgcode = in.readString();
            vol = in.readInt();
            yhtotal = in.readInt();
            ystotal = in.readInt();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparceling a
         * DataBean; createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the caller to fill.
                return new DataBean[size];
            }
        };

        public String getAccesstime() {
            return accesstime;
        }

        public void setAccesstime(String accesstime) {
            this.accesstime = accesstime;
        }

        public String getAsn() {
            return asn;
        }

        public void setAsn(String asn) {
            this.asn = asn;
        }

        public String getCarnum() {
            return carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public String getCtc() {
            return ctc;
        }

        public void setCtc(String ctc) {
            this.ctc = ctc;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public int getIsfreeconfirm() {
            return isfreeconfirm;
        }

        public void setIsfreeconfirm(int isfreeconfirm) {
            this.isfreeconfirm = isfreeconfirm;
        }

        public String getMobilenumber() {
            return mobilenumber;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public String getNzn() {
            return nzn;
        }

        public void setNzn(String nzn) {
            this.nzn = nzn;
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

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrdersource() {
            return ordersource;
        }

        public void setOrdersource(int ordersource) {
            this.ordersource = ordersource;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public int getPrc() {
            return prc;
        }

        public void setPrc(int prc) {
            this.prc = prc;
        }

        public String getSaleno() {
            return saleno;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }

        public int getSstotal() {
            return sstotal;
        }

        public void setSstotal(int sstotal) {
            this.sstotal = sstotal;
        }

        public String getStncode() {
            return stncode;
        }

        public void setStncode(String stncode) {
            this.stncode = stncode;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTransactionorgcode() {
            return transactionorgcode;
        }

        public void setTransactionorgcode(String transactionorgcode) {
            this.transactionorgcode = transactionorgcode;
        }

        public int getVol() {
            return vol;
        }

        public void setVol(int vol) {
            this.vol = vol;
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

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(accesstime);
            dest.writeString(asn);
            dest.writeString(carnum);
            dest.writeString(ctc);
            dest.writeInt(expire);
            dest.writeInt(isfreeconfirm);
            dest.writeString(mobilenumber);
            dest.writeString(nzn);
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
            dest.writeString(transactionorgcode);
            dest.writeInt(vol);
            dest.writeInt(yhtotal);
            dest.writeInt(ystotal);
        }

        /**
         * Discount wrapper that holds one DiscountdataBean and parcels it as a nested Parcelable.
         */
        public static class DiscountdataBeanX implements Parcelable {

            public DiscountdataBeanX(Parcel in) {
                // readParcelable reads the class name that writeParcelable stored and resolves it
                // with DiscountdataBean's class loader, then calls that class's CREATOR. A null
                // written on the other side comes back as null.
                discountdata = in.readParcelable(DiscountdataBean.class.getClassLoader());
            }

            /**
             * Unparcels a wrapper by delegating to the Parcel constructor, which in turn unparcels
             * the inner discount.
             */
            public static final Creator<DiscountdataBeanX> CREATOR = new Creator<DiscountdataBeanX>() {
                @Override
                public DiscountdataBeanX createFromParcel(Parcel in) {
                    return new DiscountdataBeanX(in);
                }

                @Override
                public DiscountdataBeanX[] newArray(int size) {
                    return new DiscountdataBeanX[size];
                }
            };

            public DiscountdataBean getDiscountdata() {
                return discountdata;
            }

            public void setDiscountdata(DiscountdataBean discountdata) {
                this.discountdata = discountdata;
            }

            /**
             * Declared after its accessors, and null when the parcel carried no discount.
             */
            private DiscountdataBean discountdata;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Passes flags through so the inner discount is written with the same flags.
                // writeParcelable records the class name before the content, which readParcelable
                // in the constructor depends on.
                dest.writeParcelable(discountdata, flags);
            }

            /**
             * Discount details: two ints and four strings, parceled flat in a fixed order.
             */
            public static class DiscountdataBean implements Parcelable {

                /**
                 * Reads disamount and discountlimitcode as ints, then discountlimitname, id,
                 * mobilephone and title as strings, matching writeToParcel below.
                 */
                public DiscountdataBean(Parcel in) {
                    disamount = in.readInt();
                    discountlimitcode = in.readInt();
                    discountlimitname = in.readString();
                    id = in.readString();
                    mobilephone = in.readString();
                    title = in.readString();
                }

                /**
                 * Used directly by Android and also indirectly through readParcelable in
                 * DiscountdataBeanX.
                 */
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

                public int getDisamount() {
                    return disamount;
                }

                public void setDisamount(int disamount) {
                    this.disamount = disamount;
                }

                public int getDiscountlimitcode() {
                    return discountlimitcode;
                }

                public void setDiscountlimitcode(int discountlimitcode) {
                    this.discountlimitcode = discountlimitcode;
                }

                public String getDiscountlimitname() {
                    return discountlimitname;
                }

                public void setDiscountlimitname(String discountlimitname) {
                    this.discountlimitname = discountlimitname;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMobilephone() {
                    return mobilephone;
                }

                public void setMobilephone(String mobilephone) {
                    this.mobilephone = mobilephone;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * These fields are declared after the accessors; their order here does not affect
                 * parceling.
                 */
                private int disamount;
                private int discountlimitcode;
                private String discountlimitname;
                private String id;
                private String mobilephone;
                private String title;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Ints first, then strings. Swapping any two writes here without the same swap
                    // in the constructor corrupts every later value.
                    dest.writeInt(disamount);
                    dest.writeInt(discountlimitcode);
                    dest.writeString(discountlimitname);
                    dest.writeString(id);
                    dest.writeString(mobilephone);
                    dest.writeString(title);
                }
            }
        }
    }


}
