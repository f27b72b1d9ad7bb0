/*
 * Describes one hotel booking request and its chosen offer as a tree of serializable beans. The
 * top level holds the city, destination, stay dates, room count and room type name; hotel_criteria
 * holds the search filters; and product_infos leads through a single wrapper to the best-scored
 * product with its plans, bed types, cancel policy and hotel details. Every class only stores and
 * returns fields, and none validates, converts or copies, so lists and child beans are shared with
 * whoever set or read them. Serializing a HotelEntity writes the whole reachable tree, so each
 * nested class must stay serializable.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class HotelEntity implements Serializable {
    /**
     * Each class in this tree carries its own fixed serialVersionUID, so changing one class's UID
     * only breaks reading that class's data. Reading a whole HotelEntity still fails if any nested
     * member fails to load.
     */
    private static final long serialVersionUID = -4601371464011824013L;
    /**
     * The stay dates are plain strings: nothing parses them or checks that arrival comes before
     * departure. They are also kept apart from enterTime and leaveTime in hotel_criteria.
     */
    private String arrival_date;
    private String city;
    private String departure_date;
    private String destination;
    /**
     * Null until set, so callers reading filters through getHotel_criteria must handle a record
     * that never had them.
     */
    private HotelCriteriaBean hotel_criteria;
    /**
     * A string, not an int, so any numeric ordering by it must parse first; as text, "10" sorts
     * before "2".
     */
    private String order_index;
    /**
     * Reaching the chosen product takes two steps,
     * getProduct_infos().getMostGeneralScoreProductBo(), and either step returns null when that
     * level was never set.
     */
    private ProductInfosBean product_infos;
    /**
     * An int, so an unset room count reads as 0. The per-plan room_nums further down is stored
     * separately, and nothing keeps the two equal.
     */
    private int room_amount;
    private String room_type_name;

    public String getArrival_date() {
        return arrival_date;
    }

    public String getCity() {
        return city;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public String getDestination() {
        return destination;
    }

    public HotelCriteriaBean getHotel_criteria() {
        return hotel_criteria;
    }

    public String getOrder_index() {
        return order_index;
    }

    public ProductInfosBean getProduct_infos() {
        return product_infos;
    }

    public int getRoom_amount() {
        return room_amount;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setHotel_criteria(HotelCriteriaBean hotel_criteria) {
        this.hotel_criteria = hotel_criteria;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public void setProduct_infos(ProductInfosBean product_infos) {
        this.product_infos = product_infos;
    }

    public void setRoom_amount(int room_amount) {
        this.room_amount = room_amount;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    /**
     * Static nested, so it can be created on its own and filled before being attached with
     * setHotel_criteria. Every filter is a string, including prices, star level and position.
     */
    public static class HotelCriteriaBean implements Serializable {
        private static final long serialVersionUID = -803265995645052768L;
        private String city;
        private String district;
        private String enterTime;
        /**
         * hotelStar is a string, so a star filter such as "4" must be parsed before any numeric
         * comparison.
         */
        private String hotelStar;
        private String leaveTime;
        /**
         * Prices stay strings here, so nothing checks that priceMin is at most priceMax or that
         * either is a number.
         */
        private String priceMax;
        private String priceMin;
        private String targetGPS;
        /**
         * wantHotel and wantHotelChain are independent filters; both may be set at once, and
         * nothing here checks that they agree.
         */
        private String wantHotel;
        private String wantHotelChain;

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getHotelStar() {
            return hotelStar;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public String getTargetGPS() {
            return targetGPS;
        }

        public String getWantHotel() {
            return wantHotel;
        }

        public String getWantHotelChain() {
            return wantHotelChain;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public void setHotelStar(String hotelStar) {
            this.hotelStar = hotelStar;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public void setTargetGPS(String targetGPS) {
            this.targetGPS = targetGPS;
        }

        public void setWantHotel(String wantHotel) {
            this.wantHotel = wantHotel;
        }

        public void setWantHotelChain(String wantHotelChain) {
            this.wantHotelChain = wantHotelChain;
        }
    }

    /**
     * Has a single field, so this wrapper holds at most one product; the scores on that product
     * are stored values, not computed here.
     */
    public static class ProductInfosBean implements Serializable {
        private static final long serialVersionUID = 4871532646460993698L;
        private MostGeneralScoreProductBoBean mostGeneralScoreProductBo;

        public MostGeneralScoreProductBoBean getMostGeneralScoreProductBo() {
            return mostGeneralScoreProductBo;
        }

        public void setMostGeneralScoreProductBo(MostGeneralScoreProductBoBean mostGeneralScoreProductBo) {
            this.mostGeneralScoreProductBo = mostGeneralScoreProductBo;
        }

        /**
         * Stores the chosen room offer as received: scores, prices, policies and nested lists. The
         * scores are plain stored doubles; nothing in this class derives general_score from the
         * other scores or keeps any score in a range.
         */
        public static class MostGeneralScoreProductBoBean implements Serializable {
            private static final long serialVersionUID = 6567125821352608666L;
            /**
             * The occupancy fields adults, children and capacity are strings, so comparing them as
             * counts requires parsing; as text, "10" sorts before "9".
             */
            private String adults;
            private String arrival_end_time;
            private String arrival_start_time;
            /**
             * avg_price and price are strings at this level, while each plan's price and
             * settle_price are doubles. Summing plan prices to compare with price therefore needs
             * a parse, and nothing keeps the two in step.
             */
            private String avg_price;
            private String bathroom;
            /**
             * bed_type is a single string beside the bed_types list; both are stored
             * independently, and either may be set without the other.
             */
            private String bed_type;
            private List<BedTypesBean> bed_types;
            private String booking_notice;
            private String broadnet;
            /**
             * This offer-level policy uses CancelPolicyBean, while each plan uses
             * CancelPolicyBeanX. The two have the same fields but are distinct types, so an object
             * of one cannot be assigned to a field of the other.
             */
            private CancelPolicyBean cancel_policy;
            private String capacity;
            private String children;
            private String customer_types;
            /**
             * Unset scores read as 0.0, which cannot be told apart from a real zero score.
             */
            private double dist_score;
            private String floor;
            private double general_score;
            /**
             * Serializing this product also writes hotel, so the object stored here must be
             * serializable or ObjectOutputStream throws NotSerializableException.
             */
            private HotelDetailInfoEntity hotel;
            /**
             * The list is stored by reference, so a caller that later adds to the list it passed
             * in also changes this bean.
             */
            private List<String> image_urls;
            /**
             * The getter is isIs_abroad_price, so JavaBeans introspection reports the property as
             * is_abroad_price; renaming the field or the getter changes that property name.
             */
            private boolean is_abroad_price;
            private double mark_score;
            private String meal;
            /**
             * Each plan entry carries its own date, price, meal and cancel policy. The list is
             * null if never set, so callers cannot assume an empty list.
             */
            private List<PlansBean> plans;
            private String price;
            private double price_score;
            /**
             * rate_type_id and rate_type_name are stored separately, as are room_type_id and
             * room_type_name, and nothing checks that each name matches its id.
             */
            private String rate_type_id;
            private String rate_type_name;
            private String room_area;
            private String room_type_id;
            /**
             * This room_type_name is distinct from the one on HotelEntity; setting either leaves
             * the other unchanged.
             */
            private String room_type_name;
            private String source;
            private double star_score;
            private String supplier_code;
            /**
             * Read through isTimely; it reads false when never set.
             */
            private boolean timely;
            private String wifi;
            private String window;

            public String getAdults() {
                return adults;
            }

            public String getArrival_end_time() {
                return arrival_end_time;
            }

            public String getArrival_start_time() {
                return arrival_start_time;
            }

            public String getAvg_price() {
                return avg_price;
            }

            public String getBathroom() {
                return bathroom;
            }

            public String getBed_type() {
                return bed_type;
            }

            /**
             * Returns the stored list itself, not a copy, so edits made by the caller change this
             * bean's state.
             */
            public List<BedTypesBean> getBed_types() {
                return bed_types;
            }

            public String getBooking_notice() {
                return booking_notice;
            }

            public String getBroadnet() {
                return broadnet;
            }

            public CancelPolicyBean getCancel_policy() {
                return cancel_policy;
            }

            public String getCapacity() {
                return capacity;
            }

            public String getChildren() {
                return children;
            }

            public String getCustomer_types() {
                return customer_types;
            }

            public double getDist_score() {
                return dist_score;
            }

            public String getFloor() {
                return floor;
            }

            public double getGeneral_score() {
                return general_score;
            }

            public HotelDetailInfoEntity getHotel() {
                return hotel;
            }

            public List<String> getImage_urls() {
                return image_urls;
            }

            public double getMark_score() {
                return mark_score;
            }

            public String getMeal() {
                return meal;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            public String getPrice() {
                return price;
            }

            public double getPrice_score() {
                return price_score;
            }

            public String getRate_type_id() {
                return rate_type_id;
            }

            public String getRate_type_name() {
                return rate_type_name;
            }

            public String getRoom_area() {
                return room_area;
            }

            public String getRoom_type_id() {
                return room_type_id;
            }

            public String getRoom_type_name() {
                return room_type_name;
            }

            public String getSource() {
                return source;
            }

            public double getStar_score() {
                return star_score;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public String getWifi() {
                return wifi;
            }

            public String getWindow() {
                return window;
            }

            public boolean isIs_abroad_price() {
                return is_abroad_price;
            }

            public boolean isTimely() {
                return timely;
            }

            public void setAdults(String adults) {
                this.adults = adults;
            }

            public void setArrival_end_time(String arrival_end_time) {
                this.arrival_end_time = arrival_end_time;
            }

            public void setArrival_start_time(String arrival_start_time) {
                this.arrival_start_time = arrival_start_time;
            }

            public void setAvg_price(String avg_price) {
                this.avg_price = avg_price;
            }

            public void setBathroom(String bathroom) {
                this.bathroom = bathroom;
            }

            public void setBed_type(String bed_type) {
                this.bed_type = bed_type;
            }

            /**
             * Stores the given list as is, so passing null clears it, and later changes to the
             * passed list show here.
             */
            public void setBed_types(List<BedTypesBean> bed_types) {
                this.bed_types = bed_types;
            }

            public void setBooking_notice(String booking_notice) {
                this.booking_notice = booking_notice;
            }

            public void setBroadnet(String broadnet) {
                this.broadnet = broadnet;
            }

            public void setCancel_policy(CancelPolicyBean cancel_policy) {
                this.cancel_policy = cancel_policy;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            public void setCustomer_types(String customer_types) {
                this.customer_types = customer_types;
            }

            public void setDist_score(double dist_score) {
                this.dist_score = dist_score;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setGeneral_score(double general_score) {
                this.general_score = general_score;
            }

            public void setHotel(HotelDetailInfoEntity hotel) {
                this.hotel = hotel;
            }

            public void setImage_urls(List<String> image_urls) {
                this.image_urls = image_urls;
            }

            public void setIs_abroad_price(boolean is_abroad_price) {
                this.is_abroad_price = is_abroad_price;
            }

            public void setMark_score(double mark_score) {
                this.mark_score = mark_score;
            }

            public void setMeal(String meal) {
                this.meal = meal;
            }

            public void setPlans(List<PlansBean> plans) {
                this.plans = plans;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPrice_score(double price_score) {
                this.price_score = price_score;
            }

            public void setRate_type_id(String rate_type_id) {
                this.rate_type_id = rate_type_id;
            }

            public void setRate_type_name(String rate_type_name) {
                this.rate_type_name = rate_type_name;
            }

            public void setRoom_area(String room_area) {
                this.room_area = room_area;
            }

            public void setRoom_type_id(String room_type_id) {
                this.room_type_id = room_type_id;
            }

            public void setRoom_type_name(String room_type_name) {
                this.room_type_name = room_type_name;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStar_score(double star_score) {
                this.star_score = star_score;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            public void setTimely(boolean timely) {
                this.timely = timely;
            }

            public void setWifi(String wifi) {
                this.wifi = wifi;
            }

            public void setWindow(String window) {
                this.window = window;
            }

            /**
             * Static nested bean for one entry in plans; like the others, it only stores values
             * and leaves all checks to its callers.
             */
            public static class PlansBean implements Serializable {
                private static final long serialVersionUID = 1250132595137997903L;
                /**
                 * Each plan keeps its own policy object, and nothing requires it to match the
                 * offer-level cancel_policy.
                 */
                private CancelPolicyBeanX cancel_policy;
                /**
                 * date is a string, and nothing here orders plans by it or checks for duplicate
                 * dates.
                 */
                private String date;
                private String meal;
                private String meal_num_code;
                private String meal_type;
                /**
                 * price and settle_price are separate doubles that nothing relates, so a settle
                 * price above the price is stored as given.
                 */
                private double price;
                /**
                 * An int that reads 0 when unset.
                 */
                private int room_nums;
                private double settle_price;
                /**
                 * A boolean that reads false when unset, read through isStatus.
                 */
                private boolean status;

                public CancelPolicyBeanX getCancel_policy() {
                    return cancel_policy;
                }

                public String getDate() {
                    return date;
                }

                public String getMeal() {
                    return meal;
                }

                public String getMeal_num_code() {
                    return meal_num_code;
                }

                public String getMeal_type() {
                    return meal_type;
                }

                public double getPrice() {
                    return price;
                }

                public int getRoom_nums() {
                    return room_nums;
                }

                public double getSettle_price() {
                    return settle_price;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setCancel_policy(CancelPolicyBeanX cancel_policy) {
                    this.cancel_policy = cancel_policy;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setMeal(String meal) {
                    this.meal = meal;
                }

                public void setMeal_num_code(String meal_num_code) {
                    this.meal_num_code = meal_num_code;
                }

                public void setMeal_type(String meal_type) {
                    this.meal_type = meal_type;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setRoom_nums(int room_nums) {
                    this.room_nums = room_nums;
                }

                public void setSettle_price(double settle_price) {
                    this.settle_price = settle_price;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                /**
                 * Has the same fields and accessors as CancelPolicyBean but its own
                 * serialVersionUID, so serialized data of one type cannot be read as the other.
                 */
                public static class CancelPolicyBeanX implements Serializable {
                    private static final long serialVersionUID = -8754012669232944063L;
                    private boolean allowed;
                    /**
                     * penalty_percent is a string, so a value such as "20" must be parsed before
                     * use as a number, and nothing bounds it to 0 through 100.
                     */
                    private String penalty_percent;
                    private String penalty_type;
                    private String penalty_type_name;
                    /**
                     * time_limit is stored as given, with no parsing.
                     */
                    private String time_limit;

                    public String getPenalty_percent() {
                        return penalty_percent;
                    }

                    public String getPenalty_type() {
                        return penalty_type;
                    }

                    public String getPenalty_type_name() {
                        return penalty_type_name;
                    }

                    public String getTime_limit() {
                        return time_limit;
                    }

                    /**
                     * An unset policy reads as not allowed, since a boolean field defaults to
                     * false.
                     */
                    public boolean isAllowed() {
                        return allowed;
                    }

                    public void setAllowed(boolean allowed) {
                        this.allowed = allowed;
                    }

                    public void setPenalty_percent(String penalty_percent) {
                        this.penalty_percent = penalty_percent;
                    }

                    public void setPenalty_type(String penalty_type) {
                        this.penalty_type = penalty_type;
                    }

                    public void setPenalty_type_name(String penalty_type_name) {
                        this.penalty_type_name = penalty_type_name;
                    }

                    public void setTime_limit(String time_limit) {
                        this.time_limit = time_limit;
                    }
                }
            }

            /**
             * Pairs a code with a display name; nothing enforces unique codes within bed_types, so
             * duplicates are kept.
             */
            public static class BedTypesBean implements Serializable {
                private static final long serialVersionUID = 5845298814837916418L;
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Offer-level cancel policy whose fields match CancelPolicyBeanX, but the types are
             * unrelated, so shared handling code must accept each one separately.
             */
            public static class CancelPolicyBean implements Serializable {
                private static final long serialVersionUID = -8724566605142429466L;
                private boolean allowed;
                /**
                 * penalty_percent, penalty_type and penalty_type_name are strings kept exactly as
                 * set.
                 */
                private String penalty_percent;
                private String penalty_type;
                private String penalty_type_name;
                private String time_limit;

                public String getPenalty_percent() {
                    return penalty_percent;
                }

                public String getPenalty_type() {
                    return penalty_type;
                }

                public String getPenalty_type_name() {
                    return penalty_type_name;
                }

                public String getTime_limit() {
                    return time_limit;
                }

                /**
                 * Reads false when unset, as in CancelPolicyBeanX.
                 */
                public boolean isAllowed() {
                    return allowed;
                }

                public void setAllowed(boolean allowed) {
                    this.allowed = allowed;
                }

                public void setPenalty_percent(String penalty_percent) {
                    this.penalty_percent = penalty_percent;
                }

                public void setPenalty_type(String penalty_type) {
                    this.penalty_type = penalty_type;
                }

                public void setPenalty_type_name(String penalty_type_name) {
                    this.penalty_type_name = penalty_type_name;
                }

                public void setTime_limit(String time_limit) {
                    this.time_limit = time_limit;
                }
            }
        }
    }
}
