/*
 * Request body for an after-sale application, carrying the billno, userid, remark, returnPics,
 * returncause, returntype, pickupaddress and type strings. Callers build it with one of the
 * constructors and fill the rest with setters before sending it; only returntype and pickupaddress
 * have getters. toString joins the first seven values, each followed by a single quote, and hands
 * that builder, along with pickupaddress and two closing characters, to
 * CommonUtils.appendAndBuild.
 */
package com.mellavan.mssclient.solmeria.bean.body;

import java.io.Serializable;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class ApplyAfterSaleRequestBodyBean implements Serializable {

    private String billno;
    private String userid;
    private String remark;
    private String returnPics;
    private String returncause;
    /**
     * returntype and pickupaddress are filled only through their setters, because no constructor
     * sets them, so they stay null unless set.
     */
    private String returntype;
    private String pickupaddress;
    private String type;

    public String getPickupaddress() {
        return pickupaddress;
    }

    public String getReturntype() {
        return returntype;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }


    public void setPickupaddress(String pickupaddress) {
        this.pickupaddress = pickupaddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnPics(String returnPics) {
        this.returnPics = returnPics;
    }

    public void setReturncause(String returncause) {
        this.returncause = returncause;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return CommonUtils.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(billno).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(type)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(userid).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(remark).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(returnPics).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(returncause).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(returntype).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")), pickupaddress, '\'', '}');
    }

    /**
     * Six-argument form that also sets type as its second argument; returntype and pickupaddress
     * still need their setters.
     */
    public ApplyAfterSaleRequestBodyBean(String billno, String type, String userid, String remark, String returnPics, String returncause) {
        this.billno = billno;
        this.type = type;
        this.userid = userid;
        this.remark = remark;
        this.returnPics = returnPics;
        this.returncause = returncause;
    }


    /**
     * Same as the six-argument form but without type, which stays null. Because the six-argument
     * form puts type second, switching between the two forms shifts userid and every later
     * argument by one position.
     */
    public ApplyAfterSaleRequestBodyBean(String billno, String userid, String remark, String returnPics, String returncause) {
        this.billno = billno;
        this.userid = userid;
        this.remark = remark;
        this.returnPics = returnPics;
        this.returncause = returncause;
    }


    /**
     * Leaves every field null until the setters fill it.
     */
    public ApplyAfterSaleRequestBodyBean() {
    }


}
