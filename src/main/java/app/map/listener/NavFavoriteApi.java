package app.map.listener;

import com.selrotro.lib.smart.assistant.map.bean.MapBaseResp;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;
import com.selrotro.lib.smart.assistant.map.bean.MapHistoryResp;

import java.util.List;
import java.util.Map;

import o0000.OooOOo0.OooO;
import o0000O0O.oo0o0O0.OooO0o;
import o0000O0O.oo0o0O0.OooOOOO;
import o0000O0O.oo0o0O0.o000oOoO;

/**
 * 导航收藏/历史相关接口
 */
public interface NavFavoriteApi {

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navHistory/findByPaging")
    Object findHistoryByPaging(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<MapHistoryResp<List<MapFavoriteBean>>>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navCollect/navCollectList")
    Object listCollects(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<List<MapFavoriteBean>>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navResort/navResortList")
    Object listResorts(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<List<MapFavoriteBean>>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navHistory/addDetail")
    Object addHistoryDetail(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<String>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navCollect/operate")
    Object operateCollect(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<MapFavoriteBean>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navHistory/emptyHistory")
    Object clearHistory(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<String>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navCollect/getPOIDetail")
    Object getPoiDetail(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<MapFavoriteBean>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navResort/add")
    Object addResort(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<MapFavoriteBean>> cb);

    @o0000O0O.oo0o0O0.OooO
    @o000oOoO("api/navResort/delete")
    Object deleteResort(@OooOOOO Map<String, String> headers, @OooO0o Map<String, Object> body, OooO<? super MapBaseResp<MapFavoriteBean>> cb);
}
