/*
 * Holds a reply made of a list of records, a message string and an integer return code, filled and
 * read through plain getters and setters. Only the nested DataBean records are Parcelable; the
 * wrapper is not, so it cannot itself be put in a Parcel. Each DataBean carries fifteen values,
 * fourteen strings and the int locking, and is rebuilt from a Parcel by reading them in exactly
 * the order writeToParcel wrote them.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CsrsmyByMobilephoneInfo {

    /**
     * Returned and stored as the same list reference, with no copy; stays null until set.
     */
    private List<DataBean> data;
    private String msg;
    /**
     * An int field, so it reads as 0 until setRetCode is called.
     */
    private int retCode;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
     * Declares only the Parcel constructor, so Java supplies no no-argument one; the shown code
     * builds instances only from a Parcel.
     */
    public static class DataBean implements Parcelable {

        private String attributionorgcode;
        private String certnum;
        private String certtype;
        private String crmnumber;
        private String csrsmy;
        private int locking;
        private String memcardnum;
        private String mobilephone;
        private String name;
        private String syssource;
        private String systhirduid;
        private String thirduid;
        private String unionid;
        private String userid;
        private String provname;

        /**
         * Reads values in writeToParcel's order, which matches the field declarations; the two
         * lists must stay in step, since a Parcel keeps no field names. If writeToParcel gained a
         * string after certnum, certtype here would receive that new value and every later field
         * would shift by one place.
         */
        public DataBean(Parcel in) {
            attributionorgcode = in.readString();
            certnum = in.readString();
            certtype = in.readString();
            crmnumber = in.readString();
            csrsmy = in.readString();
            // The one int, sixth in the layout; reading it with readString instead would misalign
            // every value after it.
            locking = in.readInt();
            memcardnum = in.readString();
            mobilephone = in.readString();
            name = in.readString();
            syssource = in.readString();
            systhirduid = in.readString();
            thirduid = in.readString();
            unionid = in.readString();
            userid = in.readString();
            provname = in.readString();
        }

        public String getAttributionorgcode() {
            return attributionorgcode;
        }

        public void setAttributionorgcode(String attributionorgcode) {
            this.attributionorgcode = attributionorgcode;
        }

        public String getCertnum() {
            return certnum;
        }

        public void setCertnum(String certnum) {
            this.certnum = certnum;
        }

        public String getCerttype() {
            return certtype;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public String getCrmnumber() {
            return crmnumber;
        }

        public void setCrmnumber(String crmnumber) {
            this.crmnumber = crmnumber;
        }

        public String getCsrsmy() {
            return csrsmy;
        }

        public void setCsrsmy(String csrsmy) {
            this.csrsmy = csrsmy;
        }

        public int getLocking() {
            return locking;
        }

        public void setLocking(int locking) {
            this.locking = locking;
        }

        public String getMemcardnum() {
            return memcardnum;
        }

        public void setMemcardnum(String memcardnum) {
            this.memcardnum = memcardnum;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSyssource() {
            return syssource;
        }

        public void setSyssource(String syssource) {
            this.syssource = syssource;
        }

        public String getSysthirduid() {
            return systhirduid;
        }

        public void setSysthirduid(String systhirduid) {
            this.systhirduid = systhirduid;
        }

        public String getThirduid() {
            return thirduid;
        }

        public void setThirduid(String thirduid) {
            this.thirduid = thirduid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        /**
         * Android's Parcelable machinery looks this field up by the name CREATOR, so it must stay
         * public, static and final under that name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of these records.
            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Zero means the parcelled content holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not consulted; null strings are written as such and readString returns them as
         * null on the other side, so absent values survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attributionorgcode);
            dest.writeString(certnum);
            dest.writeString(certtype);
            dest.writeString(crmnumber);
            dest.writeString(csrsmy);
            dest.writeInt(locking);
            dest.writeString(memcardnum);
            dest.writeString(mobilephone);
            dest.writeString(name);
            dest.writeString(syssource);
            dest.writeString(systhirduid);
            dest.writeString(thirduid);
            dest.writeString(unionid);
            dest.writeString(userid);
            dest.writeString(provname);
        }
    }
}
