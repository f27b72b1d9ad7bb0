/*
 * Holds the state of a courier order across its steps: the service type, the current step, a
 * deadline flag, the sender and receiver as PersonBean, and the goods, weight, price and pickup
 * time as strings. PersonBean carries address text plus two coordinate pairs, a flat lat/lng and a
 * nested GpsBean. PersonBean and GpsBean are Serializable but declare no serialVersionUID, so
 * theirs is computed from the class structure, and changes to those classes can stop stored orders
 * from loading.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * @Description: 快递
 */

public class ExpressEntity implements Serializable {
    private static final long serialVersionUID = -239098370312705153L;

    /**
     * Only 1 and 0 carry a meaning here; the setter accepts any int.
     */
    private int type; //服务类型: 1 快递 ; 0 代取
    /**
     * No range check is made, so moving past the last step is up to the caller. The default 0 is
     * the first step.
     */
    private int position; //下单步骤:0-4 ,分别为: 寄收件信息 ,物品信息 ,物品个数,价格信息,订单完成
    /**
     * An int flag where 0 and 1 are the meaningful values, not a boolean, so other values pass
     * unchecked.
     */
    private int expire; //是否在规定的下单时间前下单 0 否; 1是
    private String changeSubmit; //进入下一步所修改的内容，修改手机号后，step=phone

    /**
     * Both parties are null until set, so getSender().getName() fails with NullPointerException on
     * a fresh order.
     */
    private PersonBean sender; //寄件人
    private PersonBean receiver; //收件人
    private String goods;	//代数	重量	件	物品名称

    /**
     * Weight, price and distance stay strings here, while ExpressPriceEntity keeps distance and
     * weight as ints, so moving values between them needs parsing.
     */
    private String weight; //	代数	重量	千克	重量
    private String remark; //	代数		备注补充
    private String addition;   //除代的其他话语
    private String price;  //	代数	价格	元	订单价格
    private String distance; //距离
    /**
     * Kept as the raw spoken form; the several formats described above are not parsed or checked
     * in this class.
     */
    private String appoint_at; //	代数		接单时间,数字代表小时,MM:SS 代表时:分钟,数字串代表半小时后的时间点,时间点例如20181012-1100

    public String getAddition() {
        return addition;
    }

    public String getAppoint_at() {
        return appoint_at;
    }

    public String getChangeSubmit() {
        return changeSubmit;
    }

    public String getDistance() {
        return distance;
    }

    public int getExpire() {
        return expire;
    }

    public String getGoods() {
        return goods;
    }

    public int getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public PersonBean getReceiver() {
        return receiver;
    }

    public String getRemark() {
        return remark;
    }

    public PersonBean getSender() {
        return sender;
    }

    public int getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public void setAppoint_at(String appoint_at) {
        this.appoint_at = appoint_at;
    }

    public void setChangeSubmit(String changeSubmit) {
        this.changeSubmit = changeSubmit;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceiver(PersonBean receiver) {
        this.receiver = receiver;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSender(PersonBean sender) {
        this.sender = sender;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    /**
     * 寄收件人信息 (发件人或者收件人)
     */
    public static class PersonBean implements Serializable {

        /**
         * The contact fields are plain strings stored without validation.
         */
        private String name; //联系人名字
        private String mobile; //联系人手机号
        private String city; //  差	到家/上门/贴身	城市
        private String address; //差	到家	联系人地址
        private String detailAddress; //差		联系人地址详细信息
        /**
         * A primitive double, so an unset coordinate reads as 0.0. It is kept apart from gps, and
         * setting one pair does not update the other.
         */
        private double lat; //差	上门/贴身		当服务类型为上门/贴身时，需将 midLatlng 赋值给对应字段
        private double lng; //差	上门/贴身		详见 lat
        /**
         * Null until setGps is called, even when lat and lng are filled.
         */
        private GpsBean gps; //差	上门/贴身		gps定位的经纬度详见 gps 定位的经纬度
        private String location; //差	达点/接点		地图标点时的地址

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public GpsBean getGps() {
            return gps;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setGps(GpsBean gps) {
            this.gps = gps;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         *当获取到用户详细的地址后，需保存为 Gps 定位的经纬度，例如：福田区上步公园，存为：
         *
         * "lat": 22.5303630000,
         *
         * "lng": 114.0750630000,
         *
         * 备注：需获取经纬度过程中保留小数点后 10位 ，不足十位，按零补齐
         */
        public static class GpsBean implements Serializable {
            /**
             * A double keeps no trailing zeros, so the ten-decimal padding described above has to
             * be applied when the value is formatted as text, not in these fields.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }

}
