/*
 * Holds one paged response as a tree of Android Parcelable objects: an outer envelope with a
 * return code, a message and a page, the page with counters and a list of rows, and each row with
 * a list of payment details. Every level moves through a Parcel the same way: writeToParcel writes
 * the fields in a fixed order, and the constructor that takes a Parcel reads them back in that
 * same order. Each level's static CREATOR is how the framework finds that constructor. The outer
 * level links to the page with writeParcelable/readParcelable, and each list goes through
 * writeTypedList/createTypedArrayList with the child's CREATOR. Setters store values as given, and
 * toString builds a text dump by walking down the same tree.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * Top of the tree; the only declared constructor takes a Parcel, so Java adds no no-argument
 * constructor and plain `new AddoilRecords()` does not compile.
 */
public class AddoilRecords implements Parcelable{

    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable returns null
     * again, so a null page survives a Parcel round trip.
     */
    private DataBean data;
    /**
     * A primitive, so it reads 0 both when never set and when the value 0 was stored; callers
     * cannot tell these two cases apart.
     */
    private int retCode;
    /**
     * May hold null; only getMsg hides that, while toString and writeToParcel use the raw field.
     */
    private String msg;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy and no null check; later changes to that
     * DataBean show through this object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns whatever was last stored, with no range check; the class gives no meaning to any
     * particular code value.
     */
    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Maps a null message to "", so callers can call String methods on the result without a null
     * check; setMsg(null) still stores null underneath.
     */
    public String getMsg() {
        if(msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * data goes in through StringBuilder.append(Object), which writes "null" for a missing page
     * and otherwise calls DataBean.toString, which in turn walks every row and payment detail;
     * CommonUtils.buildWithSuffix then finishes the text with msg and the two characters passed.
     */
    @Override
    public String toString() {
        // appends msg, a quote and a closing brace to the builder
        return CommonUtils.buildWithSuffix(new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""))
                .append(data)
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(retCode)
                .append(StringDecoder.decode(new byte[]{}, "")), msg,
                '\'', '}');
    }

    /**
     * Reads data, retCode and msg in exactly the order writeToParcel writes them; reading in any
     * other order would take bytes meant for one field as another.
     */
    public AddoilRecords(Parcel in) {
        // DataBean's class loader is passed so readParcelable can resolve the DataBean class name
        // stored in the Parcel and reach its CREATOR.
        data = in.readParcelable(DataBean.class.getClassLoader());
        retCode = in.readInt();
        msg = in.readString();
    }

    /**
     * The Parcelable contract needs a public static field named CREATOR; Parcel code looks it up
     * by that name, so renaming it or making it non-static breaks unmarshalling.
     */
    public static final Creator<AddoilRecords> CREATOR = new Creator<AddoilRecords>() {
        @Override
        public AddoilRecords createFromParcel(Parcel in) {
            // Hands the whole Parcel to the constructor, which reads this object's fields from the
            // current read position.
            return new AddoilRecords(in);
        }

        @Override
        public AddoilRecords[] newArray(int size) {
            // Returns an array with every slot null; the framework fills it when it reads an array
            // of this type.
            return new AddoilRecords[size];
        }
    };

    /**
     * Returns 0 because none of the fields holds a file descriptor, which is the only case the
     * Parcelable contract flags through this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format; adding or reordering a field means changing the
     * Parcel constructor in the same position, or every later field reads garbage with no compile
     * error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records DataBean's class name before the object's own writeToParcel
        // output, and passes the caller's flags along; that name is what readParcelable resolves
        // with the given class loader.
        dest.writeParcelable(data, flags);
        dest.writeInt(retCode);
        dest.writeString(msg);
    }

    /**
     * Page of results; total, curpagenum and nextcurpagenum are stored as given, and no code here
     * checks them against each other or against rows.size().
     */
    public static class DataBean  implements Parcelable{

        private int total;
        private int curpagenum;
        private int nextcurpagenum;
        /**
         * May be null or empty, and a Parcel round trip keeps the difference: a null list comes
         * back null and an empty list comes back as an empty ArrayList.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            // No check that total is not negative or matches the row count; a value of 0 with a
            // non-empty rows list is stored as is.
            this.total = total;
        }

        public int getCurpagenum() {
            return curpagenum;
        }

        public void setCurpagenum(int curpagenum) {
            this.curpagenum = curpagenum;
        }

        public int getNextcurpagenum() {
            return nextcurpagenum;
        }

        public void setNextcurpagenum(int nextcurpagenum) {
            this.nextcurpagenum = nextcurpagenum;
        }

        /**
         * Returns the field itself, so adding or removing rows through the result changes this
         * page.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Fields are appended in declaration order, each after a StringDecoder.decode result; rows
         * goes through List.toString, which yields "[" + each RowsBean.toString joined by ", " +
         * "]", or "null" when the list is missing.
         */
        @Override
        public String toString() {
            return  new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(total)
                    .append(StringDecoder.decode(new byte[]{}, "")).append(curpagenum)
                    .append(StringDecoder.decode(new byte[]{}, "")).append(nextcurpagenum)
                    .append(StringDecoder.decode(new byte[]{}, "")).append(rows)
                    .append("").toString();
        }

        /**
         * Reads the three counters as ints in the order writeToParcel writes them, then the row
         * list.
         */
        public DataBean(Parcel in) {
            total = in.readInt();
            curpagenum = in.readInt();
            nextcurpagenum = in.readInt();
            // createTypedArrayList rebuilds each element through RowsBean.CREATOR without any
            // per-element class name, so every element comes back as a plain RowsBean.
            rows = in.createTypedArrayList(RowsBean.CREATOR);
        }

        /**
         * Required CREATOR for this nested type; readParcelable in AddoilRecords reaches it
         * through the class name written by writeParcelable.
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

        @Override
        public int describeContents() {
            // 0 because no field here is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeInt(curpagenum);
            dest.writeInt(nextcurpagenum);
            // writeTypedList writes the list length followed by each element's writeToParcel
            // output, or -1 for a null list, which createTypedArrayList reads back as null.
            dest.writeTypedList(rows);
        }

        /**
         * One record of the page: many scalar fields followed by a list of payment details; it has
         * no logic beyond accessors, a text dump and Parcel support.
         */
        public static class RowsBean  implements Parcelable{

            /**
             * Field types matter for Parcel order: Strings go through readString/writeString, ints
             * through readInt/writeInt, and vol alone through readLong/writeLong.
             */
            private String stncode;
            private String mobilenumber;
            private int ismergeinvoice;
            private int orderstatus;
            private int bktotal;
            private int ystotal;
            private String accesstime;
            private String userid;
            private String carnum;
            private String saleno;
            private int isfreeconfirm;
            private String accountid;
            private String ctc;
            private int freezeamount;
            private String stnname;
            private String tenantid;
            private String transactionorgcode;
            private int sorts;
            private String oilcode;
            private String oilno;
            private int prc;
            private int amount;
            private String createtime;
            private String ttc;
            private String nzn;
            private int sstotal;
            private String orderid;
            private String memcardnum;
            private String createuser;
            private String deviceid;
            private int ordersource;
            private String csrSmy;
            private int isopenbill;
            private int yhtotal;
            private String finaltime;
            private String time;
            private String updatetime;
            private String asn;
            private int preamount;
            private int datasrc;
            private int status;
            private String updateuser;
            private String username;
            private String unit;
            /**
             * The only long field; it takes eight bytes in the Parcel, so reading or writing it as
             * an int would shift every later field.
             */
            private long vol;
            private int issurvey;
            private int isuprc;
            private int uprc;
            private int kptotal;
            /**
             * May be null; the accessors for this field are named getPayDetailDTOs and
             * setPayDetailDTOs, not after payDetails.
             */
            private List<PayDetailDTOsBean> payDetails;

            public String getStncode() {
                return stncode;
            }

            public void setStncode(String stncode) {
                // Like every setter in this class, stores the value with no null or format check.
                this.stncode = stncode;
            }

            public String getMobilenumber() {
                return mobilenumber;
            }

            public void setMobilenumber(String mobilenumber) {
                this.mobilenumber = mobilenumber;
            }

            public int getIsmergeinvoice() {
                return ismergeinvoice;
            }

            public void setIsmergeinvoice(int ismergeinvoice) {
                this.ismergeinvoice = ismergeinvoice;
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

            public String getAccesstime() {
                return accesstime;
            }

            public void setAccesstime(String accesstime) {
                this.accesstime = accesstime;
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

            public String getAccountid() {
                return accountid;
            }

            public void setAccountid(String accountid) {
                this.accountid = accountid;
            }

            public String getCtc() {
                return ctc;
            }

            public void setCtc(String ctc) {
                this.ctc = ctc;
            }

            public int getFreezeamount() {
                return freezeamount;
            }

            public void setFreezeamount(int freezeamount) {
                this.freezeamount = freezeamount;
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

            public String getTransactionorgcode() {
                return transactionorgcode;
            }

            public void setTransactionorgcode(String transactionorgcode) {
                this.transactionorgcode = transactionorgcode;
            }

            public int getSorts() {
                return sorts;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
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

            public int getPrc() {
                return prc;
            }

            public void setPrc(int prc) {
                this.prc = prc;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                // Stored as any int, including negative values; no code here relates amount to prc
                // or vol.
                this.amount = amount;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getTtc() {
                return ttc;
            }

            public void setTtc(String ttc) {
                this.ttc = ttc;
            }

            public String getNzn() {
                return nzn;
            }

            public void setNzn(String nzn) {
                this.nzn = nzn;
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

            public String getMemcardnum() {
                return memcardnum;
            }

            public void setMemcardnum(String memcardnum) {
                this.memcardnum = memcardnum;
            }

            public String getCreateuser() {
                return createuser;
            }

            public void setCreateuser(String createuser) {
                this.createuser = createuser;
            }

            public String getDeviceid() {
                return deviceid;
            }

            public void setDeviceid(String deviceid) {
                this.deviceid = deviceid;
            }

            public int getOrdersource() {
                return ordersource;
            }

            public void setOrdersource(int ordersource) {
                this.ordersource = ordersource;
            }

            /**
             * Reader for csrSmy; it lacks the get prefix, so code that finds properties by getX
             * naming will not see it, while the setter is named setcsrSmy.
             */
            public String csrSmy() {
                return csrSmy;
            }

            public void setcsrSmy(String csrSmy) {
                this.csrSmy = csrSmy;
            }

            public int getIsopenbill() {
                return isopenbill;
            }

            public void setIsopenbill(int isopenbill) {
                this.isopenbill = isopenbill;
            }

            public int getYhtotal() {
                return yhtotal;
            }

            public void setYhtotal(int yhtotal) {
                this.yhtotal = yhtotal;
            }

            public String getFinaltime() {
                return finaltime;
            }

            public void setFinaltime(String finaltime) {
                this.finaltime = finaltime;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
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

            public int getDatasrc() {
                return datasrc;
            }

            public void setDatasrc(int datasrc) {
                this.datasrc = datasrc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public long getVol() {
                return vol;
            }

            public void setVol(long vol) {
                // Accepts any long; the value is copied straight into the Parcel as a long by
                // writeToParcel.
                this.vol = vol;
            }

            public int getIssurvey() {
                return issurvey;
            }

            public void setIssurvey(int issurvey) {
                this.issurvey = issurvey;
            }

            public int getIsuprc() {
                return isuprc;
            }

            public void setIsuprc(int isuprc) {
                this.isuprc = isuprc;
            }

            public int getUprc() {
                return uprc;
            }

            public void setUprc(int uprc) {
                this.uprc = uprc;
            }

            public int getKptotal() {
                return kptotal;
            }

            public void setKptotal(int kptotal) {
                this.kptotal = kptotal;
            }

            /**
             * Returns the list object itself, so changes made through it alter this row and what
             * writeToParcel later writes.
             */
            public List<PayDetailDTOsBean> getPayDetailDTOs() {
                return payDetails;
            }

            public void setPayDetailDTOs(List<PayDetailDTOsBean> payDetailDTOs) {
                this.payDetails = payDetailDTOs;
            }

            /**
             * Appends stncode through username, then vol and payDetails, each after a
             * StringDecoder.decode result; null String fields print as "null" and payDetails
             * prints through each PayDetailDTOsBean.toString inside brackets.
             */
            @Override
            public String toString() {
                return new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""))
                        .append(stncode)
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(mobilenumber)
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(ismergeinvoice)
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(orderstatus)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(bktotal)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(ystotal)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(accesstime)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(userid)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(carnum)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(saleno)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(isfreeconfirm)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(accountid)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(ctc)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(freezeamount)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(stnname)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(tenantid)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(transactionorgcode)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(sorts)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(oilcode)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(oilno)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(prc)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(amount)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(createtime)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(ttc)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(nzn)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(sstotal)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(orderid)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(memcardnum)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(createuser)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(deviceid)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(ordersource)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(csrSmy)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(isopenbill)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(yhtotal)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(finaltime)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(time)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(updatetime)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(asn)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(preamount)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(datasrc)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(status)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(updateuser)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(username)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(vol)
                        .append(StringDecoder.decode(new byte[]{}, "")).append(payDetails)
                        .append("").toString();
            }

            /**
             * Reads all fields in exactly the order writeToParcel below writes them; the pairs
             * must match line for line in both position and type.
             */
            public RowsBean(Parcel in) {
                stncode = in.readString();
                mobilenumber = in.readString();
                ismergeinvoice = in.readInt();
                orderstatus = in.readInt();
                bktotal = in.readInt();
                ystotal = in.readInt();
                accesstime = in.readString();
                userid = in.readString();
                carnum = in.readString();
                saleno = in.readString();
                isfreeconfirm = in.readInt();
                accountid = in.readString();
                ctc = in.readString();
                freezeamount = in.readInt();
                stnname = in.readString();
                tenantid = in.readString();
                transactionorgcode = in.readString();
                sorts = in.readInt();
                oilcode = in.readString();
                oilno = in.readString();
                prc = in.readInt();
                amount = in.readInt();
                createtime = in.readString();
                ttc = in.readString();
                nzn = in.readString();
                sstotal = in.readInt();
                orderid = in.readString();
                memcardnum = in.readString();
                createuser = in.readString();
                deviceid = in.readString();
                ordersource = in.readInt();
                // csrSmy sits between ordersource and isopenbill in both directions, so moving it
                // on one side only would misalign the fields after it.
                csrSmy = in.readString();
                isopenbill = in.readInt();
                yhtotal = in.readInt();
                finaltime = in.readString();
                time = in.readString();
                updatetime = in.readString();
                asn = in.readString();
                preamount = in.readInt();
                datasrc = in.readInt();
                status = in.readInt();
                updateuser = in.readString();
                username = in.readString();
                // unit is read between username and vol here, matching the write order, even
                // though toString does not show it.
                unit = in.readString();
                // readLong pairs with writeLong(vol); the int reads that follow start right after
                // those eight bytes.
                vol = in.readLong();
                issurvey = in.readInt();
                isuprc = in.readInt();
                uprc = in.readInt();
                kptotal = in.readInt();
                // Rebuilds the payment list through PayDetailDTOsBean.CREATOR; a null list written
                // by writeTypedList comes back null, not empty.
                payDetails = in.createTypedArrayList(PayDetailDTOsBean.CREATOR);
            }

            /**
             * Used both by the framework and directly by DataBean's createTypedArrayList, so
             * renaming it would also break DataBean(Parcel).
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes exactly this row's
                    // fields and leaves the read position at the next row.
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(stncode);
                dest.writeString(mobilenumber);
                dest.writeInt(ismergeinvoice);
                dest.writeInt(orderstatus);
                dest.writeInt(bktotal);
                dest.writeInt(ystotal);
                dest.writeString(accesstime);
                dest.writeString(userid);
                dest.writeString(carnum);
                dest.writeString(saleno);
                dest.writeInt(isfreeconfirm);
                dest.writeString(accountid);
                dest.writeString(ctc);
                dest.writeInt(freezeamount);
                dest.writeString(stnname);
                dest.writeString(tenantid);
                dest.writeString(transactionorgcode);
                dest.writeInt(sorts);
                dest.writeString(oilcode);
                dest.writeString(oilno);
                dest.writeInt(prc);
                dest.writeInt(amount);
                dest.writeString(createtime);
                dest.writeString(ttc);
                dest.writeString(nzn);
                dest.writeInt(sstotal);
                dest.writeString(orderid);
                dest.writeString(memcardnum);
                dest.writeString(createuser);
                dest.writeString(deviceid);
                dest.writeInt(ordersource);
                dest.writeString(csrSmy);
                dest.writeInt(isopenbill);
                dest.writeInt(yhtotal);
                dest.writeString(finaltime);
                dest.writeString(time);
                dest.writeString(updatetime);
                dest.writeString(asn);
                dest.writeInt(preamount);
                dest.writeInt(datasrc);
                dest.writeInt(status);
                dest.writeString(updateuser);
                dest.writeString(username);
                dest.writeString(unit);
                // Written as a long to match readLong in the constructor; the ints after it follow
                // in the same order on both sides.
                dest.writeLong(vol);
                dest.writeInt(issurvey);
                dest.writeInt(isuprc);
                dest.writeInt(uprc);
                dest.writeInt(kptotal);
                // Writes the payment list last; it must stay last because RowsBean(Parcel) reads
                // it last.
                dest.writeTypedList(payDetails);
            }

            /**
             * One payment line within a row; all its fields are Strings except amount and sorts,
             * which are ints.
             */
            public static class PayDetailDTOsBean implements Parcelable {

                private String accountid;
                private int amount;
                private String createtime;
                private String createuser;
                private String delstatus;
                private String discountsdetail;
                private String discountsname;
                private String id;
                private String paytypecode;
                private String paytypename;
                private String saleno;
                private int sorts;
                private String tenantid;
                private String updatetime;
                private String updateuser;
                private String payorderno;

                /**
                 * Reads the sixteen fields in exactly the order writeToParcel writes them, with
                 * readInt used only for amount and sorts.
                 */
                public PayDetailDTOsBean(Parcel in) {
                    accountid = in.readString();
                    amount = in.readInt();
                    createtime = in.readString();
                    createuser = in.readString();
                    delstatus = in.readString();
                    discountsdetail = in.readString();
                    discountsname = in.readString();
                    id = in.readString();
                    paytypecode = in.readString();
                    paytypename = in.readString();
                    saleno = in.readString();
                    sorts = in.readInt();
                    tenantid = in.readString();
                    updatetime = in.readString();
                    updateuser = in.readString();
                    payorderno = in.readString();
                }

                /**
                 * Where this field sits in the class has no effect; the framework and
                 * RowsBean(Parcel) find it only by its name, CREATOR.
                 */
                public static final Creator<PayDetailDTOsBean> CREATOR = new Creator<PayDetailDTOsBean>() {
                    @Override
                    public PayDetailDTOsBean createFromParcel(Parcel in) {
                        // Delegates to the Parcel constructor, which reads this detail's fields
                        // and leaves the read position at the next list element.
                        return new PayDetailDTOsBean(in);
                    }

                    @Override
                    public PayDetailDTOsBean[] newArray(int size) {
                        return new PayDetailDTOsBean[size];
                    }
                };

                public String getAccountid() {
                    return accountid;
                }

                public void setAccountid(String accountid) {
                    this.accountid = accountid;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    // Any int is stored, including negative or zero amounts; no total is worked
                    // out across details.
                    this.amount = amount;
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

                public String getDelstatus() {
                    return delstatus;
                }

                public void setDelstatus(String delstatus) {
                    this.delstatus = delstatus;
                }

                public String getDiscountsdetail() {
                    return discountsdetail;
                }

                public void setDiscountsdetail(String discountsdetail) {
                    this.discountsdetail = discountsdetail;
                }

                public String getDiscountsname() {
                    return discountsname;
                }

                public void setDiscountsname(String discountsname) {
                    this.discountsname = discountsname;
                }

                public String getId() {
                    // Returns the stored id, which may be null after a Parcel round trip if it was
                    // null when written.
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPaytypecode() {
                    return paytypecode;
                }

                public void setPaytypecode(String paytypecode) {
                    this.paytypecode = paytypecode;
                }

                public String getPaytypename() {
                    return paytypename;
                }

                public void setPaytypename(String paytypename) {
                    this.paytypename = paytypename;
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
                    // sorts is stored as given; nothing here sorts or compares details by it.
                    this.sorts = sorts;
                }

                public String getTenantid() {
                    return tenantid;
                }

                public void setTenantid(String tenantid) {
                    this.tenantid = tenantid;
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

                public String getPayorderno() {
                    return payorderno;
                }

                public void setPayorderno(String payorderno) {
                    this.payorderno = payorderno;
                }

                @Override
                public String toString() {
                    // appends payorderno, a quote and a closing brace to the builder
                    return CommonUtils.buildWithSuffix(new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""))
                            .append(accountid).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, ""))
                            .append(amount)
                            .append(StringDecoder.decode(new byte[]{}, "")).append(createtime).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, ""))
                            .append(createuser).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, ""))
                            .append(delstatus).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, ""))
                            .append(discountsdetail).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(discountsname).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(id).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(paytypecode).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(paytypename).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(saleno).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(sorts)
                            .append(StringDecoder.decode(new byte[]{}, "")).append(tenantid).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(updatetime).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")).append(updateuser).append('\'')
                            .append(StringDecoder.decode(new byte[]{}, "")), payorderno, '\'', '}');
                }

                @Override
                public int describeContents() {
                    // 0 because no field is a file descriptor.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(accountid);
                    dest.writeInt(amount);
                    dest.writeString(createtime);
                    dest.writeString(createuser);
                    dest.writeString(delstatus);
                    dest.writeString(discountsdetail);
                    dest.writeString(discountsname);
                    dest.writeString(id);
                    dest.writeString(paytypecode);
                    dest.writeString(paytypename);
                    dest.writeString(saleno);
                    dest.writeInt(sorts);
                    dest.writeString(tenantid);
                    dest.writeString(updatetime);
                    dest.writeString(updateuser);
                    // payorderno is written last, so it is also read last; a new field added after
                    // it must be read after it too.
                    dest.writeString(payorderno);
                }
            }
        }
    }
}
