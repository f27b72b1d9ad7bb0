/*
 * Wraps the hotel endpoints of the service API. Each public method builds request parameters,
 * mostly through RequestParams, and enqueues an asynchronous Retrofit call from ApiFactory's
 * service API. It then reports to an APICallback through a SkillResponseBeanCallBack subclass that
 * overrides only onNext. The query methods parse the string that onNext receives as requestUrl
 * into entities with GsonUtil and a TypeToken. booking, cancel, refund and delete pass back a raw
 * string or the response message. The class holds no state, so its methods may be called in any
 * order.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.BookingHotelEntity;
import com.dravavio.qiwu.bean.skillbean.HotelDetailInfoEntity;
import com.dravavio.qiwu.bean.skillbean.HotelEntity;
import com.dravavio.qiwu.bean.skillbean.HotelInfoEntity;
import com.dravavio.qiwu.bean.skillbean.OrderHotelEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.params.RequestParams;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 *
 * 酒店
 */
public class Hotel {

    /**
     * 酒店-查询酒店基本信息
     */
    public void info(String cityName, String checkInDate, String checkOutDate, APICallback<HotelInfoEntity> callback){
        // The city and both dates go into the map as given. Any date format rules belong to
        // RequestParams.hotelStayParams.
        Map<String,String> params = RequestParams.hotelStayParams(cityName,checkInDate,checkOutDate);
        ApiFactory.getInstance().getServiceApi().getHotelInfo(params)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        // The onNext string is deserialized as a single HotelInfoEntity, and the
                        // ResponseBean itself is not read on this path.
                        HotelInfoEntity hotelInfoEntity = GsonUtil.fromJson(requestUrl, new TypeToken<HotelInfoEntity>() {
                        }.getType());
                        // A null callback is allowed: the request still runs, and the parsed
                        // result is dropped.
                        if (callback != null) {
                            callback.onSucceed(hotelInfoEntity);
                        }
                    }
                });
    }

    /**
     * 酒店-查询酒店列表
     * @param infoBean
     */
    public void list(HotelEntity infoBean, APICallback<List<HotelDetailInfoEntity>> callback){
        // Unlike loadMore, this sends no paging values and calls getHotelList rather than
        // findAllHotels.
        Map<String,String> params = RequestParams.hotelSearchParams(infoBean);
        ApiFactory.getInstance().getServiceApi().getHotelList(params)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        // The anonymous TypeToken keeps the List element type at runtime, so Gson
                        // builds HotelDetailInfoEntity objects rather than generic maps.
                        List<HotelDetailInfoEntity> hotelDetailInfoEntities = GsonUtil.fromJson(requestUrl, new TypeToken<List<HotelDetailInfoEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(hotelDetailInfoEntities);
                        }
                    }
                });
    }

    /**
     * 酒店-更多操作：获取酒店列表
     * @param infoBean
     * @param page,pagesize
     */
    public void loadMore(HotelEntity infoBean, int page, int pagesize, APICallback<List<HotelDetailInfoEntity>> callback){
        // page and pagesize go into the map without a range check, so a zero or negative page
        // reaches RequestParams as given.
        Map<String,String> params = RequestParams.hotelSearchPagedParams(infoBean,page,pagesize);
        ApiFactory.getInstance().getServiceApi().findAllHotels(params)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        List<HotelDetailInfoEntity> hotelDetailInfoEntities = GsonUtil.fromJson(requestUrl, new TypeToken<List<HotelDetailInfoEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(hotelDetailInfoEntities);
                        }
                    }
                });
    }
    /**
     * 酒店-预定酒店
     * @param infoBean
     */
    public void booking(HotelEntity infoBean,List<String> bookingPresonList,String LinkName,String LinkPhone,String latestArrivalTime, APICallback<String> callback){
        // Builds the whole order payload locally before RequestParams.bookingHotelParams turns it
        // into the request. infoBean must hold product_infos with a MostGeneralScoreProductBo,
        // that product's hotel, and a non-null plans list with at least one entry, or the getters
        // below throw.
        BookingHotelEntity bookingHotelEntity = new BookingHotelEntity();
        // The nested lists and objects are created first because later steps fill them through
        // getCustomers().add, getOrder_items().add, getOrder_room() and getCancel_policy(), which
        // would otherwise return null.
        bookingHotelEntity.setCustomers(new ArrayList<BookingHotelEntity.Customer>());
        bookingHotelEntity.setOrder_items(new ArrayList<BookingHotelEntity.OrderItems>());
        bookingHotelEntity.setOrder_room(new BookingHotelEntity.OrderRoom());
        bookingHotelEntity.setCancel_policy(new BookingHotelEntity.CancelPolicy());

        StringBuilder stringBuilder = new StringBuilder();
        int peopleNum = 0;
        // Names that are null or empty are skipped, so peopleNum counts only real names. For
        // example, ["A", "", null, "B"] gives two customers and peopleNum 2. bookingPresonList
        // itself must not be null.
        for(String s: bookingPresonList) {
            if (!TextUtils.isEmpty(s)) {
                bookingHotelEntity.getCustomers().add(new BookingHotelEntity.Customer(s));
                stringBuilder.append(s);
                stringBuilder.append(" ");
                peopleNum++;
            }
        }
        // The chosen product and its hotel are read once and reused below. The next two setters
        // reach the same product again through the full getter chain.
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBoBean = infoBean.getProduct_infos().getMostGeneralScoreProductBo();
        HotelDetailInfoEntity hotel = infoBean.getProduct_infos().getMostGeneralScoreProductBo().getHotel();
        bookingHotelEntity.setEarliest_arrival_time(infoBean.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time());
        bookingHotelEntity.setLatest_leave_time(infoBean.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time());
        bookingHotelEntity.setArrival_date(infoBean.getArrival_date());
        bookingHotelEntity.setDeparture_date(infoBean.getDeparture_date());
        bookingHotelEntity.setHotel_id(hotel.getId());                                                        //选中的酒店实体id
        bookingHotelEntity.setSource(mostGeneralScoreProductBoBean.getSource());
        bookingHotelEntity.setContact_name(LinkName);                                                      //联系人姓名
        bookingHotelEntity.setContact_mobile(LinkPhone);                                                   //联系人电话
        // room_nums is set to the count of non-empty guest names from the loop above, not to a
        // separate argument.
        bookingHotelEntity.setRoom_nums(peopleNum);                      //入住人数
        bookingHotelEntity.setHotel_name(hotel.getName());                                                  //酒店名
        bookingHotelEntity.setHotel_city(hotel.getCity());                                                  //酒店城市
        bookingHotelEntity.setHotel_image(hotel.getImage_url());                                            //酒店图片
        // room_image joins every non-empty product image URL, each followed by a comma, and then
        // appends the hotel image. For example, product URLs [a, "", b] and hotel image h give
        // "a,b,h". A null product image list adds nothing.
        StringBuilder stringBuilder2 = new StringBuilder();
        if (mostGeneralScoreProductBoBean.getImage_urls() != null) {
            for (int p = 0; p < mostGeneralScoreProductBoBean.getImage_urls().size(); p++) {
                if (!TextUtils.isEmpty(mostGeneralScoreProductBoBean.getImage_urls().get(p)))
                    stringBuilder2.append(mostGeneralScoreProductBoBean.getImage_urls().get(p)).append(",");
            }
        }
        if(!TextUtils.isEmpty(hotel.getImage_url()))
            stringBuilder2.append(hotel.getImage_url());
        bookingHotelEntity.setRoom_image(stringBuilder2.toString());                                                         //房间类型图片
        bookingHotelEntity.setPeripheral_information(hotel.getDistrict());
        bookingHotelEntity.setDestination_distance(hotel.getDistance());
        bookingHotelEntity.setDestination(infoBean.getDestination());
        // Star level and score are sent as text built with String.valueOf.
        bookingHotelEntity.setStars_level(String.valueOf(hotel.getStar()));                                 //星级规格
        bookingHotelEntity.setHotel_score(String.valueOf(hotel.getScore()));                                //评分
        bookingHotelEntity.setNote("");                                                                     // 备注信息
        bookingHotelEntity.getOrder_room().setRoom_type_id(mostGeneralScoreProductBoBean.getRoom_type_id());//选中的类型
        bookingHotelEntity.getOrder_room().setRoom_type_name(mostGeneralScoreProductBoBean.getRoom_type_name());
        bookingHotelEntity.getOrder_room().setRate_type_id(mostGeneralScoreProductBoBean.getRate_type_id());
        bookingHotelEntity.getOrder_room().setRate_type_name(mostGeneralScoreProductBoBean.getRate_type_name());
        bookingHotelEntity.getOrder_room().setSupplier_code(mostGeneralScoreProductBoBean.getSupplier_code());
        bookingHotelEntity.getOrder_room().setWifi(mostGeneralScoreProductBoBean.getWifi());
        bookingHotelEntity.getOrder_room().setBroadnet(mostGeneralScoreProductBoBean.getBroadnet());
        bookingHotelEntity.getOrder_room().setBed_type(mostGeneralScoreProductBoBean.getBed_type());
        // Only the code of the first listed bed type is sent. A null or empty bed_types list gives
        // an empty code.
        String selectedBedTypeCode = (mostGeneralScoreProductBoBean.getBed_types() != null && mostGeneralScoreProductBoBean.getBed_types().size() > 0) ? mostGeneralScoreProductBoBean.getBed_types().get(0).getCode() : "";
        bookingHotelEntity.getOrder_room().setBed_type_code(selectedBedTypeCode);
        bookingHotelEntity.getOrder_room().setRoomArea(mostGeneralScoreProductBoBean.getRoom_area());
        bookingHotelEntity.getOrder_room().setCapacity(mostGeneralScoreProductBoBean.getCapacity());
        bookingHotelEntity.getOrder_room().setCustomer_types(mostGeneralScoreProductBoBean.getCustomer_types());
        bookingHotelEntity.getOrder_room().setMeal(mostGeneralScoreProductBoBean.getMeal());
        bookingHotelEntity.getOrder_room().setAdults(mostGeneralScoreProductBoBean.getAdults());
        bookingHotelEntity.getOrder_room().setChildren(mostGeneralScoreProductBoBean.getChildren());

        // 每日价格
        for(int q = 0;q < mostGeneralScoreProductBoBean.getPlans().size();q++) {
            // One OrderItems entry is added per plan, in plan order, with price and settle price
            // turned into strings. Three plans give three order_items.
            BookingHotelEntity.OrderItems orderItems = new BookingHotelEntity.OrderItems();
            orderItems.setDate(mostGeneralScoreProductBoBean.getPlans().get(q).getDate());
            orderItems.setPrice(String.valueOf(mostGeneralScoreProductBoBean.getPlans().get(q).getPrice()));
            orderItems.setSettle_price(String.valueOf(mostGeneralScoreProductBoBean.getPlans().get(q).getSettle_price()));
            orderItems.setMeal_type(mostGeneralScoreProductBoBean.getPlans().get(q).getMeal_type());
            orderItems.setMeal_num_code(mostGeneralScoreProductBoBean.getPlans().get(q).getMeal_num_code());
            bookingHotelEntity.getOrder_items().add(orderItems);
        }
        // The cancel policy comes only from the first plan, plans.get(0). An empty plans list
        // throws IndexOutOfBoundsException here, after the daily items were built.
        bookingHotelEntity.getCancel_policy().setAllowed(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().isAllowed());
        bookingHotelEntity.getCancel_policy().setTime_limit(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getTime_limit());
        bookingHotelEntity.getCancel_policy().setPenalty_percent(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getPenalty_percent());
        bookingHotelEntity.getCancel_policy().setPenalty_type(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getPenalty_type());
        bookingHotelEntity.getCancel_policy().setPenalty_type_name(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getPenalty_type_name());
        // The caller's latestArrivalTime sits alongside earliest_arrival_time and
        // latest_leave_time, which were copied from the product's arrival window above.
        bookingHotelEntity.setLatest_arrival_time(latestArrivalTime);

        Call<ResponseBean> responseBeanCall = ApiFactory.getInstance().getServiceApi().createHotelOrder(RequestParams.bookingHotelParams(bookingHotelEntity));
        // On success the caller receives the onNext string unparsed, so reading the created order
        // from it is left to the caller.
        responseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                if (callback != null) {
                    callback.onSucceed(requestUrl);
                }
            }
        });
    }

    /**
     * 酒店-查询订单
     * @param orderId
     */
    public void getOrder(String orderId, APICallback<OrderHotelEntity> callback){
        // orderId goes straight to queryHotelOrder without a parameter map, and the reply is
        // parsed into OrderHotelEntity.
        ApiFactory.getInstance().getServiceApi().queryHotelOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        OrderHotelEntity orderHotelEntity = GsonUtil.fromJson(requestUrl, new TypeToken<OrderHotelEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(orderHotelEntity);
                        }
                    }
                });
    }

    /**
     * 酒店-取消订单
     * @param orderId
     */
    public void cancel(String orderId, APICallback<String> callback){
        // Cancelling is sent through the getHotelOrder endpoint. On success it reports
        // responseBean.getMessage() rather than the onNext string.
        ApiFactory.getInstance().getServiceApi().getHotelOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 酒店-退款
     * @param orderId
     */
    public void refund(String orderId, APICallback<String> callback){
        // The refund request always carries the fixed reason text "取消预订" together with orderId,
        // and callers cannot pass their own reason.
        ApiFactory.getInstance().getServiceApi().createHotelRefund(RequestParams.orderRefundParams(orderId, "取消预订"))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 酒店-删除订单
     * @param orderId
     */
    public void delete(String orderId, APICallback<String> callback){
        // Deletion calls hideHotelOrder and, like cancel and refund, reports the response message.
        ApiFactory.getInstance().getServiceApi().hideHotelOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

}
