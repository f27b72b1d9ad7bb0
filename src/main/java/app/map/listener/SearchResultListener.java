/*
 * Result callback for MapAddressSearchAct that passes user details on when a result with the
 * expected key arrives. The result is cast to a DataPair of strings. On a key match it builds
 * three key/value pairs: the nickname and app name from UserSession, plus one constant pair. It
 * turns them into parameters with ParamsBuilder.build and passes them to navResortList on the
 * activity's viewModel. Other keys are ignored.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.user.session.UserSession;
import base.callback.ResultCallback;
import ListBuilder.params.ParamsBuilder;
import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * 地址搜索结果监听器
 *
 * 结果类型匹配时，将昵称、应用名等参数组装后提交给路线信息记录器。
 */
public final class SearchResultListener implements ResultCallback {

    // 持有MapAddressSearchAct引用
    public final MapAddressSearchAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 地址搜索Activity实例
     */
    public SearchResultListener(MapAddressSearchAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 接收搜索结果
     * @param resultData 搜索结果（键值对格式）
     */
    @Override
    public final void accept(Object resultData) {
        // The activity is also passed to UserSession.getInstance, which is called once for each of
        // the two user fields below.
        MapAddressSearchAct act = this.mapActivity;
        final int DEFAULT_TYPE = MapAddressSearchAct.DEFAULT_FLAGS;

        // 解密常量
        StringDecoder.decode(new byte[]{}, "");
        // Only the key of this pair is read; an argument that is not a DataPair fails on this cast
        // before anything is sent.
        DataPair<String, String> dataPair = (DataPair<String, String>) resultData;

        // 验证结果类型
        if (StringUtils2.isEqual(dataPair.key, StringDecoder.decode(new byte[]{}, ""))) {
            // 获取路线信息记录器
            MapViewModel routeInfoSink = act.viewModel;
            if (routeInfoSink == null) {
                // 未初始化时仅解密字段名
                StringDecoder.decode(new byte[]{}, "");
            }

            // 构建参数列表
            DataPair<?, ?>[] params = new DataPair<?, ?>[]{
                    // 用户昵称
                    new DataPair<>(
                            StringDecoder.decode(new byte[]{}, ""),
                            UserSession.getInstance(act).getNickname()
                    ),
                    // 应用名称
                    new DataPair<>(
                            StringDecoder.decode(new byte[]{}, ""),
                            UserSession.getInstance(act).appName
                    ),
                    // 固定参数
                    new DataPair<>(
                            StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, "")
                    )
            };

            // 提交参数
            routeInfoSink.navResortList(ParamsBuilder.build(params));
        }
    }
}
