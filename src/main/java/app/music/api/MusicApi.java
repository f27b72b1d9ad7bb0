/*
 * Declares the Retrofit endpoints for music categories, songs, radio stations, play history,
 * favourite checks and the upload of exposure and browse records. Every method is a POST whose
 * path is resolved against the base URL of the Retrofit instance that creates it. Most methods
 * send a header map plus form fields and return LiveData, which works only if a LiveData call
 * adapter is registered on that Retrofit instance. The two history reports and the two collector
 * uploads return plain Call objects that send nothing until they are executed or enqueued.
 */
package app.music.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.AllByRadioTypeBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface MusicApi {

    /**
     * 获取分类
     */
    @FormUrlEncoded
    @POST("api/classify/find")
    LiveData<ApiResponse<ArrayList<CommCategory>>> findCategories(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 获取全部分类
     */
    @FormUrlEncoded
    @POST("api/classify/findAll")
    LiveData<ApiResponse<ArrayList<CommCategory>>> findAllCategories(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 提交分类
     */
    @POST("api/classify/submit")
    LiveData<ApiResponse<String>> submitClassify(@HeaderMap Map<String, String> params,
            @Body RequestBody body);

    /**
     * 判断音乐是否被收藏
     */
    @FormUrlEncoded
    @POST("api/user/music/musicIsCollect")
    LiveData<ApiResponse<String>> isMusicCollected(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 获取所有电台
     */
    @FormUrlEncoded
    @POST("api/user/radio/allByRadioType")
    LiveData<ApiResponse<ArrayList<AllByRadioTypeBean>>> getAllByRadioType(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 获取所有最近电台
     */
    @FormUrlEncoded
    @POST("api/user/allByRadioHistoryType")
    LiveData<ApiResponse<ArrayList<AllByRadioTypeBean>>> getAllByRadioHistoryType(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 音乐列表
     */
    @FormUrlEncoded
    @POST("api/user/music/find")
    LiveData<ApiResponse<ArrayList<MusicFindBean>>> findMusic(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * Takes the same header and form maps as findMusic, but its ApiResponse carries a single
     * string instead of a list of MusicFindBean.
     */
    @FormUrlEncoded
    @POST("api/user/music")
    LiveData<ApiResponse<String>> getMusic(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 历史音乐
     */
    @FormUrlEncoded
    @POST("api/user/musicHistory")
    Call<ApiResponse<String>> getMusicHistory(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 全部历史音乐列表
     */
    @FormUrlEncoded
    @POST("api/user/allMusicHistory")
    LiveData<ApiResponse<ArrayList<MusicFindBean>>> getAllMusicHistory(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * Radio counterpart of getMusic, with the same request shape and a string payload inside
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/user/radio")
    LiveData<ApiResponse<String>> getRadio(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 历史电台
     */
    @FormUrlEncoded
    @POST("api/user/radioHistory")
    Call<ApiResponse<String>> getRadioHistory(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 电台是否被收藏
     */
    @FormUrlEncoded
    @POST("api/user/radio/radioIsCollect")
    LiveData<ApiResponse<String>> isRadioCollected(@HeaderMap Map<String, String> params,
            @FieldMap Map<String, String> map);

    /**
     * 上传曝光记录
     */
    @FormUrlEncoded
    @POST("openapi-collector-app/batch_exposure_record")
    Call<ResponseBody> uploadExposureRecords(@FieldMap Map<String, String> map);

    /**
     * 上传浏览记录数据
     */
    @FormUrlEncoded
    @POST("openapi-collector-app/album_browse_records")
    Call<ResponseBody> getAlbumBrowseRecords(@FieldMap Map<String, String> map);
}
