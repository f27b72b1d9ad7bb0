/*
 * Holds both sides of a train ticket order in nested static types. RequestBean, with a ContactInfo
 * and a list of Passenger, gathers the order input: train, stations, times, seat class, contact
 * and travellers. The outer entity keeps an int status, a list of order ids and a PayloadBean.
 * Order data is reached by walking down the tree: payload.data gives a DataBean, its service_order
 * gives a ServiceOrderBean, and its tickets list holds one TicketsBean per ticket, each with an
 * InsuranceBean and a PassengerBean. Every type is a plain holder whose setters store the given
 * reference without copying, so no call order is needed, but each step of that walk can return
 * null and must be checked.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseEntity and overrides getRetcode and setRetcode with a retcode field declared here.
 * Code holding the object as a BaseEntity therefore reads and writes that field too. Every other
 * member is a plain field with a getter and setter.
 */
public class PlaceOrderTrainEntity extends BaseEntity {
    /**
     * Fixed version tag for Java serialization. Keeping it unchanged lets instances serialized
     * earlier load after compatible field edits. Changing it makes those streams fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 102997481212325817L;
    /**
     * status : 200
     * orderIds : ["CASDFA201907020928127_1","CASDFA201907020928127_2"]
     */
    private int status;
    /**
     * Stays null until setOrderIds is called. Nothing here fills it from the payload, so it is not
     * derived from payload.data.
     */
    private List<String> orderIds;

    /**
     * code : 0
     * message : 操作成功
     * data : {"amount":35380,"created_at":"2019-07-02 16:46:40","insurance_amount":10,"memo":null,"no":"CASDFA201907020928127","order_amount":35380,"pay_state":null,"pay_type":null,"pay_type_name":null,"service_order":{"departure_at":"2019-06-23 17:18:00","arrival_at":"2019-06-24 09:00:00","train_no":"T16","from_station":"北京","to_station":"苏州"},"state":"N","state_name":"未出票"}
     */
    private PayloadBean payload;
    /**
     * Defaults to 0 and is separate from status. The two ints are set independently and nothing
     * here keeps them in step.
     */
    private int retcode;//服务器自身错误


    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes ids changes
     * what this entity holds. Returns null if the list was never set.
     */
    public List<String> getOrderIds() {
        return orderIds;
    }

    /**
     * Root of the order data tree. A null payload means none was set, so chained lookups such as
     * getPayload().getData().getService_order() need a null check at each step.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    /**
     * Reads the field declared in this class, which stays 0 until setRetcode runs.
     */
    @Override
    public int getRetcode() {
        return retcode;
    }

    /**
     * Returns 0 when status was never set, the int default, so 0 cannot be told apart from a
     * missing value.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getOrderIds.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Writes only the field declared in this class. The value passed here is what getRetcode
     * returns afterwards, including when called through a BaseEntity reference.
     */
    @Override
    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Envelope around the order data: a code, a message and a DataBean. Unlike status and retcode
     * on the outer class, code is a String, so checks against it compare text. For example,
     * "0".equals(getCode()) is true only for the text 0, and it returns false rather than throwing
     * when code is null.
     */
    public static class PayloadBean implements Serializable {
        private static final long serialVersionUID = -8566304878513932409L;
        private String code;
        private String message;
        /**
         * Null when no order data was set, so every DataBean getter must be reached behind a null
         * check on getData().
         */
        private DataBean data;

        public String getCode() {
            return code;
        }

        public DataBean getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Order summary: amounts, order number, creation time, payment fields, state and the
         * nested service order. Amounts are ints, while the creation time is kept as the raw
         * string received, so any date handling is left to the caller.
         */
        public static class DataBean implements Serializable {

            private static final long serialVersionUID = -9012188350786537751L;
            /**
             * amount : 35380
             * created_at : 2019-07-02 16:46:40
             * insurance_amount : 10
             * memo : null
             * no : CASDFA201907020928127
             * order_amount : 35380
             * pay_state : null
             * pay_type : null
             * pay_type_name : null
             * service_order : {"departure_at":"2019-06-23 17:18:00","arrival_at":"2019-06-24 09:00:00","train_no":"T16","from_station":"北京","to_station":"苏州"}
             * state : N
             * state_name : 未出票
             */

            private int amount;
            /**
             * Stored as unparsed text, so sorting or comparing orders by this field compares
             * strings, not points in time.
             */
            private String created_at;
            /**
             * An int total kept apart from each ticket's InsuranceBean price, which is a String.
             * Nothing here sums the ticket values into this field or checks them against it.
             */
            private int insurance_amount;
            private String memo;
            /**
             * Order number held as text. Nothing here links it to the ids in the outer orderIds
             * list.
             */
            private String no;
            /**
             * Held next to amount with no rule tying them together. Both read 0 when never set.
             */
            private int order_amount;
            /**
             * pay_state, pay_type and pay_type_name are declared as Object, so they can hold any
             * value, including null. Callers must test the runtime type with instanceof before
             * casting, or a wrong guess throws ClassCastException.
             */
            private Object pay_state;
            private Object pay_type;
            private Object pay_type_name;
            /**
             * Null when no service section was set. Route, times and the ticket list all sit below
             * it.
             */
            private ServiceOrderBean service_order;
            /**
             * state holds a short code and state_name a label. They are stored independently, so
             * setting one does not update the other.
             */
            private String state;
            private String state_name;

            public int getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getInsurance_amount() {
                return insurance_amount;
            }

            public String getMemo() {
                return memo;
            }

            public String getNo() {
                return no;
            }

            public int getOrder_amount() {
                return order_amount;
            }

            /**
             * Returns whatever object was set, or null. The static type gives no hint whether it
             * is a String, a number or a map.
             */
            public Object getPay_state() {
                return pay_state;
            }

            public Object getPay_type() {
                return pay_type;
            }

            public Object getPay_type_name() {
                return pay_type_name;
            }

            public ServiceOrderBean getService_order() {
                return service_order;
            }

            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setInsurance_amount(int insurance_amount) {
                this.insurance_amount = insurance_amount;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setOrder_amount(int order_amount) {
                this.order_amount = order_amount;
            }

            public void setPay_state(Object pay_state) {
                this.pay_state = pay_state;
            }

            public void setPay_type(Object pay_type) {
                this.pay_type = pay_type;
            }

            public void setPay_type_name(Object pay_type_name) {
                this.pay_type_name = pay_type_name;
            }

            public void setService_order(ServiceOrderBean service_order) {
                this.service_order = service_order;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            /**
             * Train and route details for the order, plus the ticket list. Any field never set
             * stays null, or 0 for the two ints, because nothing here supplies defaults.
             */
            public static class ServiceOrderBean implements Serializable {

                private static final long serialVersionUID = -6570017665658091689L;
                /**
                 * departure_at : 2019-06-23 17:18:00
                 * arrival_at : 2019-06-24 09:00:00
                 * train_no : T16
                 * from_station : 北京
                 * to_station : 苏州
                 */

                private String arrival_at;
                private String arrival_city_name;
                /**
                 * change_price_diff and change_service_charge are Strings, so arithmetic needs
                 * parsing first. For example, new BigDecimal("5.5").add(new BigDecimal("2")) gives
                 * 7.5.
                 */
                private String change_price_diff;
                private String change_service_charge;
                /**
                 * Declared as Object, so its type is known only at run time.
                 */
                private Object changed_type;
                private String contact_mobile;
                /**
                 * A single String here, while RequestBean carries its contact as a ContactInfo
                 * object with separate name and mobile. Copying between the two means mapping the
                 * fields by hand.
                 */
                private String contacts;
                private String departure_at;
                private String departure_city_name;
                /**
                 * Object-typed, like ticket_no and changed_type, so callers check instanceof
                 * before casting.
                 */
                private Object failure_reason;
                private String from_station;
                /**
                 * Plain int that reads 0 when never set.
                 */
                private int order_type;
                /**
                 * An int here but a String in RequestBean. Moving the value across needs
                 * Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on
                 * text that is not a whole number.
                 */
                private int run_time_span;
                private Object ticket_no;
                /**
                 * One entry per ticket. It is null, not an empty list, when never set, so check
                 * for null before looping.
                 */
                private List<TicketsBean> tickets;
                private String to_station;
                private String train_no;

                public String getArrival_at() {
                    return arrival_at;
                }

                public String getArrival_city_name() {
                    return arrival_city_name;
                }

                public String getChange_price_diff() {
                    return change_price_diff;
                }

                public String getChange_service_charge() {
                    return change_service_charge;
                }

                public Object getChanged_type() {
                    return changed_type;
                }

                public String getContact_mobile() {
                    return contact_mobile;
                }

                public String getContacts() {
                    return contacts;
                }

                public String getDeparture_at() {
                    return departure_at;
                }

                public String getDeparture_city_name() {
                    return departure_city_name;
                }

                public Object getFailure_reason() {
                    return failure_reason;
                }

                public String getFrom_station() {
                    return from_station;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public int getRun_time_span() {
                    return run_time_span;
                }

                public Object getTicket_no() {
                    return ticket_no;
                }

                /**
                 * Returns the live list, so changes made through it alter this bean.
                 */
                public List<TicketsBean> getTickets() {
                    return tickets;
                }

                public String getTo_station() {
                    return to_station;
                }

                public String getTrain_no() {
                    return train_no;
                }

                public void setArrival_at(String arrival_at) {
                    this.arrival_at = arrival_at;
                }

                public void setArrival_city_name(String arrival_city_name) {
                    this.arrival_city_name = arrival_city_name;
                }

                public void setChange_price_diff(String change_price_diff) {
                    this.change_price_diff = change_price_diff;
                }

                public void setChange_service_charge(String change_service_charge) {
                    this.change_service_charge = change_service_charge;
                }

                public void setChanged_type(Object changed_type) {
                    this.changed_type = changed_type;
                }

                public void setContact_mobile(String contact_mobile) {
                    this.contact_mobile = contact_mobile;
                }

                public void setContacts(String contacts) {
                    this.contacts = contacts;
                }

                public void setDeparture_at(String departure_at) {
                    this.departure_at = departure_at;
                }

                public void setDeparture_city_name(String departure_city_name) {
                    this.departure_city_name = departure_city_name;
                }

                public void setFailure_reason(Object failure_reason) {
                    this.failure_reason = failure_reason;
                }

                public void setFrom_station(String from_station) {
                    this.from_station = from_station;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public void setRun_time_span(int run_time_span) {
                    this.run_time_span = run_time_span;
                }

                public void setTicket_no(Object ticket_no) {
                    this.ticket_no = ticket_no;
                }

                public void setTickets(List<TicketsBean> tickets) {
                    this.tickets = tickets;
                }

                public void setTo_station(String to_station) {
                    this.to_station = to_station;
                }

                public void setTrain_no(String train_no) {
                    this.train_no = train_no;
                }

                /**
                 * One ticket: prices, refund figures, seat, state, the insurance on it as an
                 * InsuranceBean and the traveller as a PassengerBean.
                 */
                public static class TicketsBean implements Serializable {

                    private static final long serialVersionUID = -2701961079995219742L;
                    /**
                     * estimate_refund_price : 25.9
                     * estimate_refund_service_charge : 0
                     * gate : none
                     * id : 110
                     * insurance : {"bill_no":null,"insure_name":"铁路购票一体化保险","price":"10","quota":"1000000","state":"normal","state_name":"正常","unit_price":"10.0"}
                     * passenger : {"id":null,"id_type":"NI","id_type_name":"中国居民身份证","passenger_type":"1","passenger_type_name":"成人","sex":"M","sex_name":"男"}
                     * price : 156.5
                     * refund_price : null
                     * refund_service_charge : null
                     * refund_type : null
                     * refunded_at : null
                     * seat_category : W
                     * seat_category_name : null
                     * seat_no : null
                     * state : N
                     * state_name : 待支付
                     */

                    private String estimate_refund_price;
                    /**
                     * The estimated refund price is a String but this service charge is an int, so
                     * combining them requires parsing the price first. A charge that was never set
                     * reads 0.
                     */
                    private int estimate_refund_service_charge;
                    private String gate;
                    /**
                     * int that defaults to 0, so an unset id reads the same as an id of 0.
                     */
                    private int id;
                    private InsuranceBean insurance;
                    private PassengerBean passenger;
                    /**
                     * Ticket price as text. Summing prices over several tickets means parsing each
                     * one; for example, "12.5" and "30" added as BigDecimal give 42.5.
                     */
                    private String price;
                    /**
                     * refund_price and refund_service_charge are Strings that stay null until
                     * refund data is set.
                     */
                    private String refund_price;
                    private String refund_service_charge;
                    /**
                     * refund_type and refunded_at are Object-typed, so their runtime type must be
                     * checked before use.
                     */
                    private Object refund_type;
                    private Object refunded_at;
                    /**
                     * seat_category is a String while seat_category_name is an Object, so the two
                     * cannot be treated alike without a type check.
                     */
                    private String seat_category;
                    private Object seat_category_name;
                    /**
                     * Object-typed seat number, so callers must check its runtime type before use.
                     */
                    private Object seat_no;
                    private String state;
                    private String state_name;

                    public String getEstimate_refund_price() {
                        return estimate_refund_price;
                    }

                    public int getEstimate_refund_service_charge() {
                        return estimate_refund_service_charge;
                    }

                    public String getGate() {
                        return gate;
                    }

                    public int getId() {
                        return id;
                    }

                    /**
                     * Null when the ticket carries no insurance object, so check before calling
                     * its getters.
                     */
                    public InsuranceBean getInsurance() {
                        return insurance;
                    }

                    /**
                     * Null when no passenger was set for this ticket.
                     */
                    public PassengerBean getPassenger() {
                        return passenger;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getRefund_price() {
                        return refund_price;
                    }

                    public String getRefund_service_charge() {
                        return refund_service_charge;
                    }

                    public Object getRefund_type() {
                        return refund_type;
                    }

                    public Object getRefunded_at() {
                        return refunded_at;
                    }

                    public String getSeat_category() {
                        return seat_category;
                    }

                    public Object getSeat_category_name() {
                        return seat_category_name;
                    }

                    public Object getSeat_no() {
                        return seat_no;
                    }

                    public String getState() {
                        return state;
                    }

                    public String getState_name() {
                        return state_name;
                    }

                    public void setEstimate_refund_price(String estimate_refund_price) {
                        this.estimate_refund_price = estimate_refund_price;
                    }

                    public void setEstimate_refund_service_charge(int estimate_refund_service_charge) {
                        this.estimate_refund_service_charge = estimate_refund_service_charge;
                    }

                    public void setGate(String gate) {
                        this.gate = gate;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setInsurance(InsuranceBean insurance) {
                        this.insurance = insurance;
                    }

                    public void setPassenger(PassengerBean passenger) {
                        this.passenger = passenger;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setRefund_price(String refund_price) {
                        this.refund_price = refund_price;
                    }

                    public void setRefund_service_charge(String refund_service_charge) {
                        this.refund_service_charge = refund_service_charge;
                    }

                    public void setRefund_type(Object refund_type) {
                        this.refund_type = refund_type;
                    }

                    public void setRefunded_at(Object refunded_at) {
                        this.refunded_at = refunded_at;
                    }

                    public void setSeat_category(String seat_category) {
                        this.seat_category = seat_category;
                    }

                    public void setSeat_category_name(Object seat_category_name) {
                        this.seat_category_name = seat_category_name;
                    }

                    public void setSeat_no(Object seat_no) {
                        this.seat_no = seat_no;
                    }

                    public void setState(String state) {
                        this.state = state;
                    }

                    public void setState_name(String state_name) {
                        this.state_name = state_name;
                    }

                    /**
                     * Insurance attached to one ticket. Every value except bill_no is a String,
                     * including price, quota and unit_price, so numeric use needs parsing. Any
                     * field never set stays null.
                     */
                    public static class InsuranceBean implements Serializable {

                        private static final long serialVersionUID = -1927364741706548276L;
                        /**
                         * bill_no : null
                         * insure_name : 铁路购票一体化保险
                         * price : 10
                         * quota : 1000000
                         * state : normal
                         * state_name : 正常
                         * unit_price : 10.0
                         */

                        private Object bill_no;
                        private String insure_name;
                        private String merchant_name;
                        private String price;
                        private String quota;
                        private String state;
                        private String state_name;
                        private String unit_price;

                        /**
                         * Object-typed, so its runtime type must be checked before casting.
                         */
                        public Object getBill_no() {
                            return bill_no;
                        }

                        public String getInsure_name() {
                            return insure_name;
                        }

                        public String getMerchant_name() {
                            return merchant_name;
                        }

                        public String getPrice() {
                            return price;
                        }

                        public String getQuota() {
                            return quota;
                        }

                        public String getState() {
                            return state;
                        }

                        public String getState_name() {
                            return state_name;
                        }

                        public String getUnit_price() {
                            return unit_price;
                        }

                        public void setBill_no(Object bill_no) {
                            this.bill_no = bill_no;
                        }

                        public void setInsure_name(String insure_name) {
                            this.insure_name = insure_name;
                        }

                        public void setMerchant_name(String merchant_name) {
                            this.merchant_name = merchant_name;
                        }

                        public void setPrice(String price) {
                            this.price = price;
                        }

                        public void setQuota(String quota) {
                            this.quota = quota;
                        }

                        public void setState(String state) {
                            this.state = state;
                        }

                        public void setState_name(String state_name) {
                            this.state_name = state_name;
                        }

                        public void setUnit_price(String unit_price) {
                            this.unit_price = unit_price;
                        }
                    }

                    /**
                     * Traveller details nested in a ticket. This differs from the top-level
                     * Passenger used by RequestBean: here sex and passenger_type are Strings and
                     * id is an Object, while there sex and passenger_type are ints and id is a
                     * String. Converting one into the other is therefore a field-by-field copy
                     * with parsing.
                     */
                    public static class PassengerBean implements Serializable {

                        private static final long serialVersionUID = 4390191844472880819L;
                        /**
                         * id : null
                         * id_type : NI
                         * id_type_name : 中国居民身份证
                         * passenger_type : 1
                         * passenger_type_name : 成人
                         * sex : M
                         * sex_name : 男
                         */

                        private String birthday;
                        /**
                         * Declared as Object, unlike id_no, which is a String.
                         */
                        private Object id;
                        private String id_no;
                        private String id_type;
                        private String id_type_name;
                        private String name;
                        private String passenger_type;
                        private String passenger_type_name;
                        /**
                         * A String here, whereas the request-side Passenger stores sex as an int
                         * that starts at -1.
                         */
                        private String sex;
                        private String sex_name;

                        public String getBirthday() {
                            return birthday;
                        }

                        public Object getId() {
                            return id;
                        }

                        public String getId_no() {
                            return id_no;
                        }

                        public String getId_type() {
                            return id_type;
                        }

                        public String getId_type_name() {
                            return id_type_name;
                        }

                        public String getName() {
                            return name;
                        }

                        public String getPassenger_type() {
                            return passenger_type;
                        }

                        public String getPassenger_type_name() {
                            return passenger_type_name;
                        }

                        public String getSex() {
                            return sex;
                        }

                        public String getSex_name() {
                            return sex_name;
                        }

                        public void setBirthday(String birthday) {
                            this.birthday = birthday;
                        }

                        public void setId(Object id) {
                            this.id = id;
                        }

                        public void setId_no(String id_no) {
                            this.id_no = id_no;
                        }

                        public void setId_type(String id_type) {
                            this.id_type = id_type;
                        }

                        public void setId_type_name(String id_type_name) {
                            this.id_type_name = id_type_name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setPassenger_type(String passenger_type) {
                            this.passenger_type = passenger_type;
                        }

                        public void setPassenger_type_name(String passenger_type_name) {
                            this.passenger_type_name = passenger_type_name;
                        }

                        public void setSex(String sex) {
                            this.sex = sex;
                        }

                        public void setSex_name(String sex_name) {
                            this.sex_name = sex_name;
                        }
                    }
                }
            }
        }
    }

    /**
     * Order input: train, stations, times, seat class, contact and travellers. Every scalar field
     * is a String, including run_time_span, which is an int in ServiceOrderBean. Nothing here
     * checks or converts any value.
     */
    public static class RequestBean implements Serializable {
        private static final long serialVersionUID = 8285237350167312659L;
        private String query_key;
        private String train_no;
        private String train_at;
        private String from_station;
        private String to_station;
        private String departure_at;
        private String departure_city_name;
        private String arrival_at;
        private String arrival_city_name;
        private String run_time_span;
        /**
         * Named in camelCase unlike its snake_case neighbours. Each Passenger also carries its own
         * seat_class, and nothing here reconciles the two.
         */
        private String seatClass;
        /**
         * Also camelCase. It stays null until setContactInfo is called.
         */
        private ContactInfo contactInfo;
        /**
         * Null until set. The list passed to setPassengers is kept as is, not copied.
         */
        private List<Passenger> passengers;
        private String memo;

        public String getArrival_at() {
            return arrival_at;
        }

        public String getArrival_city_name() {
            return arrival_city_name;
        }

        public ContactInfo getContactInfo() {
            return contactInfo;
        }

        public String getDeparture_at() {
            return departure_at;
        }

        public String getDeparture_city_name() {
            return departure_city_name;
        }

        public String getFrom_station() {
            return from_station;
        }

        public String getMemo() {
            return memo;
        }

        /**
         * Returns the live list, so adding a Passenger through it changes this request.
         */
        public List<Passenger> getPassengers() {
            return passengers;
        }

        public String getQuery_key() {
            return query_key;
        }

        public String getRun_time_span() {
            return run_time_span;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public String getTo_station() {
            return to_station;
        }

        public String getTrain_at() {
            return train_at;
        }

        public String getTrain_no() {
            return train_no;
        }

        public void setArrival_at(String arrival_at) {
            this.arrival_at = arrival_at;
        }

        public void setArrival_city_name(String arrival_city_name) {
            this.arrival_city_name = arrival_city_name;
        }

        public void setContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
        }

        public void setDeparture_at(String departure_at) {
            this.departure_at = departure_at;
        }

        public void setDeparture_city_name(String departure_city_name) {
            this.departure_city_name = departure_city_name;
        }

        public void setFrom_station(String from_station) {
            this.from_station = from_station;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Stores the caller's list reference, so later edits to that list show here.
         */
        public void setPassengers(List<Passenger> passengers) {
            this.passengers = passengers;
        }

        public void setQuery_key(String query_key) {
            this.query_key = query_key;
        }

        public void setRun_time_span(String run_time_span) {
            this.run_time_span = run_time_span;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public void setTo_station(String to_station) {
            this.to_station = to_station;
        }

        public void setTrain_at(String train_at) {
            this.train_at = train_at;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }
    }

    /**
     * One traveller for the order input: identity, phone number, type, insurance id, seat class
     * and ticket price.
     */
    public static class Passenger implements Serializable {
        private static final long serialVersionUID = -3394380008736779813L;
        private String name;
        /**
         * Starts at -1 rather than 0, so a Passenger whose setSex was never called can be told
         * apart from one given 0 explicitly.
         */
        private int sex = -1;
        private String id_type;
        private String id_no;
        /**
         * passengerId and id are two separate String identifiers with independent setters. Neither
         * is filled from the other.
         */
        private String passengerId;
        /**
         * Exposed through getPhoneNumber and setPhoneNumber, not getMobile and setMobile. Tools
         * that map by field name see mobile, while tools that use accessors see phoneNumber.
         */
        private String mobile;
        private String id;
        private String birthday;
        /**
         * int that reads 0 when never set, unlike sex, which starts at -1.
         */
        private int passenger_type;
        private String insure_id;
        private String seat_class;
        /**
         * Price kept as text, like the ticket price in TicketsBean, so parse it before doing
         * arithmetic.
         */
        private String ticket_price;

        public String getBirthday() {
            return birthday;
        }

        public String getId() {
            return id;
        }

        public String getId_no() {
            return id_no;
        }

        public String getId_type() {
            return id_type;
        }

        public String getInsure_id() {
            return insure_id;
        }

        public String getName() {
            return name;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public int getPassenger_type() {
            return passenger_type;
        }

        public String getPhoneNumber() {
            return mobile;
        }

        public String getSeat_class() {
            return seat_class;
        }

        /**
         * Returns -1 when setSex was never called.
         */
        public int getSex() {
            return sex;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public void setInsure_id(String insure_id) {
            this.insure_id = insure_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }

        public void setPassenger_type(int passenger_type) {
            this.passenger_type = passenger_type;
        }

        /**
         * Stores the number in the mobile field, and getPhoneNumber returns it unchanged.
         */
        public void setPhoneNumber(String mobile) {
            this.mobile = mobile;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }
    }

    /**
     * Name and mobile number of the order contact, held by RequestBean. The setters return this,
     * so a contact can be built in one expression: new ContactInfo().setName(n).setMobile(m).
     */
    public static class ContactInfo implements Serializable {
        private static final long serialVersionUID = 2262746561056392284L;
        private String name;
        private String mobile;

        /**
         * Written out because declaring the two-argument constructor stops Java from generating a
         * no-argument one. Creating an instance without arguments, as the chained-setter style
         * does, depends on it.
         */
        public ContactInfo() {
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns this instead of void so calls can be chained. The instance is changed in place,
         * not copied.
         */
        public ContactInfo setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public ContactInfo setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets both fields at once. Null is accepted for either, since nothing is checked.
         */
        public ContactInfo(String name, String mobile) {
            this.name = name;
            this.mobile = mobile;
        }
    }
}
