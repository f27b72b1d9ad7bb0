/*
 * Click handler that closes the MapAimlessAct it was built with by calling finish(); the clicked
 * view plays no part.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import selbevia.obfuscator.StringDecoder;

/**
 * 关闭地图页面监听器
 *
 * 处理地图页面关闭操作。
 */
public final class CloseClickListener implements View.OnClickListener {

    // 持有MapAimlessAct引用
    public final MapAimlessAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 漫游模式Activity实例
     */
    public CloseClickListener(MapAimlessAct mapActivity) {
        // The activity is stored once, so every click finishes this same activity instance.
        this.mapActivity = mapActivity;
    }

    /**
     * 关闭按钮点击回调
     * @param v 关闭按钮视图
     */
    @Override
    public final void onClick(View v) {
        MapAimlessAct activity = this.mapActivity;
        final int DEFAULT_TYPE = MapAimlessAct.MODE_NONE;

        // 解密常量
        byte[] emptyBytes = new byte[]{};
        StringDecoder.decode(emptyBytes, "");

        // 关闭Activity
        activity.finish();
    }
}
