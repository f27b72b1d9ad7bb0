/*
 * Declares the HTTP endpoints that a Retrofit-built client calls for taxi, movie and cinema,
 * phone, train, flight, hotel, express, food and payment orders, plus token, captcha, chat, user
 * info and works requests. Retrofit generates the implementation at runtime, and each method only
 * builds an unsent Call; nothing reaches the network until the caller executes or enqueues it.
 * Arguments travel in one of four ways: @Path fills a URL placeholder, @Query and @QueryMap extend
 * the query string, @Field and @FieldMap form-encode the body, and @Header or @Tag attach data to
 * the request itself. The interface holds no state and enforces no call order.
 */
package com.dravavio.qiwu.http.request;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderTaxiEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;

/**
 * Declarations only: each method pairs a path string with header entries and parameter bindings,
 * and every call returns Call<ResponseBean>. Many paths are declared more than once under
 * different method annotations, so editing one path string leaves its siblings untouched; change
 * every declaration that shares the path.
 */
public interface TravelApiService {

    /**
     * The {orderId} placeholder and the Path("orderId") argument use the same name; the same
     * pairing holds for every detail and /hide path in this interface, so renaming either side
     * alone breaks the match.
     */
    @DELETE("api/v2/sdk/order/taxi/{orderId}/hide")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> hideTaxiOrder(@Path("orderId") String orderId);

    @GET("api/v1/cinema/plans")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getCinemaPlans(@QueryMap Map<String, String> options);

    @GET("api/v1/cinema/seats")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getCinemaSeats(@QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST("api/v2/sdk/order/movie")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> createMovieOrder(@FieldMap Map<String, String> data);

    /**
     * Shares its path with createMovieOrder, and only GET versus POST tells them apart; here the
     * map goes into the query string rather than the body.
     */
    @GET("api/v2/sdk/order/movie")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getMovieOrders(@QueryMap Map<String, String> data);

    @GET("api/v2/sdk/order/pay/confirm")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> confirmPayment(@QueryMap Map<String, String> data);

    @GET("api/v2/sdk/order")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getOrders(@QueryMap Map<String, String> data);

    /**
     * The alipay and wxpay prepay calls differ only in one path segment, and both send their map
     * as GET query parameters, so everything they pass travels in the URL.
     */
    @GET("api/v2/sdk/payment/alipay/prepay")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> createAlipayPrepay(@QueryMap Map<String, String> data);

    @GET("api/v2/sdk/payment/wxpay/prepay")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> createWxpayPrepay(@QueryMap Map<String, String> data);

    @GET("api/v2/sdk/recharge/amount_by_phonenum")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getRechargeAmountByPhone(@QueryMap Map<String, String> options);

    @GET("api/v2/sdk/order/phone")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getPhoneOrders(@QueryMap Map<String, String> options);

    /**
     * POST twin of getPhoneOrders on the same path; detail and hide use DELETE on
     * api/v2/sdk/order/phone/{orderId} further down.
     */
    @FormUrlEncoded
    @POST("api/v2/sdk/order/phone")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> createPhoneOrder(@FieldMap Map<String, String> data);

    /**
     * With no leading slash, this path resolves against the base URL's own path, while paths that
     * start with '/' replace that path and resolve from the host root; the two styles agree only
     * when the base URL has no path segment.
     */
    @GET("api/sdk/order/all/taxi")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getAllTaxiOrders(@QueryMap Map<String, String> options);

    /**
     * Sends its map as a form body with POST; getTaxiOrderV2 declares the same trailing segments
     * with DELETE and a single orderId query.
     */
    @FormUrlEncoded
    @POST(" /api/sdk/order/all/taxi/v2")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getAllTaxiOrdersV2(@FieldMap Map<String, String> orders);

    @GET("api/v2/sdk/order/taxi/contact")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTaxiContact(@QueryMap Map<String, String> options);

    @GET("api/v2/sdk/order/taxi/convoy")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTaxiConvoy(@QueryMap Map<String, String> options);

    /**
     * The leading '/' makes this resolve from the host root, unlike the api/sdk/order/all/taxi
     * declarations above.
     */
    @GET("/api/sdk/order/all/taxi/path")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTaxiPath(@QueryMap Map<String, String> options);

    @GET("api/v2/sdk/order/taxi/share")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTaxiShare(@QueryMap Map<String, String> options);

    /**
     * Overloads getToken by arity. This no-argument form sends DELETE to api/sdk/token, while the
     * one-argument form below sends GET with an Authorization header, and createToken POSTs to the
     * same path.
     */
    @DELETE("api/sdk/token")
    @Headers("Content-Type:application/json")
    Call<ResponseBean> getToken();

    @GET("/api/v3/sdk/order/train/service-fee")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTrainServiceFee(@Query("supplyType") int supplyType, @Query("ticketType") String ticketType, @Query("ticketNum") int ticketNum);

    @GET("api/v2/sdk/order/taxi/query")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean>
    queryTaxiOrder(@Tag APICallback<OrderTaxiEntity> callback);

    @GET("api/sdk/token")
    @Headers("Content-Type:application/json")
    Call<ResponseBean>
    getToken(@Header("Authorization") String auth);

    /**
     * GET on the same path to which loginTrain POSTs credentials; this form carries no parameters.
     */
    @GET("/api/v3/sdk/train/c10001/login")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTrainLogin();

    /**
     * Uses the same per-call Authorization header as getToken(String), with only the Content-Type
     * entry fixed.
     */
    @GET("api/sdk/captcha/sms")
    @Headers("Content-Type:application/json")
    Call<ResponseBean> sendSmsCaptcha(@Header("Authorization") String auth);

    @GET("api/jiaoyou/v1/works/stored")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getStoredWorks();

    @GET("api/v2/sdk/user/info")
    Call<ResponseBean> getUserInfo();

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/sdk/token")
    Call<ResponseBean> createToken(@Header("Authorization") String auth);

    /**
     * "/api/v3/sdk/order/train" is also declared by createTrainOrder with POST and by
     * getTrainOrder with DELETE; only the method annotation tells these apart.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @PUT("/api/v3/sdk/order/train")
    @FormUrlEncoded
    Call<ResponseBean> cancelTrainOrder(@Field("orderId") String orderId, @Field("cancelReason") String cancelReason);

    /**
     * verify_code and verify_result are separate POSTs under passenger/, and each takes a
     * caller-built map.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/sdk/train/c10001/passenger/verify_code")
    @FormUrlEncoded
    Call<ResponseBean> verifyPassengerCode(@FieldMap Map<String, String> options);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/sdk/train/c10001/passenger/verify_result")
    @FormUrlEncoded
    Call<ResponseBean> getPassengerVerifyResult(@FieldMap Map<String,String> options);

    /**
     * POSTs orderId and verifyCode as form fields; getSmsVerifyAccount reads the same path with
     * GET and only orderId in the query.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/sdk/train/c10001/sms_verify_account")
    @FormUrlEncoded
    Call<ResponseBean> verifySmsAccount(@Field("orderId") String orderId, @Field("verifyCode") String verifyCode);

    /**
     * Field names are sent exactly as written, so the form keys are userName12306 and
     * userPass12306; switchTrainAccount reuses the userName12306 key.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/sdk/train/c10001/login")
    @FormUrlEncoded
    Call<ResponseBean> loginTrain(@Field("userName12306") String userName, @Field("userPass12306") String userPass);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/guest/token")
    @FormUrlEncoded
    Call<ResponseBean> getGuestToken(@Field("hardware") String hardware, @Field("imei") String imei, @Field("sn") String sn, @Field("mac") String mac, @Field("androidId") String androidId, @Field("version") String version);

    /**
     * Bracketed field names are form-encoded like any other key, so lng 116.4 goes out as
     * geo%5Blng%5D=116.4, and newSession is written as true or false. Only the Content-Type entry
     * is fixed here, with no isEncode.
     */
    @Headers("Content-Type:application/json")
    @POST("api/sdk/chat")
    @FormUrlEncoded
    Call<ResponseBean> sendChatMessage(@Field("msg") String msg,
                                          @Field("new_session") boolean newSession,
                                          @Field("extra_info") String extraInfo,
                                          @Field("geo[lng]") String lng,
                                          @Field("geo[lat]") String lat);

    /**
     * The leading '/' resolves from the host root, whereas sendChatMessage's api/sdk/chat resolves
     * against the base URL path.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v2/sdk/chat/data")
    @FormUrlEncoded
    Call<ResponseBean> getChatData(@FieldMap Map<String, String> options);

    /**
     * The body carries a single form field, nickName.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/user/info")
    @FormUrlEncoded
    Call<ResponseBean> updateUserInfo(@Field("nickName") String nickName);

    /**
     * GET with orderId and ticketId in the query; createTrainRefund sends PUT with a form body to
     * the same path.
     */
    @GET("/api/v3/sdk/order/train/refund")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> refundTrainTicket(@Query("orderId") String orderId, @Query("ticketId") String ticketId);

    @GET("api/v2/sdk/flight/bookings")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFlightBookings(@QueryMap Map<String, String> options);

    @GET("api/jiaoyou/v1/works/fav")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFavWorks();

    /**
     * The userName12306 key matches loginTrain's, so a value used there can be passed straight
     * through here.
     */
    @POST("/api/v3/sdk/train/c10001/account/switch")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> switchTrainAccount(@Field("userName12306") String userName);

    /**
     * createFlightOrder and createFlightRefund follow the same POST form-map pattern, with refund
     * as a child path.
     */
    @POST("api/v2/sdk/order/flight")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createFlightOrder(@FieldMap Map<String, String> options);

    @GET("/api/v3/sdk/train/c10001/sms_verify_account")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getSmsVerifyAccount(@Query("orderId") String orderId);

    @POST("api/v2/sdk/order/flight/refund")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createFlightRefund(@FieldMap Map<String, String> options);

    /**
     * reload is a String query value, so passing null drops the parameter entirely instead of
     * sending an empty one.
     */
    @GET("/api/v3/sdk/train/c10001/passenger")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTrainPassengers(@Query("reload") String reload);

    /**
     * The caller builds the whole form body here, unlike cancelTrainOrder, whose two fields are
     * fixed by name.
     */
    @POST("/api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createTrainOrder(@FieldMap Map<String, String> options);

    /**
     * Reads one flight order by an orderId query, whereas getFlightOrderDetail and hideFlightOrder
     * put the id in the path.
     */
    @GET("api/v2/sdk/order/flight")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFlightOrder(@Query("orderId") String orderId);

    @PUT("/api/v3/sdk/order/train/refund")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createTrainRefund(@FieldMap Map<String, String> options);

    @GET("api/v2/sdk/order/flight/refund")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFlightRefund(@Query("orderId") String orderId);

    @POST("api/v2/sdk/order/hotel")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createHotelOrder(@FieldMap Map<String, String> options);

    /**
     * A null orderId makes Retrofit throw when the request is built, since path values must not be
     * null. The value is URL-encoded, so an id such as a/b becomes a%2Fb rather than adding a path
     * segment.
     */
    @DELETE("api/v2/sdk/order/flight/{orderId}")
    Call<ResponseBean> getFlightOrderDetail(@Path("orderId") String orderId);

     /**
      * Uses the same form-map refund pattern as createFlightRefund, under the hotel order path.
      */
     @POST("api/v2/sdk/order/hotel/refund")
     @Headers({"Content-Type:application/json", "isEncode:true"})
     @FormUrlEncoded
     Call<ResponseBean> createHotelRefund(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/flight/{orderId}/hide")
    Call<ResponseBean> hideFlightOrder(@Path("orderId") String orderId);

    /**
     * Note the segment order api/sdk/v2 rather than api/v2/sdk; all three hotel lookups, list,
     * findall and info, follow it.
     */
    @GET("api/sdk/v2/hotel/list")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getHotelList(@QueryMap Map<String, String> options);

    @GET(" /api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> queryTrainOrder(@Query("orderId") String orderId);

    @GET("api/sdk/v2/hotel/findall")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> findAllHotels(@QueryMap Map<String, String> options);

    /**
     * DELETE on the train order path that passes orderId as a query parameter rather than a path
     * segment, unlike the {orderId} DELETEs for hotel, food, movie and phone.
     */
    @DELETE("/api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTrainOrder(@Query("orderId") String orderId);

    @GET("api/sdk/v2/hotel/info")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getHotelInfo(@QueryMap Map<String, String> options);

    /**
     * Fills {orderId} the same way hideHotelOrder does; the two paths differ only by the trailing
     * /hide.
     */
    @DELETE("api/v2/sdk/order/hotel/{orderId}")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getHotelOrder(@Path("orderId") String orderId);

    /**
     * Takes the same kind of form map as createExpressOrder, POSTed to its estimate-price child
     * path.
     */
    @POST("api/v2/sdk/order/express/estimate-price")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> estimateExpressPrice(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/hotel/{orderId}/hide")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> hideHotelOrder(@Path("orderId") String orderId);

    @POST("api/v2/sdk/order/express")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createExpressOrder(@FieldMap Map<String, String> options);

    /**
     * GET by an orderId query on the same path to which createHotelOrder POSTs.
     */
    @GET("api/v2/sdk/order/hotel")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> queryHotelOrder(@Query("orderId") String orderId);

    @GET("api/v2/sdk/order/express")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getExpressOrders(@QueryMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/express/{orderId}")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getExpressOrder(@Path("orderId") String orderId);

    @POST("api/v2/sdk/order/food")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createFoodOrder(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/express/{orderId}/hide")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> hideExpressOrder(@Path("orderId") String orderId);

    @GET("api/v2/sdk/food/basic/info")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFoodBasicInfo(@QueryMap Map<String, String> options);

    /**
     * Food orders follow the usual set: POST to create, GET by orderId query, and DELETE on
     * {orderId} and {orderId}/hide.
     */
    @GET("api/v2/sdk/order/food")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFoodOrder(@Query("orderId") String orderId);

    @GET("api/v2/sdk/food/sku")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFoodSku(@QueryMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/food/{orderId}")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getFoodOrderDetail(@Path("orderId") String orderId);

    /**
     * search and search_by_id both POST caller-built maps as form bodies under works/.
     */
    @POST("api/jiaoyou/v1/works/search")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> searchWorks(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/food/{orderId}/hide")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> hideFoodOrder(@Path("orderId") String orderId);

    @POST("api/jiaoyou/v1/works/search_by_id")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> searchWorksById(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/movie/{orderId}")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getMovieOrderDetail(@Path("orderId") String orderId);

    /**
     * createFavWork POSTs and updateFavWork DELETEs the same path, both with form bodies, while
     * getFavWorks GETs it with no parameters.
     */
    @POST("api/jiaoyou/v1/works/fav")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> createFavWork(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/movie/{orderId}/hide")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> hideMovieOrder(@Path("orderId") String orderId);

    @HTTP(method = "DELETE", path = "api/jiaoyou/v1/works/fav", hasBody = true)
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    Call<ResponseBean> updateFavWork(@FieldMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/phone/{orderId}")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getPhoneOrderDetail(@Path("orderId") String orderId);

    @GET("api/jiaoyou/v1/work/info")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getWorkInfo(@QueryMap Map<String, String> options);

    @DELETE("api/v2/sdk/order/phone/{orderId}/hide")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> hidePhoneOrder(@Path("orderId") String orderId);

    /**
     * Shares the singular work/ segment with getWorkInfo, whereas the search and fav calls use
     * works/.
     */
    @GET("api/jiaoyou/v1/work/npc-images")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getNpcImages(@QueryMap Map<String, String> options);

    /**
     * DELETE with orderId as a query parameter, on the path whose POST form lives in
     * getAllTaxiOrdersV2.
     */
    @DELETE("api/sdk/order/all/taxi/v2")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getTaxiOrderV2(@Query("orderId") String orderId);

    /**
     * GET with a query map, alongside the plans and seats calls under api/v1/cinema.
     */
    @GET("api/v1/cinema/movies")
    @Headers({"Content-Type:application/json", "isEncode:true"})
    Call<ResponseBean> getCinemaMovies(@QueryMap Map<String, String> options);

}
