package com.dravavio.qiwu.module.system;

/**
 * <p>
 * <b>Class Name:</b> ISystemManager <br>
 * <b>Description:</b>  系统相关操作的管理接口,需要实现的方法 <br>
 * <p>
 * </p>
 */

public interface ISystemManager {
    /**
     * 返回到第三方或系统的首页
     */
    void backToHomepage();

    void volumeIncrease();

    void volumeDecrease();

    boolean openGPS();

    boolean closeGPS();

    boolean openWifi();

    boolean closeWifi();


    boolean openBluetooth();

    boolean closeBluetooth();

    boolean openApp(String appName);

    boolean closeApp(String appName);

    int getSettingVolumeType();
    /**
     * 请求音频焦点
     * </br>
     * Request Audio Focus.
     * </br>
     *
     * @return 请求结果
     */
    int requestAudioFocus();

    /**
     * 此方法，会放掉所有的申请的音频焦点
     * <p>
     */
    void abandonAllAudioFocus();

    /**
     * delayed is in milliseconds. A requestAudioFocus call made before it elapses cancels the
     * pending release.
     */
    void abandonAllAudioFocus(long delayed);

    /**
     * 此方法，会放掉一次申请的音频焦点
     * <p>
     */
    void abandonAudioFocus();

    /**
     * Releases one request. When that is the last one, focus is dropped only after delayed
     * milliseconds.
     */
    void abandonAudioFocus(long delayed);

    /**
     * 延迟3秒后执行放弃焦点的命令
     */
    void delayedAbandonAllAudioFocus();
}
