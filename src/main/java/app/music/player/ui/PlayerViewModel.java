/*
 * Collects the player's shared LiveData streams for a playback screen. The constructor copies
 * static LiveData references from PlayerRepository into public fields, so every instance reads and
 * writes the repository's own objects, and the getters just return those fields. Play errors reach
 * the errors MediatorLiveData from the repository's playError stream through ErrorForwardCallback,
 * and, as with any MediatorLiveData, that source is only observed while errors itself has an
 * active observer.
 */
package app.music.player.ui;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;
import java.util.HashMap;

import app.music.callback.PlayerRepository;
import base.lifecycle.BaseViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class PlayerViewModel extends BaseViewModel {

    /**
     * 错误提示辅助类
     */
    public MediatorLiveData<PlayErrorBean> errors = new MediatorLiveData<>();

    public LiveData<HashMap<String, String>> trackInfo;

    public MutableLiveData<Integer> position;

    public LiveData<CommTrackBean> currentTrack;

    public boolean isActive;

    public MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    public LiveData<PlayStatusBean> playStatus;

    public PlayerViewModel(){
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        this.currentTrack = PlayerRepository.currentTrack;
        this.playStatus = PlayerRepository.playStatus;
        // Being the repository's own mutable play-mode LiveData, a value set through position is
        // seen by every other observer of it.
        this.position = PlayerRepository.playModeLiveData;
        LiveData<ArrayList<String>> playlist = PlayerRepository.trackIds;
        this.trackInfo = PlayerRepository.result;

        errors.addSource(PlayerRepository.playError, new ErrorForwardCallback(this));
    }

    public final LiveData<HashMap<String, String>> getTrackInfo() {
        return trackInfo;
    }

    public final MutableLiveData<Integer> getPosition() {
        return position;
    }

    public final LiveData<CommTrackBean> getCurrentTrack() {
        return currentTrack;
    }

    public final MediatorLiveData<PlayErrorBean> getErrors() {
        return errors;
    }

    public final LiveData<PlayStatusBean> getPlayStatus() {
        return playStatus;
    }
}
