package com.draroren.ag35.remotekey.multimedia.service;

import remotekit.common.base.module.core.locator.ServiceLocator;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.util2.WindowUtils;
import remotekit.common.base.module.media.util.TrackUtils;
import remotekit.common.base.module.link.callback.ResultCallback;
import reactive.core.JsonNumber;
import reactive.core.disposables.DisposableHandle;
import android.app.Service;
import android.widget.Toast;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    public HashMap<String,List<CommTrackBean>> trackListCache = new HashMap<>();
    public DisposableHandle disposable;
    public JsonNumber<Integer> commandObserver;
    public ControlListener dataClient;

    public MusicPlayerContext musicPlayer;

    public boolean ready = false;
    public boolean albumListReady = false;
    public boolean isAlbumCacheReady = false;

    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<>();


    public void playScheduleTrack(String commentOrDrama, String trackKey) {
        String[] keyParts = trackKey.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        final String albumId = keyParts[2];
        List<CommTrackBean> totalList = new ArrayList<>();
        Iterator<Map.Entry<String, List<CommTrackBean>>> iterator = trackListCache.entrySet().iterator();
        for (; iterator.hasNext(); ) {
            Map.Entry<String, List<CommTrackBean>> entry = iterator.next();
            if (entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                    || entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                totalList.addAll(entry.getValue());
            }
        }
        String albumName = "";
        for (int i = 0; i < totalList.size(); i++) {
            if (totalList.get(i).getId().equals(albumId)) {
                albumName = totalList.get(i).getTrackTitle();
            }
        }

        albumName = (albumName == null || albumName.equals("")) ? StringDecoder.OooOOoo0oo(new byte[]{}, "") : albumName;

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), albumId);
        final String finalAlbumName = albumName;
        CommonRequest.getSchedules(queryMap, new IDataCallBack<ScheduleList>() {
            @Override
            public void onSuccess(ScheduleList scheduleList) {
                List<CommTrackBean> scheduleList2 = new ArrayList<>();
                if (scheduleList == null || scheduleList.getmScheduleList() == null) {
                    return;
                }
                scheduleList2.clear();
                String accountId = ServiceLocator.get(RemoteMusicService2.this).getAccountId();
                Long currentTimeLong = new Date().getTime();
                for (int i = 0; i < scheduleList.getmScheduleList().size(); i++) {
                    Schedule schedule = scheduleList.getmScheduleList().get(i);
                    CommTrackBean track;
                    Long startTimeLong;
                    startTimeLong = WindowUtils.parseTime(schedule.getStartTime());
                    track = TrackUtils.buildTrack(currentTimeLong, startTimeLong, accountId, schedule, schedule.getRelatedProgram().getBackPicUrl()
                            , finalAlbumName, albumId);
                    LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), (track.getId() + StringDecoder.OooOOoo0oo(new byte[]{}, "")) + (track.getAlbumId()));

                    // 只添加开始时间不为空、时长不为 -1 且已开始的节目
                    if (track.getStartTime() != null && !track.getStartTime().equals("") && (track.getDuration() != -1)) {
                        if (startTimeLong < currentTimeLong) {
                            scheduleList2.add(track);
                        }
                    }
                }

                trackListCache.put(keyParts[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + keyParts[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), scheduleList2);
                List<CommTrackBean> musicTrackList = trackListCache.get(keyParts[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + keyParts[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                if (musicTrackList == null || musicTrackList.size() <= 0) {
                    return;
                }
                int targetIndex = -1;
                for (int i = 0; i < musicTrackList.size(); i++) {
                    if (commentOrDrama.equals(musicTrackList.get(i).getTackWebUrl())) {
                        targetIndex = i;
                    }
                }
                if (targetIndex >= 0) {
                    musicPlayer.startPlayback(musicTrackList, musicTrackList.get(targetIndex), musicTrackList.get(0).getType(), musicTrackList.get(0).getSource(), trackKey);
                } else {
                    String toast = StringDecoder.OooOOoo0oo(new byte[]{}, "") + commentOrDrama + StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackKey + StringDecoder.OooOOoo0oo(new byte[]{}, "");
                    LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), toast);
                    Toast.makeText(RemoteMusicService2.this, toast, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(int i, String s) {
                StringDecoder.OooOOoo0oo(new byte[]{}, "");
                String str = StringDecoder.OooOOoo0oo(new byte[]{}, "") + i + StringDecoder.OooOOoo0oo(new byte[]{}, "") + s;
            }
        });
    }

    public void loadScheduleList(RecvQPlayMusicList receiver , ResultCallback msgDeliver) {
        String[] keyParts = receiver.getArgs().getStrParentID().split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        final String albumId = keyParts[2];
        List<CommTrackBean> totalList = new ArrayList<>();
        Iterator<Map.Entry<String, List<CommTrackBean>>> iterator = this.trackListCache.entrySet().iterator();
        for (; iterator.hasNext(); ) {
            Map.Entry<String, List<CommTrackBean>> entry = iterator.next();
            if (entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                    || entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                totalList.addAll(entry.getValue());
            }
        }
        String albumName = "";
        for (int i = 0; i < totalList.size(); i++) {
            if (totalList.get(i).getId().equals(albumId)) {
                albumName = totalList.get(i).getTrackTitle();
            }
        }

        albumName = (albumName == null || albumName.equals("")) ? StringDecoder.OooOOoo0oo(new byte[]{}, "") : albumName;

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), albumId);
        final String finalAlbumName = albumName;
        CommonRequest.getSchedules(queryMap, new IDataCallBack<ScheduleList>() {
            @Override
            public void onSuccess(ScheduleList scheduleList) {
                List<CommTrackBean> scheduleList2 = new ArrayList<>();
                if (scheduleList == null || scheduleList.getmScheduleList() == null) {
                    return;
                }
                scheduleList2.clear();
                String accountId = ServiceLocator.get(RemoteMusicService2.this).getAccountId();
                Long currentTimeLong = new Date().getTime();
                for (int i = 0; i < scheduleList.getmScheduleList().size(); i++) {
                    Schedule schedule = scheduleList.getmScheduleList().get(i);
                    CommTrackBean track;
                    Long startTimeLong;
                    startTimeLong = WindowUtils.parseTime(schedule.getStartTime());
                    track = TrackUtils.buildTrack(currentTimeLong, startTimeLong, accountId, schedule, schedule.getRelatedProgram().getBackPicUrl()
                            , finalAlbumName, albumId);
                    LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), (track.getId() + StringDecoder.OooOOoo0oo(new byte[]{}, "")) + (track.getAlbumId()));

                    // 只添加开始时间不为空、时长不为 -1 且已开始的节目
                    if (track.getStartTime() != null && !track.getStartTime().equals("") && (track.getDuration() != -1)) {
                        if (startTimeLong < currentTimeLong) {
                            scheduleList2.add(track);
                        }
                    }
                }

                JSONObject tracksJson = TrackUtils.toJson(fillTrackList(receiver, scheduleList2));
                if (tracksJson != null) {
                    msgDeliver.onResult(tracksJson);
                }

                trackListCache.put(keyParts[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + keyParts[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), scheduleList2);
            }

            @Override
            public void onError(int i, String s) {
                StringDecoder.OooOOoo0oo(new byte[]{}, "");
                String str = StringDecoder.OooOOoo0oo(new byte[]{}, "") + i + StringDecoder.OooOOoo0oo(new byte[]{}, "") + s;
            }
        });
    }

    public void loadRadioList(String categoryId, RecvQPlayMusicList receiver , ResultCallback msgDeliver) {
        String[] keyParts = receiver.getArgs().getStrParentID().split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        final String albumId = keyParts[2];

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), albumId);
        if (categoryId != null && !categoryId.equals("")) {
            queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), categoryId);
        }
        queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        CommonRequest.getRadios(queryMap, new IDataCallBack<RadioList>() {
                    @Override
                    public void onSuccess(RadioList radioList) {
                        List<CommTrackBean> radioList2 = new ArrayList<>();
                        if (radioList == null || radioList.getRadios() == null || radioList.getRadios().size() == 0) {
                        } else {
                            for (Radio radio : radioList.getRadios()) {
                                radioList2.add(TrackUtils.buildRadioTrack(radio, ServiceLocator.get(RemoteMusicService2.this).getAccountId(), StringDecoder.OooOOoo0oo(new byte[]{}, ""), albumId));
                            }
                        }
                        LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, "") + radioList2.size());


                        JSONObject tracksJson = TrackUtils.toJson(fillTrackList(receiver, radioList2));

                        if (tracksJson != null) {
                            msgDeliver.onResult(tracksJson);
                        }

                        trackListCache.put(receiver.getArgs().getStrParentID(), radioList2);
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                }
        );
    }

    public void playRadioTrack(String categoryId, String commentOrDrama, String trackId) {
        final String[] keyParts = trackId.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        final String albumId = keyParts[2];

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), albumId);
        if (categoryId != null && !categoryId.equals("")) {
            queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), categoryId);
        }
        queryMap.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        CommonRequest.getRadios(queryMap, new IDataCallBack<RadioList>() {
                    @Override
                    public void onSuccess(RadioList radioList) {
                        List<CommTrackBean> radioList2 = new ArrayList<>();
                        if (radioList == null || radioList.getRadios() == null || radioList.getRadios().size() == 0) {

                        } else {

                            for (Radio radio : radioList.getRadios()) {
                                radioList2.add(TrackUtils.buildRadioTrack(radio, ServiceLocator.get(RemoteMusicService2.this).getAccountId(), StringDecoder.OooOOoo0oo(new byte[]{}, ""), albumId));
                            }

                        }

                        trackListCache.put(trackId, radioList2);
                        List<CommTrackBean> musicTrackList = trackListCache.get(trackId);
                        if (musicTrackList != null && musicTrackList.size() > 0) {

                            int targetIndex = -1;
                            for (int i = 0; i < musicTrackList.size(); i++) {
                                if (keyParts[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                                    String[] array = commentOrDrama.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                                    String sourceId = array[array.length-1];

                                    if (sourceId.equals(musicTrackList.get(i).getId())) {
                                        targetIndex = i;
                                    }

                                }
                            }
                            if (targetIndex >= 0) {
                                musicPlayer.startPlayback(
                                        musicTrackList,
                                        musicTrackList.get(targetIndex),

                                        TrackUtils.parseSource(keyParts[0],keyParts[1]),
                                        TrackUtils.parseType(keyParts[0]),

                                        trackId
                                );
                            } else {
                                String toast = StringDecoder.OooOOoo0oo(new byte[]{}, "") + commentOrDrama + StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackId + StringDecoder.OooOOoo0oo(new byte[]{}, "");
                                LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), toast);
                                Toast.makeText(RemoteMusicService2.this, toast, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                }
        );
    }

}
