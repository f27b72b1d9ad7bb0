package com.dravavio.qiwu.params;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.skillbean.BookingHotelEntity;
import com.dravavio.qiwu.bean.skillbean.ExpressEntity;
import com.dravavio.qiwu.bean.skillbean.HotelEntity;
import com.dravavio.qiwu.bean.skillbean.MovieSeatInfoEntity;
import com.dravavio.qiwu.bean.skillbean.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.bean.skillbean.TaxiEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The request parameters of the skill APIs: each method names the values that its request sends. A bean is sent
 * as its fields, one parameter each (an object or list field as its JSON text).
 */
public final class RequestParams {

    private RequestParams() {
    }

    private static Map<String, String> of(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static Map<String, String> fieldsOf(Object bean) {
        Map<String, String> params = new HashMap<>();
        JsonObject json = GsonUtil.toJsonObject(GsonUtil.toJson(bean));
        for (Map.Entry<String, JsonElement> field : json.entrySet()) {
            JsonElement value = field.getValue();
            params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }

    public static Map<String, String> orderIdParams(String orderId) {
        return of("orderId", orderId);
    }

    public static Map<String, String> orderListParams(int type, int status, String keyword, int page) {
        return of("type", String.valueOf(type), "status", String.valueOf(status), "keyword", keyword,
                "page", String.valueOf(page));
    }

    public static Map<String, String> orderListByIdParams(int type, String id, int page) {
        return of("type", String.valueOf(type), "id", id, "page", String.valueOf(page));
    }

    public static Map<String, String> orderRefundParams(String orderId, String reason) {
        return of("orderId", orderId, "reason", reason);
    }

    public static Map<String, String> qrPayParams(String orderIds, int type) {
        return of("orderIds", orderIds, "type", String.valueOf(type));
    }

    public static Map<String, String> workNameParams(String workName) {
        return of("workName", workName);
    }

    public static Map<String, String> botAccountsParams(String type) {
        return of("type", type);
    }

    public static Map<String, String> labelListParams(int from, int offset) {
        return of("from", String.valueOf(from), "offset", String.valueOf(offset));
    }

    public static Map<String, String> queryTokenParams(String cityName) {
        return of("cityName", cityName);
    }

    public static Map<String, String> queryTokenDateParams(String cityName, String movieName) {
        return of("cityName", cityName, "movieName", movieName);
    }

    public static Map<String, String> queryTokenSelectParams(String showId, String cinemaId) {
        return of("showId", showId, "cinemaId", cinemaId);
    }

    public static Map<String, String> movieSeatParams(MovieSeatInfoEntity seatInfo, List<MovieSeatInfoEntity.SeatEntity> seats) {
        Map<String, String> params = fieldsOf(seatInfo);
        params.put("seats", GsonUtil.toJson(seats));
        return params;
    }

    public static Map<String, String> hotelStayParams(String cityName, String checkInDate, String checkOutDate) {
        return of("cityName", cityName, "checkInDate", checkInDate, "checkOutDate", checkOutDate);
    }

    public static Map<String, String> hotelSearchParams(HotelEntity hotel) {
        return fieldsOf(hotel);
    }

    public static Map<String, String> hotelSearchPagedParams(HotelEntity hotel, int page, int pageSize) {
        Map<String, String> params = fieldsOf(hotel);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static Map<String, String> bookingHotelParams(BookingHotelEntity booking) {
        return fieldsOf(booking);
    }

    public static Map<String, String> tableBookingParams(String restaurantName, String date, String count,
                                                         String contact, String contactTel) {
        return of("restaurantName", restaurantName, "date", date, "count", count, "contact", contact,
                "contactTel", contactTel);
    }

    public static Map<String, String> bookingFormParams(String sid, int blindFlag, String contact, String contactTel,
                                                        String token, String time, String remark, String provider,
                                                        String count) {
        return of("sid", sid, "blindFlag", String.valueOf(blindFlag), "contact", contact, "contactTel", contactTel,
                "token", token, "time", time, "remark", remark, "provider", provider, "count", count);
    }

    public static Map<String, String> sidPhoneParams(String sid, String tel) {
        return of("sid", sid, "tel", tel);
    }

    public static Map<String, String> phoneNumParams(String phoneNum) {
        return of("phoneNum", phoneNum);
    }

    public static Map<String, String> rechargeInfoParams(Object recharge, int planId) {
        Map<String, String> params = fieldsOf(recharge);
        params.put("planId", String.valueOf(planId));
        return params;
    }

    public static Map<String, String> phoneRechargeParams(OrderPhoneRechargeEntity order, int planId) {
        return rechargeInfoParams(order, planId);
    }

    public static Map<String, String> taxiEstimateParams(TaxiEntity taxi, String address, String destination,
                                                         boolean confirmed, String count) {
        Map<String, String> params = fieldsOf(taxi);
        params.put("address", address);
        params.put("destination", destination);
        params.put("confirmed", String.valueOf(confirmed));
        params.put("count", count);
        return params;
    }

    public static Map<String, String> passengerLocationParams(String orderId, String address, String destination) {
        return of("orderId", orderId, "address", address, "destination", destination);
    }

    public static Map<String, String> expressDetailParams(ExpressEntity express) {
        return fieldsOf(express);
    }

    public static Map<String, String> expressCreateParams(ExpressEntity express) {
        return fieldsOf(express);
    }

    public static Map<String, String> trainOrderParams(int isBackUp, int ticketType, Object order) {
        Map<String, String> params = fieldsOf(order);
        params.put("isBackUp", String.valueOf(isBackUp));
        params.put("ticketType", String.valueOf(ticketType));
        return params;
    }

    public static Map<String, String> elecNoParams(String orderNo, List<String> passengers) {
        return of("orderNo", orderNo, "passengers", GsonUtil.toJson(passengers));
    }
}
