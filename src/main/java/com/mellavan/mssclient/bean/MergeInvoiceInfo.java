/*
 * Holds a merged invoice query result and passes it between Android components as a Parcel. The
 * outer object nests a MsgBean, which nests an audit status, one customer invoice record and a
 * list of order records. A Parcel stores no field names. So each Parcelable type here has a Parcel
 * constructor and a writeToParcel method that must handle the same values in the same order and
 * with the same types. Inside MsgBean only the customer invoice record is written and read, so the
 * audit status and the order list are null on an object rebuilt from a Parcel.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result of a merged invoice query. The Parcel form carries the success flag, msg and errormsg.
 */
public class MergeInvoiceInfo implements Parcelable {

    /**
     * Written with writeParcelable, which accepts null; a null msg is read back as null.
     */
    private MsgBean msg;
    /**
     * Sent as a single byte: 1 for true, 0 for false.
     */
    private boolean success;

    /**
     * Travels last in the Parcel. Null is allowed there and is read back as null.
     */
    private String errormsg;

    /**
     * Reads the values in the order writeToParcel writes them. Any nonzero byte becomes true.
     */
    public MergeInvoiceInfo(Parcel in) {
        success = in.readByte() != 0;
        // Passing MsgBean's class loader lets the Parcel find MsgBean's CREATOR when it rebuilds
        // the nested object.
        msg = in.readParcelable(MsgBean.class.getClassLoader());
        // Third and last value, matching the last write in writeToParcel.
        errormsg = in.readString();
    }

    /**
     * Rebuilds instances for the framework; createFromParcel only delegates to the Parcel
     * constructor, which is the only constructor.
     */
    public static final Creator<MergeInvoiceInfo> CREATOR = new Creator<MergeInvoiceInfo>() {
        @Override
        public MergeInvoiceInfo createFromParcel(Parcel in) {
            return new MergeInvoiceInfo(in);
        }

        @Override
        public MergeInvoiceInfo[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new MergeInvoiceInfo[size];
        }
    };

    public String getErrormsg() {
        // Null becomes "", so the message can be shown directly. The Parcel still carries null,
        // because writeToParcel writes the field and not this getter's result.
        return errormsg==null?"":errormsg;
    }

    public MsgBean getMsg() {
        // Returns the nested object as stored, possibly null, with no empty default.
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        // 0 means the written values include no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is encoded as one byte, and the constructor turns it back with a nonzero
        // test.
        dest.writeByte((byte) (success ? 1 : 0));
        // flags is passed on so that the nested MsgBean writes with the same flags.
        dest.writeParcelable(msg, flags);
        // Any new value must be written here and read at the same position in the constructor.
        dest.writeString(errormsg);
    }

    /**
     * Groups the audit status, the customer invoice record and the order list. Its only
     * constructor takes a Parcel.
     */
    public static class MsgBean implements Parcelable {

        /**
         * Not Parcelable and not written by writeToParcel, so only setApplicationStatus can fill
         * it.
         */
        private ApplicationStatus applicationStatus;
        private CustInvoiceDataBean custInvoiceData;
        /**
         * The list elements are Parcelable, but this class neither writes nor reads the list
         * itself.
         */
        private List<OrderInfoListDataBean> orderInfoListData;

        public MsgBean(Parcel in) {
            // Reads the one value that writeToParcel writes. The class loader lets the Parcel find
            // CustInvoiceDataBean's CREATOR.
            custInvoiceData  = in.readParcelable(CustInvoiceDataBean.class.getClassLoader());
        }


        public ApplicationStatus getApplicationStatus() {
            return applicationStatus;
        }

        public CustInvoiceDataBean getCustInvoiceData() {
            return custInvoiceData;
        }

        public List<OrderInfoListDataBean> getOrderInfoListData() {
            return orderInfoListData;
        }

        public void setApplicationStatus(ApplicationStatus applicationStatus) {
            this.applicationStatus = applicationStatus;
        }

        public void setCustInvoiceData(CustInvoiceDataBean custInvoiceData) {
            // Replacing this record changes what writeToParcel sends, because it is the only value
            // MsgBean writes.
            this.custInvoiceData = custInvoiceData;
        }

        /**
         * Keeps the caller's list reference as given, so later changes to that list show through
         * getOrderInfoListData.
         */
        public void setOrderInfoListData(List<OrderInfoListDataBean> orderInfoListData) {
            this.orderInfoListData = orderInfoListData;
        }


        /**
         * Rebuilds a MsgBean through the Parcel constructor. The outer class's readParcelable call
         * locates this field.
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

        @Override
        public int describeContents() {
            // 0, as in the other types here, because none of the written values is a file
            // descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // While the constructor reads only custInvoiceData, this must stay the only write.
            // Writing applicationStatus or orderInfoListData would need a matching read at the
            // same position.
            dest.writeParcelable(custInvoiceData, flags);
        }

        /**
         * Audit status of the merged request. It is a plain holder and is not Parcelable.
         */
        public static class ApplicationStatus {
            /**
             * auditingcontent :
             * auditingstatus : 0
             * updatetime : 1579169246280
             */

            private String auditingcontent;
            private int auditingstatus;
            private long updatetime;

            public String getAuditingcontent() {
                // Null becomes "", so the audit text can be shown without a check. auditingstatus,
                // by contrast, defaults to 0 when unset.
                return auditingcontent==null?"":auditingcontent;
            }

            public int getAuditingstatus() {
                return auditingstatus;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setAuditingcontent(String auditingcontent) {
                this.auditingcontent = auditingcontent;
            }

            public void setAuditingstatus(int auditingstatus) {
                this.auditingstatus = auditingstatus;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * One customer invoice record with 28 values. The constructor and writeToParcel both
         * handle all 28 in declaration order, each as a long, String, double or int.
         */
        public static class CustInvoiceDataBean implements Parcelable {

            private long createtime;
            private String createuser;
            private String custdrawinvoiceid;
            private String drawtype;
            private String invoicecode;
            private String invoicenumber;
            private String invoicetype;
            private String invoiceurl;
            private String memcardnum;
            /**
             * The amounts cross the Parcel with writeDouble and readDouble, so they keep full
             * double precision there.
             */
            private double notaxamount;
            private String oinvoicecode;
            private String oinvoicenumber;
            private long printtime;
            private String shortname;
            private int sorts;
            /**
             * An int that defaults to 0 and travels right after sorts.
             */
            private int status;
            private String stncode;
            private double tax;
            private String taxaddr;
            private double taxamount;
            private String taxbankaccount;
            private String taxbankname;
            private String taxname;
            private String taxphone;
            private String taxtariff;
            private String tenantid;
            private long updatetime;
            private String updateuser;

            public CustInvoiceDataBean(Parcel in) {
                // Reads follow the field declaration order, matching writeToParcel line for line.
                // The first value is the long createtime, so reading a String there would shift
                // every later field.
                createtime = in.readLong();
                createuser = in.readString();
                custdrawinvoiceid = in.readString();
                drawtype = in.readString();
                invoicecode = in.readString();
                invoicenumber = in.readString();
                invoicetype = in.readString();
                invoiceurl = in.readString();
                memcardnum = in.readString();
                // First double in the sequence. If this read and the write at the same position
                // ever used different types, every later value would be misread.
                notaxamount = in.readDouble();
                oinvoicecode = in.readString();
                oinvoicenumber = in.readString();
                printtime = in.readLong();
                shortname = in.readString();
                // sorts and status are consecutive ints. Swapping these two reads would silently
                // swap their values instead of failing.
                sorts = in.readInt();
                status = in.readInt();
                stncode = in.readString();
                tax = in.readDouble();
                taxaddr = in.readString();
                taxamount = in.readDouble();
                taxbankaccount = in.readString();
                taxbankname = in.readString();
                taxname = in.readString();
                taxphone = in.readString();
                taxtariff = in.readString();
                tenantid = in.readString();
                // Last long, followed by the final string, so the reader stops after updateuser
                // exactly where the writer stops.
                updatetime = in.readLong();
                updateuser = in.readString();
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getCreateuser() {
                return createuser;
            }

            public String getCustdrawinvoiceid() {
                return custdrawinvoiceid;
            }

            public String getDrawtype() {
                return drawtype;
            }

            public String getInvoicecode() {
                return invoicecode;
            }

            public String getInvoicenumber() {
                return invoicenumber;
            }

            public String getInvoicetype() {
                return invoicetype;
            }

            public String getInvoiceurl() {
                return invoiceurl;
            }

            public String getMemcardnum() {
                return memcardnum;
            }

            public double getNotaxamount() {
                return notaxamount;
            }

            public String getOinvoicecode() {
                return oinvoicecode;
            }

            public String getOinvoicenumber() {
                return oinvoicenumber;
            }

            public long getPrinttime() {
                return printtime;
            }

            public String getShortname() {
                return shortname;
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

            public double getTax() {
                return tax;
            }

            public String getTaxaddr() {
                return taxaddr;
            }

            public double getTaxamount() {
                return taxamount;
            }

            public String getTaxbankaccount() {
                return taxbankaccount;
            }

            public String getTaxbankname() {
                return taxbankname;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxphone() {
                return taxphone;
            }

            public String getTaxtariff() {
                return taxtariff;
            }

            public String getTenantid() {
                return tenantid;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public String getUpdateuser() {
                return updateuser;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setCreateuser(String createuser) {
                this.createuser = createuser;
            }

            public void setCustdrawinvoiceid(String custdrawinvoiceid) {
                this.custdrawinvoiceid = custdrawinvoiceid;
            }

            public void setDrawtype(String drawtype) {
                this.drawtype = drawtype;
            }

            public void setInvoicecode(String invoicecode) {
                this.invoicecode = invoicecode;
            }

            public void setInvoicenumber(String invoicenumber) {
                this.invoicenumber = invoicenumber;
            }

            public void setInvoicetype(String invoicetype) {
                this.invoicetype = invoicetype;
            }

            public void setInvoiceurl(String invoiceurl) {
                this.invoiceurl = invoiceurl;
            }

            public void setMemcardnum(String memcardnum) {
                this.memcardnum = memcardnum;
            }

            public void setNotaxamount(double notaxamount) {
                this.notaxamount = notaxamount;
            }

            public void setOinvoicecode(String oinvoicecode) {
                this.oinvoicecode = oinvoicecode;
            }

            public void setOinvoicenumber(String oinvoicenumber) {
                this.oinvoicenumber = oinvoicenumber;
            }

            public void setPrinttime(long printtime) {
                this.printtime = printtime;
            }

            public void setShortname(String shortname) {
                this.shortname = shortname;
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

            public void setTax(double tax) {
                this.tax = tax;
            }

            public void setTaxaddr(String taxaddr) {
                this.taxaddr = taxaddr;
            }

            public void setTaxamount(double taxamount) {
                this.taxamount = taxamount;
            }

            public void setTaxbankaccount(String taxbankaccount) {
                this.taxbankaccount = taxbankaccount;
            }

            public void setTaxbankname(String taxbankname) {
                this.taxbankname = taxbankname;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setTaxphone(String taxphone) {
                this.taxphone = taxphone;
            }

            public void setTaxtariff(String taxtariff) {
                this.taxtariff = taxtariff;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public void setUpdateuser(String updateuser) {
                this.updateuser = updateuser;
            }

            /**
             * Rebuilds a record through the Parcel constructor; MsgBean's constructor reaches it
             * through readParcelable.
             */
            public static final Creator<CustInvoiceDataBean> CREATOR = new Creator<CustInvoiceDataBean>() {
                @Override
                public CustInvoiceDataBean createFromParcel(Parcel in) {
                    return new CustInvoiceDataBean(in);
                }

                @Override
                public CustInvoiceDataBean[] newArray(int size) {
                    return new CustInvoiceDataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order and types as the constructor: a long, eight strings, a double, two
                // strings, a long, a string, two ints, a string, a double, a string, a double, six
                // strings, a long and a string.
                dest.writeLong(createtime);
                dest.writeString(createuser);
                dest.writeString(custdrawinvoiceid);
                dest.writeString(drawtype);
                dest.writeString(invoicecode);
                dest.writeString(invoicenumber);
                dest.writeString(invoicetype);
                dest.writeString(invoiceurl);
                dest.writeString(memcardnum);
                dest.writeDouble(notaxamount);
                dest.writeString(oinvoicecode);
                dest.writeString(oinvoicenumber);
                dest.writeLong(printtime);
                dest.writeString(shortname);
                dest.writeInt(sorts);
                dest.writeInt(status);
                dest.writeString(stncode);
                dest.writeDouble(tax);
                dest.writeString(taxaddr);
                dest.writeDouble(taxamount);
                dest.writeString(taxbankaccount);
                dest.writeString(taxbankname);
                dest.writeString(taxname);
                dest.writeString(taxphone);
                dest.writeString(taxtariff);
                dest.writeString(tenantid);
                dest.writeLong(updatetime);
                dest.writeString(updateuser);
            }
        }

        /**
         * One order record with 19 values. Its Parcel order differs from its declaration order, so
         * when editing writeToParcel, follow the constructor's order, not the field list.
         */
        public static class OrderInfoListDataBean implements Parcelable{

            private long asn;
            private int bktotal;
            private String carnum;
            private long createtime;
            private String eightcode;
            private long finaltime;
            private String gname;
            private String id;
            private String memcardnum;
            private String oilcode;
            private String oilno;
            private int prc;
            private String saleno;
            private String stncode;
            private String stnname;
            private int sstotal;
            private int vol;
            private int yhtotal;
            private int ystotal;

            public OrderInfoListDataBean(Parcel in) {
                // Reads start with oilno and saleno rather than asn, because they follow
                // writeToParcel's order and not the field order.
                oilno = in.readString();
                saleno = in.readString();
                sstotal = in.readInt();
                eightcode = in.readString();
                yhtotal = in.readInt();
                gname = in.readString();
                oilcode = in.readString();
                // finaltime is a long. Reading it with readInt would leave the read position four
                // bytes short and misread every later value.
                finaltime = in.readLong();
                ystotal = in.readInt();
                memcardnum = in.readString();
                stncode = in.readString();
                id = in.readString();
                createtime = in.readLong();
                // vol, prc and bktotal are three ints in a row, so reordering these reads goes
                // unnoticed and only shuffles their values.
                vol = in.readInt();
                prc = in.readInt();
                bktotal = in.readInt();
                asn = in.readLong();
                carnum = in.readString();
                // stnname is both the last read and the last write, so the constructor and
                // writeToParcel each handle 19 values.
                stnname = in.readString();
            }

            public long getAsn() {
                return asn;
            }

            public int getBktotal() {
                return bktotal;
            }

            public String getCarnum() {
                return carnum;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getEightcode() {
                return eightcode;
            }

            public long getFinaltime() {
                return finaltime;
            }

            public String getGname() {
                return gname;
            }

            public String getId() {
                return id;
            }

            public String getMemcardnum() {
                return memcardnum;
            }

            public String getOilcode() {
                return oilcode;
            }

            public String getOilno() {
                return oilno;
            }

            public int getPrc() {
                return prc;
            }

            public String getSaleno() {
                return saleno;
            }

            public String getStncode() {
                return stncode;
            }

            public String getStnname() {
                return stnname;
            }

            public int getSstotal() {
                return sstotal;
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

            public void setAsn(long asn) {
                this.asn = asn;
            }

            public void setBktotal(int bktotal) {
                this.bktotal = bktotal;
            }

            public void setCarnum(String carnum) {
                this.carnum = carnum;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setEightcode(String eightcode) {
                this.eightcode = eightcode;
            }

            public void setFinaltime(long finaltime) {
                this.finaltime = finaltime;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemcardnum(String memcardnum) {
                this.memcardnum = memcardnum;
            }

            public void setOilcode(String oilcode) {
                this.oilcode = oilcode;
            }

            public void setOilno(String oilno) {
                this.oilno = oilno;
            }

            public void setPrc(int prc) {
                this.prc = prc;
            }

            public void setSaleno(String saleno) {
                this.saleno = saleno;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public void setStnname(String stnname) {
                this.stnname = stnname;
            }

            public void setSstotal(int sstotal) {
                this.sstotal = sstotal;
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
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirrors the constructor value for value. For example, the third write is the int
                // sstotal, which the constructor reads third with readInt.
                dest.writeString(oilno);
                dest.writeString(saleno);
                dest.writeInt(sstotal);
                dest.writeString(eightcode);
                dest.writeInt(yhtotal);
                dest.writeString(gname);
                dest.writeString(oilcode);
                dest.writeLong(finaltime);
                dest.writeInt(ystotal);
                dest.writeString(memcardnum);
                dest.writeString(stncode);
                dest.writeString(id);
                dest.writeLong(createtime);
                dest.writeInt(vol);
                dest.writeInt(prc);
                dest.writeInt(bktotal);
                dest.writeLong(asn);
                dest.writeString(carnum);
                dest.writeString(stnname);
            }

            /**
             * Lets a Parcel rebuild single order records. MsgBean does not call it, because it
             * never writes orderInfoListData.
             */
            public static final Creator<OrderInfoListDataBean> CREATOR = new Creator<OrderInfoListDataBean>() {
                @Override
                public OrderInfoListDataBean createFromParcel(Parcel in) {
                    return new OrderInfoListDataBean(in);
                }

                @Override
                public OrderInfoListDataBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new OrderInfoListDataBean[size];
                }
            };
        }
    }


}
