/*
 * Wraps the train ticket endpoints: service fee lookup, order placement, order query, refund fee
 * lookup, refund, cancel and delete. Every method stores its Retrofit call in the shared
 * mResponseBeanCall field before enqueuing it and sets the field back to null in onNext. The field
 * therefore holds only the most recently started call, and a new request overwrites the reference
 * to one still in flight. booking checks the passenger list and maps PassengerEntity objects and
 * the chosen TrainTicketEntity into a PlaceOrderTrainEntity request before sending it.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderTrainEntity;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.bean.skillbean.PlaceOrderTrainEntity;
import com.dravavio.qiwu.bean.skillbean.TrainRefundEntity;
import com.dravavio.qiwu.bean.skillbean.TrainTicketEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.params.ParamUtil;
import com.dravavio.qiwu.params.RequestParams;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 火车票
 */
public class NewTrain {
    /**
     * Holds the last enqueued call. Every method clears it on success, but only getTrainFee clears
     * it on failure, because only its callback overrides onError.
     */
    private Call<ResponseBean> mResponseBeanCall;

    /**
     * 预订火车票
     */
    public void booking(int isBackUp, TrainTicketEntity trainTicketEntity, String linkNanme, String phoneNumber, ArrayList<PassengerEntity> passengerList, APICallback<String> callback){
        // A null or empty passenger list fails at once with error code 55502, and no request is
        // sent.
        if (passengerList == null || passengerList.size() < 1){
            if (callback != null) {
                callback.onError(55502, "乘客不能为空");
            }
            return;
        }
        // The try block covers mapping, formatting and enqueuing. Any exception thrown there is
        // reported as onError(-11, message). Failures that arrive later on the asynchronous
        // callback are outside this block.
        try {
            ArrayList<PlaceOrderTrainEntity.Passenger> passengers = new ArrayList<>();
            for (PassengerEntity passenger : passengerList) {
                // Each passenger gets the ticket's seat class and seat price, so every passenger
                // in one order shares a seat type. insure_id is always empty, and the numeric ID
                // type is sent as text.
                PlaceOrderTrainEntity.Passenger p = new PlaceOrderTrainEntity.Passenger();
                p.setId(passenger.getContactId());
                p.setInsure_id("");
                p.setSex(passenger.getSex());
                p.setBirthday(passenger.getBirthday());
                p.setName(passenger.getCname());
                p.setId_no(passenger.getiDNumber());
                p.setPhoneNumber(passenger.getContactPhone());
                p.setPassenger_type(passenger.getAgeType());
                p.setId_type(String.valueOf(passenger.getiDType()));
                p.setSeat_class(trainTicketEntity.getSeatClass());
                p.setTicket_price(trainTicketEntity.getSeatPrice());
                passengers.add(p);
            }
            // The same departure time is formatted twice: as a date only for train_at, and with
            // hours and minutes for departure_at.
            PlaceOrderTrainEntity.RequestBean requestBean = new PlaceOrderTrainEntity.RequestBean();
            requestBean.setQuery_key(trainTicketEntity.getQueryKey());
            requestBean.setFrom_station(trainTicketEntity.getStation());
            requestBean.setTo_station(trainTicketEntity.getEndstation());
            requestBean.setDeparture_city_name(trainTicketEntity.getStart_city());
            requestBean.setArrival_city_name(trainTicketEntity.getEnd_city());
            requestBean.setTrain_no(trainTicketEntity.getTrainno());
            requestBean.setSeatClass(trainTicketEntity.getSeatClass());
            requestBean.setTrain_at(ParamUtil.formatTime(trainTicketEntity.getDeparturetime(),"yyyy-MM-dd"));
            requestBean.setDeparture_at(ParamUtil.formatTime(trainTicketEntity.getDeparturetime(),"yyyy-MM-dd HH:mm"));
            requestBean.setArrival_at(ParamUtil.formatTime(trainTicketEntity.getArrivaltime(),"yyyy-MM-dd HH:mm"));
            requestBean.setRun_time_span(trainTicketEntity.getCosttime()+"");
            requestBean.setMemo("");
            requestBean.setContactInfo(new PlaceOrderTrainEntity.ContactInfo(linkNanme,phoneNumber));
            requestBean.setPassengers(passengers);
            // isBackUp and the ticket's type are passed to trainOrderParams together with the
            // built request bean to form the request map.
            Map map = RequestParams.trainOrderParams(isBackUp, trainTicketEntity.getTicketType(), requestBean);
            mResponseBeanCall = ApiFactory.getInstance().getServiceApi().createTrainOrder(map);
            mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
                @Override
                public void onNext(ResponseBean responseBean, String requestUrl) {
                    // The field is cleared before the callback runs, so the callback can start
                    // another request that sets it again.
                    mResponseBeanCall = null;
                    if (callback != null) {
                        callback.onSucceed(requestUrl);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-11, e.getMessage());
            }
        }


    }

    /**
     * 获取火车票手续费
     */
    public void getTrainFee(int isLocal,APICallback<String> callback){
        // Sends isLocal with two fixed arguments. It uses ResponseCallBack directly so that on
        // failure it can also clear the field and forward ApiException's code and message.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainServiceFee(isLocal, "0,2", 1);
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException error) {
                mResponseBeanCall = null;
                if (callback != null) {
                    callback.onError(error.getCode(), error.getMsg());
                }

            }

            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                mResponseBeanCall = null;
                if (callback != null) {
                    callback.onSucceed(requestUrl);
                }
            }
        });
    }

    /**
     * @param order_no
     * @param passengers
     */
    public void refund(String order_no,List<String> passengers,APICallback<String> callback){
        // order_no and the passenger list are combined by elecNoParams. On success the caller gets
        // the raw onNext string.
        Map<String, String> params = RequestParams.elecNoParams(order_no,passengers);
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().createTrainRefund(params);
        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                mResponseBeanCall = null;
                if (callback != null) {
                    callback.onSucceed(requestUrl);
                }
            }
        });
    }
    /**
     * 取消订单
     */
    public void cancel(String MemberActionGuid, String refundNumber, APICallback<String> callback) {
        // MemberActionGuid and refundNumber go to cancelTrainOrder as separate arguments, the same
        // pair that getRefundFee sends to refundTrainTicket.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().cancelTrainOrder(MemberActionGuid, refundNumber);
        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(callback){
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                mResponseBeanCall = null;
                if (callback != null) {
                    callback.onSucceed(requestUrl);
                }
            }
        });
    }

    public void getRefundFee (String MemberActionGuid, String refundNumber, APICallback<TrainRefundEntity> callback){
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().refundTrainTicket(MemberActionGuid,refundNumber);
        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(callback){
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                mResponseBeanCall = null;
                // Apart from getOrder, this is the only train method that parses its reply, here
                // into TrainRefundEntity.
                TrainRefundEntity trainRefundEntity = GsonUtil.fromJson(requestUrl,new TypeToken<TrainRefundEntity>() {}.getType());
                if (callback != null) {
                    callback.onSucceed(trainRefundEntity);
                }
            }
        });
    }

    /**
     * 删除列车订单
     * @param guid
     */
    public void delete(String guid, APICallback<String> callback){
        // Deletion goes through the getTrainOrder endpoint with the order guid and returns the raw
        // onNext string.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainOrder(guid);
        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {

                mResponseBeanCall = null;
                if (callback != null) {
                    callback.onSucceed(requestUrl);
                }
            }
        });
    }

    /**
     * 查询列车订单
     * @param guid
     */
    public void getOrder(String guid, APICallback<OrderTrainEntity> callback){
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().queryTrainOrder(guid);
        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(callback){
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                mResponseBeanCall = null;
                // The reply is parsed after the field is cleared, into the OrderTrainEntity type
                // the callback declares.
                OrderTrainEntity orderTrainEntity = GsonUtil.fromJson(requestUrl, new TypeToken<OrderTrainEntity>(){}.getType());
                if (callback != null) {
                    callback.onSucceed(orderTrainEntity);
                }
            }
        });
    }

}
