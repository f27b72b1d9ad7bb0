package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.music.core.common.user.UserHelper;
import app.remote.music.core.control.CommandSender;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.remote.music.core.control.util.PrefsUtils;
import app.remote.music.core.control.util.TrackUtils;
import app.remote.music.core.callback.result.ResultCallback;
import app.remote.music.core.callback.notify.MusicNotifyListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import selbevia.obfuscator.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.ui.collect.main.CollectAndHistoryActivity;
import com.draroren.ag35.remotekey.multimedia.ui.myhistory.MyPlayHistory;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusicControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteMusicService2 extends Service implements RouterMusic {
    public Observer<Integer> commandObserver;
    public Disposable disposable;
    public CommandSender commandSender;
    public MusicPlayerContext musicPlayer;
    public ControlListener dataClient;
    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();
    public HashMap<String, CommTrackBean> trackCache = new HashMap<>();
    public boolean albumListReady = false;
    public boolean statusFlag = false;

    @Override
    public void getItemsRadio(String source, String request, int offset, int limit, ResultCallback callback) {
        LogUtils.log(StringDecoder.decode(new byte[]{}, ""), "" + request);
        String cached = dispatchCommand(request);
        if (cached.equals("")) {
            String[] parts = request.split(StringDecoder.decode(new byte[]{}, ""));
            LogUtils.log(StringDecoder.decode(new byte[]{}, ""), "" + parts.length);
            if (parts.length == 3) {
                String trackKey = TrackUtils.resolveSourceKey(source);
                PrefsUtils.putString(this, StringDecoder.decode(new byte[]{}, ""), trackKey);
                handleCommand(trackKey, parts, offset, limit, callback);
            }
        } else {
            // A non-empty result is already a JSON response
            try {
                callback.onResult(new JSONObject(cached));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getRecentlyPlayedItem() {
        new ArrayList<>();
        List<CommTrackBean> historyTracks = CommTrackDaoOpe.queryAllByUserId(this, UserHelper.getUserInfo(this).getUserId());
        if (historyTracks.size() > 0) {
            return historyTracks.get(0).getTrackTitle();
        }
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Router.register(this);
        commandSender = CommandSender.getInstance();
        dataClient = new ControlListener();
        musicPlayer = MusicPlayerContext.getInstance(getApplicationContext());
        commandObserver = createCommandObserver();
        MusicPlayerContext.getEventStream()
                .Oooo0O0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .OooOo0o(d -> RemoteMusicService2.this.setDisposable(d))
                .Oooo0o0()
                .OooO0OO(commandObserver);

        RouterMusicControl routerMusicControl = Router.getService(RouterMusicControl.class);
        if (routerMusicControl != null) {
            routerMusicControl.setMusicNotifyListener(dataClient);
        } else {
            LogUtils.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + (routerMusicControl == null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Router.unregister(this);
        if (disposable != null) {
            disposable.OooO0OO();
        }
    }

    @Override
    public void openMyCollection() {
        Intent intent = new Intent(this, CollectAndHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void openRecentlyPlayedItem() {
        Intent intent = new Intent(this, MyPlayHistory.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void searchMedia(String source, String request, String voiceCmd) {
        String cmdKey = request;
        String value = voiceCmd;
        String resolved = source.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : source;
        sendRemoteCommand(cmdKey + " " + value, resolved);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void searchQPlay(String q, ResultCallback callback) {

    }

    public class ControlListener implements MusicNotifyListener {

        @Override
        public void onNotify(String key, String cmd) {
            StringDecoder.decode(new byte[]{}, "");
            String dataKey = key + StringDecoder.decode(new byte[]{}, "") + cmd;
            if (MusicPlayerContext.currentSource.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    musicPlayer.skipTrack(-1);
                } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    musicPlayer.skipTrack(1);
                } else {
                    playFromList(key, cmd);
                }
            } else if (MusicPlayerContext.getPlayMode() != 1) {
                if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    musicPlayer.skipTrack(-1);
                } else if (key.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    musicPlayer.skipTrack(1);
                }
            } else {
                playFromList(key, cmd);
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void onList(JSONObject json) {
            Gson gson = new Gson();
            RecvQPlayMusicList recvQPlayMusic = gson.fromJson(json.toString(), RecvQPlayMusicList.class);
            if (recvQPlayMusic != null) {
                StringDecoder.decode(new byte[]{}, "");
                String dataKey = recvQPlayMusic.getArgs().getStrParentID() + recvQPlayMusic.getSource();
                if (recvQPlayMusic.getArgs().getStrParentID().equals(StringDecoder.decode(new byte[]{}, "")) && recvQPlayMusic.getSource() == 4) {
                    String userId = UserHelper.getUserInfo(RemoteMusicService2.this).getUserId();
                    List<CommTrackBean> list = new ArrayList<>();
                    for (int i = 0; i < recvQPlayMusic.getArgs().getVLists().size(); i++) {
                        list.add(TrackUtils.toCommTrack(userId, (RecvQPlayMusicList.ArgsBean.VListsBean) recvQPlayMusic.getArgs().getVLists().get(i), StringDecoder.decode(new byte[]{}, "")));
                    }
                    if (MusicPlayerContext.getPlayMode() != 1) {
                        musicPlayer.startPlayback(
                                list,
                                list.get(0),
                                StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, "")
                        );
                        trackListCache.put(StringDecoder.decode(new byte[]{}, ""), list);
                    } else {
                        if (MusicPlayerContext.radioEnabled) {
                            musicPlayer.showTrack(StringDecoder.decode(new byte[]{}, ""));
                            MusicPlayerContext.clearPending();

                            albumListReady = true;
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                        } else {
                            musicPlayer.startPlayback(
                                    list,
                                    list.get(0),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, "")
                            );
                            trackListCache.put(StringDecoder.decode(new byte[]{}, ""), list);
                        }
                    }
                }
            }
        }

    }
}
