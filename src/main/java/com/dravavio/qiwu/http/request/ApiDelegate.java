package com.dravavio.qiwu.http.request;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderTaxiEntity;
import com.dravavio.qiwu.http.ApiFactory;

import java.util.Map;

import network.ApiCall;

/**
 * Implements TravelApiService by forwarding every call unchanged to the service obtained from
 * ApiFactory. It adds no parameters, headers or error handling, so any signing or encoding happens
 * further down the HTTP stack.
 */
public class ApiDelegate implements TravelApiService {

  private final TravelApiService api;

  /**
   * The service is fetched once per delegate and reused for every call made through it.
   */
  public ApiDelegate() {
    this.api = ApiFactory.getInstance().getApi(TravelApiService.class);
  }

  /**
   * Map-based methods hand the caller's map through as is. Any change the caller makes to the map
   * before the call runs is what gets sent.
   */
  @Override
  public ApiCall<ResponseBean> getCinemaPlans(Map<String, String> params) {
    return api.getCinemaPlans(params);
  }

  @Override
  public ApiCall<ResponseBean> getCinemaSeats(Map<String, String> params) {
    return api.getCinemaSeats(params);
  }

  @Override
  public ApiCall<ResponseBean> createMovieOrder(Map<String, String> params) {
    return api.createMovieOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getMovieOrders(Map<String, String> params) {
    return api.getMovieOrders(params);
  }

  @Override
  public ApiCall<ResponseBean> confirmPayment(Map<String, String> params) {
    return api.confirmPayment(params);
  }

  @Override
  public ApiCall<ResponseBean> getOrders(Map<String, String> params) {
    return api.getOrders(params);
  }

  @Override
  public ApiCall<ResponseBean> createAlipayPrepay(Map<String, String> params) {
    return api.createAlipayPrepay(params);
  }

  @Override
  public ApiCall<ResponseBean> createWxpayPrepay(Map<String, String> params) {
    return api.createWxpayPrepay(params);
  }

  @Override
  public ApiCall<ResponseBean> getRechargeAmountByPhone(Map<String, String> params) {
    return api.getRechargeAmountByPhone(params);
  }

  @Override
  public ApiCall<ResponseBean> getPhoneOrders(Map<String, String> params) {
    return api.getPhoneOrders(params);
  }

  @Override
  public ApiCall<ResponseBean> createPhoneOrder(Map<String, String> params) {
    return api.createPhoneOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getAllTaxiOrders(Map<String, String> params) {
    return api.getAllTaxiOrders(params);
  }

  @Override
  public ApiCall<ResponseBean> getAllTaxiOrdersV2(Map<String, String> params) {
    return api.getAllTaxiOrdersV2(params);
  }

  @Override
  public ApiCall<ResponseBean> getTaxiContact(Map<String, String> params) {
    return api.getTaxiContact(params);
  }

  @Override
  public ApiCall<ResponseBean> getTaxiConvoy(Map<String, String> params) {
    return api.getTaxiConvoy(params);
  }

  @Override
  public ApiCall<ResponseBean> getTaxiPath(Map<String, String> params) {
    return api.getTaxiPath(params);
  }

  @Override
  public ApiCall<ResponseBean> getTaxiShare(Map<String, String> params) {
    return api.getTaxiShare(params);
  }

  /**
   * The encode flag, API version and request type are passed through untouched. This class never
   * decides whether a chat message is encoded.
   */
  @Override
  public ApiCall<ResponseBean> sendChatMessage(String apiVersion, boolean encode,
                                               String equipment, String text, String reqType) {
    return api.sendChatMessage(apiVersion, encode, equipment, text, reqType);
  }

  /**
   * String-based methods take one prebuilt parameter string and forward it without parsing or
   * validating it.
   */
  @Override
  public ApiCall<ResponseBean> createToken(String params) {
    return api.createToken(params);
  }

  @Override
  public ApiCall<ResponseBean> sendSmsCaptcha(String params) {
    return api.sendSmsCaptcha(params);
  }

  @Override
  public ApiCall<ResponseBean> updateUserInfo(String params) {
    return api.updateUserInfo(params);
  }

  @Override
  public ApiCall<ResponseBean> switchTrainAccount(String params) {
    return api.switchTrainAccount(params);
  }

  @Override
  public ApiCall<ResponseBean> getSmsVerifyAccount(String params) {
    return api.getSmsVerifyAccount(params);
  }

  @Override
  public ApiCall<ResponseBean> getTrainPassengers(String params) {
    return api.getTrainPassengers(params);
  }

  @Override
  public ApiCall<ResponseBean> getFlightOrder(String params) {
    return api.getFlightOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getFlightRefund(String params) {
    return api.getFlightRefund(params);
  }

  @Override
  public ApiCall<ResponseBean> getFlightOrderDetail(String params) {
    return api.getFlightOrderDetail(params);
  }

  @Override
  public ApiCall<ResponseBean> hideFlightOrder(String params) {
    return api.hideFlightOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> queryTrainOrder(String params) {
    return api.queryTrainOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getTrainOrder(String params) {
    return api.getTrainOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getHotelOrder(String params) {
    return api.getHotelOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> hideHotelOrder(String params) {
    return api.hideHotelOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> queryHotelOrder(String params) {
    return api.queryHotelOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getExpressOrder(String params) {
    return api.getExpressOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> hideExpressOrder(String params) {
    return api.hideExpressOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getFoodOrder(String params) {
    return api.getFoodOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getFoodOrderDetail(String params) {
    return api.getFoodOrderDetail(params);
  }

  @Override
  public ApiCall<ResponseBean> hideFoodOrder(String params) {
    return api.hideFoodOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> createFavWork(Map<String, String> params) {
    return api.createFavWork(params);
  }

  @Override
  public ApiCall<ResponseBean> updateFavWork(Map<String, String> params) {
    return api.updateFavWork(params);
  }

  @Override
  public ApiCall<ResponseBean> getWorkInfo(Map<String, String> params) {
    return api.getWorkInfo(params);
  }

  @Override
  public ApiCall<ResponseBean> getNpcImages(Map<String, String> params) {
    return api.getNpcImages(params);
  }

  @Override
  public ApiCall<ResponseBean> getCinemaMovies(Map<String, String> params) {
    return api.getCinemaMovies(params);
  }

  @Override
  public ApiCall<ResponseBean> hideTaxiOrder(String params) {
    return api.hideTaxiOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getChatData(Map<String, String> params) {
    return api.getChatData(params);
  }

  /**
   * Methods without arguments forward straight to the service. Credentials come from whatever the
   * request pipeline adds.
   */
  @Override
  public ApiCall<ResponseBean> getUserInfo() {
    return api.getUserInfo();
  }

  @Override
  public ApiCall<ResponseBean> getTrainLogin() {
    return api.getTrainLogin();
  }

  @Override
  public ApiCall<ResponseBean> getFlightBookings(Map<String, String> params) {
    return api.getFlightBookings(params);
  }

  @Override
  public ApiCall<ResponseBean> createFlightOrder(Map<String, String> params) {
    return api.createFlightOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> createFlightRefund(Map<String, String> params) {
    return api.createFlightRefund(params);
  }

  @Override
  public ApiCall<ResponseBean> createTrainOrder(Map<String, String> params) {
    return api.createTrainOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> createTrainRefund(Map<String, String> params) {
    return api.createTrainRefund(params);
  }

  @Override
  public ApiCall<ResponseBean> createHotelOrder(Map<String, String> params) {
    return api.createHotelOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> createHotelRefund(Map<String, String> params) {
    return api.createHotelRefund(params);
  }

  @Override
  public ApiCall<ResponseBean> getHotelList(Map<String, String> params) {
    return api.getHotelList(params);
  }

  @Override
  public ApiCall<ResponseBean> findAllHotels(Map<String, String> params) {
    return api.findAllHotels(params);
  }

  @Override
  public ApiCall<ResponseBean> getHotelInfo(Map<String, String> params) {
    return api.getHotelInfo(params);
  }

  @Override
  public ApiCall<ResponseBean> estimateExpressPrice(Map<String, String> params) {
    return api.estimateExpressPrice(params);
  }

  @Override
  public ApiCall<ResponseBean> createExpressOrder(Map<String, String> params) {
    return api.createExpressOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getExpressOrders(Map<String, String> params) {
    return api.getExpressOrders(params);
  }

  @Override
  public ApiCall<ResponseBean> createFoodOrder(Map<String, String> params) {
    return api.createFoodOrder(params);
  }

  @Override
  public ApiCall<ResponseBean> getFoodBasicInfo(Map<String, String> params) {
    return api.getFoodBasicInfo(params);
  }

  @Override
  public ApiCall<ResponseBean> getFoodSku(Map<String, String> params) {
    return api.getFoodSku(params);
  }

  @Override
  public ApiCall<ResponseBean> searchWorks(Map<String, String> params) {
    return api.searchWorks(params);
  }

  @Override
  public ApiCall<ResponseBean> searchWorksById(Map<String, String> params) {
    return api.searchWorksById(params);
  }

  @Override
  public ApiCall<ResponseBean> getMovieOrderDetail(String funcParam) {
    return api.getMovieOrderDetail(funcParam);
  }

  @Override
  public ApiCall<ResponseBean> hideMovieOrder(String funcParam) {
    return api.hideMovieOrder(funcParam);
  }

  @Override
  public ApiCall<ResponseBean> getPhoneOrderDetail(String funcParam) {
    return api.getPhoneOrderDetail(funcParam);
  }

  @Override
  public ApiCall<ResponseBean> hidePhoneOrder(String funcParam) {
    return api.hidePhoneOrder(funcParam);
  }

  @Override
  public ApiCall<ResponseBean> getTaxiOrderV2(String params) {
    return api.getTaxiOrderV2(params);
  }

  /**
   * The authorization value is passed explicitly here instead of being left to the pipeline's
   * default header.
   */
  @Override
  public ApiCall<ResponseBean> getGuestToken(String authorization, String grant_type,
                                             String mobile, String captcha, String source_channel,
                                             String source_app) {
    return api.getGuestToken(authorization, grant_type, mobile, captcha, source_channel,
        source_app);
  }

  @Override
  public ApiCall<ResponseBean> verifySmsAccount(String smsToken, String smsCode) {
    return api.verifySmsAccount(smsToken, smsCode);
  }

  @Override
  public ApiCall<ResponseBean> verifyPassengerCode(Map<String, String> params) {
    return  api.verifyPassengerCode(params);
  }

  @Override
  public ApiCall<ResponseBean> refundTrainTicket(String orderId, String sequenceNo) {
    return api.refundTrainTicket(orderId, sequenceNo);
  }

  @Override
  public ApiCall<ResponseBean> getFavWorks() {
    return api.getFavWorks();
  }

  @Override
  public ApiCall<ResponseBean> getToken(String params) {
    return api.getToken(params);
  }

  @Override
  public ApiCall<ResponseBean> getPassengerVerifyResult(Map<String, String> params) {
    return api.getPassengerVerifyResult(params);
  }

  @Override
  public ApiCall<ResponseBean> cancelTrainOrder(String orderId, String types) {
    return api.cancelTrainOrder(orderId, types);
  }

  @Override
  public ApiCall<ResponseBean> getStoredWorks() {
    return api.getStoredWorks();
  }

  @Override
  public ApiCall<ResponseBean> requestToken() {
    return api.requestToken();
  }

  @Override
  public ApiCall<ResponseBean> loginTrain(String phone, String loginInfo) {
    return api.loginTrain(phone, loginInfo);
  }

  /**
   * The numeric arguments are forwarded as given. No range checks are applied here.
   */
  @Override
  public ApiCall<ResponseBean> getTrainServiceFee(int number, String date, int seatType) {
    return api.getTrainServiceFee(number, date, seatType);
  }

  /**
   * The callback is handed to the service, and the returned ApiCall comes back unchanged. The
   * delegate never invokes the callback itself.
   */
  @Override
  public ApiCall<ResponseBean> queryTaxiOrder(APICallback<OrderTaxiEntity> callBack) {
    return api.queryTaxiOrder(callBack);
  }
}
