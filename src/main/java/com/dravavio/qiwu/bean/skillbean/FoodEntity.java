/*
 * Carries the details of one food venue as a serializable bean: address and area text,
 * coordinates, price and score, category and city identifiers, images, links and a list of deals.
 * Each field has a getter and a setter that store and return the value unchanged. There are no
 * defaults, checks or derived values, so any consistency between fields is up to the code that
 * fills the bean.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class FoodEntity implements Serializable {
    /**
     * A fixed stream identifier lets serialized instances survive rebuilds as long as it is not
     * changed; changing it breaks reading older serialized data.
     */
    private static final long serialVersionUID = 283738756390174024L;
    private String address;
    private String area;
    /**
     * avgprice is an int, so it holds only whole numbers, while avgscore below is a double; unset
     * numeric fields read as 0.
     */
    private int avgprice;
    private double avgscore;
    private String cate;
    /**
     * cateId is an int but cityid and subCateId are Strings, so code that compares or joins these
     * identifiers has to convert between the two types.
     */
    private int cateId;
    private String cityid;
    private String cityname;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so a
     * change made through either is seen by the entity and by every other holder of the list; the
     * field is null until set.
     */
    private List<String> deals;
    private String deeplink;
    /**
     * The field and its getter and setter all use the spelling distasnce, so any mapping by
     * property name has to use that spelling as written.
     */
    private double distasnce;
    private String featuremenus;
    /**
     * This flag is set independently of frontimg, and nothing here keeps it in step with whether
     * frontimg is empty, so callers set both.
     */
    private boolean frontImgEmpty;
    private String frontimg;
    private int historycoupon;
    private String iurl;
    private double lat;
    private double lng;
    private String name;
    private String openinfo;
    private String phone;
    private String sid;
    private String subCateId;
    private String subcate;
    /**
     * waimai and wifi are plain ints, so any value is accepted and an unset one reads as 0.
     */
    private int waimai;
    private int wifi;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getAvgprice() {
        return avgprice;
    }

    public double getAvgscore() {
        return avgscore;
    }

    public String getCate() {
        return cate;
    }

    public int getCateId() {
        return cateId;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public List<String> getDeals() {
        return deals;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public double getDistasnce() {
        return distasnce;
    }

    public String getFeaturemenus() {
        return featuremenus;
    }

    public String getFrontimg() {
        return frontimg;
    }

    public int getHistorycoupon() {
        return historycoupon;
    }

    public String getIurl() {
        return iurl;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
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

    public String getSubCateId() {
        return subCateId;
    }

    public String getSubcate() {
        return subcate;
    }

    public int getWaimai() {
        return waimai;
    }

    public int getWifi() {
        return wifi;
    }

    /**
     * This boolean getter uses the is-prefix bean convention, so its property name is
     * frontImgEmpty.
     */
    public boolean isFrontImgEmpty() {
        return frontImgEmpty;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvgprice(int avgprice) {
        this.avgprice = avgprice;
    }

    public void setAvgscore(double avgscore) {
        this.avgscore = avgscore;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setDeals(List<String> deals) {
        this.deals = deals;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDistasnce(double distasnce) {
        this.distasnce = distasnce;
    }

    public void setFeaturemenus(String featuremenus) {
        this.featuremenus = featuremenus;
    }

    public void setFrontImgEmpty(boolean frontImgEmpty) {
        this.frontImgEmpty = frontImgEmpty;
    }

    public void setFrontimg(String frontimg) {
        this.frontimg = frontimg;
    }

    public void setHistorycoupon(int historycoupon) {
        this.historycoupon = historycoupon;
    }

    public void setIurl(String iurl) {
        this.iurl = iurl;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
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

    public void setSubCateId(String subCateId) {
        this.subCateId = subCateId;
    }

    public void setSubcate(String subcate) {
        this.subcate = subcate;
    }

    public void setWaimai(int waimai) {
        this.waimai = waimai;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }
}
