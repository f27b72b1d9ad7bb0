/*
 * Holds the state for the my-music screen: the current track from PlayerRepository, and two
 * MediatorLiveData maps that SongsMapObserver and AlbumMapObserver feed from repository sources.
 */
package app.music.mine.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.HashMap;

import base.lifecycle.BaseViewModel;

import app.music.callback.PlayerRepository;

public final class MyMusicViewModel extends BaseViewModel {

    /**
     * SongsMapObserver sets this after its first callback. While it is false, that callback's map
     * is not forwarded to songsData.
     */
    public boolean firstLoaded;
    /**
     * AlbumMapObserver uses this flag in the same way for albumsData.
     */
    public boolean secondLoaded;
    public LiveData<CommTrackBean> currentTrack;
    public MediatorLiveData<HashMap<String, String>> songsData;
    public MediatorLiveData<HashMap<String, String>> albumsData;

    public MyMusicViewModel() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        this.currentTrack = PlayerRepository.currentTrack;
        this.songsData = new MediatorLiveData<>();
        this.albumsData = new MediatorLiveData<>();

        // MediatorLiveData observes each source only while it has active observers of its own.
        this.songsData.addSource(PlayerRepository.result, new SongsMapObserver(this));
        this.albumsData.addSource(PlayerRepository.params, new AlbumMapObserver(this));

    }
}
