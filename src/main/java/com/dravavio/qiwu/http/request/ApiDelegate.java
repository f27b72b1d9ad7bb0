/*
 * Implements TravelApiService as a pure pass-through. The constructor fetches the real service
 * once from ApiFactory, and each method hands its arguments unchanged to the same-named method of
 * that service and returns the Call it gives back. No request is built, checked or executed here,
 * so parameter names, HTTP methods and encoding all come from the TravelApiService declaration and
 * the factory behind it. Callers still have to execute or enqueue each returned Call themselves.
 */
package com.dravavio.qiwu.http.request;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderTaxiEntity;
import com.dravavio.qiwu.http.ApiFactory;

import java.util.Map;

import retrofit2.Call;

/**
 * Because this class is not abstract, adding a method to TravelApiService requires a matching
 * forwarding method here or the class stops compiling.
 */
public class ApiDelegate implements TravelApiService {

  /**
   * Set once in the constructor and never replaced, so every method of this instance goes to the
   * same service object.
   */
  private final TravelApiService api;

  /**
   * Each new ApiDelegate asks the factory singleton for TravelApiService; whether that yields a
   * fresh or a shared object depends on ApiFactory.
   */
  public ApiDelegate() {
    this.api = ApiFactory.getInstance().getApi(TravelApiService.class);
  }

  /**
   * Map-taking methods pass on the same map object the caller supplied, not a copy.
   */
  @Override
  public Call<ResponseBean> getCinemaPlans(Map<String, String> params) {
    return api.getCinemaPlans(params);
  }

  @Override
  public Call<ResponseBean> getCinemaSeats(Map<String, String> params) {
    return api.getCinemaSeats(params);
  }

  @Override
  public Call<ResponseBean> createMovieOrder(Map<String, String> params) {
    return api.createMovieOrder(params);
  }

  @Override
  public Call<ResponseBean> getMovieOrders(Map<String, String> params) {
    return api.getMovieOrders(params);
  }

  @Override
  public Call<ResponseBean> confirmPayment(Map<String, String> params) {
    return api.confirmPayment(params);
  }

  @Override
  public Call<ResponseBean> getOrders(Map<String, String> params) {
    return api.getOrders(params);
  }

  @Override
  public Call<ResponseBean> createAlipayPrepay(Map<String, String> params) {
    return api.createAlipayPrepay(params);
  }

  @Override
  public Call<ResponseBean> createWxpayPrepay(Map<String, String> params) {
    return api.createWxpayPrepay(params);
  }

  @Override
  public Call<ResponseBean> getRechargeAmountByPhone(Map<String, String> params) {
    return api.getRechargeAmountByPhone(params);
  }

  @Override
  public Call<ResponseBean> getPhoneOrders(Map<String, String> params) {
    return api.getPhoneOrders(params);
  }

  @Override
  public Call<ResponseBean> createPhoneOrder(Map<String, String> params) {
    return api.createPhoneOrder(params);
  }

  @Override
  public Call<ResponseBean> getAllTaxiOrders(Map<String, String> params) {
    return api.getAllTaxiOrders(params);
  }

  @Override
  public Call<ResponseBean> getAllTaxiOrdersV2(Map<String, String> params) {
    return api.getAllTaxiOrdersV2(params);
  }

  @Override
  public Call<ResponseBean> getTaxiContact(Map<String, String> params) {
    return api.getTaxiContact(params);
  }

  @Override
  public Call<ResponseBean> getTaxiConvoy(Map<String, String> params) {
    return api.getTaxiConvoy(params);
  }

  @Override
  public Call<ResponseBean> getTaxiPath(Map<String, String> params) {
    return api.getTaxiPath(params);
  }

  @Override
  public Call<ResponseBean> getTaxiShare(Map<String, String> params) {
    return api.getTaxiShare(params);
  }

  /**
   * The five arguments are forwarded in the same order; the encode flag is passed through
   * untouched and is never read by this class.
   */
  @Override
  public Call<ResponseBean> sendChatMessage(String apiVersion, boolean encode,
                                               String equipment, String text, String reqType) {
    return api.sendChatMessage(apiVersion, encode, equipment, text, reqType);
  }

  /**
   * String-taking methods forward one prebuilt string as is, with no null or format check here.
   */
  @Override
  public Call<ResponseBean> createToken(String params) {
    return api.createToken(params);
  }

  @Override
  public Call<ResponseBean> sendSmsCaptcha(String params) {
    return api.sendSmsCaptcha(params);
  }

  @Override
  public Call<ResponseBean> updateUserInfo(String params) {
    return api.updateUserInfo(params);
  }

  @Override
  public Call<ResponseBean> switchTrainAccount(String params) {
    return api.switchTrainAccount(params);
  }

  @Override
  public Call<ResponseBean> getSmsVerifyAccount(String params) {
    return api.getSmsVerifyAccount(params);
  }

  @Override
  public Call<ResponseBean> getTrainPassengers(String params) {
    return api.getTrainPassengers(params);
  }

  @Override
  public Call<ResponseBean> getFlightOrder(String params) {
    return api.getFlightOrder(params);
  }

  @Override
  public Call<ResponseBean> getFlightRefund(String params) {
    return api.getFlightRefund(params);
  }

  @Override
  public Call<ResponseBean> getFlightOrderDetail(String params) {
    return api.getFlightOrderDetail(params);
  }

  @Override
  public Call<ResponseBean> hideFlightOrder(String params) {
    return api.hideFlightOrder(params);
  }

  @Override
  public Call<ResponseBean> queryTrainOrder(String params) {
    return api.queryTrainOrder(params);
  }

  @Override
  public Call<ResponseBean> getTrainOrder(String params) {
    return api.getTrainOrder(params);
  }

  @Override
  public Call<ResponseBean> getHotelOrder(String params) {
    return api.getHotelOrder(params);
  }

  @Override
  public Call<ResponseBean> hideHotelOrder(String params) {
    return api.hideHotelOrder(params);
  }

  @Override
  public Call<ResponseBean> queryHotelOrder(String params) {
    return api.queryHotelOrder(params);
  }

  @Override
  public Call<ResponseBean> getExpressOrder(String params) {
    return api.getExpressOrder(params);
  }

  @Override
  public Call<ResponseBean> hideExpressOrder(String params) {
    return api.hideExpressOrder(params);
  }

  @Override
  public Call<ResponseBean> getFoodOrder(String params) {
    return api.getFoodOrder(params);
  }

  @Override
  public Call<ResponseBean> getFoodOrderDetail(String params) {
    return api.getFoodOrderDetail(params);
  }

  @Override
  public Call<ResponseBean> hideFoodOrder(String params) {
    return api.hideFoodOrder(params);
  }

  @Override
  public Call<ResponseBean> createFavWork(Map<String, String> params) {
    return api.createFavWork(params);
  }

  @Override
  public Call<ResponseBean> updateFavWork(Map<String, String> params) {
    return api.updateFavWork(params);
  }

  @Override
  public Call<ResponseBean> getWorkInfo(Map<String, String> params) {
    return api.getWorkInfo(params);
  }

  @Override
  public Call<ResponseBean> getNpcImages(Map<String, String> params) {
    return api.getNpcImages(params);
  }

  @Override
  public Call<ResponseBean> getCinemaMovies(Map<String, String> params) {
    return api.getCinemaMovies(params);
  }

  @Override
  public Call<ResponseBean> hideTaxiOrder(String params) {
    return api.hideTaxiOrder(params);
  }

  @Override
  public Call<ResponseBean> getChatData(Map<String, String> params) {
    return api.getChatData(params);
  }

  /**
   * No-argument methods forward nothing and return the service's Call as is.
   */
  @Override
  public Call<ResponseBean> getUserInfo() {
    return api.getUserInfo();
  }

  @Override
  public Call<ResponseBean> getTrainLogin() {
    return api.getTrainLogin();
  }

  @Override
  public Call<ResponseBean> getFlightBookings(Map<String, String> params) {
    return api.getFlightBookings(params);
  }

  @Override
  public Call<ResponseBean> createFlightOrder(Map<String, String> params) {
    return api.createFlightOrder(params);
  }

  @Override
  public Call<ResponseBean> createFlightRefund(Map<String, String> params) {
    return api.createFlightRefund(params);
  }

  @Override
  public Call<ResponseBean> createTrainOrder(Map<String, String> params) {
    return api.createTrainOrder(params);
  }

  @Override
  public Call<ResponseBean> createTrainRefund(Map<String, String> params) {
    return api.createTrainRefund(params);
  }

  @Override
  public Call<ResponseBean> createHotelOrder(Map<String, String> params) {
    return api.createHotelOrder(params);
  }

  @Override
  public Call<ResponseBean> createHotelRefund(Map<String, String> params) {
    return api.createHotelRefund(params);
  }

  @Override
  public Call<ResponseBean> getHotelList(Map<String, String> params) {
    return api.getHotelList(params);
  }

  @Override
  public Call<ResponseBean> findAllHotels(Map<String, String> params) {
    return api.findAllHotels(params);
  }

  @Override
  public Call<ResponseBean> getHotelInfo(Map<String, String> params) {
    return api.getHotelInfo(params);
  }

  @Override
  public Call<ResponseBean> estimateExpressPrice(Map<String, String> params) {
    return api.estimateExpressPrice(params);
  }

  @Override
  public Call<ResponseBean> createExpressOrder(Map<String, String> params) {
    return api.createExpressOrder(params);
  }

  @Override
  public Call<ResponseBean> getExpressOrders(Map<String, String> params) {
    return api.getExpressOrders(params);
  }

  @Override
  public Call<ResponseBean> createFoodOrder(Map<String, String> params) {
    return api.createFoodOrder(params);
  }

  @Override
  public Call<ResponseBean> getFoodBasicInfo(Map<String, String> params) {
    return api.getFoodBasicInfo(params);
  }

  @Override
  public Call<ResponseBean> getFoodSku(Map<String, String> params) {
    return api.getFoodSku(params);
  }

  @Override
  public Call<ResponseBean> searchWorks(Map<String, String> params) {
    return api.searchWorks(params);
  }

  @Override
  public Call<ResponseBean> searchWorksById(Map<String, String> params) {
    return api.searchWorksById(params);
  }

  @Override
  public Call<ResponseBean> getMovieOrderDetail(String funcParam) {
    return api.getMovieOrderDetail(funcParam);
  }

  @Override
  public Call<ResponseBean> hideMovieOrder(String funcParam) {
    return api.hideMovieOrder(funcParam);
  }

  @Override
  public Call<ResponseBean> getPhoneOrderDetail(String funcParam) {
    return api.getPhoneOrderDetail(funcParam);
  }

  @Override
  public Call<ResponseBean> hidePhoneOrder(String funcParam) {
    return api.hidePhoneOrder(funcParam);
  }

  @Override
  public Call<ResponseBean> getTaxiOrderV2(String params) {
    return api.getTaxiOrderV2(params);
  }

  /**
   * All six values are Strings passed by position, so swapping two of them here would still
   * compile but hand each value to the wrong parameter of the service.
   */
  @Override
  public Call<ResponseBean> getGuestToken(String authorization, String grant_type,
                                             String mobile, String captcha, String source_channel,
                                             String source_app) {
    return api.getGuestToken(authorization, grant_type, mobile, captcha, source_channel,
        source_app);
  }

  @Override
  public Call<ResponseBean> verifySmsAccount(String smsToken, String smsCode) {
    return api.verifySmsAccount(smsToken, smsCode);
  }

  @Override
  public Call<ResponseBean> verifyPassengerCode(Map<String, String> params) {
    return  api.verifyPassengerCode(params);
  }

  /**
   * Both ids are Strings passed by position, so their order must match the service signature.
   */
  @Override
  public Call<ResponseBean> refundTrainTicket(String orderId, String sequenceNo) {
    return api.refundTrainTicket(orderId, sequenceNo);
  }

  @Override
  public Call<ResponseBean> getFavWorks() {
    return api.getFavWorks();
  }

  /**
   * getToken has two overloads, one taking a String and one taking nothing, and each forwards to
   * the matching overload of the service.
   */
  @Override
  public Call<ResponseBean> getToken(String params) {
    return api.getToken(params);
  }

  @Override
  public Call<ResponseBean> getPassengerVerifyResult(Map<String, String> params) {
    return api.getPassengerVerifyResult(params);
  }

  @Override
  public Call<ResponseBean> cancelTrainOrder(String orderId, String types) {
    return api.cancelTrainOrder(orderId, types);
  }

  @Override
  public Call<ResponseBean> getStoredWorks() {
    return api.getStoredWorks();
  }

  @Override
  public Call<ResponseBean> getToken() {
    return api.getToken();
  }

  @Override
  public Call<ResponseBean> loginTrain(String phone, String loginInfo) {
    return api.loginTrain(phone, loginInfo);
  }

  /**
   * number and seatType are ints and date a String, all passed through with no range or format
   * check here.
   */
  @Override
  public Call<ResponseBean> getTrainServiceFee(int number, String date, int seatType) {
    return api.getTrainServiceFee(number, date, seatType);
  }

  /**
   * The callback is handed to the service, and the returned Call comes back unchanged. The
   * delegate never invokes the callback itself.
   */
  @Override
  public Call<ResponseBean> queryTaxiOrder(APICallback<OrderTaxiEntity> callBack) {
    return api.queryTaxiOrder(callBack);
  }
}
