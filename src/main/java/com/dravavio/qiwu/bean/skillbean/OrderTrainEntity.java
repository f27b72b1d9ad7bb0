/*
 * Holds one train-ticket order as a mutable, serializable data object. Order-level fields sit on
 * the outer class, per-passenger details sit in the nested Passenger list, and per-ticket details
 * sit in the nested TicketBean list, where each ticket carries its own PassengerBean. Every
 * accessor only reads or writes its field, with no validation, conversion or defaults beyond
 * Java's own, so Strings and lists start null, ints start 0 and booleans start false. Prices,
 * amounts and times are kept as Strings and nothing here parses them, so callers must convert them
 * before doing arithmetic or date handling. The three nested classes are static, so an instance
 * holds no link to an outer order and can be built, stored or serialized on its own.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 火车票订单实体类
 */
public class OrderTrainEntity implements Serializable {

  /**
   * Java serialization compares this value with the one recorded in a stream when reading it back,
   * so keeping it fixed lets field additions or removals keep older serialized orders readable.
   */
  private static final long serialVersionUID = 3242910554475721560L;

  private String actualId;
  /**
   * Money values such as this one, extraPrice and ticketTotalPrice are Strings. Any sum of them
   * needs parsing first, and null or non-numeric text has to be handled by the caller.
   */
  private String amount;
  /**
   * Times such as this one, departureAt, createAt and trainAt are stored as given, with no format
   * enforced or checked here.
   */
  private String arrivalAt;
  private String arrivalCityName;
  private String contactName;
  private String contactPhone;
  /**
   * An int with no unit stated in the code. It reads 0 both when never set and when set to zero,
   * so those two cases cannot be told apart.
   */
  private int countdown;
  private String createAt;
  private String departureAt;
  private String departureCityName;
  private String extraPrice;
  private String failureReason;
  private String fromStation;
  private String orderId;
  /**
   * Null until setPassengers is called. The setter stores the caller's list object itself and the
   * getter hands that same object back, so edits through either reference show up in this order.
   * For Java serialization the runtime list must itself be Serializable, not only its Passenger
   * elements.
   */
  private List<Passenger> passengers;
  private String runTimeSpan;
  private String seatType;
  /**
   * Order state kept as a String, whereas TicketBean.state is an int, so the two cannot be
   * compared directly.
   */
  private String state;
  /**
   * Like countdown, a 0 here can mean either unset or a real zero.
   */
  private int term;
  private String ticketNo;
  private String ticketTotalPrice;
  private String toStation;
  private String trainAt;
  private String trainNo;
  private String trainType;
  /**
   * A String, unlike the int term field; the two are stored and set independently.
   */
  private String verifyTerm;
  /**
   * Follows the same null and shared-reference rules as passengers. Each TicketBean carries its
   * own PassengerBean, which is separate from the Passenger entries in passengers, so nothing
   * keeps those two passenger views in step.
   */
  private List<TicketBean> tickets;

  public String getVerifyTerm() {
    return verifyTerm;
  }

  public void setVerifyTerm(String verifyTerm) {
    this.verifyTerm = verifyTerm;
  }

  public String getActualId() {
    return actualId;
  }

  public String getAmount() {
    return amount;
  }

  public String getArrivalAt() {
    return arrivalAt;
  }

  public String getArrivalCityName() {
    return arrivalCityName;
  }

  public String getContactName() {
    return contactName;
  }

  public String getContactPhone() {
    return contactPhone;
  }

  public int getCountdown() {
    return countdown;
  }

  public String getCreateAt() {
    return createAt;
  }


  public String getDepartureAt() {
    return departureAt;
  }

  public String getDepartureCityName() {
    return departureCityName;
  }

  public String getExtraPrice() {
    return extraPrice;
  }

  public String getFailureReason() {
    return failureReason;
  }

  public String getFromStation() {
    return fromStation;
  }

  public String getOrderId() {
    return orderId;
  }

  /**
   * Returns the stored reference, or null, and makes no defensive copy.
   */
  public List<Passenger> getPassengers() {
    return passengers;
  }

  public String getRunTimeSpan() {
    return runTimeSpan;
  }

  public String getSeatType() {
    return seatType;
  }

  public String getState() {
    return state;
  }

  public int getTerm() {
    return term;
  }

  public String getTicketNo() {
    return ticketNo;
  }

  public String getTicketTotalPrice() {
    return ticketTotalPrice;
  }

  public String getToStation() {
    return toStation;
  }

  public String getTrainAt() {
    return trainAt;
  }

  public String getTrainNo() {
    return trainNo;
  }

  public String getTrainType() {
    return trainType;
  }

  public void setActualId(String actualId) {
    this.actualId = actualId;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setArrivalAt(String arrivalAt) {
    this.arrivalAt = arrivalAt;
  }

  public void setArrivalCityName(String arrivalCityName) {
    this.arrivalCityName = arrivalCityName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }

  public void setCountdown(int countdown) {
    this.countdown = countdown;
  }

  public void setCreateAt(String createAt) {
    this.createAt = createAt;
  }

  public void setDepartureAt(String departureAt) {
    this.departureAt = departureAt;
  }

  public void setDepartureCityName(String departureCityName) {
    this.departureCityName = departureCityName;
  }

  public void setExtraPrice(String extraPrice) {
    this.extraPrice = extraPrice;
  }

  public void setFailureReason(String failureReason) {
    this.failureReason = failureReason;
  }

  public void setFromStation(String fromStation) {
    this.fromStation = fromStation;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPassengers(List<Passenger> passengers) {
    this.passengers = passengers;
  }

  public void setRunTimeSpan(String runTimeSpan) {
    this.runTimeSpan = runTimeSpan;
  }

  public void setSeatType(String seatType) {
    this.seatType = seatType;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setTerm(int term) {
    this.term = term;
  }

  public void setTicketNo(String ticketNo) {
    this.ticketNo = ticketNo;
  }

  public void setTicketTotalPrice(String ticketTotalPrice) {
    this.ticketTotalPrice = ticketTotalPrice;
  }

  public void setToStation(String toStation) {
    this.toStation = toStation;
  }

  public void setTrainAt(String trainAt) {
    this.trainAt = trainAt;
  }

  public void setTrainNo(String trainNo) {
    this.trainNo = trainNo;
  }

  public void setTrainType(String trainType) {
    this.trainType = trainType;
  }

  /**
   * Returns the stored list reference, or null if setTickets was never called.
   */
  public List<TicketBean> getTickets() {
    return tickets;
  }

  public void setTickets(List<TicketBean> tickets) {
    this.tickets = tickets;
  }

  /**
   * One entry of the outer order's passengers list. Being static, it can be created without an
   * OrderTrainEntity. All its fields are Strings that start null.
   */
  public static class Passenger implements Serializable {

    private String certificateNo;
    /**
     * certificateType holds a code and certificateTypeName holds its label. Each has its own
     * setter and nothing keeps them consistent with each other.
     */
    private String certificateType;
    private String certificateTypeName;
    private String name;
    /**
     * Stored as a String here, while PassengerBean.passengerType is an int, so values moved
     * between the two classes need converting.
     */
    private String passengerType;
    private String passengerTypeName;
    private String contactMobile;//手机号
    private String completeSeatNo;//座位号


    public String getCertificateNo() {
      return certificateNo;
    }

    public String getCertificateType() {
      return certificateType;
    }

    public String getCertificateTypeName() {
      return certificateTypeName;
    }

    public String getName() {
      return name;
    }

    public String getPassengerType() {
      return passengerType;
    }

    public String getPassengerTypeName() {
      return passengerTypeName;
    }

    public String getContactMobile() {
      return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
      this.contactMobile = contactMobile;
    }

    public String getCompleteSeatNo() {
      return completeSeatNo;
    }

    public void setCompleteSeatNo(String completeSeatNo) {
      this.completeSeatNo = completeSeatNo;
    }

    public void setCertificateNo(String certificateNo) {
      this.certificateNo = certificateNo;
    }

    public void setCertificateType(String certificateType) {
      this.certificateType = certificateType;
    }

    public void setCertificateTypeName(String certificateTypeName) {
      this.certificateTypeName = certificateTypeName;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPassengerType(String passengerType) {
      this.passengerType = passengerType;
    }

    public void setPassengerTypeName(String passengerTypeName) {
      this.passengerTypeName = passengerTypeName;
    }
  }

  /**
   * One entry of the order's tickets list. Several facts appear twice, once under a camelCase name
   * and once under an underscore name: refundPrice and refund_price, seatNo and seat_no,
   * estimateRefundPrice and estimate_refund_price, and estimateRefundServiceCharge and
   * estimate_refund_service_charge. Each pair is two independent fields, so setting one leaves the
   * other null, and a reader must check whichever one was filled.
   */
  public static class TicketBean implements Serializable {
    /**
     * Fixed for the same reason as the outer class's id, so that older serialized tickets stay
     * readable after field changes.
     */
    private static final long serialVersionUID = -9011899605540607235L;

    private String applyRefundTicketTime;
    private String carriageNo;
    private String completeSeatNo;
    private String createTime;
    private String estimateRefundPrice;
    private String estimateRefundServiceCharge;
    private String gate;
    private String id;
    private String longElecNo;
    /**
     * Null until setPassenger is called. It is stored and returned by reference, so a change made
     * through the returned bean also changes this ticket.
     */
    private PassengerBean passenger;
    private String price;
    /**
     * An int flag with no range checked. It reads 0 until set.
     */
    private int quickPass;
    private int refundDetailType;
    /**
     * This flag and refundTicketFailed default to false, so a ticket whose flags were never set
     * looks the same as one known not to have failed.
     */
    private boolean refundMoneyFailed;
    private String refundPrice;
    private boolean refundTicketFailed;
    private String refund_price;
    private String refund_service_charge;
    private String refundedTime;
    private String seatName;
    private String seatNo;
    private String seat_category;
    private String seat_category_name;
    private String seat_no;
    /**
     * An int ticket state, stored apart from the String fields stateMessage and state_name.
     * Nothing derives any of these from the others, so all three must be set together if they are
     * to agree.
     */
    private int state;
    private String stateMessage;
    private String state_name;
    private String ticketId;
    private String ticketPrice;
    /**
     * Like state, an int that reads 0 until set.
     */
    private int trainStatus;
    private String updateTime;
    /**
     * Independent of estimateRefundPrice. Setting this field does not change that one, and the
     * reverse holds too.
     */
    private String estimate_refund_price;//估计退款价格
    private String estimate_refund_service_charge;//估计退款手续费

    public String getEstimate_refund_price() {
      return estimate_refund_price;
    }

    public void setEstimate_refund_price(String estimate_refund_price) {
      this.estimate_refund_price = estimate_refund_price;
    }

    public String getEstimate_refund_service_charge() {
      return estimate_refund_service_charge;
    }

    public void setEstimate_refund_service_charge(String estimate_refund_service_charge) {
      this.estimate_refund_service_charge = estimate_refund_service_charge;
    }

    public String getEstimateRefundPrice() {
      return estimateRefundPrice;
    }

    public void setEstimateRefundPrice(String estimateRefundPrice) {
      this.estimateRefundPrice = estimateRefundPrice;
    }

    public String getEstimateRefundServiceCharge() {
      return estimateRefundServiceCharge;
    }

    public void setEstimateRefundServiceCharge(String estimateRefundServiceCharge) {
      this.estimateRefundServiceCharge = estimateRefundServiceCharge;
    }

    public String getSeat_no() {
      return seat_no;
    }

    public void setSeat_no(String seat_no) {
      this.seat_no = seat_no;
    }

    public String getStateMessage() {
      return stateMessage;
    }

    public void setStateMessage(String stateMessage) {
      this.stateMessage = stateMessage;
    }

    public String getState_name() {
      return state_name;
    }

    public void setState_name(String state_name) {
      this.state_name = state_name;
    }

    public String getApplyRefundTicketTime() {
      return applyRefundTicketTime;
    }

    public void setApplyRefundTicketTime(String applyRefundTicketTime) {
      this.applyRefundTicketTime = applyRefundTicketTime;
    }

    public String getCarriageNo() {
      return carriageNo;
    }

    public void setCarriageNo(String carriageNo) {
      this.carriageNo = carriageNo;
    }

    public String getCompleteSeatNo() {
      return completeSeatNo;
    }

    public void setCompleteSeatNo(String completeSeatNo) {
      this.completeSeatNo = completeSeatNo;
    }

    public String getCreateTime() {
      return createTime;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }


    public String getGate() {
      return gate;
    }

    public void setGate(String gate) {
      this.gate = gate;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getLongElecNo() {
      return longElecNo;
    }

    public void setLongElecNo(String longElecNo) {
      this.longElecNo = longElecNo;
    }

    public PassengerBean getPassenger() {
      return passenger;
    }

    public void setPassenger(PassengerBean passenger) {
      this.passenger = passenger;
    }

    public String getPrice() {
      return price;
    }

    public void setPrice(String price) {
      this.price = price;
    }

    public int getQuickPass() {
      return quickPass;
    }

    public void setQuickPass(int quickPass) {
      this.quickPass = quickPass;
    }

    public int getRefundDetailType() {
      return refundDetailType;
    }

    public void setRefundDetailType(int refundDetailType) {
      this.refundDetailType = refundDetailType;
    }

    public boolean isRefundMoneyFailed() {
      return refundMoneyFailed;
    }

    public void setRefundMoneyFailed(boolean refundMoneyFailed) {
      this.refundMoneyFailed = refundMoneyFailed;
    }

    public String getRefundPrice() {
      return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
      this.refundPrice = refundPrice;
    }

    public boolean isRefundTicketFailed() {
      return refundTicketFailed;
    }

    public void setRefundTicketFailed(boolean refundTicketFailed) {
      this.refundTicketFailed = refundTicketFailed;
    }

    public String getRefund_price() {
      return refund_price;
    }

    public void setRefund_price(String refund_price) {
      this.refund_price = refund_price;
    }

    public String getRefund_service_charge() {
      return refund_service_charge;
    }

    public void setRefund_service_charge(String refund_service_charge) {
      this.refund_service_charge = refund_service_charge;
    }

    public String getRefundedTime() {
      return refundedTime;
    }

    public void setRefundedTime(String refundedTime) {
      this.refundedTime = refundedTime;
    }

    public String getSeatName() {
      return seatName;
    }

    public void setSeatName(String seatName) {
      this.seatName = seatName;
    }

    public String getSeatNo() {
      return seatNo;
    }

    public void setSeatNo(String seatNo) {
      this.seatNo = seatNo;
    }

    public String getSeat_category() {
      return seat_category;
    }

    public void setSeat_category(String seat_category) {
      this.seat_category = seat_category;
    }

    public String getSeat_category_name() {
      return seat_category_name;
    }

    public void setSeat_category_name(String seat_category_name) {
      this.seat_category_name = seat_category_name;
    }

    public int getState() {
      return state;
    }

    public void setState(int state) {
      this.state = state;
    }

    public String getTicketId() {
      return ticketId;
    }

    public void setTicketId(String ticketId) {
      this.ticketId = ticketId;
    }

    public String getTicketPrice() {
      return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
      this.ticketPrice = ticketPrice;
    }

    public int getTrainStatus() {
      return trainStatus;
    }

    public void setTrainStatus(int trainStatus) {
      this.trainStatus = trainStatus;
    }

    public String getUpdateTime() {
      return updateTime;
    }

    public void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
    }

    /**
     * The passenger attached to a single ticket. Several facts are stored twice with different
     * types: certificateType is an int while id_type is a String, passengerType is an int while
     * passenger_type is a String, certificateNo sits beside id_no, and name sits beside realName.
     * Each is a separate field with its own accessors, and none is filled from another.
     */
    public static class PassengerBean implements Serializable {
      private static final long serialVersionUID = 3932393401644832937L;

      private String birthday;
      private String certificateName;
      private String certificateNo;
      private int certificateType;
      private String contactEmail;
      private String contactMobile;
      private String id;
      private String name;

      /**
       * This accessor and the six pairs below it use fields declared further down the class. In
       * Java, where a field is declared in the source has no effect on methods that use it.
       */
      public String getId_no() {
        return id_no;
      }

      public void setId_no(String id_no) {
        this.id_no = id_no;
      }

      public String getId_type_name() {
        return id_type_name;
      }

      public void setId_type_name(String id_type_name) {
        this.id_type_name = id_type_name;
      }

      public String getId_type() {
        return id_type;
      }

      public void setId_type(String id_type) {
        this.id_type = id_type;
      }

      public String getSex_name() {
        return sex_name;
      }

      public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
      }

      public String getSex() {
        return sex;
      }

      public void setSex(String sex) {
        this.sex = sex;
      }

      public String getPassenger_type_name() {
        return passenger_type_name;
      }

      public void setPassenger_type_name(String passenger_type_name) {
        this.passenger_type_name = passenger_type_name;
      }

      public String getPassenger_type() {
        return passenger_type;
      }

      public void setPassenger_type(String passenger_type) {
        this.passenger_type = passenger_type;
      }



      private String id_no;
      private String id_type_name;
      private String id_type;
      private String sex_name;
      private String sex;
      private String passenger_type_name;
      private String passenger_type;

      /**
       * Reads false until setRefund(true) is called.
       */
      public boolean isRefund() {
        return refund;
      }

      public void setRefund(boolean refund) {
        this.refund = refund;
      }

      private boolean refund;
      /**
       * A long, while the id field above is a String. The two are separate and are not converted
       * into each other.
       */
      private long passengerId;
      private int passengerType;
      /**
       * Stored apart from name, so setting one leaves the other unchanged.
       */
      private String realName;

      public String getBirthday() {
        return birthday;
      }

      public void setBirthday(String birthday) {
        this.birthday = birthday;
      }

      public String getCertificateName() {
        return certificateName;
      }

      public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
      }

      public String getCertificateNo() {
        return certificateNo;
      }

      public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
      }

      public int getCertificateType() {
        return certificateType;
      }

      public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
      }

      public String getContactEmail() {
        return contactEmail;
      }

      public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
      }

      public String getContactMobile() {
        return contactMobile;
      }

      public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
      }

      public String getId() {
        return id;
      }

      public void setId(String id) {
        this.id = id;
      }

      public String getName() {
        return name;
      }

      public void setName(String name) {
        this.name = name;
      }

      public long getPassengerId() {
        return passengerId;
      }

      public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
      }

      public int getPassengerType() {
        return passengerType;
      }

      public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
      }

      public String getRealName() {
        return realName;
      }

      public void setRealName(String realName) {
        this.realName = realName;
      }
    }
  }

}
