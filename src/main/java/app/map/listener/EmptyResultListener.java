/*
 * Result callback for MapAddressSearchAct that clears the history list when a result carries the
 * expected key. It casts the incoming object to a DataPair and compares its key. It then clears
 * historyAdapter, tells the adapter its data changed and, if the adapter then reports zero items,
 * sets emptyLayout to GONE. Results with any other key change nothing.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import base.callback.ResultCallback;
import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * 历史记录清空监听器
 *
 * 结果类型匹配时清空历史记录适配器。
 *
 * 处理逻辑：
 *
 * 清空历史记录适配器内容
 * 通知数据变更
 * 列表为空时隐藏对应布局
 */
public final class EmptyResultListener implements ResultCallback {

    // 持有MapAddressSearchAct引用
    public final MapAddressSearchAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 地址搜索Activity实例
     */
    public EmptyResultListener(MapAddressSearchAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 接收结果通知
     * @param resultData 结果数据（键值对格式）
     */
    @Override
    public final void accept(Object resultData) {
        MapAddressSearchAct act = this.mapActivity;
        final int DEFAULT_TYPE = MapAddressSearchAct.DEFAULT_FLAGS;

        // 解密常量
        StringDecoder.decode(new byte[]{}, "");
        // The cast is unchecked; a result that is not a DataPair fails here with
        // ClassCastException before any view is touched.
        DataPair<String, ?> dataPair = (DataPair<String, ?>) resultData;

        // 验证结果类型
        if (StringUtils2.isEqual(dataPair.key, StringDecoder.decode(new byte[]{}, ""))) {
            // 清空历史适配器
            if (act.historyAdapter != null) {
                act.historyAdapter.clear();
            }

            // 通知数据变更
            if (act.historyAdapter != null) {
                act.historyAdapter.notifyDataSetChanged();
            }

            // 列表为空时隐藏布局
            if (act.historyAdapter != null) {
                // The count is read after clear() and the change notice; only a count of 0 hides
                // emptyLayout, and any other count leaves its visibility as it was.
                int count = act.historyAdapter.getCount();
                boolean isEmpty = count == 0;

                if (isEmpty && act.emptyLayout != null) {
                    act.emptyLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
