package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.common.lib.data.api.ApiClient;
import app.remote.common.lib.media.CommandSender;
import app.player.callback.MusicPlayerContext;
import app.remote.common.lib.media.util.TrackUtils;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.remote.common.lib.bridge.callback.ResultCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Service;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.bean.AllByRadioTypeBean;
import com.draroren.ag35.remotekey.base.data.bean.MusicFindBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    public MusicPlayerContext musicPlayer;
    public HashMap<String, List<CommTrackBean>> hashMapTrackin = new HashMap<>();
    public Observer<Integer> commandObserver;
    public CommandSender commandSender;
    public ServiceHandler serviceHandler;
    public boolean isReady = false;
    public boolean isPlaying = false;

    public void requestMusicList(RecvQPlayMusicList body, ResultCallback callback) {
        String[] tmpid = body.getArgs().getStrParentID().split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), body.getArgs().getStrParentID());
        String type;
        if (tmpid[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (tmpid[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            } else if (tmpid[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            } else {
                type = "";
            }
        } else if (tmpid[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (tmpid[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            } else if (tmpid[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            } else {
                type = "";
            }
        } else if (tmpid[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (tmpid[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            } else if (tmpid[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            } else {
                type = "";
            }
        } else {
            if (tmpid[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                loadPlayList(body, callback);
                return;
            }
            type = "";
        }
        String typetmp;
        if (tmpid[0].contains(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            typetmp = StringDecoder.OooOOoo0oo(new byte[]{}, "");
        } else if (tmpid[0].contains(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            typetmp = StringDecoder.OooOOoo0oo(new byte[]{}, "");
        } else if (tmpid[0].contains(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            typetmp = StringDecoder.OooOOoo0oo(new byte[]{}, "");
        } else {
            typetmp = "";
        }
        String radioId = TrackUtils.resolveGenre(typetmp);
        if (!type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && !type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), ApiClient
                        .get(null).getUserId());
                map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), ApiClient.get(null).getToken());
                map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), typetmp);
                map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), "");
                if (type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                } else if (type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                } else if (type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                }
                Gson gson = new Gson();
                LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), gson.toJson(map));
                String requestType = type;
                ApiClient.get(this)
                        .fetchRadioTypes(map)
                        .OoooOO0(Schedulers.OooO0OO())
                        .Oooo0O0(AndroidSchedulers.mainThread())
                        .OooO0OO(new Observer<AllByRadioTypeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }


                            @Override
                            public void onNext(AllByRadioTypeBean allByRadioTypeBean) {
                                if (allByRadioTypeBean.getCode().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                                    final List<CommTrackBean> trackList = new ArrayList<>();
                                    final List<CommAlbumBean> albumList = new ArrayList<>();
                                    String userid = ApiClient.get(RemoteMusicService2.this).getUserId();
                                    if (requestType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || (radioId.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && requestType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")))
                                            || (radioId.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && requestType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")))
                                            || (radioId.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && requestType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")))) {
                                        for (int i = 0; i < allByRadioTypeBean.getDatas().size(); i++) {
                                            AllByRadioTypeBean.DatasBean datasBean = allByRadioTypeBean.getDatas().get(i);
                                            CommTrackBean track =
                                                    TrackUtils.buildRadioTrack(userid, requestType, radioId, datasBean);
                                            if (track.getTackWebUrl()!=null&&track.getTackWebUrl().length()>0) {
                                                trackList.add(track);
                                            }
                                        }
                                        JSONObject resObject =
                                                TrackUtils.toJsonObject(fillTrackList(body, trackList));
                                        if (resObject != null && callback != null) {
                                            callback.onResult(resObject);
                                        }
                                        if(tmpid.length==3) {
                                            hashMapTrackin.put(tmpid[0]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[1]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[2], trackList);
                                        }else {
                                            hashMapTrackin.put(tmpid[0] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList
                                            );
                                        }
                                    } else {
                                        for (int i = 0; i < allByRadioTypeBean.getDatas().size(); i++) {
                                            AllByRadioTypeBean.DatasBean datasBean = allByRadioTypeBean.getDatas().get(i);
                                            CommAlbumBean list = TrackUtils.buildAlbum(userid, requestType, radioId, datasBean);
                                            albumList.add(list);
                                        }
                                        JSONObject resuObject = TrackUtils.toJsonObject(fillAlbumList(body, albumList));
                                        if (resuObject != null && callback != null) {
                                            callback.onResult(resuObject);
                                        }
                                        if(tmpid.length==3) {
                                            hashMapTrackin.put(tmpid[0]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[1]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[2], trackList);
                                        }else {
                                            hashMapTrackin.put(tmpid[0] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), ApiClient
                    .get(null).getUserId());
            map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), ApiClient.get(null).getToken());
            map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), typetmp);
            map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            if (type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            } else if (type.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                map.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            }
            String findType = type;
            ApiClient.get(this)
                    .findMusic(map)
                    .OoooOO0(Schedulers.OooO0OO())
                    .Oooo0O0(AndroidSchedulers.mainThread())
                    .OooO0OO(new Observer<MusicFindBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(MusicFindBean musicFindBean) {
                            final List<CommTrackBean> trackList = new ArrayList<>();
                            final List<CommAlbumBean> albumList = new ArrayList<>();
                            LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
                                    radioId + StringDecoder.OooOOoo0oo(new byte[]{}, "") + findType);
                            Gson gson1 = new Gson();
                            if (musicFindBean.getCode().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                                String userid = ApiClient.get(RemoteMusicService2.this).getUserId();
                                if (findType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || (radioId.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && findType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")))
                                        || (radioId.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && findType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")))
                                        || (radioId.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && findType.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")))) {
                                    LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), gson1.toJson(musicFindBean));
                                    for (int i = 0; i < musicFindBean.getDatas().size(); i++) {
                                        MusicFindBean.DatasBean datasBean = musicFindBean.getDatas().get(i);
                                        CommTrackBean track = TrackUtils.buildFoundTrack(userid, findType, radioId, datasBean);
                                        if (track.getTackWebUrl()!=null&&track.getTackWebUrl().length()>0) {
                                            trackList.add(track);
                                        }
                                    }
                                    JSONObject resObject =
                                            TrackUtils.toJsonObject(fillTrackList(body, trackList));
                                    if (resObject != null && callback != null) {
                                        callback.onResult(resObject);
                                    }
                                    if(tmpid.length==3) {
                                        hashMapTrackin.put(tmpid[0]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[1]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[2], trackList);
                                    }else {
                                        hashMapTrackin.put(tmpid[0] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList          );
                                    }
                                } else {
                                    LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), gson1.toJson(musicFindBean));
                                    for (int i = 0; i < musicFindBean.getDatas().size(); i++) {
                                        MusicFindBean.DatasBean datasBean = musicFindBean.getDatas().get(i);
                                        LogUtils.log(StringDecoder.OooOOoo0oo(new byte[]{}, ""), gson1.toJson(datasBean));
                                        CommAlbumBean list = TrackUtils.buildFoundAlbum(userid, findType, radioId, datasBean);
                                        albumList.add(list);
                                    }
                                    JSONObject resuObject = TrackUtils.toJsonObject(fillAlbumList(body, albumList));
                                    if (resuObject != null && callback != null) {
                                        callback.onResult(resuObject);
                                    }
                                    if(tmpid.length==3) {
                                        hashMapTrackin.put(tmpid[0]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[1]+StringDecoder.OooOOoo0oo(new byte[]{}, "")+tmpid[2], trackList);
                                    }else {
                                        hashMapTrackin.put(tmpid[0] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }
}
