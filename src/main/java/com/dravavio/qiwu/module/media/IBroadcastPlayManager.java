/*
 * Adds radio-specific open, close and search-page commands to the shared playback controls.
 */
package com.dravavio.qiwu.module.media;

public interface IBroadcastPlayManager extends IMediaPlayManager {
    /***
     * 关闭随心听功能
     */
    void close();

    /**
     * 打开随心听功能。
     */
    void open();

    /**
     * 打开随心听电台搜索页面
     */
    void search();
}
