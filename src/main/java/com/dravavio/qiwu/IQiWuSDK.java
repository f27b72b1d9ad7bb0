/*
 * Contract for starting the SDK's wakeup, recognition and synthesis modules from a config and
 * reporting the outcome through InitListener callbacks.
 */
package com.dravavio.qiwu;

import android.app.Application;

import com.dravavio.qiwu.config.QiWuInitConfig;

public interface IQiWuSDK {
    /**
     * 唤醒，识别，合成模块初始化
     *
     * @param config 通用配置
     */
    void init(Application application, QiWuInitConfig config);

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    void setInitListener(InitListener listener);

    interface InitListener {
        void onInitError(int code, String msg);

        void onInitSucceed();
    }
}
