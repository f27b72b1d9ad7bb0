package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.core.common.net.api.ApiManager;
import app.remote.core.common.music.MusicPlayer;
import app.remote.core.common.music.queue.PlayQueue;
import com.dravavio.comm.util.LogUtil;
import app.remote.core.common.music.util.TrackUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Service;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusicControl;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    public MusicPlayer musicPlayer;

    public PlayQueue playQueue;

    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();
    public HashMap<String, CommTrackBean> trackCache = new HashMap<>();

    public boolean ready = false;
    public boolean autoRefresh = true;


    public void handleTrack(CommTrackBean track) {
        if (track.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (track.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                checkAndPlay(track.getId(), false);
                return;
            }
            HashMap<String, String> body = new HashMap<>();
            body.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(null).getToken());
            body.put(StringDecoder.decode(new byte[]{}, ""), track.getId());
            body.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.toSourceCode(track.getSource()));
            body.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            body.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(null).getUserId());
            //同步字符串的各段，最后一段按返回码填写
            String[] parts = new String[5];
            parts[0] = TrackUtils.toTypeCode(body.get(StringDecoder.decode(new byte[]{}, "")));
            parts[1] = body.get(StringDecoder.decode(new byte[]{}, ""));
            parts[2] = body.get(StringDecoder.decode(new byte[]{}, ""));
            parts[3] = track.getTackWebUrl();


            ApiManager.getInstance(null)
                    .postTrack(body)
                    .OoooOO0(Schedulers.OooO0OO())
                    .Oooo0O0(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtil.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        }

                        @Override
                        public void onNext(CommonBean bean) {
                            LogUtil.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + bean.code);
                            if (bean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                parts[4] = StringDecoder.decode(new byte[]{}, "");
                            } else {
                                parts[4] = StringDecoder.decode(new byte[]{}, "");
                            }
                            RemoteMusicService2.this.parseAndSync(parts[0] + StringDecoder.decode(new byte[]{}, "") + parts[1] + StringDecoder.decode(new byte[]{}, "") + parts[2] + StringDecoder.decode(new byte[]{}, "") + parts[3] + StringDecoder.decode(new byte[]{}, "") + parts[4], false);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (track.getType().equals(StringDecoder.decode(new byte[]{}, "")) ||
                track.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            HashMap<String, String> body = new HashMap<>();
            body.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(null).getToken());
            body.put(StringDecoder.decode(new byte[]{}, ""), "");
            if (track.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                    && track.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (!track.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !track.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !track.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !track.getAlbumId().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    body.put(StringDecoder.decode(new byte[]{}, ""), track.getAlbumId());
                } else {
                    body.put(StringDecoder.decode(new byte[]{}, ""), track.getId());
                }
            } else {
                body.put(StringDecoder.decode(new byte[]{}, ""), track.getId());
            }
            body.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.toSourceCode(track.getSource()));

            if (track.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                body.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (track.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                body.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
            String[] parts = new String[5];
            parts[0] = TrackUtils.toTypeCode(body.get(StringDecoder.decode(new byte[]{}, "")));
            parts[1] = body.get(StringDecoder.decode(new byte[]{}, ""));
            parts[2] = body.get(StringDecoder.decode(new byte[]{}, ""));
            parts[3] = track.getTackWebUrl();
            body.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(null).getUserId());
            ApiManager.getInstance(null)
                    .postCollection(body)
                    .OoooOO0(Schedulers.OooO0OO())
                    .Oooo0O0(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonBean>() {
                        @Override
                        public void onNext(CommonBean bean) {
                            LogUtil.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + bean.code);
                            if (bean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                parts[4] = StringDecoder.decode(new byte[]{}, "");
                            } else {
                                parts[4] = StringDecoder.decode(new byte[]{}, "");
                            }
                            RemoteMusicService2.this.parseAndSync(parts[0] + StringDecoder.decode(new byte[]{}, "") + parts[1] + StringDecoder.decode(new byte[]{}, "") + parts[2] + StringDecoder.decode(new byte[]{}, "") + parts[3] + StringDecoder.decode(new byte[]{}, "") + parts[4], false);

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
                    });
        }

        StringDecoder.decode(new byte[]{}, "");
        String queueSize = PlayQueue.tracks.size() + StringDecoder.decode(new byte[]{}, "");

    }


    public void parseAndSync(String result, boolean isUSB) {
        LogUtil.log(StringDecoder.decode(new byte[]{}, ""), result);
        //拆分同步字符串，组装后通过路由同步
        String[] params = result.split(StringDecoder.decode(new byte[]{}, ""));
        boolean firstMatches = params[1].equals(StringDecoder.decode(new byte[]{}, ""));
        String listSpec = "";
        int listType = 3;
        String listValue;
        int service;
        if (firstMatches) {
            if (!params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                service = 1;
                listValue = "";
                listType = -1;
            } else {
                listSpec = StringDecoder.decode(new byte[]{}, "");
                listValue = StringDecoder.decode(new byte[]{}, "") + params[2];
                service = 2;
            }
        } else if (!params[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (params[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    listSpec = StringDecoder.decode(new byte[]{}, "");
                    listValue = StringDecoder.decode(new byte[]{}, "") + params[2];
                    service = 2;
                    listType = 2;
                } else {
                    if (params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        listSpec = StringDecoder.decode(new byte[]{}, "");
                        listValue = params[2];
                        service = 2;
                    } else {
                        service = 1;
                        listValue = "";
                    }
                    listType = -1;
                }
            } else if (params[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (!params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        listSpec = StringDecoder.decode(new byte[]{}, "");
                        listValue = params[3];
                        service = 1;
                        listType = 4;
                    } else if (params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        listSpec = StringDecoder.decode(new byte[]{}, "");
                        listValue = params[2];
                        listType = 1;
                        service = 7;
                    } else {
                        service = 1;
                        listValue = "";
                        listType = -1;
                    }
                } else {
                    listSpec = StringDecoder.decode(new byte[]{}, "");
                    listValue = params[3];
                    service = 1;
                    listType = 0;
                }
            } else if (!params[1].equals(StringDecoder.decode(new byte[]{}, ""))
                    || !params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                service = 1;
                listValue = "";
                listType = -1;
            } else {
                listSpec = StringDecoder.decode(new byte[]{}, "");
                listValue = StringDecoder.decode(new byte[]{}, "") + params[2];
                service = 1;
                listType = 0;
            }
        } else if (!params[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            service = 1;
            listValue = "";
            listType = -1;
        } else {
            listSpec = StringDecoder.decode(new byte[]{}, "");
            listValue = params[3];
            service = 2;
        }
        if (isUSB) {
            requestMusicList(buildPlayMusicList(false, listSpec.split(StringDecoder.decode(new byte[]{}, "")), 1), null);
        }


        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, ""), params[4].equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), service);
        HashMap mapList = new HashMap<>();
        mapList.put(StringDecoder.decode(new byte[]{}, ""), listType);
        mapList.put(StringDecoder.decode(new byte[]{}, ""), listValue);
        map.put(StringDecoder.decode(new byte[]{}, ""), mapList);
        LogUtil.log(StringDecoder.decode(new byte[]{}, ""), new Gson().toJson(map).toString());
        JSONObject jsonObject = TrackUtils.toJsonObject(map);
        if (jsonObject != null) {
            Router.getService(RouterMusicControl.class).syncData(jsonObject);
        }

    }


}
