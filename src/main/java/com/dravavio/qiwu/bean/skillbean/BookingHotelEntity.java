/*
 * Holds one hotel booking as a serializable bean. Top-level strings cover the hotel, the contact
 * person, the dates and the arrival window. Nested types hold the chosen room, the priced items,
 * the cancellation terms and the guest list. Each field has only a plain getter and setter with no
 * checks, so values, including null, are stored exactly as given. The four nested classes are
 * static and Serializable, so a whole booking can go through Java serialization together with its
 * nested objects. Accessor names keep the underscores, so getOrder_room gives the JavaBeans
 * property name order_room.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：预定酒店数据类
 */
public class BookingHotelEntity implements Serializable {
    /**
     * Java serialization compares this fixed value with the stored one when reading a booking
     * back. Keeping it lets older serialized bookings load after the class changes; changing it
     * makes reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2753311817490890779L;

    /**
     * A single OrderRoom object, unlike order_items, which is a list; it is null until
     * setOrder_room is called.
     */
    private OrderRoom order_room;//		通用	房间信息
    private String room_image;//	酒店-预定入you	房间图片
    private String hotel_id;//	酒店-预定入you	创建订单入参
    private String contact_mobile;//	酒店-预定入you，往返机票预定	联系人手机号码
    private String hotel_image;//	通用	住宿的酒店图片
    private String note;//	酒店-预定入you，往返机票预定	特殊要求
    private String hotel_city;//	通用
    private String contact_name;//	通用
    private String source;//	通用
    /**
     * The arrival and leave times are kept as raw strings, so nothing here checks that earliest
     * comes before latest.
     */
    private String earliest_arrival_time;//	酒店_预定1，往返机票预定	最早到店时间
    /**
     * Dates are plain strings with no parsing or format check, so ordering departure against
     * arrival is left to the caller.
     */
    private String departure_date;//	通用，往返机票向前	离U日期
    private String destination_distance;//	酒店_预定或是余票查询入you	距离起点
    private String peripheral_information;//	酒店_预定	商圈信息，推荐实用
    private String arrival_date;//	通用，往返机票向前	到店日期
    private String destination;//	通用，往返机票向前
    /**
     * The score is a String, not a number, so any numeric comparison needs parsing by the reader.
     */
    private String hotel_score;//	通用	酒店点评得分，出发地机场距离信息
    private String latest_arrival_time;//	酒店_预定1，往返机票预定
    private String stars_level;//	通用
    private String hotel_name;//	通用	订单信息名称
    private String latest_leave_time;//	酒店_预定1，往返机票预定	离店时间
    /**
     * This is a primitive int, so an unset count reads as 0 rather than null, and "not given"
     * cannot be told apart from zero rooms.
     */
    private int room_nums;//	机票_预定;酒店_预定	需要的房间数
    /**
     * The list is null, not empty, until setCustomers runs. The setter keeps the caller's list
     * reference, so later changes to that list show through this bean.
     */
    private List<Customer> customers;
    /**
     * Like customers, this is null until set and shares the list instance passed to the setter.
     */
    private List<OrderItems> order_items;//		通用	房间信息
    /**
     * The cancellation terms are null until setCancel_policy is called.
     */
    private CancelPolicy cancel_policy;

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this booking.
     */
    public List<Customer> getCustomers() {
        return customers;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public CancelPolicy getCancel_policy() {
        return cancel_policy;
    }

    public void setCancel_policy(CancelPolicy cancel_policy) {
        this.cancel_policy = cancel_policy;
    }

    public List<OrderItems> getOrder_items() {
        return order_items;
    }

    public void setOrder_items(List<OrderItems> order_items) {
        this.order_items = order_items;
    }

    public OrderRoom getOrder_room() {
        return order_room;
    }

    public void setOrder_room(OrderRoom order_room) {
        this.order_room = order_room;
    }

    public String getRoom_image() {
        return room_image;
    }

    public void setRoom_image(String room_image) {
        this.room_image = room_image;
    }

    public String getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(String hotel_id) {
        this.hotel_id = hotel_id;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getHotel_image() {
        return hotel_image;
    }

    public void setHotel_image(String hotel_image) {
        this.hotel_image = hotel_image;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getHotel_city() {
        return hotel_city;
    }

    public void setHotel_city(String hotel_city) {
        this.hotel_city = hotel_city;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEarliest_arrival_time() {
        return earliest_arrival_time;
    }

    public void setEarliest_arrival_time(String earliest_arrival_time) {
        this.earliest_arrival_time = earliest_arrival_time;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getDestination_distance() {
        return destination_distance;
    }

    public void setDestination_distance(String destination_distance) {
        this.destination_distance = destination_distance;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getHotel_score() {
        return hotel_score;
    }

    public void setHotel_score(String hotel_score) {
        this.hotel_score = hotel_score;
    }

    public String getLatest_arrival_time() {
        return latest_arrival_time;
    }

    public void setLatest_arrival_time(String latest_arrival_time) {
        this.latest_arrival_time = latest_arrival_time;
    }

    public String getStars_level() {
        return stars_level;
    }

    public void setStars_level(String stars_level) {
        this.stars_level = stars_level;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public String getLatest_leave_time() {
        return latest_leave_time;
    }

    public void setLatest_leave_time(String latest_leave_time) {
        this.latest_leave_time = latest_leave_time;
    }

    public int getRoom_nums() {
        return room_nums;
    }

    public void setRoom_nums(int room_nums) {
        this.room_nums = room_nums;
    }

    public String getPeripheral_information() {
        return peripheral_information;
    }

    public void setPeripheral_information(String peripheral_information) {
        this.peripheral_information = peripheral_information;
    }

    /**
     * Describes the chosen room and rate. Every attribute is a String, including counts such as
     * adults, children and capacity, so numeric use needs parsing by the caller. roomArea is the
     * only camelCase name, and its accessors follow that spelling.
     */
    public static class OrderRoom implements Serializable {
        private static final long serialVersionUID = 785303987600601987L;

        private String rate_type_name;
        private String wifi;
        private String adults;
        private String roomArea;
        private String capacity;
        private String supplier_code;
        private String bed_type;
        private String rate_type_id;
        private String room_type_id;
        private String children;
        private String meal;
        private String bed_type_code;
        private String room_type_name;
        private String customer_types;
        private String broadnet;

        public String getRate_type_name() {
            return rate_type_name;
        }

        public void setRate_type_name(String rate_type_name) {
            this.rate_type_name = rate_type_name;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public String getAdults() {
            return adults;
        }

        public void setAdults(String adults) {
            this.adults = adults;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getSupplier_code() {
            return supplier_code;
        }

        public void setSupplier_code(String supplier_code) {
            this.supplier_code = supplier_code;
        }

        public String getBed_type() {
            return bed_type;
        }

        public void setBed_type(String bed_type) {
            this.bed_type = bed_type;
        }

        public String getRate_type_id() {
            return rate_type_id;
        }

        public void setRate_type_id(String rate_type_id) {
            this.rate_type_id = rate_type_id;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public String getBed_type_code() {
            return bed_type_code;
        }

        public void setBed_type_code(String bed_type_code) {
            this.bed_type_code = bed_type_code;
        }

        public String getRoom_type_name() {
            return room_type_name;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }

        public String getCustomer_types() {
            return customer_types;
        }

        public void setCustomer_types(String customer_types) {
            this.customer_types = customer_types;
        }

        public String getBroadnet() {
            return broadnet;
        }

        public void setBroadnet(String broadnet) {
            this.broadnet = broadnet;
        }
    }

    /**
     * One priced entry of the order, for example a single date with its meal fields. Both price
     * and settle_price are strings, so any totals must be parsed and summed by the caller.
     */
    public static class OrderItems implements Serializable {
        private static final long serialVersionUID = 7776943966035083799L;
        private String date;
        private String meal_num_code;
        private String meal_type;
        private String price;
        private String settle_price;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMeal_num_code() {
            return meal_num_code;
        }

        public void setMeal_num_code(String meal_num_code) {
            this.meal_num_code = meal_num_code;
        }

        public String getMeal_type() {
            return meal_type;
        }

        public void setMeal_type(String meal_type) {
            this.meal_type = meal_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        public void setSettle_price(String settle_price) {
            this.settle_price = settle_price;
        }
    }

    /**
     * Cancellation terms for the booking. allowed is a primitive boolean that defaults to false
     * when never set, and penalty_percent stays a String, such as "100", rather than a number.
     */
    public static class CancelPolicy implements Serializable {

        private static final long serialVersionUID = 6512740357385115353L;
        /**
         * allowed : true
         * penalty_percent : 100
         * penalty_type : PROPORTION_OF_ROOM_RATE
         * penalty_type_name : 费用为房费的百分比
         */

        private boolean allowed;
        private String penalty_percent;
        private String penalty_type;
        private String penalty_type_name;
        /**
         * The time limit is not described by the sample above and is stored as a raw string.
         */
        private String time_limit;

        /**
         * The boolean is read through getAllowed rather than isAllowed; both forms are valid for a
         * boolean under JavaBeans naming.
         */
        public boolean getAllowed() {
            return allowed;
        }

        public void setAllowed(boolean allowed) {
            this.allowed = allowed;
        }

        public String getPenalty_percent() {
            return penalty_percent;
        }

        public void setPenalty_percent(String penalty_percent) {
            this.penalty_percent = penalty_percent;
        }

        public String getPenalty_type() {
            return penalty_type;
        }

        public void setPenalty_type(String penalty_type) {
            this.penalty_type = penalty_type;
        }

        public String getPenalty_type_name() {
            return penalty_type_name;
        }

        public void setPenalty_type_name(String penalty_type_name) {
            this.penalty_type_name = penalty_type_name;
        }

        public String getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(String time_limit) {
            this.time_limit = time_limit;
        }
    }

    /**
     * A guest on the booking. The only constructor takes the name, so code that creates a Customer
     * must supply one, though null is accepted.
     */
    public static class Customer implements Serializable {

        private static final long serialVersionUID = -7390917570729035128L;
        /**
         * name : sayhi
         */

        private String name;

        /**
         * Stores the given name as-is without any check.
         */
        public Customer(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
