package app.music.mine.ui;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.HashMap;

import base.lifecycle.BaseViewModel;
import lib.lifecycle.ContextTask;

import app.music.callback.PlayerRepository;

public final class MyMusicViewModel extends BaseViewModel {

    public boolean firstLoaded;
    public boolean secondLoaded;
    public LiveData<CommTrackBean> currentTrack;
    public ContextTask<HashMap<String, String>> songsData;
    public ContextTask<HashMap<String, String>> albumsData;

    public MyMusicViewModel() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        this.currentTrack = PlayerRepository.currentTrack;
        this.songsData = new ContextTask<>();
        this.albumsData = new ContextTask<>();

        this.songsData.addSource(PlayerRepository.songsMap, new SongsMapObserver(this));
        this.albumsData.addSource(PlayerRepository.albumsMap, new AlbumMapObserver(this));

    }
}
