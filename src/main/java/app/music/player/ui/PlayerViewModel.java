package app.music.player.ui;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;
import java.util.HashMap;

import app.music.callback.PlayerRepository;
import o00000O0.OooOOOO.o0000O_2;
import o00000O0.OooOOOO.o0Oo0oo;
import o00000O0.OooOOOO.oo0o0Oo;

public final class PlayerViewModel extends o0000O_2 {

    /**
     * 错误提示辅助类
     */
    public o0Oo0oo<PlayErrorBean> errors = new o0Oo0oo<>();

    public LiveData<HashMap<String, String>> trackInfo;

    public oo0o0Oo<Integer> position;

    public LiveData<CommTrackBean> currentTrack;

    public boolean isActive;

    public LiveData<PlayStatusBean> playStatus;

    public PlayerViewModel(){
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        this.currentTrack = PlayerRepository.currentTrack;
        this.playStatus = PlayerRepository.playStatus;
        this.position = PlayerRepository.playModeLiveData;
        LiveData<ArrayList<String>> playlist = PlayerRepository.trackIds;
        this.trackInfo = PlayerRepository.result;

        errors.OooOO0o(PlayerRepository.playError, new ErrorForwardCallback(this));
    }

    public final LiveData<HashMap<String, String>> getTrackInfo() {
        return trackInfo;
    }

    public final oo0o0Oo<Integer> getPosition() {
        return position;
    }

    public final LiveData<CommTrackBean> getCurrentTrack() {
        return currentTrack;
    }

    public final o0Oo0oo<PlayErrorBean> getErrors() {
        return errors;
    }

    public final LiveData<PlayStatusBean> getPlayStatus() {
        return playStatus;
    }
}
