package com.dravavio.qiwu.module.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 播放模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlayMode {
    /**
     * 默认模式（不做处理）
     */
    int MODE_DEFAULT     = -1;
    /**
     * 列表循环
     */
    int MODE_LOOP_LIST   =   0;
    /**
     * 单曲循环
     */
    int MODE_LOOP_SINGLE =   1;
    /***
     * 随机播放
     */
    int MODE_RANDOM      =   2;
}
