package com.dravavio.qiwu.config;

/**
 * 错误码
 */
public interface QiWuErrorCode {
    /**
     * 成功
     */
    int SUCCEED = 0;
    /**
     * 未登录
     */
    int ERROR_NOT_LOGIN = 10000;
    /**
     * 请求参数
     */
    int ERROR_REQUEST_PARAMETER = 60;
    /**
     * 未知错误
     */
    int ERROR_UNKNOW = -11;
    /**
     * 配置错误
     */
    int ERROR_INIT_CONFIG = -12;
    /**
     * 无权限错误
     */
    int ERROR_NO_PERMISSION = -20;
    /**
     * 当前模块创建文件失败
     */
    int ERROR_CRATE_FILE_FAIL = -21;
    /**
     * 网络请求错误
     */
    int ERROR_NET = -30;
    /**
     * 网络请求取消
     */
    int CANCEL_NET = -31;

    /**
     * sdk版本不一致错误
     */
    int ERROR_SDK_VERSION_MIN = -6;

    /**
     * 渠道 id 错误
     */
    int ERROR_APPCHANNELID = 12003;
    /**
     * 激活
     */
    int ERROR_ACTIVATE = -40;
    /**
     * app key 错误
     */
    int ERROR_APPKEY = -41;
    /**
     * 引擎未初始化错误
     */
    int ERROR_ENGINE_NO_INIT = -50;
    /**
     * 引擎不存在
     */
    int ERROR_ENGINE_NONENTITY = -51;
    /**
     * 未激活模块错误
     */
    int ERROR_NOT_ACTIVATE = -52;

    /**
     * AccessToken 无效
     */
    int ERROR_INVALID_ACCESS_TOKEN = 30001;
    /**
     * 刷新令牌无效
     */
    int ERROR_INVALID_REFRESH_TOKEN = 30002;
    /**
     * 令牌超时
     */
    int ERROR_ACCESS_TOKEN_EXPIRED = 30003;
    /**
     * 帐号锁定
     */
    int ERROR_ACCOUNT_LOCKED = 30006;
    /**
     * 帐号过期
     */
    int ERROR_ACCOUNT_EXPIRED = 30005;
    /**
     * 帐号不可用
     */
    int ERROR_ACCOUNT_NOT_ENABLED = 30007;
    /**
     * 乘客列表为空
     */
    int ERROR_PASSENGERS_NULL = 55502;


    /**
     * 唤醒未初始化
     */
    int ERROR_WAKE_NO_INIT = -1001;
    /**
     * 唤醒中
     */
    int ERROR_WAKE_ON_ENGINE = -1002;
    /**
     * 唤醒初始化中
     */
    int ERROR_WAKE_ON_INIT = -1003;
    /**
     * 当前无法进行设置唤醒词
     */
    int ERROR_WAKEUP_UNABLE_SET_WORK = -1004;

    /**
     * ARS 未初始化
     */
    int ERROR_ARS_NO_INIT = -2001;
    /**
     * ARS 进行中，无法进行其他操作
     */
    int ERROR_ARS_ON_ENGINE = -2002;
    /**
     * ARS 初始化中，禁止执行其他操作
     */
    int ERROR_ARS_ON_INIT = -2003;
    /**
     * ARS 已结束
     */
    int ERROR_ARS_FINISH = -2004;

    /**
     * tts 初始化中，稍后在尝试
     */
    int ERROR_TTS_ON_INIT = -3001;
    /**
     * 播放错误
     */
    int ERROR_TTS_PLAY = -3002;
    /**
     * 不支持设置音量
     */
    int ERROR_TTS_NONSUPPORT_SET_VOLUME = -3003;
    /**
     * TTS 未初始化
     */
    int ERROR_TTS_NO_INIT = -3004;

    /**
     * 录制开始中
     */
    int ERROR_START_RECODE = -4001;


}
