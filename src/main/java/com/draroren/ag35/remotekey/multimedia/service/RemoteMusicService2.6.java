package com.draroren.ag35.remotekey.multimedia.service;

import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.util2.WindowUtils;
import app.remote.media.common.player.util.TrackUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.app.Service;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusicControl;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {
    public Observer<Integer> commandObserver;
    public MusicPlayerContext musicPlayer;
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<>();
    public String currentKey = "";
    public HashMap<String, CommTrackBean> trackCache = new HashMap<>();
    public boolean albumListReady = false;
    public boolean isAlbumCacheReady = false;
    public boolean connected = false;
    public boolean ready = false;
    public boolean autoRefresh = true;

    // Reacts to player event codes and mirrors the player state to the music control service.
    public final Observer<Integer> createCommandObserver() {
        return new Observer<Integer>() {
            @Override
            public void onNext(Integer cmd) {
                if (Router.getService(RouterMusicControl.class) == null) {
                    return;
                }
                int intValue = cmd;
                int mode = 7;
                int fallbackMode = 1;
                if (intValue != 259) {
                    if (intValue != 270) {
                        if (intValue != 275) {
                            switch (intValue) {
                                case 280:
                                    {
                                        if (MusicPlayerContext.getStatus() == 1) {
                                            CommTrackBean bean = MusicPlayerContext.currentTrack;
                                            if (bean != null) {
                                                if (bean.getSource()
                                                        .equals(StringDecoder.decode(new byte[]{}, ""))
                                                        && MusicPlayerContext.currentTrack.getType()
                                                        .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                    RemoteMusicService2.this.trackCache.put(StringDecoder.decode(new byte[]{}, ""),
                                                            TrackUtils.cloneTrack(MusicPlayerContext.currentTrack));
                                                }
                                                if (MusicPlayerContext.currentTrack.getSource()
                                                        .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                    RemoteMusicService2.this.albumListReady = false;
                                                }
                                            }
                                        }
                                        StringDecoder.decode(new byte[]{}, "");
                                        StringDecoder.decode(new byte[]{},
                                                "");
                                        if (MusicPlayerContext.getStatus() == 1) {
                                            CommTrackBean bean = MusicPlayerContext.currentTrack;
                                            if (bean != null && !bean.getSource()
                                                    .equals(StringDecoder.decode(new byte[]{}, ""))
                                                    && RemoteMusicService2.this.currentKey.length() > 0) {
                                                JSONObject object = TrackUtils.buildSyncData(7,
                                                        RemoteMusicService2.this.currentKey, 4, -1, -1);
                                                Router.getService(RouterMusicControl.class).syncData(object);
                                                StringDecoder.decode(new byte[]{}, "");
                                                object.toString();
                                                RemoteMusicService2.this.currentKey = "";
                                            }
                                        }
                                        RemoteMusicService2 service = RemoteMusicService2.this;
                                        if (service.isAlbumCacheReady) {
                                            service.isAlbumCacheReady = false;
                                        }
                                        if (MusicPlayerContext.getStatus() != 1) {
                                            CommTrackBean bean = MusicPlayerContext.currentTrack;
                                            if (bean == null || !bean.getSource()
                                                    .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                break;
                                            }
                                        }
                                        if (!MusicPlayerContext.currentTrack.getType()
                                                .equals(StringDecoder.decode(new byte[]{},
                                                "")) || !MusicPlayerContext.currentTrack.getSource()
                                                .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                            if (MusicPlayerContext.currentTrack.getType()
                                                    .equals(StringDecoder.decode(new byte[]{}, "")) && !MusicPlayerContext.currentTrack.getSource()
                                                    .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                mode = 1;
                                            } else {
                                                mode = 2;
                                            }
                                        }
                                        Router.getService(RouterMusicControl.class).resumeMusic(mode);
                                        StringDecoder.decode(new byte[]{}, "");
                                        StringDecoder.decode(new byte[]{}, "");
                                        break;
                                    }
                                case 281:
                                    {
                                        JSONObject object = TrackUtils.buildPlayState((!MusicPlayerContext.currentTrack.getType()
                                                .equals(StringDecoder.decode(new byte[]{},
                                                "")) || MusicPlayerContext.currentTrack.getSource()
                                                .equals(StringDecoder.decode(new byte[]{}, "")))
                                                && MusicPlayerContext.currentTrack.getType()
                                                .equals(StringDecoder.decode(new byte[]{},
                                                "")) ? 2 : fallbackMode);
                                        Router.getService(RouterMusicControl.class).syncData(object);
                                        break;
                                    }
                                case 282:
                                    {
                                        JSONObject object = TrackUtils.buildPlayStateAlt((!MusicPlayerContext.currentTrack.getType()
                                                .equals(StringDecoder.decode(new byte[]{},
                                                "")) || MusicPlayerContext.currentTrack.getSource()
                                                .equals(StringDecoder.decode(new byte[]{}, "")))
                                                && MusicPlayerContext.currentTrack.getType()
                                                .equals(StringDecoder.decode(new byte[]{},
                                                "")) ? 2 : fallbackMode);
                                        Router.getService(RouterMusicControl.class).syncData(object);
                                        break;
                                    }
                                default:
                                    switch (intValue) {
                                        case 10001:
                                            {
                                                if (MusicPlayerContext.getStatus() == 1) {
                                                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                                                    if (bean != null) {
                                                        if (bean.getSource()
                                                                .equals(StringDecoder.decode(new byte[]{},
                                                                "")) && MusicPlayerContext.currentTrack.getType()
                                                                .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                            RemoteMusicService2.this.trackCache.put(StringDecoder.decode(new byte[]{}, ""),
                                                                    TrackUtils.cloneTrack(MusicPlayerContext.currentTrack));
                                                        }
                                                        if (MusicPlayerContext.currentTrack.getSource()
                                                                .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                            RemoteMusicService2.this.albumListReady = false;
                                                        }
                                                        if (MusicPlayerContext.getStatus() == 1) {
                                                            CommTrackBean track = MusicPlayerContext.currentTrack;
                                                            if (track != null && !track.getSource()
                                                                    .equals(StringDecoder.decode(new byte[]{},
                                                                    ""))
                                                                    && RemoteMusicService2.this.currentKey.length() > 0) {
                                                                JSONObject object = TrackUtils.buildSyncData(7,
                                                                        RemoteMusicService2.this.currentKey, 4, -1, -1);
                                                                Router.getService(RouterMusicControl.class)
                                                                        .syncData(object);
                                                                StringDecoder.decode(new byte[]{},
                                                                        "");
                                                                object.toString();
                                                                RemoteMusicService2.this.currentKey = "";
                                                            }
                                                        }
                                                    }
                                                }
                                                StringDecoder.decode(new byte[]{}, "");
                                                MusicPlayerContext player = RemoteMusicService2.this.musicPlayer;
                                                String logText = MusicPlayerContext.trackList.size() + StringDecoder.decode(new byte[]{}, "");
                                                RemoteMusicService2.this.handleTrack(MusicPlayerContext.currentTrack);
                                                break;
                                            }
                                        case 10002:
                                            {
                                                String command = MusicPlayerContext.getCommand();
                                                StringDecoder.decode(new byte[]{}, "");
                                                String logText = StringDecoder.decode(new byte[]{}, "")
                                                        + command;
                                                String[] parts = command.split(StringDecoder.decode(new byte[]{}, ""));
                                                if (parts[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                    String trackId = parts[3];
                                                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                                                    if (bean != null && trackId.equals(bean.getId())) {
                                                        RemoteMusicService2.this.reportTrack(MusicPlayerContext.currentTrack,
                                                                parts[4]
                                                                .equals(StringDecoder.decode(new byte[]{}, "")));
                                                    }
                                                }
                                                RemoteMusicService2.this.playTrack(MusicPlayerContext.getCommand());
                                                break;
                                            }
                                        case 10003:
                                            {
                                                StringDecoder.decode(new byte[]{}, "");
                                                String logText = StringDecoder.decode(new byte[]{}, "")
                                                        + RemoteMusicService2.this.ready;
                                                if (MusicPlayerContext.getStatus() == 1 && MusicPlayerContext.currentTrack != null) {
                                                    RemoteMusicService2.this.syncPlayList();
                                                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                                                    if (bean != null && bean.getSource()
                                                            .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                        RemoteMusicService2 service = RemoteMusicService2.this;
                                                        if (service.ready) {
                                                            service.ready = false;
                                                            String sourceUrl = MusicPlayerContext.sourceUrl;
                                                            String tackWebUrl = MusicPlayerContext.currentTrack.getTackWebUrl();
                                                            if (MusicPlayerContext.currentTrack.getType()
                                                                    .equals(StringDecoder.decode(new byte[]{}, ""))
                                                                    && MusicPlayerContext.currentTrack.getSource()
                                                                    .equals(StringDecoder.decode(new byte[]{},
                                                                    ""))) {
                                                                tackWebUrl = MusicPlayerContext.currentTrack.getId();
                                                            } else {
                                                                mode = 1;
                                                            }
                                                            String trackCoverUrlSmall = MusicPlayerContext.currentTrack.getTrackCoverUrlSmall();
                                                            Router.getService(RouterMusicControl.class)
                                                                    .playMusic(tackWebUrl, sourceUrl, mode, trackCoverUrlSmall);
                                                            RemoteMusicService2.this.handleTrack(MusicPlayerContext.currentTrack);
                                                            if (RemoteMusicService2.this.musicPlayer.getMode() == 1) {
                                                                Router.getService(RouterMusicControl.class).resumeMusic(mode);
                                                            } else {
                                                                Router.getService(RouterMusicControl.class).pauseMusic(mode);
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        case 10004:
                                            {
                                                StringDecoder.decode(new byte[]{}, "");
                                                String logText = StringDecoder.decode(new byte[]{}, "")
                                                        + MusicPlayerContext.getStatus();
                                                if (MusicPlayerContext.getStatus() != 1) {
                                                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                                                    if (bean == null || !bean.getSource()
                                                            .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                        break;
                                                    }
                                                }
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                String sourceUrl = MusicPlayerContext.sourceUrl;
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                sourceUrl.contains(StringDecoder.decode(new byte[]{}, ""));
                                                String id;
                                                if (MusicPlayerContext.currentTrack.getType()
                                                        .equals(StringDecoder.decode(new byte[]{}, "")) && MusicPlayerContext.currentTrack.getSource()
                                                        .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                    id = MusicPlayerContext.currentTrack.getId();
                                                } else if (MusicPlayerContext.currentTrack.getType()
                                                        .equals(StringDecoder.decode(new byte[]{}, "")) && !MusicPlayerContext.currentTrack.getSource()
                                                        .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                    id = MusicPlayerContext.currentTrack.getTackWebUrl();
                                                    mode = 1;
                                                } else {
                                                    id = MusicPlayerContext.currentTrack.getTackWebUrl();
                                                    mode = 2;
                                                }
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                String trackCoverUrlSmall = MusicPlayerContext.currentTrack.getTrackCoverUrlSmall();
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                Router.getService(RouterMusicControl.class)
                                                        .playMusic(id, sourceUrl, mode, trackCoverUrlSmall);
                                                StringDecoder.decode(new byte[]{}, "");
                                                StringDecoder.decode(new byte[]{}, "");
                                                RemoteMusicService2.this.handleTrack(MusicPlayerContext.currentTrack);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            LogUtils.log(StringDecoder.decode(new byte[]{},
                                    ""), "" + MusicPlayerContext.volume);
                            RemoteMusicService2 service = RemoteMusicService2.this;
                            if (service.autoRefresh) {
                                CommTrackBean bean = MusicPlayerContext.currentTrack;
                                if (bean != null) {
                                    if (!bean.getType()
                                            .equals(StringDecoder.decode(new byte[]{},
                                            "")) || !MusicPlayerContext.currentTrack.getSource()
                                            .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        if (!MusicPlayerContext.currentTrack.getType()
                                                .equals(StringDecoder.decode(new byte[]{},
                                                "")) || MusicPlayerContext.currentTrack.getSource()
                                                .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                            mode = 2;
                                        } else {
                                            mode = 1;
                                        }
                                    }
                                } else {
                                    mode = 1;
                                }
                                JSONObject object = TrackUtils.buildModeSync(MusicPlayerContext.volume,
                                        mode);
                                Router.getService(RouterMusicControl.class).syncData(object);
                            } else {
                                service.autoRefresh = true;
                            }
                        }
                    } else {
                        CommTrackBean bean = MusicPlayerContext.currentTrack;
                        if (bean != null && bean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                                && MusicPlayerContext.getStatus() == 1 && MusicPlayerContext.getFlag() == 9999) {
                            RemoteMusicService2.this.currentKey = MusicPlayerContext.currentTrack.getId();
                            int totalTime = WindowUtils.parseTime("" + MusicPlayerContext.duration);
                            int position = MusicPlayerContext.position;
                            JSONObject object = TrackUtils.buildSyncData(7,
                                    RemoteMusicService2.this.currentKey, 2, totalTime, position);
                            Router.getService(RouterMusicControl.class).syncData(object);
                        }
                    }
                } else {
                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                    if (bean != null) {
                        if (bean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                                && !RemoteMusicService2.this.currentKey.equals("") && MusicPlayerContext.getStatus() == 1) {
                            JSONObject object = TrackUtils.buildSyncData(7,
                                    RemoteMusicService2.this.currentKey, 3, -1, -1);
                            Router.getService(RouterMusicControl.class).syncData(object);
                            StringDecoder.decode(new byte[]{}, "");
                            object.toString();
                        }
                        RemoteMusicService2 service = RemoteMusicService2.this;
                        if (service.connected) {
                            service.connected = false;
                        } else if (MusicPlayerContext.getStatus() == 1) {
                            if (!MusicPlayerContext.currentTrack.getType()
                                    .equals(StringDecoder.decode(new byte[]{}, ""))
                                    || !MusicPlayerContext.currentTrack.getSource()
                                    .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                if (MusicPlayerContext.currentTrack.getType()
                                        .equals(StringDecoder.decode(new byte[]{},
                                        "")) && !MusicPlayerContext.currentTrack.getSource()
                                        .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    mode = 1;
                                } else {
                                    mode = 2;
                                }
                            }
                            StringDecoder.decode(new byte[]{}, "");
                            String logText = StringDecoder.decode(new byte[]{}, "") + mode;
                            Router.getService(RouterMusicControl.class).pauseMusic(mode);
                        }
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

}
