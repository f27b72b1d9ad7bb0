package com.dravavio.qiwu.module.media.music;

import com.dravavio.qiwu.module.media.IMusicPlayManager;

/***
 * 音乐控制语义具体实现
 */
public interface IMusicPlayImpl extends IMusicPlayManager{
}
