/*
 * Models a flight ticket order as nested Serializable classes. FlightTicketRequest carries contact
 * data, a category, an outbound and a return leg, and a list of insurance entries; each leg pairs
 * a FlightInfoEntity.TgqShowDataBean with an Order. An Order is either filled field by field
 * through setters or built in one step from a FlightInfoEntity and a list of PassengerEntity. That
 * step copies the first flight segment into a FlightInfo and each passenger into a Passenger,
 * replacing some empty price and text values with defaults. All other members are plain accessors
 * that store and return values as given.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaceOrderEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization. Each nested class declares its own, and
     * changing any of them makes previously written objects of that class fail to deserialize.
     */
    private static final long serialVersionUID = 2815315169682607602L;

    /**
     * Top-level request object. Nothing here ties dept_order to dept_info or return_order to
     * return_info, so the caller must set each pair together.
     */
    public static class FlightTicketRequest implements Serializable {

        private static final long serialVersionUID = 6349063218302855025L;

        /**
         * category is a plain int with no range check in this class.
         */
        private int category;
        private String contact;
        private String contactMob;
        private FlightInfoEntity.TgqShowDataBean dept_info;

        /**
         * Order for the outbound leg, built either with the Order(FlightInfoEntity, List)
         * constructor or through setters.
         */
        private FlightTicketRequest.Order dept_order;

        /**
         * Stored by reference: the setter keeps the caller's list, so later changes to that list
         * show up here.
         */
        private List<FlightTicketRequest.Insurance> insurance;
        /**
         * return_info and return_order are independent of the outbound pair, and the class does
         * not require them to be set.
         */
        private FlightInfoEntity.TgqShowDataBean return_info;

        private FlightTicketRequest.Order return_order;
        public int getCategory() {
            return category;
        }

        public String getContact() {
            return contact;
        }

        public String getContactMob() {
            return contactMob;
        }

        public FlightInfoEntity.TgqShowDataBean getDept_info() {
            return dept_info;
        }

        public FlightTicketRequest.Order getDept_order() {
            return dept_order;
        }

        public List<FlightTicketRequest.Insurance> getInsurance() {
            return insurance;
        }

        public FlightInfoEntity.TgqShowDataBean getReturn_info() {
            return return_info;
        }

        public FlightTicketRequest.Order getReturn_order() {
            return return_order;
        }


        public void setCategory(int category) {
            this.category = category;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContactMob(String contactMob) {
            this.contactMob = contactMob;
        }

        public void setDept_info(FlightInfoEntity.TgqShowDataBean dept_info) {
            this.dept_info = dept_info;
        }

        public void setDept_order(FlightTicketRequest.Order dept_order) {
            this.dept_order = dept_order;
        }

        public void setInsurance(List<FlightTicketRequest.Insurance> insurance) {
            this.insurance = insurance;
        }

        public void setReturn_info(FlightInfoEntity.TgqShowDataBean return_info) {
            this.return_info = return_info;
        }

        public void setReturn_order(FlightTicketRequest.Order return_order) {
            this.return_order = return_order;
        }
        /**
         * One leg's order: prices and tags as strings, the passenger list, and a FlightInfo
         * describing the flight.
         */
        public static class Order implements Serializable {

            private static final long serialVersionUID = 6350523708758220957L;

            private String printPrice;
            private String extPrice;
            private String yPrice;
            private String productTag;
            /**
             * setPassengers stores the given list reference; the building constructor passes its
             * own newly built list.
             */
            private List<FlightTicketRequest.Order.Passenger> passengers;
            private String clientSite;
            private String qt;
            private String remark;
            private String bookingTag;
            /**
             * The building constructor sets this last, after all prices and tags.
             */
            private FlightTicketRequest.Order.FlightInfo flightInfo;

            public String getPrintPrice() {
                return printPrice;
            }

            /**
             * Leaves every field null, for callers that fill the order through setters.
             */
            public Order(){}

            /**
             * Builds a complete order from a search result. flightInfoEntity, its price info and
             * ext info, and passengerEntityList must be non-null, and getFlightInfo() must return
             * a non-empty list, or the calls below throw. Passengers are converted first, then
             * order-level prices and tags, then the FlightInfo copied from the first segment.
             */
            public Order(FlightInfoEntity flightInfoEntity, List<PassengerEntity> passengerEntityList) {
                // Only the first flight segment is read; this constructor ignores any further
                // entries in the list.
                FlightInfoEntity.FlightInfoBean flightInfoBean = flightInfoEntity.getFlightInfo().get(0);
                FlightInfoEntity.PriceInfoBean priceInfoBean = flightInfoEntity.getPriceInfo();
                FlightInfoEntity.ExtInfoBean extInfoBean = flightInfoEntity.getExtInfo();
                // A fresh list, so the order does not share the caller's list. Its size and order
                // match passengerEntityList, and an empty input gives an empty passenger list.
                List<PlaceOrderEntity.FlightTicketRequest.Order.Passenger> passengerList = new ArrayList<>();
                for (PassengerEntity passengerEntity : passengerEntityList) {
                    PlaceOrderEntity.FlightTicketRequest.Order.Passenger passenger = new PlaceOrderEntity.FlightTicketRequest.Order.Passenger();
                    // bx starts false for each passenger built here, as does flightDelayBx, which
                    // is set further down.
                    passenger.setBx(false);
                    // The passenger id is the contact id of the source PassengerEntity.
                    passenger.setId(passengerEntity.getContactId());
                    // Every passenger gets the same price tag, taken from the shared ext info
                    // rather than from the passenger.
                    passenger.setPassengerPriceTag(extInfoBean.getTag());
                    passenger.setSex(passengerEntity.getSex());
                    passenger.setName(passengerEntity.getCname());
                    passenger.setAgeType(passengerEntity.getAgeType());
                    passenger.setBirthday(passengerEntity.getBirthday());
                    // Document number and phone are copied as given; no format check is done.
                    passenger.setCardNo(passengerEntity.getiDNumber());
                    passenger.setPhoneNumber(passengerEntity.getContactPhone());
                    // Maps the int document type to a string code: 1 gives "1", 2 gives "2", and
                    // any other value, for example 0 or 5, falls to the default and gives "0".
                    switch (passengerEntity.getiDType()) {
                        case 1:
                            passenger.setCardType("1");
                            break;
                        case 2:
                            passenger.setCardType("2");
                            break;
                        default:
                            passenger.setCardType("0");
                            break;
                    }
                    // Each converted passenger is appended in input order, so index i of
                    // passengers matches index i of passengerEntityList.
                    passenger.setFlightDelayBx(false);
                    passengerList.add(passenger);
                }
                // Sets order-level values: productTag comes from price info, while bookingTag is
                // read from the top-level entity.
                setPassengers(passengerList);
                setProductTag(priceInfoBean.getPrdTag());
                setBookingTag(flightInfoEntity.getBookingTag());
                setPrintPrice(priceInfoBean.getTicketPrice());
                // TextUtils.isEmpty is true for null or "", so a missing ext price becomes "0".
                // For example, "" yields "0", while "120" is kept as "120".
                setExtPrice(TextUtils.isEmpty(extInfoBean.getPrice()) ? "0" : extInfoBean.getPrice());
                // yPrice follows the same empty-to-"0" rule. The FlightInfo below repeats the same
                // expression, so both objects get the same yPrice.
                setyPrice(TextUtils.isEmpty(extInfoBean.getRy_price()) ? "0" : extInfoBean.getRy_price());
                // Remark is set to the empty string rather than left null.
                setRemark("");
                setQt(extInfoBean.getQt());
                // clientSite and qt are both read from ext info with no default for empty values,
                // unlike the prices above.
                setClientSite(extInfoBean.getClientId());
                // Copies the first segment's fields one to one into FlightInfo; the marked cases
                // below replace empty values.
                FlightTicketRequest.Order.FlightInfo flightInfo = new FlightTicketRequest.Order.FlightInfo();
                flightInfo.setTof(flightInfoBean.getTof());
                flightInfo.setFlightNum(flightInfoBean.getFlightNum());
                flightInfo.setGx(flightInfoBean.getActFlightNum());
                // stopInfo is an int, copied straight from the bean's stops value.
                flightInfo.setStopInfo(flightInfoBean.getStops());
                // Airport codes, cities, dates and times are copied as strings with no parsing.
                flightInfo.setDeptAirportCode(flightInfoBean.getDpt());
                flightInfo.setArriAirportCode(flightInfoBean.getArr());
                flightInfo.setDeptCity(flightInfoBean.getDptCity());
                flightInfo.setArriCity(flightInfoBean.getArrCity());
                flightInfo.setDeptDate(flightInfoBean.getDptDate());
                flightInfo.setArrDate(flightInfoBean.getArrDate());
                flightInfo.setDeptTime(flightInfoBean.getDptTime());
                flightInfo.setArriTime(flightInfoBean.getArrTime());
                flightInfo.setCabin(flightInfoBean.getCabin());
                // A null or empty child cabin is stored as "", so this field is never null after
                // construction.
                flightInfo.setChildCabin(TextUtils.isEmpty(flightInfoBean.getChildCabin()) ? "" : flightInfoBean.getChildCabin());
                flightInfo.setDptAirport(flightInfoBean.getDptAirport());
                flightInfo.setArrAirport(flightInfoBean.getArrAirport());
                // If the bean's ccbcn is null or empty, its cbcn value is used instead; for
                // example, ccbcn "" with cbcn "Y" stores "Y". The fallback itself is not checked,
                // so it may still be null.
                flightInfo.setCcbcn(TextUtils.isEmpty(flightInfoBean.getCcbcn()) ? flightInfoBean.getCbcn() : flightInfoBean.getCcbcn());
                // Both terminals use the same null-or-empty to "" rule as the child cabin.
                flightInfo.setDptTerminal(TextUtils.isEmpty(flightInfoBean.getDptTerminal()) ? "" : flightInfoBean.getDptTerminal());
                flightInfo.setArrTerminal(TextUtils.isEmpty(flightInfoBean.getArrTerminal()) ? "" : flightInfoBean.getArrTerminal());
                flightInfo.setCarrier(flightInfoBean.getCarrier());
                flightInfo.setCarrierName(flightInfoBean.getCarrierName());
                // Stop city and airport are copied even when there are no stops; the class does
                // not cross-check them with stopInfo.
                flightInfo.setStopCity(flightInfoBean.getStopCity());
                flightInfo.setStopAirport(flightInfoBean.getStopAirport());
                flightInfo.setArf(flightInfoBean.getArf());
                // Here an empty or null name is stored as the four-character text "null", not ""
                // as for the terminals, so readers of actCarrierName see a non-empty string in
                // that case.
                flightInfo.setActCarrierName(TextUtils.isEmpty(flightInfoBean.getActCarrierName()) ? "null" : flightInfoBean.getActCarrierName());
                flightInfo.setActCarrier(flightInfoBean.getActCarrier());
                // flightTimes and planeCode are copied as they are, with no default for empty
                // values.
                flightInfo.setFlightTimes(flightInfoBean.getFlightTimes());
                flightInfo.setPlaneCode(flightInfoBean.getPlaneCode());
                flightInfo.setyPrice(TextUtils.isEmpty(extInfoBean.getRy_price()) ? "0" : extInfoBean.getRy_price());
                setFlightInfo(flightInfo);
            }

            public void setPrintPrice(String printPrice) {
                this.printPrice = printPrice;
            }

            public String getExtPrice() {
                return extPrice;
            }

            public void setExtPrice(String extPrice) {
                this.extPrice = extPrice;
            }

            public String getyPrice() {
                return yPrice;
            }

            public void setyPrice(String yPrice) {
                this.yPrice = yPrice;
            }

            public String getProductTag() {
                return productTag;
            }

            public void setProductTag(String productTag) {
                this.productTag = productTag;
            }

            public String getClientSite() {
                return clientSite;
            }

            public void setClientSite(String clientSite) {
                this.clientSite = clientSite;
            }

            public String getQt() {
                return qt;
            }

            public void setQt(String qt) {
                this.qt = qt;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getBookingTag() {
                return bookingTag;
            }

            public void setBookingTag(String BookingTag) {
                this.bookingTag = BookingTag;
            }

            public FlightTicketRequest.Order.FlightInfo getFlightInfo() {
                return flightInfo;
            }

            public void setFlightInfo(FlightTicketRequest.Order.FlightInfo flightInfo) {
                this.flightInfo = flightInfo;
            }

            public List<FlightTicketRequest.Order.Passenger> getPassengers() {
                return passengers;
            }

            public void setPassengers(List<FlightTicketRequest.Order.Passenger> passengers) {
                this.passengers = passengers;
            }

            /**
             * One traveller on an order. The building constructor never sets isRefund, so it stays
             * null unless a caller sets it.
             */
            public static class Passenger  implements Serializable{

                private static final long serialVersionUID = -6043747621768564863L;

                private String id;
                private String passengerPriceTag;
                private String name;
                /**
                 * sex and ageType are ints copied unchanged from PassengerEntity.
                 */
                private int sex;
                private int ageType;
                private String birthday;
                /**
                 * When built by the Order constructor, this holds one of "1", "2" or "0" from its
                 * switch.
                 */
                private String cardType;
                private String cardNo;
                private String phoneNumber;
                private String isRefund;
                private boolean bx;
                private boolean flightDelayBx;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPassengerPriceTag() {
                    return passengerPriceTag;
                }

                public void setPassengerPriceTag(String passengerPriceTag) {
                    this.passengerPriceTag = passengerPriceTag;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public int getAgeType() {
                    return ageType;
                }

                public void setAgeType(int ageType) {
                    this.ageType = ageType;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getCardNo() {
                    return cardNo;
                }

                public void setCardNo(String cardNo) {
                    this.cardNo = cardNo;
                }

                public String getPhoneNumber() {
                    return phoneNumber;
                }

                public void setPhoneNumber(String phoneNumber) {
                    this.phoneNumber = phoneNumber;
                }

                public String getIsRefund() {
                    return isRefund;
                }

                /**
                 * isRefund is a String, not a boolean, and is written only through this setter.
                 */
                public void setIsRefund(String isRefund) {
                    this.isRefund = isRefund;
                }

                /**
                 * getBx and isBx return the same field.
                 */
                public boolean getBx() {
                    return bx;
                }

                public boolean isBx() {
                    return bx;
                }

                public void setBx(boolean bx) {
                    this.bx = bx;
                }

                /**
                 * getFlightDelayBx and isFlightDelayBx read the same field.
                 */
                public boolean getFlightDelayBx() {
                    return flightDelayBx;
                }

                public boolean isFlightDelayBx() {
                    return flightDelayBx;
                }

                public void setFlightDelayBx(boolean flightDelayBx) {
                    this.flightDelayBx = flightDelayBx;
                }

            }

            /**
             * Flat copy of one flight segment's details. The Order constructor fills every field
             * except productTag, which it sets on the Order instead, so this productTag stays null
             * unless set separately.
             */
            public static class FlightInfo implements Serializable {

                private static final long serialVersionUID = 2937021894564646568L;

                private String tof;
                private String flightNum;
                private String gx;
                private int stopInfo;
                private String deptAirportCode;
                private String arriAirportCode;
                private String deptCity;
                private String arriCity;
                private String deptDate;
                private String arrDate;
                private String deptTime;
                private String arriTime;
                private String cabin;
                private String childCabin;
                private String dptAirport;
                private String arrAirport;
                private String ccbcn;
                private String dptTerminal;
                private String arrTerminal;
                private String carrier;
                private String carrierName;
                private String stopCity;
                private String stopAirport;
                private String arf;
                private String actCarrierName;
                private String actCarrier;
                /**
                 * When built by the Order constructor, gets the same defaulted ry_price as the
                 * enclosing Order's yPrice.
                 */
                private String yPrice;
                private String flightTimes;
                private String planeCode;
                private String productTag;

                public String getTof() {
                    return tof;
                }

                public void setTof(String tof) {
                    this.tof = tof;
                }

                public String getFlightNum() {
                    return flightNum;
                }

                public void setFlightNum(String flightNum) {
                    this.flightNum = flightNum;
                }

                public String getGx() {
                    return gx;
                }

                public void setGx(String gx) {
                    this.gx = gx;
                }

                public int getStopInfo() {
                    return stopInfo;
                }

                public void setStopInfo(int stopInfo) {
                    this.stopInfo = stopInfo;
                }

                public String getDeptAirportCode() {
                    return deptAirportCode;
                }

                public void setDeptAirportCode(String deptAirportCode) {
                    this.deptAirportCode = deptAirportCode;
                }

                public String getArriAirportCode() {
                    return arriAirportCode;
                }

                public void setArriAirportCode(String arriAirportCode) {
                    this.arriAirportCode = arriAirportCode;
                }

                public String getDeptCity() {
                    return deptCity;
                }

                public void setDeptCity(String deptCity) {
                    this.deptCity = deptCity;
                }

                public String getArriCity() {
                    return arriCity;
                }

                public void setArriCity(String arriCity) {
                    this.arriCity = arriCity;
                }

                public String getDeptDate() {
                    return deptDate;
                }

                public void setDeptDate(String deptDate) {
                    this.deptDate = deptDate;
                }

                public String getArrDate() {
                    return arrDate;
                }

                public void setArrDate(String arrDate) {
                    this.arrDate = arrDate;
                }

                public String getDeptTime() {
                    return deptTime;
                }

                public void setDeptTime(String deptTime) {
                    this.deptTime = deptTime;
                }

                public String getArriTime() {
                    return arriTime;
                }

                public void setArriTime(String arriTime) {
                    this.arriTime = arriTime;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getChildCabin() {
                    return childCabin;
                }

                public void setChildCabin(String childCabin) {
                    this.childCabin = childCabin;
                }

                public String getDptAirport() {
                    return dptAirport;
                }

                public void setDptAirport(String dptAirport) {
                    this.dptAirport = dptAirport;
                }

                public String getArrAirport() {
                    return arrAirport;
                }

                public void setArrAirport(String arrAirport) {
                    this.arrAirport = arrAirport;
                }

                public String getCcbcn() {
                    return ccbcn;
                }

                public void setCcbcn(String ccbcn) {
                    this.ccbcn = ccbcn;
                }

                public String getDptTerminal() {
                    return dptTerminal;
                }

                public void setDptTerminal(String dptTerminal) {
                    this.dptTerminal = dptTerminal;
                }

                public String getArrTerminal() {
                    return arrTerminal;
                }

                public void setArrTerminal(String arrTerminal) {
                    this.arrTerminal = arrTerminal;
                }

                public String getCarrier() {
                    return carrier;
                }

                public void setCarrier(String carrier) {
                    this.carrier = carrier;
                }

                public String getCarrierName() {
                    return carrierName;
                }

                public void setCarrierName(String carrierName) {
                    this.carrierName = carrierName;
                }

                public String getStopCity() {
                    return stopCity;
                }

                public void setStopCity(String stopCity) {
                    this.stopCity = stopCity;
                }

                public String getStopAirport() {
                    return stopAirport;
                }

                public void setStopAirport(String stopAirport) {
                    this.stopAirport = stopAirport;
                }

                public String getArf() {
                    return arf;
                }

                public void setArf(String arf) {
                    this.arf = arf;
                }

                public String getActCarrierName() {
                    return actCarrierName;
                }

                public void setActCarrierName(String actCarrierName) {
                    this.actCarrierName = actCarrierName;
                }

                public String getActCarrier() {
                    return actCarrier;
                }

                public void setActCarrier(String actCarrier) {
                    this.actCarrier = actCarrier;
                }

                public String getyPrice() {
                    return yPrice;
                }

                public void setyPrice(String yPrice) {
                    this.yPrice = yPrice;
                }

                public String getFlightTimes() {
                    return flightTimes;
                }

                public void setFlightTimes(String flightTimes) {
                    this.flightTimes = flightTimes;
                }

                public String getPlaneCode() {
                    return planeCode;
                }

                public void setPlaneCode(String planeCode) {
                    this.planeCode = planeCode;
                }

                public String getProductTag() {
                    return productTag;
                }

                public void setProductTag(String productTag) {
                    this.productTag = productTag;
                }

            }
        }

        /**
         * One insurance product on the request: its price, its product_code and the passengers it
         * covers, held by id only.
         */
        public static class Insurance implements Serializable {

            private static final long serialVersionUID = 1922958334223737365L;

            private String price;
            /**
             * These are Insurance.Passenger objects holding only an id, not the Order.Passenger
             * type; the setter keeps the caller's list reference.
             */
            private List<FlightTicketRequest.Insurance.Passenger> passengers;
            private String product_code;

            public String getPrice() {
                return price;
            }

            /**
             * price is kept as a string, so no numeric parsing happens here.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public List<FlightTicketRequest.Insurance.Passenger> getPassengers() {
                return passengers;
            }

            public void setPassengers(List<FlightTicketRequest.Insurance.Passenger> passengers) {
                this.passengers = passengers;
            }

            public String getProduct_code() {
                return product_code;
            }

            public void setProduct_code(String product_code) {
                this.product_code = product_code;
            }

            /**
             * Carries just a passenger id. It has no no-arg constructor and no accessors here, so
             * the id can be set only when the object is created.
             */
            public static class Passenger implements Serializable{

                private static final long serialVersionUID = -2767415625462743995L;

                private String id;

                /**
                 * Stores the id as given; null is accepted.
                 */
                public Passenger(String id) {
                    this.id = id;
                }

            }
        }
    }

}
