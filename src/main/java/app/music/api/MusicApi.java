package app.music.api;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.AllByRadioTypeBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;
import java.util.Map;

import o0000oo.o000O0Oo;
import o0000oo.o000Oo0;

public interface MusicApi {

    /**
     * 获取分类
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/classify/find")
    LiveData<ApiResponse<ArrayList<CommCategory>>> findCategories(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 获取全部分类
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/classify/findAll")
    LiveData<ApiResponse<ArrayList<CommCategory>>> findAllCategories(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 提交分类
     */
    @o0000O0O.oo0o0O0.o000oOoO("api/classify/submit")
    LiveData<ApiResponse<String>> submitClassify(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO00o o000Oo0 body);

    /**
     * 判断音乐是否被收藏
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/music/musicIsCollect")
    LiveData<ApiResponse<String>> isMusicCollected(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 获取所有电台
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/radio/allByRadioType")
    LiveData<ApiResponse<ArrayList<AllByRadioTypeBean>>> getAllByRadioType(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 获取所有最近电台
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/allByRadioHistoryType")
    LiveData<ApiResponse<ArrayList<AllByRadioTypeBean>>> getAllByRadioHistoryType(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 音乐列表
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/music/find")
    LiveData<ApiResponse<ArrayList<MusicFindBean>>> findMusic(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/music")
    LiveData<ApiResponse<String>> getMusic(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 历史音乐
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/musicHistory")
    o0000O0O.OooOOOO<ApiResponse<String>> getMusicHistory(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 全部历史音乐列表
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/allMusicHistory")
    LiveData<ApiResponse<ArrayList<MusicFindBean>>> getAllMusicHistory(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/radio")
    LiveData<ApiResponse<String>> getRadio(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 历史电台
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/radioHistory")
    o0000O0O.OooOOOO<ApiResponse<String>> getRadioHistory(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 电台是否被收藏
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("api/user/radio/radioIsCollect")
    LiveData<ApiResponse<String>> isRadioCollected(@o0000O0O.oo0o0O0.OooOOOO Map<String, String> params,
            @o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 上传曝光记录
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("openapi-collector-app/batch_exposure_record")
    o0000O0O.OooOOOO<o000O0Oo> uploadExposureRecords(@o0000O0O.oo0o0O0.OooO0o Map<String, String> map);

    /**
     * 上传浏览记录数据
     */
    @o0000O0O.oo0o0O0.OooO
    @o0000O0O.oo0o0O0.o000oOoO("openapi-collector-app/album_browse_records")
    o0000O0O.OooOOOO<o000O0Oo> getAlbumBrowseRecords(@o0000O0O.oo0o0O0.OooO0o Map<String, String> map);
}
