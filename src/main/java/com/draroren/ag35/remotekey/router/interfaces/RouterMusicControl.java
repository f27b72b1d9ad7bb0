/*
 * Declares playback control: registering a MusicNotifyListener, resuming or pausing with an
 * integer reason, playing an item by id, URL, position and collection, and passing JSON through
 * syncData.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import app.remote.base.common.router.listener.MusicNotifyListener;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public interface RouterMusicControl {

    void setMusicNotifyListener(MusicNotifyListener callback);

    void resumeMusic(int reason);

    void pauseMusic(int reason);

    void playMusic(String id, String url, int position, String collectionId);

    void syncData(JSONObject jsonObj);
}
