/*
 * Models a ride request and its fare options as a tree of serializable beans: the outer object
 * holds route endpoints, city, car type, timing values and a list of price options, and each
 * option nests an estimated-price bean and a minimum-duration bean. Departure and destination
 * coordinates use two separate nested classes with the same two double fields, so one cannot be
 * assigned where the other is expected. Every accessor is a plain field read or write with no
 * checks, and serializing the outer object writes the whole nested tree.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 打车实体bean
 */
public class TaxiEntity implements Serializable {

    private static final long serialVersionUID = 3765217018285372269L;
    private String car_taxi_type;
    private int car_type;
    /**
     * city_id, car_type and type are primitive ints, so an unset value reads as 0 and callers
     * cannot tell a missing value from a real 0.
     */
    private int city_id;
    private DepartureGpsBean departure_gps;
    private String departure_name;
    private DestinationGpsBean destination_gps;
    private String destination_name;
    /**
     * expire is an int and lastTime a long; nothing here relates the two or checks whether either
     * has passed.
     */
    private int expire;
    private long lastTime;
    /**
     * Shares its name with PriceListBean.min_duration and MinDurationBean.min_duration: here it is
     * an int, in PriceListBean it is a MinDurationBean object holding its own int min_duration, so
     * reading a duration means picking the right level.
     */
    private int min_duration;
    /**
     * Declared as Object, so any value can be held; serializing this entity fails with
     * NotSerializableException if the value stored here is not serializable.
     */
    private Object no_taxi_type;
    private String price;
    /**
     * price is a single String while priceList holds one PriceListBean per option; nothing here
     * keeps price in step with any entry of the list.
     */
    private List<PriceListBean> priceList;
    private String source;
    private int type;
    private String userId;
    private boolean allTaxis;
    private String  mapViewhashCode;

    public String getCar_taxi_type() {
        return car_taxi_type;
    }

    public int getCar_type() {
        return car_type;
    }

    public int getCity_id() {
        return city_id;
    }

    public DepartureGpsBean getDeparture_gps() {
        return departure_gps;
    }

    public String getDeparture_name() {
        return departure_name;
    }

    public DestinationGpsBean getDestination_gps() {
        return destination_gps;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public int getExpire() {
        return expire;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public Object getNo_taxi_type() {
        return no_taxi_type;
    }

    public String getPrice() {
        return price;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAllTaxis() {
        return allTaxis;
    }

    public void setAllTaxis(boolean allTaxis) {
        this.allTaxis = allTaxis;
    }

    public void setCar_taxi_type(String car_taxi_type) {
        this.car_taxi_type = car_taxi_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDeparture_gps(DepartureGpsBean departure_gps) {
        this.departure_gps = departure_gps;
    }

    public void setDeparture_name(String departure_name) {
        this.departure_name = departure_name;
    }

    public void setDestination_gps(DestinationGpsBean destination_gps) {
        this.destination_gps = destination_gps;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMin_duration(int min_duration) {
        this.min_duration = min_duration;
    }

    public void setNo_taxi_type(Object no_taxi_type) {
        this.no_taxi_type = no_taxi_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested, so it holds no reference to the enclosing TaxiEntity and can be created or
     * serialized on its own; both coordinates are 0.0 until set.
     */
    public static class DepartureGpsBean implements Serializable {

        private static final long serialVersionUID = 6894038759470870229L;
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

    /**
     * Has its own serialVersionUID separate from DepartureGpsBean's, so the serialized form of
     * each class is versioned independently.
     */
    public static class DestinationGpsBean implements Serializable {

        private static final long serialVersionUID = 533689431709045979L;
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

    /**
     * One fare option; nothing here stops several options in the same list from all having
     * isChoose set to true, so keeping a single selection is up to whoever sets it.
     */
    public static class PriceListBean implements Serializable {

        private static final long serialVersionUID = 1911124495563834043L;
        private EstimatePriceBean estimate_price;
        private MinDurationBean min_duration;
        private String name;
        private int require_level;
        /**
         * The field is named isChoose but its accessors are isChoose() and setChoose(), so bean
         * introspection sees a property called choose.
         */
        private boolean isChoose;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public EstimatePriceBean getEstimate_price() {
            return estimate_price;
        }

        public MinDurationBean getMin_duration() {
            return min_duration;
        }

        public String getName() {
            return name;
        }

        public int getRequire_level() {
            return require_level;
        }

        public void setEstimate_price(EstimatePriceBean estimate_price) {
            this.estimate_price = estimate_price;
        }

        public void setMin_duration(MinDurationBean min_duration) {
            this.min_duration = min_duration;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequire_level(int require_level) {
            this.require_level = require_level;
        }


        /**
         * All amounts are Strings, so price and real_price can only be compared after the caller
         * parses them; favourable is a primitive flag that is false until set.
         */
        public static class EstimatePriceBean implements Serializable {

            private static final long serialVersionUID = 7290647219808099947L;
            private boolean favourable;
            private String memo;
            private String name;
            private String price;
            private String real_price;

            public String getMemo() {
                return memo;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getReal_price() {
                return real_price;
            }

            public boolean isFavourable() {
                return favourable;
            }

            public void setFavourable(boolean favourable) {
                this.favourable = favourable;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }
        }

        /**
         * has_car, min_distance and min_duration are primitives defaulting to false and 0, so an
         * option with no data looks the same as one with zero distance and no car.
         */
        public static class MinDurationBean implements Serializable {

            private static final long serialVersionUID = 7628259822623170526L;
            private boolean has_car;
            private int min_distance;
            private int min_duration;

            public int getMin_distance() {
                return min_distance;
            }

            public int getMin_duration() {
                return min_duration;
            }

            public boolean isHas_car() {
                return has_car;
            }

            public void setHas_car(boolean has_car) {
                this.has_car = has_car;
            }

            public void setMin_distance(int min_distance) {
                this.min_distance = min_distance;
            }

            public void setMin_duration(int min_duration) {
                this.min_duration = min_duration;
            }
        }
    }

    /**
     * mapViewhashCode is a plain String that this class never computes or compares; it is only
     * stored and returned.
     */
    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }
}
