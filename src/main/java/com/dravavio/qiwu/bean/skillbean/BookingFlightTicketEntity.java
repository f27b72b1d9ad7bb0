/*
 * Flight-list response plus three request shapes for flight bookings. The response's payload is a
 * typed list of lists of FlightInfoEntity, unlike APIEntity's string payload. RequestBeanV2
 * carries flat string fields for departure and return legs, RequestBean nests one Trip and a list
 * of Vendor objects, and Request carries only a string payload. All nested types are static and
 * Serializable, so each can be created and serialized without an outer instance.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 机票列表数据实体
 */
public class BookingFlightTicketEntity extends BaseEntity {
    private static final long serialVersionUID = 3114111333208571671L;
    /**
     * Nested list: each outer element is itself a list of flights, mirroring a JSON array of
     * arrays. It stays null if the response has no payload.
     */
    private ArrayList<ArrayList<FlightInfoEntity>> payload;

    /**
     * Returns the stored list itself, so changes made through it change this entity.
     */
    public ArrayList<ArrayList<FlightInfoEntity>> getPayload() {
        return payload;
    }

    public void setPayload(ArrayList<ArrayList<FlightInfoEntity>> payload) {
        this.payload = payload;
    }

    /**
     * Flat request form. Departure and return legs each have their own At, Cabin and No fields,
     * all kept as strings, so any date or code formatting is up to the caller.
     */
    public static class RequestBeanV2 implements Serializable {
        private static final long serialVersionUID = 691302276980660256L;
        private String arriveCode;
        private String category;
        private String chatKey;
        private String departureAt;
        private String departureCabin;
        private String departureCode;
        private String departureNo;
        private String returnAt;
        private String returnCabin;
        private String returnNo;

        public String getArriveCode() {
            return arriveCode;
        }

        public String getCategory() {
            return category;
        }

        public String getChatKey() {
            return chatKey;
        }

        public String getDepartureAt() {
            return departureAt;
        }

        public String getDepartureCabin() {
            return departureCabin;
        }

        public String getDepartureCode() {
            return departureCode;
        }

        public String getDepartureNo() {
            return departureNo;
        }

        public String getReturnAt() {
            return returnAt;
        }

        public String getReturnCabin() {
            return returnCabin;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public void setArriveCode(String arriveCode) {
            this.arriveCode = arriveCode;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setChatKey(String chatKey) {
            this.chatKey = chatKey;
        }

        public void setDepartureAt(String departureAt) {
            this.departureAt = departureAt;
        }

        public void setDepartureCabin(String departureCabin) {
            this.departureCabin = departureCabin;
        }

        public void setDepartureCode(String departureCode) {
            this.departureCode = departureCode;
        }

        public void setDepartureNo(String departureNo) {
            this.departureNo = departureNo;
        }

        public void setReturnAt(String returnAt) {
            this.returnAt = returnAt;
        }

        public void setReturnCabin(String returnCabin) {
            this.returnCabin = returnCabin;
        }

        public void setReturnNo(String returnNo) {
            this.returnNo = returnNo;
        }
    }

    /**
     * Nested request form. It has no SerializedName annotations, so Gson uses the snake_case field
     * names as JSON keys, and renaming a field changes the wire format.
     */
    public static class RequestBean implements Serializable {
        private static final long serialVersionUID = -306033889181672967L;
        private Trip departure_trip;
        /**
         * The vendor list may be null until set; nothing here creates an empty list.
         */
        private List<Vendor> vendors;

        public Trip getDeparture_trip() {
            return this.departure_trip;
        }

        public List<Vendor> getVendors() {
            return this.vendors;
        }

        public void setDeparture_trip(Trip departure_trip) {
            this.departure_trip = departure_trip;
        }

        /**
         * Stores the caller's list reference as given, without copying it.
         */
        public void setVendors(List<Vendor> vendors) {
            this.vendors = vendors;
        }

        /**
         * One flight leg described entirely by string fields, so dates, times and codes are
         * neither parsed nor checked here.
         */
        public static class Trip implements Serializable {
            private static final long serialVersionUID = -3881737785763846067L;
            private String arrCode;
            private String btime;
            private String carrier;
            private String code;
            private String date;
            private String depCode;

            public String getArrCode() {
                return this.arrCode;
            }

            public String getBtime() {
                return this.btime;
            }

            public String getCarrier() {
                return this.carrier;
            }

            public String getCode() {
                return this.code;
            }

            public String getDate() {
                return this.date;
            }

            public String getDepCode() {
                return this.depCode;
            }

            public void setArrCode(String arrCode) {
                this.arrCode = arrCode;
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

            public void setDate(String date) {
                this.date = date;
            }

            public void setDepCode(String depCode) {
                this.depCode = depCode;
            }
        }

        /**
         * Holds exactly one departure_vendor. The serialVersionUID matches Trip's value, but the
         * UID is compared per class, so equal values in different classes do not clash.
         */
        public static class Vendor implements Serializable {
            private static final long serialVersionUID = -3881737785763846067L;
            private DepartureVendor departure_vendor;

            public DepartureVendor getDeparture_vendor() {
                return this.departure_vendor;
            }

            public void setDeparture_vendor(DepartureVendor departure_vendor) {
                this.departure_vendor = departure_vendor;
            }

            /**
             * All price fields are strings, so no rounding or numeric parsing happens here;
             * callers that compare or add prices must parse them first.
             */
            public static class DepartureVendor implements Serializable {
                private static final long serialVersionUID = -4065313005796434056L;
                private String barePrice;
                private String basePrice;
                private String bprtag;
                private String businessExt;
                private String cabin;
                private String domain;
                private String policyId;
                private String policyType;
                private String price;
                /**
                 * The underscore name is kept because Gson maps it straight to the JSON key
                 * "ry_price".
                 */
                private String ry_price;
                private String vppr;
                private String wrapperId;

                public String getBarePrice() {
                    return this.barePrice;
                }

                public String getBasePrice() {
                    return this.basePrice;
                }

                public String getBprtag() {
                    return this.bprtag;
                }

                public String getBusinessExt() {
                    return this.businessExt;
                }

                public String getCabin() {
                    return this.cabin;
                }

                public String getDomain() {
                    return this.domain;
                }

                public String getPolicyId() {
                    return this.policyId;
                }

                public String getPolicyType() {
                    return this.policyType;
                }

                public String getPrice() {
                    return this.price;
                }

                public String getRy_price() {
                    return this.ry_price;
                }

                public String getVppr() {
                    return this.vppr;
                }

                public String getWrapperId() {
                    return this.wrapperId;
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

                public void setDomain(String domain) {
                    this.domain = domain;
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

                public void setRy_price(String ry_price) {
                    this.ry_price = ry_price;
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

    /**
     * Smallest request form: just a string payload whose contents this class never inspects.
     */
    public static class Request implements Serializable {
        private static final long serialVersionUID = -3556084517569537780L;
        private String payload;

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }
}
