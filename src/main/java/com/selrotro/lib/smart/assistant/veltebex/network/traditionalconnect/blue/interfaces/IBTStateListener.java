package com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.interfaces;

import androidx.annotation.Keep;

/**
 * 蓝牙开关状态改变接口
 * Used to observe the on or off status of bluetooth
 */
@Keep
public interface IBTStateListener {
    public void onStateChange(int state);
}
