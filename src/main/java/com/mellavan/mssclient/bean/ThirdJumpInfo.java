/*
 * Carries fourteen string fields and implements Parcelable, so Android can pass them between
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that exact order, which differs from the declaration order. Both lists must change
 * together, because a field inserted in only one shifts every later value into the wrong field.
 * The only constructor takes a Parcel, so Java supplies no no-arg constructor.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class ThirdJumpInfo implements Parcelable {

    private String crmnumber;
    private String mobilephone;
    private String syssource;
    private String memcardnum;
    private String thirduid;
    private String routePage;
    private String orgCode;
    /**
     * Backs two accessor pairs, getPackageName/setPackageName and getPackagename/setPackagename,
     * so a value written through either pair is seen by both.
     */
    private String packagename;
    private String preCertNo;  //前置服务证件号
    private String preName; //前置服务当事人名字
    private String stnServiceType;//加油站服务类型
    private String thirdrcode;
    //建行支付url
    private String ccbpayscheme;
    //小程序appid
    private String wxLaunchminiAppid;

    public String getCcbpayscheme() {
        return ccbpayscheme;
    }

    public void setCcbpayscheme(String ccbpayscheme) {
        this.ccbpayscheme = ccbpayscheme;
    }

    public String getCrmnumber() {
        return crmnumber;
    }

    public void setCrmnumber(String crmnumber) {
        this.crmnumber = crmnumber;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getSyssource() {
        return syssource;
    }

    public void setSyssource(String syssource) {
        this.syssource = syssource;
    }

    public String getMemcardnum() {
        return memcardnum;
    }

    public void setMemcardnum(String memcardnum) {
        this.memcardnum = memcardnum;
    }

    public String getThirduid() {
        return thirduid;
    }

    public void setThirduid(String thirduid) {
        this.thirduid = thirduid;
    }

    public String getRoutePage() {
        return routePage;
    }

    public void setRoutePage(String routePage) {
        this.routePage = routePage;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getPackageName() {
        return packagename;
    }

    public void setPackageName(String packagename) {
        this.packagename = packagename;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getPreCertNo() {
        return preCertNo;
    }

    public void setPreCertNo(String preCertNo) {
        this.preCertNo = preCertNo;
    }

    public String getPreName() {
        return preName;
    }

    public void setPreName(String preName) {
        this.preName = preName;
    }

    public String getStnServiceType() {
        return stnServiceType;
    }

    public void setStnServiceType(String stnServiceType) {
        this.stnServiceType = stnServiceType;
    }

    public String getThirdrcode() {
        return thirdrcode;
    }

    public void setThirdrcode(String thirdrcode) {
        this.thirdrcode = thirdrcode;
    }

    public String getWxLaunchminiAppid() {
        return wxLaunchminiAppid;
    }

    public void setWxLaunchminiAppid(String wxLaunchminiAppid) {
        this.wxLaunchminiAppid = wxLaunchminiAppid;
    }

    @Override
    public String toString() {
        // Appends a decoded label string before each of twelve fields in parcel order, thirduid
        // through thirdrcode, and ends each value with a single quote. StringBuilder writes a null
        // field as the text null. The builder, ccbpayscheme and the characters ' and } then go to
        // CommonUtils.appendStringTwoChars, whose return value is the result. wxLaunchminiAppid is
        // not part of this text.
        return CommonUtils.appendStringTwoChars(new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(thirduid)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(syssource)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(mobilephone)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(crmnumber)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(memcardnum)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(routePage)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(orgCode)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(packagename)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(preCertNo)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(preName)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(stnServiceType)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(thirdrcode)
                        .append('\'')
                        .append(StringDecoder.decode(new byte[]{}, "")),
                ccbpayscheme, '\'', '}');
    }


    /**
     * Reads thirduid, syssource, mobilephone, crmnumber, memcardnum, routePage, orgCode,
     * packagename, preCertNo, preName, stnServiceType, thirdrcode, ccbpayscheme and
     * wxLaunchminiAppid in the sequence writeToParcel uses. readString returns null for a string
     * written as null, so null fields survive the round trip.
     */
    public ThirdJumpInfo(Parcel in) {
        thirduid = in.readString();
        syssource = in.readString();
        mobilephone = in.readString();
        crmnumber = in.readString();
        memcardnum = in.readString();
        routePage = in.readString();
        orgCode = in.readString();
        packagename = in.readString();
        preCertNo = in.readString();
        preName = in.readString();
        stnServiceType = in.readString();
        thirdrcode = in.readString();
        ccbpayscheme = in.readString();
        wxLaunchminiAppid = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, the one special-content case this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes every field as a string in the same way whatever the parcel is used
     * for.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thirduid);
        dest.writeString(syssource);
        dest.writeString(mobilephone);
        dest.writeString(crmnumber);
        dest.writeString(memcardnum);
        dest.writeString(routePage);
        dest.writeString(orgCode);
        dest.writeString(packagename);
        dest.writeString(preCertNo);
        dest.writeString(preName);
        dest.writeString(stnServiceType);
        dest.writeString(thirdrcode);
        dest.writeString(ccbpayscheme);
        dest.writeString(wxLaunchminiAppid);
    }

    /**
     * Android finds this public static final field by the name CREATOR when unmarshalling.
     * Renaming or removing it stops ThirdJumpInfo being read back from a Parcel or an Intent
     * extra.
     */
    public static final Creator<ThirdJumpInfo> CREATOR = new Creator<ThirdJumpInfo>() {
        @Override
        public ThirdJumpInfo createFromParcel(Parcel in) {
            return new ThirdJumpInfo(in);
        }

        @Override
        public ThirdJumpInfo[] newArray(int size) {
            // Allocates an array of the requested length with every slot null, and the framework
            // fills it.
            return new ThirdJumpInfo[size];
        }
    };
}
