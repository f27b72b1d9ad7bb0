package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.media.core.control.callback.MediaKeyCallback;
import app.player.callback.MusicPlayerContext;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.app.Service;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import java.util.HashMap;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    public MusicPlayerContext musicPlayer;
    public Observer<Integer> commandObserver;
    public Disposable disposable;

    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<>();
    public HashMap<String, CommTrackBean> trackCache = new HashMap<>();

    public boolean albumListReady = false;
    public boolean isAlbumCacheReady = false;

    public class ControlListener implements MediaKeyCallback {
        @Override
        public void onNextCommand(int i) {
            // Message text is built but not used
            StringDecoder.decode(new byte[]{}, "");
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""));
            int state = MusicPlayerContext.getPlayState();
            builder.append(state != 1).append(StringDecoder.decode(new byte[]{}, ""))
                    .append(i).toString();
            if (MusicPlayerContext.getPlayState() != 1) {
                StringDecoder.decode(new byte[]{}, "");
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, "")).append(MusicPlayerContext.getPlayState() != 1).toString();
                CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                if (currentCommTrackBean != null && currentCommTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    isAlbumCacheReady = true;
                }

                musicPlayer.playNext(StringDecoder.decode(new byte[]{}, ""));
            } else {
                if (i == -1) {
                    StringDecoder.decode(new byte[]{}, "");
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, "")).append(MusicPlayerContext.getPlayState() != 1).toString();
                    CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                    if (currentCommTrackBean != null && currentCommTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        isAlbumCacheReady = true;
                    }

                    musicPlayer.playNext(StringDecoder.decode(new byte[]{}, ""));
                } else if (i == 7) {
                    StringDecoder.decode(new byte[]{}, "");
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, "")).append(MusicPlayerContext.getPlayState() != 1).toString();
                    CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                    if (currentCommTrackBean != null && currentCommTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (musicPlayer.getPlayMode() == 0) {
                            isAlbumCacheReady = true;
                            musicPlayer.playNext(StringDecoder.decode(new byte[]{}, ""));
                        }
                    } else {
                        musicPlayer.skipTrack();
                    }
                } else if (i == 2) {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                    if (currentCommTrackBean != null && currentCommTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        isAlbumCacheReady = true;
                        if (MusicPlayerContext.albumMode) {
                            if (albumListReady) {
                                MusicPlayerContext.reloadAlbum();
                                musicPlayer.play(StringDecoder.decode(new byte[]{}, ""));
                                StringDecoder.decode(new byte[]{}, "");
                                StringDecoder.decode(new byte[]{}, "");
                            } else {
                                if (trackCache.containsKey(StringDecoder.decode(new byte[]{}, ""))
                                        && trackListCache.containsKey(StringDecoder.decode(new byte[]{}, ""))) {
                                    if (trackCache.get(StringDecoder.decode(new byte[]{}, "")) != null
                                            && trackListCache.get(StringDecoder.decode(new byte[]{}, "")) != null) {
                                        musicPlayer.playList(trackListCache.get(StringDecoder.decode(new byte[]{}, "")),
                                                trackCache.get(StringDecoder.decode(new byte[]{}, "")),
                                                StringDecoder.decode(new byte[]{}, ""),
                                                StringDecoder.decode(new byte[]{}, ""),
                                                StringDecoder.decode(new byte[]{}, ""));
                                    } else {
                                        musicPlayer.play(StringDecoder.decode(new byte[]{}, ""));
                                    }
                                }
                            }
                        } else {
                            MusicPlayerContext.resume();
                        }

                    } else {
                        if (MusicPlayerContext.albumMode) {
                            if (albumListReady) {
                                MusicPlayerContext.reloadAlbum();
                                musicPlayer.play(StringDecoder.decode(new byte[]{}, ""));
                                StringDecoder.decode(new byte[]{}, "");
                                StringDecoder.decode(new byte[]{}, "");
                            } else {
                                MusicPlayerContext.resume();
                            }
                        } else {
                            MusicPlayerContext.resume();
                        }
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    MusicPlayerContext.resume();
                }

            }
        }

        @Override
        public void onPlayPauseCommand(int i) {
            int state = MusicPlayerContext.getPlayState();
            if (state != 1) {
                StringDecoder.decode(new byte[]{}, "");
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, "")).append(MusicPlayerContext.getPlayState() != 1).toString();
                CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                if (currentCommTrackBean != null) {
                    currentCommTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""));
                }
                musicPlayer.play(StringDecoder.decode(new byte[]{}, ""));
            } else if (i != -1 && i != 7) {
                if (i == 2) {
                    StringDecoder.decode(new byte[]{}, "");
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, "")).append(MusicPlayerContext.getPlayState() != 1).toString();
                    CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                    if (currentCommTrackBean != null && currentCommTrackBean.getSource()
                            .equals(StringDecoder.decode(new byte[]{}, "")) && MusicPlayerContext.currentTrack.getType()
                            .equals(StringDecoder.decode(new byte[]{}, ""))) {
                        MusicPlayerContext.pause();
                    }
                } else if (i == 1) {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    MusicPlayerContext.pause();
                }
            } else {
                StringDecoder.decode(new byte[]{}, "");
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, "")).append(MusicPlayerContext.getPlayState() != 1).toString();
                CommTrackBean currentCommTrackBean = MusicPlayerContext.currentTrack;
                if (currentCommTrackBean != null) {
                    currentCommTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""));
                }
                musicPlayer.play(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }
}
