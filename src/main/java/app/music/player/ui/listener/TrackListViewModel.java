package app.music.player.ui.listener;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;

import app.music.callback.PlayerRepository;
import o00000O0.OooOOOO.o0000O_2;
import o00000O0.OooOOOO.o0Oo0oo;

public final class TrackListViewModel extends o0000O_2 {

    /**
     * 当前播放条目
     */
    public LiveData<CommTrackBean> currentTrack;

    /**
     * 播放列表
     */
    public LiveData<ArrayList<String>> playlist;

    /**
     * 错误提示辅助类
     */
    public o0Oo0oo<PlayErrorBean> errors = new o0Oo0oo<>();

    public boolean initialized;

    public TrackListViewModel() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        currentTrack = PlayerRepository.currentTrack;
        LiveData<PlayStatusBean> playStatus = PlayerRepository.playStatus;
        playlist = PlayerRepository.trackIds;
        errors.OooOO0o(PlayerRepository.playError, new PlayErrorForwarder(this));
    }

}
