package com.dravavio.qiwu.http.request;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderTaxiEntity;

import java.util.Map;

import o0000O0O.OooOOOO;
import o0000O0O.oo0o0O0.OooO;
import o0000O0O.oo0o0O0.OooO0O0;
import o0000O0O.oo0o0O0.OooO0OO;
import o0000O0O.oo0o0O0.OooO0o;
import o0000O0O.oo0o0O0.OooOO0;
import o0000O0O.oo0o0O0.OooOOO;
import o0000O0O.oo0o0O0.OooOo00;
import o0000O0O.oo0o0O0.o000oOoO;
import o0000O0O.oo0o0O0.o00Ooo;
import o0000O0O.oo0o0O0.o00oO0o;
import o0000O0O.oo0o0O0.o0OoOo0;
import o0000O0O.oo0o0O0.oo000o;

/**
 * Declarations only: each method pairs a path string with header entries and parameter bindings,
 * and every call returns OooOOOO<ResponseBean>. Many paths are declared more than once under
 * different method annotations, so editing one path string leaves its siblings untouched; change
 * every declaration that shares the path.
 */
public interface TravelApiService {

    /**
     * The {orderId} placeholder and the o00Ooo("orderId") argument use the same name; the same
     * pairing holds for every detail and /hide path in this interface, so renaming either side
     * alone breaks the match.
     */
    @OooO0O0("api/v2/sdk/order/taxi/{orderId}/hide")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> hideTaxiOrder(@o00Ooo("orderId") String orderId);

    @OooOO0("api/v1/cinema/plans")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getCinemaPlans(@o00oO0o Map<String, String> options);

    @OooOO0("api/v1/cinema/seats")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getCinemaSeats(@o00oO0o Map<String, String> options);

    /**
     * Shares "api/v2/sdk/order/movie" with getMovieOrders; the two differ only in their
     * annotations and parameter bindings.
     */
    @OooO
    @o000oOoO("api/v2/sdk/order/movie")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> createMovieOrder(@OooO0o Map<String, String> data);

    @OooOO0("api/v2/sdk/order/movie")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getMovieOrders(@o00oO0o Map<String, String> data);

    @OooOO0("api/v2/sdk/order/pay/confirm")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> confirmPayment(@o00oO0o Map<String, String> data);

    @OooOO0("api/v2/sdk/order")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getOrders(@o00oO0o Map<String, String> data);

    @OooOO0("api/v2/sdk/payment/alipay/prepay")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> createAlipayPrepay(@o00oO0o Map<String, String> data);

    @OooOO0("api/v2/sdk/payment/wxpay/prepay")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> createWxpayPrepay(@o00oO0o Map<String, String> data);

    @OooOO0("api/v2/sdk/recharge/amount_by_phonenum")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getRechargeAmountByPhone(@o00oO0o Map<String, String> options);

    @OooOO0("api/v2/sdk/order/phone")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getPhoneOrders(@o00oO0o Map<String, String> options);

    @OooO
    @o000oOoO("api/v2/sdk/order/phone")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> createPhoneOrder(@OooO0o Map<String, String> data);

    @OooOO0("api/sdk/order/all/taxi")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getAllTaxiOrders(@o00oO0o Map<String, String> options);

    @OooO
    @o000oOoO(" /api/sdk/order/all/taxi/v2")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getAllTaxiOrdersV2(@OooO0o Map<String, String> orders);

    @OooOO0("api/v2/sdk/order/taxi/contact")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTaxiContact(@o00oO0o Map<String, String> options);

    @OooOO0("api/v2/sdk/order/taxi/convoy")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTaxiConvoy(@o00oO0o Map<String, String> options);

    @OooOO0("/api/sdk/order/all/taxi/path")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTaxiPath(@o00oO0o Map<String, String> options);

    @OooOO0("api/v2/sdk/order/taxi/share")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTaxiShare(@o00oO0o Map<String, String> options);

    /**
     * One of three declarations on "api/sdk/token"; this one takes no arguments, while
     * getToken(String) and createToken pass the Authorization value. Its header list has only the
     * Content-Type entry, without isEncode:true.
     */
    @OooO0O0("api/sdk/token")
    @OooOo00("Content-Type:application/json")
    OooOOOO<ResponseBean> getToken();

    /**
     * supplyType and ticketNum are primitive ints, so callers cannot pass null for them;
     * ticketType is a String and can be null.
     */
    @OooOO0("/api/v3/sdk/order/train/service-fee")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTrainServiceFee(@oo000o("supplyType") int supplyType, @oo000o("ticketType") String ticketType, @oo000o("ticketNum") int ticketNum);

    @OooOO0("api/v2/sdk/order/taxi/query")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean>
    queryTaxiOrder(APICallback<OrderTaxiEntity> callback);

    @OooOO0("api/sdk/token")
    @OooOo00("Content-Type:application/json")
    OooOOOO<ResponseBean>
    getToken(@OooOOO("Authorization") String auth);

    /**
     * Shares "/api/v3/sdk/train/c10001/login" with loginTrain, which uses a different method
     * annotation and takes the account name and password.
     */
    @OooOO0("/api/v3/sdk/train/c10001/login")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTrainLogin();

    /**
     * Like the token methods, this takes the Authorization value as a parameter and lists only
     * Content-Type, without isEncode:true.
     */
    @OooOO0("api/sdk/captcha/sms")
    @OooOo00("Content-Type:application/json")
    OooOOOO<ResponseBean> sendSmsCaptcha(@OooOOO("Authorization") String auth);

    @OooOO0("api/jiaoyou/v1/works/stored")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getStoredWorks();

    /**
     * The only method here with no header annotation at all; it shares "api/v2/sdk/user/info" with
     * updateUserInfo.
     */
    @OooOO0("api/v2/sdk/user/info")
    OooOOOO<ResponseBean> getUserInfo();

    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("api/sdk/token")
    OooOOOO<ResponseBean> createToken(@OooOOO("Authorization") String auth);

    /**
     * "/api/v3/sdk/order/train" is also declared by createTrainOrder with o000oOoO and by
     * getTrainOrder with OooO0O0; only the method annotation tells these apart.
     */
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o0OoOo0("/api/v3/sdk/order/train")
    @OooO
    OooOOOO<ResponseBean> cancelTrainOrder(@OooO0OO("orderId") String orderId, @OooO0OO("cancelReason") String cancelReason);

    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("/api/v3/sdk/train/c10001/passenger/verify_code")
    @OooO
    OooOOOO<ResponseBean> verifyPassengerCode(@OooO0o Map<String, String> options);

    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("/api/v3/sdk/train/c10001/passenger/verify_result")
    @OooO
    OooOOOO<ResponseBean> getPassengerVerifyResult(@OooO0o Map<String,String> options);

    /**
     * Shares its path with getSmsVerifyAccount; this declaration binds orderId and verifyCode, the
     * other only orderId.
     */
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("/api/v3/sdk/train/c10001/sms_verify_account")
    @OooO
    OooOOOO<ResponseBean> verifySmsAccount(@OooO0OO("orderId") String orderId, @OooO0OO("verifyCode") String verifyCode);

    /**
     * The bound keys are the strings userName12306 and userPass12306, not the Java parameter
     * names; switchTrainAccount uses the same userName12306 key, so keep both in step when
     * renaming.
     */
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("/api/v3/sdk/train/c10001/login")
    @OooO
    OooOOOO<ResponseBean> loginTrain(@OooO0OO("userName12306") String userName, @OooO0OO("userPass12306") String userPass);

    /**
     * Six String arguments of the same type in a fixed order; callers passing them positionally
     * must keep hardware, imei, sn, mac, androidId, version in this sequence, since a swap still
     * compiles.
     */
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("api/v2/guest/token")
    @OooO
    OooOOOO<ResponseBean> getGuestToken(@OooO0OO("hardware") String hardware, @OooO0OO("imei") String imei, @OooO0OO("sn") String sn, @OooO0OO("mac") String mac, @OooO0OO("androidId") String androidId, @OooO0OO("version") String version);

    /**
     * The geo[lng] and geo[lat] keys keep their brackets exactly as written. newSession is a
     * primitive boolean, so it always has a value. The header list carries only Content-Type.
     */
    @OooOo00("Content-Type:application/json")
    @o000oOoO("api/sdk/chat")
    @OooO
    OooOOOO<ResponseBean> sendChatMessage(@OooO0OO("msg") String msg,
                                          @OooO0OO("new_session") boolean newSession,
                                          @OooO0OO("extra_info") String extraInfo,
                                          @OooO0OO("geo[lng]") String lng,
                                          @OooO0OO("geo[lat]") String lat);

    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("/api/v2/sdk/chat/data")
    @OooO
    OooOOOO<ResponseBean> getChatData(@OooO0o Map<String, String> options);

    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @o000oOoO("api/v2/sdk/user/info")
    @OooO
    OooOOOO<ResponseBean> updateUserInfo(@OooO0OO("nickName") String nickName);

    /**
     * Shares "/api/v3/sdk/order/train/refund" with createTrainRefund, which takes a map instead of
     * the two named values.
     */
    @OooOO0("/api/v3/sdk/order/train/refund")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> refundTrainTicket(@oo000o("orderId") String orderId, @oo000o("ticketId") String ticketId);

    @OooOO0("api/v2/sdk/flight/bookings")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFlightBookings(@o00oO0o Map<String, String> options);

    @OooOO0("api/jiaoyou/v1/works/fav")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFavWorks();

    @o000oOoO("/api/v3/sdk/train/c10001/account/switch")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> switchTrainAccount(@OooO0OO("userName12306") String userName);

    @o000oOoO("api/v2/sdk/order/flight")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createFlightOrder(@OooO0o Map<String, String> options);

    @OooOO0("/api/v3/sdk/train/c10001/sms_verify_account")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getSmsVerifyAccount(@oo000o("orderId") String orderId);

    @o000oOoO("api/v2/sdk/order/flight/refund")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createFlightRefund(@OooO0o Map<String, String> options);

    @OooOO0("/api/v3/sdk/train/c10001/passenger")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTrainPassengers(@oo000o("reload") String reload);

    @o000oOoO("/api/v3/sdk/order/train")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createTrainOrder(@OooO0o Map<String, String> options);

    @OooOO0("api/v2/sdk/order/flight")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFlightOrder(@oo000o("orderId") String orderId);

    @o0OoOo0("/api/v3/sdk/order/train/refund")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createTrainRefund(@OooO0o Map<String, String> options);

    @OooOO0("api/v2/sdk/order/flight/refund")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFlightRefund(@oo000o("orderId") String orderId);

    @o000oOoO("api/v2/sdk/order/hotel")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createHotelOrder(@OooO0o Map<String, String> options);

    /**
     * Unlike the hotel, express, food, movie and phone detail methods, this one and
     * hideFlightOrder declare no header entries.
     */
    @OooO0O0("api/v2/sdk/order/flight/{orderId}")
    OooOOOO<ResponseBean> getFlightOrderDetail(@o00Ooo("orderId") String orderId);

     @o000oOoO("api/v2/sdk/order/hotel/refund")
     @OooOo00({"Content-Type:application/json", "isEncode:true"})
     @OooO
     OooOOOO<ResponseBean> createHotelRefund(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/flight/{orderId}/hide")
    OooOOOO<ResponseBean> hideFlightOrder(@o00Ooo("orderId") String orderId);

    @OooOO0("api/sdk/v2/hotel/list")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getHotelList(@o00oO0o Map<String, String> options);

    @OooOO0(" /api/v3/sdk/order/train")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> queryTrainOrder(@oo000o("orderId") String orderId);

    @OooOO0("api/sdk/v2/hotel/findall")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> findAllHotels(@o00oO0o Map<String, String> options);

    @OooO0O0("/api/v3/sdk/order/train")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTrainOrder(@oo000o("orderId") String orderId);

    @OooOO0("api/sdk/v2/hotel/info")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getHotelInfo(@o00oO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/hotel/{orderId}")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getHotelOrder(@o00Ooo("orderId") String orderId);

    @o000oOoO("api/v2/sdk/order/express/estimate-price")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> estimateExpressPrice(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/hotel/{orderId}/hide")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> hideHotelOrder(@o00Ooo("orderId") String orderId);

    @o000oOoO("api/v2/sdk/order/express")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createExpressOrder(@OooO0o Map<String, String> options);

    /**
     * Shares "api/v2/sdk/order/hotel" with createHotelOrder; the flight, express, food and phone
     * order paths follow the same pattern of one path serving two declarations.
     */
    @OooOO0("api/v2/sdk/order/hotel")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> queryHotelOrder(@oo000o("orderId") String orderId);

    @OooOO0("api/v2/sdk/order/express")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getExpressOrders(@o00oO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/express/{orderId}")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getExpressOrder(@o00Ooo("orderId") String orderId);

    @o000oOoO("api/v2/sdk/order/food")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createFoodOrder(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/express/{orderId}/hide")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> hideExpressOrder(@o00Ooo("orderId") String orderId);

    @OooOO0("api/v2/sdk/food/basic/info")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFoodBasicInfo(@o00oO0o Map<String, String> options);

    @OooOO0("api/v2/sdk/order/food")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFoodOrder(@oo000o("orderId") String orderId);

    @OooOO0("api/v2/sdk/food/sku")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFoodSku(@o00oO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/food/{orderId}")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getFoodOrderDetail(@o00Ooo("orderId") String orderId);

    @o000oOoO("api/jiaoyou/v1/works/search")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> searchWorks(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/food/{orderId}/hide")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> hideFoodOrder(@o00Ooo("orderId") String orderId);

    @o000oOoO("api/jiaoyou/v1/works/search_by_id")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> searchWorksById(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/movie/{orderId}")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getMovieOrderDetail(@o00Ooo("orderId") String orderId);

    /**
     * "api/jiaoyou/v1/works/fav" is declared three times: getFavWorks takes no arguments, while
     * this and updateFavWork take a map and differ only in their method annotation.
     */
    @o000oOoO("api/jiaoyou/v1/works/fav")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> createFavWork(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/movie/{orderId}/hide")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> hideMovieOrder(@o00Ooo("orderId") String orderId);

    @OooO0O0("api/jiaoyou/v1/works/fav")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    @OooO
    OooOOOO<ResponseBean> updateFavWork(@OooO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/phone/{orderId}")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getPhoneOrderDetail(@o00Ooo("orderId") String orderId);

    @OooOO0("api/jiaoyou/v1/work/info")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getWorkInfo(@o00oO0o Map<String, String> options);

    @OooO0O0("api/v2/sdk/order/phone/{orderId}/hide")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> hidePhoneOrder(@o00Ooo("orderId") String orderId);

    @OooOO0("api/jiaoyou/v1/work/npc-images")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getNpcImages(@o00oO0o Map<String, String> options);

    @OooO0O0("api/sdk/order/all/taxi/v2")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getTaxiOrderV2(@OooO0OO("orderId") String orderId);

    @OooOO0("api/v1/cinema/movies")
    @OooOo00({"Content-Type:application/json", "isEncode:true"})
    OooOOOO<ResponseBean> getCinemaMovies(@o00oO0o Map<String, String> options);

}
