/*
 * Carries one place record as plain mutable state: text fields for location, category, contact and
 * links, a float average score and an untyped list of deals. Each setter stores its argument as
 * given and each getter returns it unchanged, with no parsing, checks or copying, so a null or
 * malformed value comes back exactly as it went in.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 旅行景点
 */
public class ScenicEntity implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class;
     * changing it makes earlier serialized data fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -6103590454320139332L;
    private String address;
    private String area;
    /**
     * avgprice is a String while avgscore is a float, so any price comparison needs parsing by the
     * caller.
     */
    private String avgprice;
    /**
     * Primitive float, so an unset score reads as 0.0 and cannot be told apart from a real score
     * of zero.
     */
    private float avgscore;
    private String cate;
    private String cityid;
    private String cityname;
    /**
     * Raw List: any element type can be stored and readers must cast; serializing this object also
     * needs the list and each of its elements to be serializable.
     */
    private List deals;
    private String deeplink;
    private String distasnce;
    private String frontimg;
    private String iurl;
    /**
     * lat and lng are strings, so callers must parse them before any distance or map math, and
     * nothing here checks that they are numeric.
     */
    private String lat;
    private String lng;
    private String name;
    private String openinfo;
    private String phone;
    private String sid;
    private String subcate;
    private String waimai;
    private String wifi;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public float getAvgscore() {
        return avgscore;
    }

    public String getCate() {
        return cate;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public List getDeals() {
        return deals;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDistasnce() {
        return distasnce;
    }

    public String getFrontimg() {
        return frontimg;
    }

    public String getIurl() {
        return iurl;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOpeninfo() {
        return openinfo;
    }

    public String getPhone() {
        return phone;
    }

    public String getSid() {
        return sid;
    }

    public String getSubcate() {
        return subcate;
    }

    public String getWaimai() {
        return waimai;
    }

    public String getWifi() {
        return wifi;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    public void setAvgscore(float avgscore) {
        this.avgscore = avgscore;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setDeals(List deals) {
        this.deals = deals;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDistasnce(String distasnce) {
        this.distasnce = distasnce;
    }

    public void setFrontimg(String frontimg) {
        this.frontimg = frontimg;
    }

    public void setIurl(String iurl) {
        this.iurl = iurl;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeninfo(String openinfo) {
        this.openinfo = openinfo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSubcate(String subcate) {
        this.subcate = subcate;
    }

    public void setWaimai(String waimai) {
        this.waimai = waimai;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }
}
