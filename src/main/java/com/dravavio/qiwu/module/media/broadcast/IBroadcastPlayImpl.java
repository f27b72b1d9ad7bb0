package com.dravavio.qiwu.module.media.broadcast;

import com.dravavio.qiwu.module.media.IBroadcastPlayManager;

/***
 * 随心听语义的具体实现
 */
public interface IBroadcastPlayImpl extends IBroadcastPlayManager{
}
