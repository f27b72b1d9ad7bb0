/*
 * Describes one point of interest from a place search: name, address parts, location, distance and
 * contact fields, all stored as strings, plus a nested BizExtBean for cost, rating and ordering
 * text. Each getter and setter reads or writes its field directly with no parsing or checks.
 * Numeric-looking fields such as distance, poiweight and the BizExtBean values stay as text, so
 * callers parse them when they need numbers.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class MapPoiEntity implements Serializable{

    private static final long serialVersionUID = -4439292287587557433L;
    private String address;
    private String adname;
    /**
     * Nested object rather than a string; must be checked for null before reading cost or rating.
     */
    private BizExtBean biz_ext;
    private String biz_type;
    private String businessarea;
    private String cityname;
    private String direction;
    private String distance;
    private String id;
    /**
     * location is a single string; nothing here splits it into separate coordinates the way
     * MapDirectionEntity.resolveGPS does.
     */
    private String location;
    private String name;
    private String pname;
    private String poiweight;
    private String shopinfo;
    private String tel;
    private String type;
    private String typecode;

    public String getAddress() {
        return address;
    }

    public String getAdname() {
        return adname;
    }

    public BizExtBean getBiz_ext() {
        return biz_ext;
    }

    /**
     * Declared to return Object although the field and setter use String, so callers need a cast
     * to treat the value as text; getBusinessarea and getPoiweight do the same.
     */
    public Object getBiz_type() {
        return biz_type;
    }

    public Object getBusinessarea() {
        return businessarea;
    }

    public String getCityname() {
        return cityname;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPname() {
        return pname;
    }

    public Object getPoiweight() {
        return poiweight;
    }

    public String getShopinfo() {
        return shopinfo;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setBiz_ext(BizExtBean biz_ext) {
        this.biz_ext = biz_ext;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public void setBusinessarea(String businessarea) {
        this.businessarea = businessarea;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPoiweight(String poiweight) {
        this.poiweight = poiweight;
    }

    public void setShopinfo(String shopinfo) {
        this.shopinfo = shopinfo;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    /**
     * Serializable on its own so a MapPoiEntity holding it can be serialized; a non-serializable
     * nested field would make writeObject throw NotSerializableException.
     */
    public static class BizExtBean implements Serializable {

        private static final long serialVersionUID = 2812226525098703738L;
        private String cost;
        private String meal_ordering;
        /**
         * rating is text, so an empty or non-numeric value is kept as given and only fails when a
         * caller parses it.
         */
        private String rating;

        public String getCost() {
            return cost;
        }

        public String getMeal_ordering() {
            return meal_ordering;
        }

        public String getRating() {
            return rating;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setMeal_ordering(String meal_ordering) {
            this.meal_ordering = meal_ordering;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }
    }
}
