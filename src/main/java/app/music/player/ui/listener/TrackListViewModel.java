/*
 * Holds the LiveData a track-list screen needs. The repository's current track and its list of
 * track ids are shared by reference. errors is a MediatorLiveData fed from the repository's
 * playError stream through PlayErrorForwarder, which drops the first error it receives.
 */
package app.music.player.ui.listener;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;

import app.music.callback.PlayerRepository;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

public final class TrackListViewModel extends ViewModel {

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
    public MediatorLiveData<PlayErrorBean> errors = new MediatorLiveData<>();

    /**
     * Starts false; PlayErrorForwarder sets it to true after the first error and forwards only the
     * errors that come after that.
     */
    public boolean initialized;

    public TrackListViewModel() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        currentTrack = PlayerRepository.currentTrack;
        LiveData<PlayStatusBean> playStatus = PlayerRepository.playStatus;
        playlist = PlayerRepository.trackIds;
        // The mediator observes playError only while errors has an active observer.
        errors.addSource(PlayerRepository.playError, new PlayErrorForwarder(this));
    }

}
