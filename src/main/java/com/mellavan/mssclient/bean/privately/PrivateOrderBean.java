/*
 * Holds the response for one private-enterprise order as plain mutable data: an outer object with
 * a code, a message and a single result, where the result carries the order's own fields plus four
 * nested objects for gun, oil, station and user. Every scalar is a String and every field starts
 * as null, so nothing here parses, checks or computes anything; callers convert and null-check
 * values themselves. Getters and setters pass object references straight through, so the outer
 * bean, its result and the nested beans form one shared tree that any holder can change. All five
 * classes implement Serializable, so the whole tree can be written as one object graph.
 */
package com.mellavan.mssclient.bean.privately;

import java.io.Serializable;

/**
 * 私企订单
 */

public class PrivateOrderBean implements Serializable {

    /**
     * code and message are raw text; the class gives their values no meaning and does not tie them
     * to result, so result may be null whatever code holds. No serialVersionUID is declared in any
     * class here, so Java derives one from each class's shape, and adding, removing or retyping a
     * field makes earlier serialized instances unreadable. None of the classes override equals or
     * hashCode, so two beans with identical values are still unequal.
     */
    private String code;
    private String message;
    /**
     * The only link to the order data; getResult hands out this same instance, so edits made
     * through the returned object change what this bean holds.
     */
    private ResultPrivateOrderBean result;

    /**
     * Returns the stored value unchanged, or null if setCode was never called.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultPrivateOrderBean getResult() {
        return result;
    }

    /**
     * Setters store the argument as given, null and empty strings included; there is no validation
     * at any point.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the passed reference itself rather than a copy, so later changes to that
     * ResultPrivateOrderBean show through getResult, and passing null clears the link.
     */
    public void setResult(ResultPrivateOrderBean result) {
        this.result = result;
    }

    /**
     * Static nested, so an instance is created without any PrivateOrderBean and holds no hidden
     * reference to one. It must be Serializable itself: when result is non-null, Java
     * serialization of the outer bean would otherwise fail with NotSerializableException.
     */
    public static class ResultPrivateOrderBean implements Serializable {

        /**
         * Times such as add_time, pay_time, close_time and refund_time are kept as text with no
         * format enforced; sorting or comparing them needs parsing by the caller, and null means
         * the value was never set.
         */
        private String add_time;
        private String apply_refund_time;
        private String body;
        private String business_type;
        /**
         * Money values here, in discount_amount, total_amount, procedures_money and oil_num_money,
         * are Strings; no arithmetic happens in this class, so any sum or difference must first
         * parse them and handle null, empty or non-numeric text.
         */
        private String buyer_pay_amount;
        private String close_time;
        private String discount_amount;
        private String gun_id_name;
        private String guns_id;
        private String hold_oil_name;
        private String id;
        /**
         * Flags such as is_del, is_full and is_invoice are text rather than boolean; the class
         * defines no true or false spelling, so tests must compare against the exact strings the
         * source supplies.
         */
        private String is_del;
        private String is_full;
        private String is_invoice;
        /**
         * Stored exactly as set, with no format or length check.
         */
        private String license_plate_number;
        private String merchant_id;
        /**
         * Each nested object is set independently of its matching id field: a non-null guns_id
         * does not mean oil_gun is filled, so callers should check both before use.
         */
        private OilGunBean oil_gun;
        /**
         * This oil_num is an OilNumBean, while OilGunBean.oil_num is a plain String; oil_num_money
         * and oil_num_name sit beside oil_num.money and oil_num.name, and nothing keeps those
         * pairs in step.
         */
        private OilNumBean oil_num;
        private String oil_num_money;
        private String oil_num_name;
        private String order_sn;
        /**
         * The original_ fields live beside buyer_pay_amount, guns_id, oil_num and total_amount
         * with no code linking them, so setting either side never updates the other.
         */
        private String original_buyer_pay_amount;
        private String original_guns_id;
        private String original_oil_num;
        private String original_total_amount;
        private String pay_order_sn;
        private String pay_time;
        private String pay_type;
        private String phone;
        /**
         * Refund fields are independent of each other; nothing requires refund_time, refund_reason
         * or refund_operator_id to be set together with refund_type, so each may be null on its
         * own.
         */
        private String procedures_money;
        private String refund_operator_id;
        private String refund_reason;
        private String refund_time;
        private String refund_type;
        private String settle_trans_rate;
        private String shop_admin_id;
        /**
         * station_id is also held inside StationBean, OilGunBean and OilNumBean; these are
         * separate fields with no synchronising code and can disagree.
         */
        private StationBean station;
        private String station_id;
        private String status;
        private String subject;
        private String total_amount;
        private String trade_no;
        private String trans_currency;
        /**
         * user_id is duplicated in UserBean.user_id; as with station, the two copies are unrelated
         * fields that can differ.
         */
        private UserBean user;
        private String user_id;
        /**
         * Kept as text like the amounts, so any numeric use needs parsing.
         */
        private String weight;

        /**
         * Each getter returns its field as is, null until the setter runs; getters for nested
         * objects return the stored instance, not a copy.
         */
        public String getAdd_time() {
            return add_time;
        }

        public String getApply_refund_time() {
            return apply_refund_time;
        }

        public String getBody() {
            return body;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public String getBuyer_pay_amount() {
            return buyer_pay_amount;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getGun_id_name() {
            return gun_id_name;
        }

        public String getGuns_id() {
            return guns_id;
        }

        public String getHold_oil_name() {
            return hold_oil_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getIs_full() {
            return is_full;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public String getLicense_plate_number() {
            return license_plate_number;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        /**
         * Returns the live OilGunBean, so changes made through it alter this result.
         */
        public OilGunBean getOil_gun() {
            return oil_gun;
        }

        public OilNumBean getOil_num() {
            return oil_num;
        }

        public String getOil_num_money() {
            return oil_num_money;
        }

        public String getOil_num_name() {
            return oil_num_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOriginal_buyer_pay_amount() {
            return original_buyer_pay_amount;
        }

        public String getOriginal_guns_id() {
            return original_guns_id;
        }

        public String getOriginal_oil_num() {
            return original_oil_num;
        }

        public String getOriginal_total_amount() {
            return original_total_amount;
        }

        public String getPay_order_sn() {
            return pay_order_sn;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPhone() {
            return phone;
        }

        public String getProcedures_money() {
            return procedures_money;
        }

        public String getRefund_operator_id() {
            return refund_operator_id;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getSettle_trans_rate() {
            return settle_trans_rate;
        }

        public String getShop_admin_id() {
            return shop_admin_id;
        }

        public StationBean getStation() {
            return station;
        }

        public String getStation_id() {
            return station_id;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getTrans_currency() {
            return trans_currency;
        }

        public UserBean getUser() {
            return user;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Each setter assigns the argument directly, overwriting any earlier value without checks.
         */
        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setApply_refund_time(String apply_refund_time) {
            this.apply_refund_time = apply_refund_time;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public void setBuyer_pay_amount(String buyer_pay_amount) {
            this.buyer_pay_amount = buyer_pay_amount;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setGun_id_name(String gun_id_name) {
            this.gun_id_name = gun_id_name;
        }

        public void setGuns_id(String guns_id) {
            this.guns_id = guns_id;
        }

        public void setHold_oil_name(String hold_oil_name) {
            this.hold_oil_name = hold_oil_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
        }

        public void setLicense_plate_number(String license_plate_number) {
            this.license_plate_number = license_plate_number;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        /**
         * Stores the reference, so the caller and this result share one OilGunBean afterwards.
         */
        public void setOil_gun(OilGunBean oil_gun) {
            this.oil_gun = oil_gun;
        }

        /**
         * Replaces the whole OilNumBean; oil_num_money and oil_num_name are left untouched and may
         * no longer match it.
         */
        public void setOil_num(OilNumBean oil_num) {
            this.oil_num = oil_num;
        }

        public void setOil_num_money(String oil_num_money) {
            this.oil_num_money = oil_num_money;
        }

        public void setOil_num_name(String oil_num_name) {
            this.oil_num_name = oil_num_name;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOriginal_buyer_pay_amount(String original_buyer_pay_amount) {
            this.original_buyer_pay_amount = original_buyer_pay_amount;
        }

        /**
         * Changing original_guns_id does not alter guns_id or oil_gun.
         */
        public void setOriginal_guns_id(String original_guns_id) {
            this.original_guns_id = original_guns_id;
        }

        public void setOriginal_oil_num(String original_oil_num) {
            this.original_oil_num = original_oil_num;
        }

        public void setOriginal_total_amount(String original_total_amount) {
            this.original_total_amount = original_total_amount;
        }

        public void setPay_order_sn(String pay_order_sn) {
            this.pay_order_sn = pay_order_sn;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProcedures_money(String procedures_money) {
            this.procedures_money = procedures_money;
        }

        public void setRefund_operator_id(String refund_operator_id) {
            this.refund_operator_id = refund_operator_id;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public void setSettle_trans_rate(String settle_trans_rate) {
            this.settle_trans_rate = settle_trans_rate;
        }

        public void setShop_admin_id(String shop_admin_id) {
            this.shop_admin_id = shop_admin_id;
        }

        /**
         * Stores the reference; station_id on this result is not updated from the new StationBean.
         */
        public void setStation(StationBean station) {
            this.station = station;
        }

        public void setStation_id(String station_id) {
            this.station_id = station_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public void setTrans_currency(String trans_currency) {
            this.trans_currency = trans_currency;
        }

        /**
         * Stores the reference; user_id on this result is not updated from the new UserBean.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Static and Serializable for the same reasons as the result class; a non-null oil_gun of
         * a type that is not Serializable would break serialization of the whole tree.
         */
        public static class OilGunBean implements Serializable {

            /**
             * created_at and updated_at are free text with no ordering or format rule enforced
             * here.
             */
            private String created_at;
            private String gun_id;
            private String id;
            private String is_del;
            /**
             * Plain text here, unlike the result's oil_num, which is an OilNumBean object.
             */
            private String oil_num;
            private String station_id;
            private String updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public String getGun_id() {
                return gun_id;
            }

            /**
             * Returns the bean's own id, distinct from gun_id; the class does not relate the two.
             */
            public String getId() {
                return id;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getOil_num() {
                return oil_num;
            }

            public String getStation_id() {
                return station_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setGun_id(String gun_id) {
                this.gun_id = gun_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            /**
             * Setting this does not touch the result's oil_num object or its fields.
             */
            public void setOil_num(String oil_num) {
                this.oil_num = oil_num;
            }

            public void setStation_id(String station_id) {
                this.station_id = station_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }

        /**
         * Static and Serializable so it can travel inside the result's object graph without an
         * outer instance.
         */
        public static class OilNumBean implements Serializable {

            private String created_at;
            private String id;
            private String is_del;
            /**
             * A String, so a price computation must parse it and cope with null or non-numeric
             * text.
             */
            private String money;
            private String name;
            private String station_id;
            private String updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
            }

            public String getIs_del() {
                return is_del;
            }

            /**
             * Returns the raw money text with no rounding or conversion.
             */
            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getStation_id() {
                return station_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            /**
             * Independent of ResultPrivateOrderBean.oil_num_money; updating one leaves the other
             * as it was.
             */
            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStation_id(String station_id) {
                this.station_id = station_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }

        /**
         * Static and Serializable like the other nested types; it holds its own station_id and
         * merchant_id, separate from the result's fields of the same names.
         */
        public static class StationBean implements Serializable {

            private String address;
            private String area;
            private String business_hour;
            private String city;
            private String email;
            private String is_del;
            /**
             * Flag held as text, so its meaning depends on the exact string value supplied.
             */
            private String is_gun;
            /**
             * Coordinates are Strings, so map or distance use must parse them; no range check is
             * made, and null or empty values pass through unchanged.
             */
            private String lat;
            private String lon;
            private String merchant_id;
            private String phone;
            private String province;
            private String station_id;
            private String station_logo;
            private String station_name;
            private String user_name;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getBusiness_hour() {
                return business_hour;
            }

            public String getCity() {
                return city;
            }

            public String getEmail() {
                return email;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getIs_gun() {
                return is_gun;
            }

            /**
             * Returns the latitude text exactly as stored, with no numeric conversion.
             */
            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getStation_id() {
                return station_id;
            }

            public String getStation_logo() {
                return station_logo;
            }

            public String getStation_name() {
                return station_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setBusiness_hour(String business_hour) {
                this.business_hour = business_hour;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setIs_gun(String is_gun) {
                this.is_gun = is_gun;
            }

            /**
             * Accepts any text, including values outside a valid latitude range.
             */
            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            /**
             * Does not update the result's station_id or the nested gun and oil beans.
             */
            public void setStation_id(String station_id) {
                this.station_id = station_id;
            }

            public void setStation_logo(String station_logo) {
                this.station_logo = station_logo;
            }

            public void setStation_name(String station_name) {
                this.station_name = station_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }

        /**
         * Static and Serializable; every field, including money and status, is text assigned as
         * given, with nothing checked or derived.
         */
        public static class UserBean implements Serializable {

            private String access_token;
            private String avatar;
            private String car_brand;
            private String car_color;
            private String car_name;
            private String created_at;
            /**
             * Named from, which Java accepts as an ordinary identifier; its getter and setter
             * follow the usual getFrom and setFrom pattern.
             */
            private String from;
            /**
             * Money text with no parsing here, separate from the order's own amount fields.
             */
            private String money;
            private String password;
            private String phone;
            private String status;
            private String updated_at;
            private String user_account;
            /**
             * Separate from ResultPrivateOrderBean.user_id; nothing keeps the two equal.
             */
            private String user_id;
            private String user_nick;
            private String wx_open_id;

            public String getAccess_token() {
                return access_token;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCar_brand() {
                return car_brand;
            }

            public String getCar_color() {
                return car_color;
            }

            public String getCar_name() {
                return car_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getFrom() {
                return from;
            }

            /**
             * Returns the stored text; callers needing a number must parse it and handle null.
             */
            public String getMoney() {
                return money;
            }

            public String getPassword() {
                return password;
            }

            public String getPhone() {
                return phone;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUser_account() {
                return user_account;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nick() {
                return user_nick;
            }

            public String getWx_open_id() {
                return wx_open_id;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCar_brand(String car_brand) {
                this.car_brand = car_brand;
            }

            public void setCar_color(String car_color) {
                this.car_color = car_color;
            }

            public void setCar_name(String car_name) {
                this.car_name = car_name;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            /**
             * Assigns the text directly, with no numeric check.
             */
            public void setMoney(String money) {
                this.money = money;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_account(String user_account) {
                this.user_account = user_account;
            }

            /**
             * Changing this leaves the result's user_id as it was.
             */
            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nick(String user_nick) {
                this.user_nick = user_nick;
            }

            public void setWx_open_id(String wx_open_id) {
                this.wx_open_id = wx_open_id;
            }
        }
    }

}
