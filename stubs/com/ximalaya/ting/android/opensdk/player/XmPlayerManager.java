// Stand-in for the Ximalaya open SDK's player: it keeps the play list, the current track, the play state and the mode,
// and tells its listeners; no sound is fetched or played.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmCommonBusinessHandle;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;

import java.util.ArrayList;
import java.util.List;

public class XmPlayerManager {

    public interface IConnectListener {
        void onConnected();
    }

    private static XmPlayerManager instance;

    private final List<IConnectListener> connectListeners = new ArrayList<>();
    private final List<IXmPlayerStatusListener> statusListeners = new ArrayList<>();
    private final List<Track> playList = new ArrayList<>();
    private int index = -1;
    private boolean connected;
    private boolean playing;
    private float percent;
    private boolean breakpointResume;
    private XmPlayListControl.PlayMode playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST;
    private IXmCommonBusinessHandle businessHandle;

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    /** Stops the player and drops it: the next getInstance makes a new, unconnected one. */
    public static synchronized void release() {
        if (instance != null) {
            instance.stop();
            instance = null;
        }
    }

    public void init() {
        connected = true;
        for (IConnectListener listener : new ArrayList<>(connectListeners)) {
            listener.onConnected();
        }
    }

    public void addOnConnectedListerner(IConnectListener listener) {
        connectListeners.add(listener);
        if (connected) {
            listener.onConnected();
        }
    }

    public void removeOnConnectedListerner(IConnectListener listener) {
        connectListeners.remove(listener);
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addAdsStatusListener(IXmAdsStatusListener listener) {
    }

    public void setBreakpointResume(boolean resume) {
        breakpointResume = resume;
    }

    public void setCommonBusinessHandle(IXmCommonBusinessHandle handle) {
        businessHandle = handle;
    }

    public void setPlayMode(XmPlayListControl.PlayMode mode) {
        playMode = mode;
    }

    public void playList(List<Track> tracks, int startIndex) {
        PlayableModel old = getCurrSound();
        playList.clear();
        playList.addAll(tracks);
        index = startIndex;
        percent = 0f;
        for (IXmPlayerStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onSoundSwitch(old, getCurrSound());
        }
        play();
    }

    public PlayableModel getCurrSound() {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (getCurrSound() == null) {
            return;
        }
        playing = true;
        for (IXmPlayerStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onPlayStart();
        }
    }

    public void pause() {
        playing = false;
        for (IXmPlayerStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onPlayPause();
        }
    }

    public void stop() {
        playing = false;
        for (IXmPlayerStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onPlayStop();
        }
    }

    public void seekToByPercent(float percent) {
        this.percent = percent;
    }
}
