/*
 * Wraps the flight service calls: building order and search parameters, searching tickets,
 * booking, order lookup, refund reasons, refunding, cancelling and hiding orders. Request methods
 * build a string map or pass an order id to the service API from `ApiFactory`, enqueue the call,
 * and hand the result to an `APICallback` as the raw body, the server message, or a Gson-parsed
 * entity. `getInfo` returns `FlightInfoEntity` lists, and that is the type `booking` takes for the
 * outbound and return legs. The class has no fields, so calls share no state and need no set
 * order.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.BookingFlightTicketEntity;
import com.dravavio.qiwu.bean.skillbean.FlightBean;
import com.dravavio.qiwu.bean.skillbean.FlightInfoEntity;
import com.dravavio.qiwu.bean.skillbean.FlightRefundReasonEntity;
import com.dravavio.qiwu.bean.skillbean.OrderFlightEntity;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.bean.skillbean.PlaceOrderEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.params.ParamUtil;
import com.dravavio.qiwu.util.DateUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Flight {

    /**
     * Builds the order form from an outbound leg and an optional return leg. It first fills a
     * `PlaceOrderEntity.FlightTicketRequest`, then flattens it into string values, with nested
     * objects sent as JSON text. Static, so it can build the form without a `Flight` instance.
     */
    public static Map<String, String> getBookingFlightParams(FlightInfoEntity deptInfo,
                                                       FlightInfoEntity returnInfo,
                                                       ArrayList<PassengerEntity> passengerList,
                                                       String contact,
                                                       String contactTel,
                                                       List<PlaceOrderEntity.FlightTicketRequest.Insurance> insuranceList) {
        Map<String, String> params = new HashMap<>();
        PlaceOrderEntity.FlightTicketRequest flightTicketRequest = new PlaceOrderEntity.FlightTicketRequest();
        // A null insurance list becomes an empty list, so the insurance value is serialized from a
        // list and not from null.
        flightTicketRequest.setInsurance(insuranceList == null ? new ArrayList<>() : insuranceList);
        if (deptInfo != null) {
            flightTicketRequest.setDept_info(deptInfo.getTgqShowData());
            flightTicketRequest.setDept_order(new PlaceOrderEntity.FlightTicketRequest.Order(deptInfo, passengerList));
            // One-way defaults: an empty return `Order` and a null return info. The next block
            // overwrites both when `returnInfo` is given. If `deptInfo` is null, neither default
            // is set here.
            flightTicketRequest.setReturn_order(new PlaceOrderEntity.FlightTicketRequest.Order());
            flightTicketRequest.setReturn_info(null);
        }
        if (returnInfo != null) {
            flightTicketRequest.setReturn_order(new PlaceOrderEntity.FlightTicketRequest.Order(returnInfo, passengerList));
            flightTicketRequest.setReturn_info(returnInfo.getTgqShowData());
        }
        // Category comes only from `returnInfo`. Example: `returnInfo` null gives 1 (one-way),
        // non-null gives 2 (round trip).
        flightTicketRequest.setCategory(returnInfo == null ? 1 : 2);
        flightTicketRequest.setContact(contact);
        flightTicketRequest.setContactMob(contactTel);

        // Every value is a string, so the int category is concatenated into "1" or "2".
        params.put("category", flightTicketRequest.getCategory() + "");
        params.put("contact", flightTicketRequest.getContact());
        params.put("contactMob", flightTicketRequest.getContactMob());
        params.put("dept_order", GsonUtil.toJson(flightTicketRequest.getDept_order()));
        params.put("dept_info", GsonUtil.toJson(flightTicketRequest.getDept_info()));
        // `dept_info` and `dept_info_str` carry the same JSON text, and so do the two return-info
        // keys below.
        params.put("dept_info_str", GsonUtil.toJson(flightTicketRequest.getDept_info()));
        params.put("insurance", GsonUtil.toJson(flightTicketRequest.getInsurance()));
        // With no return info, this sends "{}" from an empty org.json `JSONObject`, so a one-way
        // order still sends an object here.
        params.put("return_info", flightTicketRequest.getReturn_info() == null ? new JSONObject().toString() : GsonUtil.toJson(flightTicketRequest.getReturn_info()));
        params.put("return_info_str", flightTicketRequest.getReturn_info() == null ? new JSONObject().toString() : GsonUtil.toJson(flightTicketRequest.getReturn_info()));
        params.put("return_order", GsonUtil.toJson(flightTicketRequest.getReturn_order()));
        return params;
    }

    /**
     * Builds search parameters from the first element of each ticket's lists. Dates are formatted
     * as yyyy-MM-dd from parsed milliseconds. Here the category is a string, "1" or "2".
     */
    private Map<String, String> getFlightParams(FlightBean.TicketsBean deptTicket, FlightBean.TicketsBean returnTicket) {
        Map<String, String> params = new HashMap<>();
        try {
            BookingFlightTicketEntity.RequestBeanV2 requestBean = new BookingFlightTicketEntity.RequestBeanV2();
            requestBean.setDepartureAt(DateUtil.format(ParamUtil.parseTimeMillis(deptTicket.getDeparture_time().get(0)), "yyyy-MM-dd"));
            requestBean.setDepartureCode(deptTicket.getDeparture_city_code().get(0));
            requestBean.setArriveCode(deptTicket.getArrival_city_code().get(0));
            requestBean.setDepartureNo(deptTicket.getNumber().get(0));
            requestBean.setDepartureCabin(deptTicket.getCabin().get(0));
            // A non-null `returnTicket` makes this a round-trip search and adds return cabin,
            // flight number and date.
            if (returnTicket != null) {
                requestBean.setCategory("2");
                requestBean.setReturnCabin(returnTicket.getCabin().get(0));
                requestBean.setReturnNo(returnTicket.getNumber().get(0));
                requestBean.setReturnAt(DateUtil.format(ParamUtil.parseTimeMillis(returnTicket.getDeparture_time().get(0)), "yyyy-MM-dd"));
            } else {
                requestBean.setCategory("1");
            }
            params.put("departureCode", requestBean.getDepartureCode());
            params.put("arriveCode", requestBean.getArriveCode());
            params.put("departureAt", requestBean.getDepartureAt());
            params.put("departureNo", requestBean.getDepartureNo());
            params.put("departureCabin", requestBean.getDepartureCabin());
            params.put("category", requestBean.getCategory());
            // Return keys are added only for a round trip, so a one-way search sends six keys.
            if (returnTicket != null) {
                params.put("returnAt", requestBean.getReturnAt());
                params.put("returnNo", requestBean.getReturnNo());
                params.put("returnCabin", requestBean.getReturnCabin());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 一站预定机票（单程）
     *
     * @param deptInfo     必填
     * @param passengerLis 必填
     * @param contact      必填
     * @param contactTel   必填
     * @param insuranceLis 可null，则表示不买保险
     * @param callback
     */
    public void booking(FlightInfoEntity deptInfo,
                        ArrayList<PassengerEntity> passengerLis,
                        String contact,
                        String contactTel,
                        List<PlaceOrderEntity.FlightTicketRequest.Insurance> insuranceLis,
                        final APICallback<String> callback) {
        // One-way booking: delegates with a null return leg, which sets category 1.
        booking(deptInfo, null, passengerLis, contact, contactTel, insuranceLis, callback);
    }


    /**
     * 一站预定机票（单程或返程）
     *
     * @param deptInfo     必填
     * @param returnInfo   可null
     * @param passengerLis 必填
     * @param contact      必填
     * @param contactTel   必填
     * @param insuranceLis 可null，则表示不买保险
     * @param callback
     */
    public void booking(FlightInfoEntity deptInfo,
                        FlightInfoEntity returnInfo,
                        ArrayList<PassengerEntity> passengerLis,
                        String contact,
                        String contactTel,
                        List<PlaceOrderEntity.FlightTicketRequest.Insurance> insuranceLis,
                        final APICallback<String> callback) {
        // Checked before any request. A null or empty passenger list reports code 55502 with a
        // fixed message, and nothing is sent.
        if (passengerLis == null || passengerLis.size() < 1) {
            if (callback != null) {
                callback.onError(55502, "\u4e58\u5ba2\u4e0d\u80fd\u4e3a\u7a7a");
            }
        } else {
            // On success the raw response body `s` goes to the callback unparsed. Every callback
            // use is guarded, so a null callback is allowed.
            ApiFactory.getInstance().getServiceApi()
                    .createFlightOrder(getBookingFlightParams(deptInfo, returnInfo, passengerLis, contact, contactTel, insuranceLis))
                    .enqueue(new ResponseCallBack() {
                        @Override
                        public void onError(ApiException ex) {
                            if (callback != null) {
                                callback.onError(ex.getCode(), ex.getMsg());
                            }
                        }

                        @Override
                        public void onNext(ResponseBean responseBean, String s) {
                            if (callback != null) {
                                callback.onSucceed(s);
                            }
                        }
                    });
        }
    }

    /**
     * 获取机票信息(单程)
     *
     * @param deptTicket
     * @param callback
     */
    public void getInfo(FlightBean.TicketsBean deptTicket, final APICallback<List<List<FlightInfoEntity>>> callback) {
        // One-way search: delegates with a null return ticket.
        getInfo(deptTicket, null, callback);
    }

    /**
     * 获取机票信息（单程或返程）
     * 注：
     * 1.若入参returnTicket=null，则表示查询单程机票信息
     * 2.查询返程机票信息时，deptTicket应为已选去程机票信息
     *
     * @param deptTicket
     * @param returnTicket
     * @param callback
     */
    public void getInfo(FlightBean.TicketsBean deptTicket, FlightBean.TicketsBean returnTicket, final APICallback<List<List<FlightInfoEntity>>> callback) {
        // Parameters come from `getFlightParams`, so bad ticket data produces a request with an
        // empty map instead of an exception here.
        ApiFactory.getInstance().getServiceApi()
                .getFlightBookings(getFlightParams(deptTicket, returnTicket))
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(ApiException ex) {
                        if (callback != null) {
                            callback.onError(ex.getCode(), ex.getMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        // The `TypeToken` keeps the nested `List<List<FlightInfoEntity>>` type for
                        // Gson despite erasure. Parsing runs even when the callback is null.
                        List<List<FlightInfoEntity>> flightInfoEntityList = GsonUtil.fromJson(s, new TypeToken<List<List<FlightInfoEntity>>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(flightInfoEntityList);
                        }
                    }
                });
    }

    /**
     * 获取航班订单（订单列表详情之航班）
     *
     * @param orderId  订单id
     * @param callback APIData  List<OrderFlightEntity>
     */
    public void getOrder(String orderId, final APICallback<List<OrderFlightEntity>> callback) {
        ApiFactory.getInstance().getServiceApi()
                .getFlightOrder(orderId)
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(ApiException ex) {
                        if (callback != null) {
                            callback.onError(ex.getCode(), ex.getMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        // The body is parsed as a JSON array of `OrderFlightEntity` before
                        // delivery.
                        List<OrderFlightEntity> entities = GsonUtil.fromJson(s, new TypeToken<List<OrderFlightEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }

    /**
     * 查询可退票原因
     *
     * @param orderId  订单id
     * @param callback APIData  List<FlightRefundReasonEntity>
     */
    public void getRefundReason(String orderId, final APICallback<List<FlightRefundReasonEntity>> callback) {
        ApiFactory.getInstance().getServiceApi()
                .getFlightRefund(orderId)
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(ApiException ex) {
                        if (callback != null) {
                            callback.onError(ex.getCode(), ex.getMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        // The body is parsed as a JSON array of `FlightRefundReasonEntity` before
                        // delivery.
                        List<FlightRefundReasonEntity> entities = GsonUtil.fromJson(s, new TypeToken<List<FlightRefundReasonEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }

    /**
     * 退票
     *
     * @param orderId
     * @param refundFlightId
     * @param content
     * @param passengerRefundInfo
     * @param callback
     */
    public void refund(String orderId, String refundFlightId, String content, FlightRefundReasonEntity.RefundPassenger passengerRefundInfo, final APICallback<String> callback) {
        // The total refund is the sum of the two fee strings parsed as doubles. Example: "100" and
        // "50" give "150.0". Non-numeric fees throw `NumberFormatException` and null fees or a
        // null `passengerRefundInfo` throw `NullPointerException`, synchronously and before any
        // request.
        ApiFactory.getInstance().getServiceApi()
                .createFlightRefund(ParamUtil.refundParams(orderId,
                        passengerRefundInfo.getBasePassengerPriceInfo().getPassengerId(),
                        refundFlightId,
                        content,
                        "" + (Double.valueOf(passengerRefundInfo.getRefundFeeInfo().getRefundFee()) + Double.valueOf(passengerRefundInfo.getRefundFeeInfo().getReturnRefundFee())),
                        passengerRefundInfo.getRefundFeeInfo().getRefundFee(),
                        passengerRefundInfo.getRefundFeeInfo().getReturnRefundFee()))
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(ApiException ex) {
                        if (callback != null) {
                            callback.onError(ex.getCode(), ex.getMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        if (callback != null) {
                            // Delivers the server message from `ResponseBean`, not the body.
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId  订单id
     * @param callback APIData  String
     */
    public void cancel(String orderId, final APICallback<String> callback) {
        // No `onError` is overridden here, so errors are handled by `SkillResponseBeanCallBack`,
        // which is given the same callback. Success passes the server message.
        ApiFactory.getInstance().getServiceApi()
                .getFlightOrderDetail(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, final String s) {
                        callback.onSucceed(responseBean.getMessage());
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderId  订单id
     * @param callback APIData  String
     */
    public void delete(String orderId, final APICallback<String> callback) {
        // Hides the order via `hideFlightOrder`. Errors go through `SkillResponseBeanCallBack`,
        // and success passes the server message.
        ApiFactory.getInstance().getServiceApi()
                .hideFlightOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, final String s) {
                        callback.onSucceed(responseBean.getMessage());
                    }
                });
    }

}
