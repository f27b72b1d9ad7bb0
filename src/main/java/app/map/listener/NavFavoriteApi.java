/*
 * Declares the Retrofit calls for navigation history, collected places and resort lists on the map
 * backend. Every method is a form-encoded POST whose headers and form fields the caller passes in
 * as maps. Each method also takes a Continuation last, which is how a Kotlin suspend function
 * appears to Java. The return type is Object because the call may suspend, and the real result
 * arrives as a MapBaseResp. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;
import com.selrotro.lib.smart.assistant.map.bean.MapHistoryResp;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 导航收藏/历史相关接口
 */
public interface NavFavoriteApi {

    /**
     * Retrofit rejects a null FieldMap, a null key or a null value, so body must hold only
     * non-null entries. Unlike the two list calls below, this response wraps its list in a
     * MapHistoryResp.
     */
    @FormUrlEncoded
    @POST("api/navHistory/findByPaging")
    Object findHistoryByPaging(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<MapHistoryResp<List<MapFavoriteBean>>>> cb);

    @FormUrlEncoded
    @POST("api/navCollect/navCollectList")
    Object listCollects(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<List<MapFavoriteBean>>> cb);

    @FormUrlEncoded
    @POST("api/navResort/navResortList")
    Object listResorts(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<List<MapFavoriteBean>>> cb);

    @FormUrlEncoded
    @POST("api/navHistory/addDetail")
    Object addHistoryDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<String>> cb);

    /**
     * A single operate endpoint: which change is made and to which place is carried entirely in
     * body, and the reply holds one MapFavoriteBean.
     */
    @FormUrlEncoded
    @POST("api/navCollect/operate")
    Object operateCollect(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<MapFavoriteBean>> cb);

    /**
     * Like addHistoryDetail, the reply payload is only a String, not a bean.
     */
    @FormUrlEncoded
    @POST("api/navHistory/emptyHistory")
    Object clearHistory(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<String>> cb);

    @FormUrlEncoded
    @POST("api/navCollect/getPOIDetail")
    Object getPoiDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<MapFavoriteBean>> cb);

    /**
     * Adding and deleting a resort entry both reply with a MapFavoriteBean rather than a refreshed
     * list.
     */
    @FormUrlEncoded
    @POST("api/navResort/add")
    Object addResort(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<MapFavoriteBean>> cb);

    @FormUrlEncoded
    @POST("api/navResort/delete")
    Object deleteResort(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> body, Continuation<? super MapBaseResp<MapFavoriteBean>> cb);
}
