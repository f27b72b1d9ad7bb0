package com.draroren.ag35.remotekey.multimedia.service;

import app.sdk.base.core.account.manager.AccountManager;
import app.collect.task.PlaybackState;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.sdk.base.core.player.util.TrackUtils;
import app.sdk.base.core.remote.callback.ResultCallback;
import android.app.Service;
import android.widget.Toast;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    // Track lists cached under the first two parts of a parent id
    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();
    public HashMap<String, CommTrackBean> trackCache = new HashMap<>();

    public int pageSize;
    public MusicPlayerContext musicPlayer;

    public boolean albumListReady = false;
    public boolean connected = false, ready = false;
    public boolean autoRefresh = true;

    public void loadMusicList(final RecvQPlayMusicList response, int
            startIndex, int count, final ResultCallback callback) {
        pageSize = count;
        String idStr = response.getArgs().getStrParentID();
        final String[] perArr = idStr.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        if (perArr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            String arg = perArr[2];
            LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), arg);
            if (arg.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                List<CommTrackBean> list = new ArrayList<CommTrackBean>();
                String key = perArr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + perArr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, "");
                List<CommTrackBean> listGet = trackListCache.get(key);
                if (listGet != null) {
                    list.addAll(listGet);
                    RecvQPlayMusicList resp = fillTrackList(response, list);
                    JSONObject obj = TrackUtils.toJsonObject(resp);
                    if (obj != null) {
                        callback.onResult(obj);
                    }
                    trackListCache.put(perArr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + perArr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), list);
                }
            } else {
                String sourceID = response.getArgs().getStrParentID().split(StringDecoder.OooOOoo0oo(new byte[]{}, ""))[2];
                String[] resultStrArr = TrackUtils.splitIds(sourceID);
                String resourceId = resultStrArr[0];
                String specID = "";
                if (resultStrArr.length >= 2) {
                    specID = resultStrArr[1];
                }
                // a non-positive start index is shifted down by one, any other start index requests page 0
                int pageIndex = startIndex <= 0 ? startIndex - 1 : 0;
                MusicPlayerContext.getInstance(getApplicationContext()).playbackState.queryTracks(resourceId, Integer.parseInt(specID), StringDecoder.OooOOoo0oo(new byte[]{}, ""), pageIndex, new PlaybackState.Callback() {
                    @Override
                    public void onResult(HashMap<String, Object> result) {
                        if (result.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && result.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && result.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && result.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().length() >= 1) {
                            String data = result.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
                            StringDecoder.OooOOoo0oo(new byte[]{}, "");
                            String key = StringDecoder.OooOOoo0oo(new byte[]{}, "") + data;
                            if (!PlaybackState.EMPTY_RESULT.equals(data)) {
                                JsonParser parser = new JsonParser();
                                JsonArray json = parser.parse(data).getAsJsonArray();
                                List<CommTrackBean> listBean = new ArrayList<CommTrackBean>();
                                List<CommTrackBean> list = TrackUtils.toTrackList(json);
                                RecvQPlayMusicList resp = fillTrackList(response, list);
                                JSONObject obj = TrackUtils.toJsonObject(resp);
                                if (obj != null) {
                                    callback.onResult(obj);
                                }
                                trackListCache.put(perArr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + perArr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), list);
                            }
                        }
                    }
                });
            }
        }
    }

    public void checkAndPlay(final String trackWebUrl, final boolean play) {
        MusicPlayerContext.getInstance(getApplicationContext()).playbackState.queryAutoPlay(trackWebUrl, new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    String strPlay = ((Boolean) result.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""))).booleanValue()
                            ? StringDecoder.OooOOoo0oo(new byte[]{}, "")
                            : StringDecoder.OooOOoo0oo(new byte[]{}, "");
                    parseAndSync(StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackWebUrl + StringDecoder.OooOOoo0oo(new byte[]{}, "") + strPlay, play);
                } else {
                    Toast.makeText(getApplicationContext(), StringDecoder.OooOOoo0oo(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void fetchTracks(final String trackWebUrl, final String perArr) {
        final String[] resultStrArr = perArr.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        final String strType = resultStrArr[0];
        if (strType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            playTrack(trackWebUrl, perArr);
        } else {
            String strResource = resultStrArr[2];
            LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), strResource);
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), strResource);
            params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), "" + pageSize);

            CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {

                @Override
                public void onSuccess(TrackList trackList) {
                    List<CommTrackBean> listBean = new ArrayList<CommTrackBean>();
                    if (trackList != null && trackList.getTracks() != null && trackList.getTracks().size() != 0) {
                        String userId = AccountManager.getInstance(RemoteMusicService2.this).getUserId();
                        for (Track track : trackList.getTracks()) {
                            CommTrackBean trackBean = new CommTrackBean();
                            trackBean.setUserId(userId);
                            trackBean.setId("" + track.getDataId());
                            trackBean.setSource(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                            trackBean.setUserandTrackId(trackBean.getUserId() + StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackBean.getId());
                            trackBean.setAlbumCoverUrlSmall(track.getAlbum().getCoverUrlMiddle());
                            trackBean.setAlbumId("" + track.getAlbum().getAlbumId());
                            trackBean.setAlbumTitle(track.getAlbum().getAlbumTitle());
                            trackBean.setAnnouncerName(track.getAnnouncer().getNickname());
                            trackBean.setAvatarUrl(track.getAnnouncer().getAvatarUrl());
                            trackBean.setTrackTitle(track.getTrackTitle());
                            trackBean.setTrackCoverUrlSmall(track.getCoverUrlMiddle());
                            trackBean.setCanDownload(track.isCanDownload() ? StringDecoder.OooOOoo0oo(new byte[]{}, "") : StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                            if (strType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                                trackBean.setType(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                                trackBean.setTapname(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                            } else if (strType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                                trackBean.setType(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                                trackBean.setTapname(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                            }
                            trackBean.setTackWebUrl(track.getDownloadUrl());
                            trackBean.setDuration(track.getDuration());
                            trackBean.setIsPlay(0);
                            trackBean.setAnnouncerID("" + track.getAnnouncer().getAnnouncerId());
                            if (trackBean.getTackWebUrl() != null && trackBean.getTackWebUrl().length() > 0) {
                                listBean.add(trackBean);
                            }
                        }
                        trackListCache.put(resultStrArr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + resultStrArr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), listBean);
                        List<CommTrackBean> list = trackListCache.get(resultStrArr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + resultStrArr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                        int index = -1;
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (trackWebUrl.equals(list.get(i).getTackWebUrl())) {
                                    index = i;
                                }
                            }
                            if (index >= 0) {
                                musicPlayer.playList(list, list.get(index), list.get(0).getType(), list.get(0
                                        ).getSource(), perArr);
                            } else {
                                String tempStr = StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackWebUrl + StringDecoder.OooOOoo0oo(new byte[]{}, "") + perArr + StringDecoder.OooOOoo0oo(new byte[]{}, "");
                                LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), tempStr);
                                Toast.makeText(RemoteMusicService2.this, tempStr, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    StringDecoder.OooOOoo0oo(new byte[]{}, "");
                    String s = StringDecoder.OooOOoo0oo(new byte[]{}, "") + code
                            + StringDecoder.OooOOoo0oo(new byte[]{}, "") + message;
                }
            });
        }

    }

    public void dispatchPlayList(String[] perArr, int startIndex, int count, final ResultCallback callback) {
        RecvQPlayMusicList response = buildPlayMusicList(false, perArr, startIndex);

        if (perArr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), perArr[2]);
            if (perArr[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                requestMusicList(response, callback);
            } else {
                if (perArr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    requestAlbumList(response, startIndex, count, callback);
                } else if (perArr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    requestTrackList(response, startIndex, count, callback);
                }
            }
        } else if (perArr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (perArr[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                requestMusicList(response, callback);
            } else {
                if (perArr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    requestAlbumList(response, startIndex, count, callback);
                } else if (perArr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    requestTrackList(response, startIndex, count, callback);
                }
            }
        } else if (perArr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (perArr[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                requestMusicList(response, callback);
            } else {
                if (perArr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    requestAlbumList(response, startIndex, count, callback);
                } else if (perArr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    requestTrackList(response, startIndex, count, callback);
                }
            }
        }
    }

}
