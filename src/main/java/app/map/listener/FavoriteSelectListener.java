/*
 * Turns a list of saved favorite places into a start and end pair and publishes it. The result is
 * cast to a DataPair whose value is a list of MapFavoriteBean. When the key matches, a bean with
 * priority 1 becomes the start point and a bean with priority 2 becomes the end point of a
 * RoutePoints object, which is posted through PoiDetailHolder.INSTANCE. The screen is finished
 * whether or not the key matched.
 */
package app.map.listener;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.List;

import base.callback.ResultCallback;
import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * 选中收藏点回调监听器
 *
 * 负责从收藏夹中选择地点作为路线规划的起点或终点。
 *
 * 处理逻辑：
 *
 * 识别收藏项类型(起点/终点)
 * 构建RouteSelectionEvent事件
 * 保存至UsualPoiStore
 * 关闭地址选择页面
 */
public final class FavoriteSelectListener implements ResultCallback {

    // 持有MapAddressSearchAct引用
    public final MapAddressSearchAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 地址搜索Activity实例
     */
    public FavoriteSelectListener(MapAddressSearchAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 接收收藏地点选择结果
     * @param resultData 选择结果（键值对格式）
     */
    @Override
    public final void accept(Object resultData) {
        MapAddressSearchAct act = this.mapActivity;
        final int DEFAULT_TYPE = MapAddressSearchAct.DEFAULT_FLAGS;

        // 解密常量
        StringDecoder.decode(new byte[]{}, "");
        DataPair<String, List<MapFavoriteBean>> dataPair =
                (DataPair<String, List<MapFavoriteBean>>) resultData;  // 强制转换

        // 验证结果类型
        if (StringUtils2.isEqual(dataPair.key, StringDecoder.decode(new byte[]{}, ""))) {
            // 创建路线选择事件
            RoutePoints event = new RoutePoints();

            // 处理收藏项列表
            List<MapFavoriteBean> favoriteList = dataPair.value;
            // A matching key with a null list throws NullPointerException instead of posting an
            // empty event.
            if (favoriteList == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }

            // 遍历收藏项
            for (MapFavoriteBean bean : favoriteList) {
                // Priority picks the slot: 1 fills start, 2 fills end, and any other value is
                // skipped. If several beans share a priority, the last one in list order wins,
                // e.g. priorities [1, 2, 1] take start from the third bean.
                switch (bean.getPriority()) {
                    case 1:  // 起点
                        PoiItem2 startPoi = new PoiItem2();
                        startPoi.title = bean.getPoiName();
                        startPoi.poiId = bean.getPoiId();
                        startPoi.typeDes = bean.getPoiType();
                        startPoi.snippet = bean.getPoiAddress();
                        // The LatLng is built from the bean's latitude and longitude, so the
                        // posted point carries coordinates as well as name, id, type and address.
                        startPoi.latLng = new LatLng(
                                bean.getLat(),
                                bean.getLng()
                        );
                        event.start = startPoi;
                        break;

                    case 2:  // 终点
                        PoiItem2 endPoi = new PoiItem2();
                        endPoi.title = bean.getPoiName();
                        endPoi.poiId = bean.getPoiId();
                        endPoi.typeDes = bean.getPoiType();
                        endPoi.snippet = bean.getPoiAddress();
                        endPoi.latLng = new LatLng(
                                bean.getLat(),
                                bean.getLng()
                        );
                        // A list with no priority-2 bean leaves end null in the posted event, and
                        // a list with no priority-1 bean leaves start null.
                        event.end = endPoi;
                        break;
                }
            }

            // 保存事件
            PoiDetailHolder.INSTANCE.postValue(event);
        }

        // 关闭页面
        act.finish();
    }
}
