/*
 * Holds one flight order as a tree of plain serializable beans that only store and return values.
 * The order carries status flags, identifiers, time values and a list of records. Each record
 * pairs one departure trip with a list of vendor entries, and each vendor entry holds an integer
 * ticket price plus a detail bean made mostly of strings. Data goes in only through setters and
 * comes out through getters, so no field is validated, derived from another or kept consistent
 * with another. Every class in the tree implements Serializable, so a whole order can be written
 * out in one pass as long as the lists set into it are serializable too.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 购票bean
 */
public class MiFlightOrderEntity implements Serializable {
    /**
     * Fixed version stamp for Java serialization. Changing it makes orders serialized under the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8677275213339731717L;

    /**
     * Held apart from id below. The two are never compared or copied into each other, and its
     * accessors keep the underscore in their names as get_ID and set_ID.
     */
    private String _ID;
    //是否验证通过
    private boolean valid;
    //是否过期
    private boolean expired;
    //订单id
    private String id;
    //手机号
    private String phoneNumber;
    //创建时间
    private String createTime;
    //创建时间戳
    private long createTimeStamp;
    //过期时间
    private int expireIn;
    /**
     * Stored independently of records. Setting one does not fill or clear the other, so a caller
     * can see text here while the list is null, or the reverse.
     */
    private String record;
    /**
     * Null until setRecords runs. The setter keeps the reference it is given, so later changes to
     * the caller's list show up in this order. Each element must stay serializable for the whole
     * order to serialize.
     */
    private List<FlightRecordBean> records;

    /**
     * Returns the text exactly as set, with no parsing. It is not derived from createTimeStamp, so
     * the two values can disagree.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Reads 0 when it was never set, because a long field defaults to zero. A caller cannot tell
     * that apart from a real zero stamp.
     */
    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    /**
     * Raw int that is 0 by default. This class never adds it to createTimeStamp or uses it to set
     * expired, so any expiry check has to be done by the caller.
     */
    public int getExpireIn() {
        return expireIn;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the string as stored, or null if it was never set.
     */
    public String getRecord() {
        return record;
    }

    /**
     * Returns the live list, not a copy. A caller that adds or removes records changes this
     * order's own state.
     */
    public List<FlightRecordBean> getRecords() {
        return records;
    }

    /**
     * Keeps the underscore of the field in its name, so it stays separate from getId.
     */
    public String get_ID() {
        return _ID;
    }

    /**
     * Plain stored flag that is false by default. Nothing here recomputes it from expireIn or the
     * time fields.
     */
    public boolean isExpired() {
        return expired;
    }

    /**
     * Defaults to false, so an order built without calling setValid reads as not valid.
     */
    public boolean isValid() {
        return valid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Accepts any long value, including negative ones. createTime is not updated to match.
     */
    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    /**
     * Only flips the flag. It does not touch expireIn or either create time.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    /**
     * Stores the reference as given. Passing null drops the records, and getRecords then returns
     * null.
     */
    public void setRecords(List<FlightRecordBean> records) {
        this.records = records;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * One element of records: a single departure trip together with the list of vendor entries
     * offered for it. Both members start null and are filled only through setters.
     */
    public static class FlightRecordBean implements Serializable {
        /**
         * Version stamp for this nested class. It must stay unchanged for stored records to
         * deserialize.
         */
        private static final long serialVersionUID = -4282892623278122786L;

        /**
         * The underscore name is kept as it stands, and its accessors follow it as
         * getDeparture_trip and setDeparture_trip.
         */
        private DepartureTripBean departure_trip;
        /**
         * May hold several vendor entries for the same trip. They stay in whatever order the
         * setter received them.
         */
        private List<VendorsBean> vendors;

        public DepartureTripBean getDeparture_trip() {
            return departure_trip;
        }

        /**
         * Returns the held list directly, or null if it was never set.
         */
        public List<VendorsBean> getVendors() {
            return vendors;
        }

        public void setDeparture_trip(DepartureTripBean departure_trip) {
            this.departure_trip = departure_trip;
        }

        /**
         * Keeps the given reference without copying it. Null is accepted.
         */
        public void setVendors(List<VendorsBean> vendors) {
            this.vendors = vendors;
        }

        /**
         * Flat description of one flight leg: mostly strings, a few int counters and several
         * boolean flags. Fields hold null, 0 or false until they are set.
         */
        public static class DepartureTripBean implements Serializable {
            private static final long serialVersionUID = -2096692520164296364L;

            /**
             * Kept as text. No date format is enforced here.
             */
            private String date;
            //起飞口岸
            private String depAirport;
            //降落口岸
            private String arrAirport;
            /**
             * btime and etime are plain strings with no parsing, so any time arithmetic has to
             * parse them first. Nothing checks that etime comes after btime.
             */
            private String btime;
            private String etime;
            //出发航站楼
            private String depTerminal;
            //降落航站楼
            private String arrTerminal;
            /**
             * Stored and returned unchanged.
             */
            private String msg;
            private String correct;
            private String flightTypeFullName;
            private String flightType;
            private String code;
            //出发代码
            private String depCode;
            //到达代码
            private String arrCode;
            private String com;
            private String carrier;
            /**
             * costTime, distance and stopsNum are ints that read 0 when unset. To a caller that
             * looks the same as a true zero.
             */
            private int costTime;
            private int distance;
            /**
             * Not tied to stop or to the stop* strings. A zero here can sit beside stop set to
             * true.
             */
            private int stopsNum;
            //是否提供食物
            private boolean meal;
            /**
             * Stored flag with no logic attached. It is false when unset.
             */
            private boolean zhiji;
            private boolean codeShare;
            //出发地名称
            private String fromCityName;
            //到达地名称
            private String toCityName;
            /**
             * Read back exactly as set. It is 0 when never set.
             */
            private int tof;
            private String bairdrome;
            private String eairdrome;
            /**
             * Raw string. No set of allowed values is checked.
             */
            private String status;
            /**
             * Independent of stopsNum and the stop* fields. Nothing keeps them consistent.
             */
            private boolean stop;
            /**
             * The five stop* strings stay null when no stop data has been set.
             */
            private String stopAirportCode;
            private String stopAirportFullName;
            private String stopAirportName;
            private String stopCityCode;
            private String stopCityName;
            /**
             * Plain int that is 0 by default.
             */
            private int arf;

            public int getArf() {
                return arf;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public String getArrCode() {
                return arrCode;
            }

            public String getArrTerminal() {
                return arrTerminal;
            }

            public String getBairdrome() {
                return bairdrome;
            }

            public String getBtime() {
                return btime;
            }

            public String getCarrier() {
                return carrier;
            }

            public String getCode() {
                return code;
            }

            public String getCom() {
                return com;
            }

            public String getCorrect() {
                return correct;
            }

            public int getCostTime() {
                return costTime;
            }

            public String getDate() {
                return date;
            }

            public String getDepAirport() {
                return depAirport;
            }

            public String getDepCode() {
                return depCode;
            }

            public String getDepTerminal() {
                return depTerminal;
            }

            public int getDistance() {
                return distance;
            }

            public String getEairdrome() {
                return eairdrome;
            }

            public String getEtime() {
                return etime;
            }

            public String getFlightType() {
                return flightType;
            }

            public String getFlightTypeFullName() {
                return flightTypeFullName;
            }

            public String getFromCityName() {
                return fromCityName;
            }

            public String getMsg() {
                return msg;
            }

            public String getStatus() {
                return status;
            }

            public String getStopAirportCode() {
                return stopAirportCode;
            }

            public String getStopAirportFullName() {
                return stopAirportFullName;
            }

            public String getStopAirportName() {
                return stopAirportName;
            }

            public String getStopCityCode() {
                return stopCityCode;
            }

            public String getStopCityName() {
                return stopCityName;
            }

            public int getStopsNum() {
                return stopsNum;
            }

            public String getToCityName() {
                return toCityName;
            }

            public int getTof() {
                return tof;
            }

            public boolean isCodeShare() {
                return codeShare;
            }

            public boolean isMeal() {
                return meal;
            }

            /**
             * Uses the is prefix, as boolean bean getters do, so bean tools see the property as
             * stop.
             */
            public boolean isStop() {
                return stop;
            }

            public boolean isZhiji() {
                return zhiji;
            }

            public void setArf(int arf) {
                this.arf = arf;
            }

            public void setArrAirport(String arrAirport) {
                this.arrAirport = arrAirport;
            }

            public void setArrCode(String arrCode) {
                this.arrCode = arrCode;
            }

            public void setArrTerminal(String arrTerminal) {
                this.arrTerminal = arrTerminal;
            }

            public void setBairdrome(String bairdrome) {
                this.bairdrome = bairdrome;
            }

            public void setBtime(String btime) {
                this.btime = btime;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCodeShare(boolean codeShare) {
                this.codeShare = codeShare;
            }

            public void setCom(String com) {
                this.com = com;
            }

            public void setCorrect(String correct) {
                this.correct = correct;
            }

            public void setCostTime(int costTime) {
                this.costTime = costTime;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDepAirport(String depAirport) {
                this.depAirport = depAirport;
            }

            public void setDepCode(String depCode) {
                this.depCode = depCode;
            }

            public void setDepTerminal(String depTerminal) {
                this.depTerminal = depTerminal;
            }

            /**
             * No range check is made, so negative values are stored as given.
             */
            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setEairdrome(String eairdrome) {
                this.eairdrome = eairdrome;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public void setFlightType(String flightType) {
                this.flightType = flightType;
            }

            public void setFlightTypeFullName(String flightTypeFullName) {
                this.flightTypeFullName = flightTypeFullName;
            }

            public void setFromCityName(String fromCityName) {
                this.fromCityName = fromCityName;
            }

            public void setMeal(boolean meal) {
                this.meal = meal;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStop(boolean stop) {
                this.stop = stop;
            }

            public void setStopAirportCode(String stopAirportCode) {
                this.stopAirportCode = stopAirportCode;
            }

            public void setStopAirportFullName(String stopAirportFullName) {
                this.stopAirportFullName = stopAirportFullName;
            }

            public void setStopAirportName(String stopAirportName) {
                this.stopAirportName = stopAirportName;
            }

            public void setStopCityCode(String stopCityCode) {
                this.stopCityCode = stopCityCode;
            }

            public void setStopCityName(String stopCityName) {
                this.stopCityName = stopCityName;
            }

            /**
             * Any int is accepted, negative numbers included.
             */
            public void setStopsNum(int stopsNum) {
                this.stopsNum = stopsNum;
            }

            public void setToCityName(String toCityName) {
                this.toCityName = toCityName;
            }

            public void setTof(int tof) {
                this.tof = tof;
            }

            public void setZhiji(boolean zhiji) {
                this.zhiji = zhiji;
            }
        }

        /**
         * One vendor entry for the enclosing record's trip: an integer ticket price plus a detail
         * bean.
         */
        public static class VendorsBean implements Serializable {
            private static final long serialVersionUID = -4578940318356480756L;

            /**
             * An int, so it holds whole numbers only and reads 0 when unset. It is separate from
             * the string price inside departure_vendor, and no conversion links the two.
             */
            private int ticketPrice;
            private DepartureVendorBean departure_vendor;

            public DepartureVendorBean getDeparture_vendor() {
                return departure_vendor;
            }

            public int getTicketPrice() {
                return ticketPrice;
            }

            public void setDeparture_vendor(DepartureVendorBean departure_vendor) {
                this.departure_vendor = departure_vendor;
            }

            public void setTicketPrice(int ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            /**
             * Entry details kept almost entirely as strings, including every price-like field, so
             * numeric comparisons or sums need the caller to parse them. fuzzy and shareShowAct
             * are the only flags, and groupId is the only int.
             */
            public static class DepartureVendorBean implements Serializable {
                /**
                 * Version stamp for this innermost class. It must stay unchanged for serialized
                 * vendor details to read back.
                 */
                private static final long serialVersionUID = -5332312255137404305L;

                /**
                 * Underscore names such as ry_price and cabin_info are kept in both the field and
                 * its accessor names.
                 */
                private String ry_price;
                private boolean shareShowAct;
                private String afee;
                private String barePrice;
                private String basePrice;
                private String bprtag;
                private String businessExt;
                /**
                 * A count stored as a string. It is not parsed or checked to be numeric.
                 */
                private String cabinCount;
                private String ptype;
                private String it;
                private String prtag;
                private String price;
                private String domain;
                private String policyId;
                private String cabin;
                private String cabinType;
                private String discount;
                private String policyType;
                private boolean fuzzy;
                private String vppr;
                private String wrapperId;
                private String cabin_info;
                /**
                 * Defaults to 0 when unset.
                 */
                private int groupId;
                private String luggage;

                public String getAfee() {
                    return afee;
                }

                public String getBarePrice() {
                    return barePrice;
                }

                public String getBasePrice() {
                    return basePrice;
                }

                public String getBprtag() {
                    return bprtag;
                }

                public String getBusinessExt() {
                    return businessExt;
                }

                public String getCabin() {
                    return cabin;
                }

                public String getCabinCount() {
                    return cabinCount;
                }

                public String getCabinType() {
                    return cabinType;
                }

                public String getCabin_info() {
                    return cabin_info;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDomain() {
                    return domain;
                }

                public int getGroupId() {
                    return groupId;
                }

                public String getIt() {
                    return it;
                }

                public String getLuggage() {
                    return luggage;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public String getPolicyType() {
                    return policyType;
                }

                /**
                 * Returns the text as set, or null. No number format is guaranteed.
                 */
                public String getPrice() {
                    return price;
                }

                public String getPrtag() {
                    return prtag;
                }

                public String getPtype() {
                    return ptype;
                }

                public String getRy_price() {
                    return ry_price;
                }

                public String getVppr() {
                    return vppr;
                }

                public String getWrapperId() {
                    return wrapperId;
                }

                /**
                 * Boolean getter with the is prefix. It is false by default.
                 */
                public boolean isFuzzy() {
                    return fuzzy;
                }

                public boolean isShareShowAct() {
                    return shareShowAct;
                }

                public void setAfee(String afee) {
                    this.afee = afee;
                }

                public void setBarePrice(String barePrice) {
                    this.barePrice = barePrice;
                }

                public void setBasePrice(String basePrice) {
                    this.basePrice = basePrice;
                }

                public void setBprtag(String bprtag) {
                    this.bprtag = bprtag;
                }

                public void setBusinessExt(String businessExt) {
                    this.businessExt = businessExt;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public void setCabinCount(String cabinCount) {
                    this.cabinCount = cabinCount;
                }

                public void setCabinType(String cabinType) {
                    this.cabinType = cabinType;
                }

                public void setCabin_info(String cabin_info) {
                    this.cabin_info = cabin_info;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDomain(String domain) {
                    this.domain = domain;
                }

                public void setFuzzy(boolean fuzzy) {
                    this.fuzzy = fuzzy;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public void setIt(String it) {
                    this.it = it;
                }

                public void setLuggage(String luggage) {
                    this.luggage = luggage;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public void setPolicyType(String policyType) {
                    this.policyType = policyType;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPrtag(String prtag) {
                    this.prtag = prtag;
                }

                public void setPtype(String ptype) {
                    this.ptype = ptype;
                }

                /**
                 * Stored without trimming or parsing.
                 */
                public void setRy_price(String ry_price) {
                    this.ry_price = ry_price;
                }

                public void setShareShowAct(boolean shareShowAct) {
                    this.shareShowAct = shareShowAct;
                }

                public void setVppr(String vppr) {
                    this.vppr = vppr;
                }

                public void setWrapperId(String wrapperId) {
                    this.wrapperId = wrapperId;
                }
            }
        }
    }
}
