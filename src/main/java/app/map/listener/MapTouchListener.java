/*
 * Map touch handler for MapAimlessAct that restarts an idle timer around each gesture. A press
 * cancels and drops the activity's timer and clears followCamera. A release cancels any timer
 * again, creates a new Timer and schedules an AimlessTimerTask to run refreshIntervalMs
 * milliseconds later. Other actions, such as moves, change nothing.
 */
package app.map.listener;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import java.util.Timer;

import selbevia.obfuscator.StringDecoder;

/**
 * 地图触摸监听器
 *
 * 跟踪用户地图交互，重置闲置计时器。
 *
 * 处理逻辑：
 *
 * 按下时取消现有闲置定时器
 * 抬起时创建新的闲置定时器
 */
public final class MapTouchListener implements AMap.OnMapTouchListener {

    // 持有MapAimlessAct引用
    public final MapAimlessAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 漫游模式Activity实例
     */
    public MapTouchListener(MapAimlessAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 地图触摸事件回调
     * @param event 触摸事件
     */
    @Override
    public final void onTouch(MotionEvent event) {
        MapAimlessAct activity = this.mapActivity;
        final int DEFAULT_TYPE = MapAimlessAct.MODE_NONE;

        // 解密常量
        byte[] emptyBytes = new byte[]{};
        StringDecoder.decode(emptyBytes, "");

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  // 按下
                // 取消现有定时器
                if (activity.timer != null) {
                    activity.timer.cancel();
                    // The field must be set to null after cancel() because a cancelled
                    // java.util.Timer rejects new tasks, and the release branch builds a fresh
                    // Timer only when the field is null.
                    activity.timer = null;
                }
                activity.followCamera = false;  // 清除标志
                break;

            case MotionEvent.ACTION_UP:  // 抬起
                // 取消现有定时器
                if (activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer = null;
                }

                // 创建新定时器，延时后触发
                Timer timer = activity.timer;
                if (timer == null) {
                    timer = new Timer();
                    activity.timer = timer;
                }

                // Each release schedules exactly one task, e.g. with refreshIntervalMs of 5000,
                // lifting the finger at t=0 runs the task at about t=5000 unless a new press
                // cancels it first.
                timer.schedule(new AimlessTimerTask(mapActivity),
                        activity.refreshIntervalMs);
                break;
        }
    }
}
