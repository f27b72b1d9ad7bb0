package com.draroren.ag35.remotekey.multimedia.service;

import lib.remote.module.common.media.CommandSender;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import lib.remote.module.common.media.util.TrackUtils;
import lib.remote.module.common.net.api.MusicSession;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Service;
import android.widget.Toast;
import com.draroren.ag35.remotekey.base.data.bean.AllByRadioTypeBean;
import com.draroren.ag35.remotekey.base.data.bean.MusicFindBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {
    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<String, List<CommTrackBean>>();
    public CommandSender commandSender;
    public Observer<Integer> commandObserver;
    public MusicPlayerContext musicPlayer;
    public boolean isAlbumCacheReady = false;
    public boolean ready = false;

    public void loadTracks(String id, String parent) {
        String[] par = parent.split(StringDecoder.decode(new byte[]{}, ""));
        String type = "";
        if (par[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (par[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else if (par[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            }
        } else if (par[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (par[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else if (par[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            }
        } else if (par[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (par[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else if (par[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            }
        } else if (par[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            updateTrackSelection(id, parent);
            return;
        }
        String codings = "";
        if (par[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            codings = StringDecoder.decode(new byte[]{}, "");
        }else if (par[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            type = StringDecoder.decode(new byte[]{}, "");
            codings = StringDecoder.decode(new byte[]{}, "");
        }else if (par[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            type = StringDecoder.decode(new byte[]{}, "");
            codings = StringDecoder.decode(new byte[]{}, "");
        }else if (par[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            type = StringDecoder.decode(new byte[]{}, "");
            codings = StringDecoder.decode(new byte[]{}, "");
        }
        String coding = TrackUtils.resolveKey(codings);
        // Types outside the music search group go through the radio type query; unknown types load nothing
        if (!type.equals(StringDecoder.decode(new byte[]{}, "")) && !type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (type.equals(StringDecoder.decode(new byte[]{}, "")) || type.equals(StringDecoder.decode(new byte[]{}, ""))
                    || type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, ""), MusicSession.get(null).getUserId());
                map.put(StringDecoder.decode(new byte[]{}, ""), MusicSession.get(null).getToken());
                map.put(StringDecoder.decode(new byte[]{}, ""), codings);
                map.put(StringDecoder.decode(new byte[]{}, ""), "");
                if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }
                String finalType = type;
                MusicSession.get(this).fetchAllByRadioType(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AllByRadioTypeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AllByRadioTypeBean bean) {
                                if (bean.getCode().equals(StringDecoder.decode(new byte[]{4}, ""))) {
                                    List<CommTrackBean> abc = new ArrayList<>();
                                    String userId = MusicSession.get(RemoteMusicService2.this).getUserId();
                                    if (finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                            coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                            coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                            coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        for (int i = 0; i < bean.getDatas().size(); i++) {
                                            AllByRadioTypeBean.DatasBean datasBean = bean.getDatas().get(i);
                                            CommTrackBean commTrackBean = TrackUtils.buildTrack(userId, finalType, coding, datasBean);
                                            if (commTrackBean.getTackWebUrl() != null && commTrackBean.getTackWebUrl().length() > 0) {
                                                abc.add(commTrackBean);
                                            }
                                        }
                                        if (par.length == 3) {
                                            trackListCache.put(par[0] + StringDecoder.decode(new byte[]{}, "") + par[1] + StringDecoder.decode(new byte[]{}, "") + par[2], abc);
                                        } else {
                                            trackListCache.put(par[0] + StringDecoder.decode(new byte[]{}, ""), abc);
                                        }
                                        List<CommTrackBean> result = trackListCache.get(parent);
                                        int index = -1;
                                        if (result != null && result.size() > 0) {
                                            for (int i = 0; i < result.size(); i++) {
                                                if (coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                    String[] id2 = id.split(StringDecoder.decode(new byte[]{}, ""));
                                                    if (id2[id2.length - 1].equals(result.get(i).getId())) {
                                                        index = i;
                                                    }
                                                } else {
                                                    if (id.equals(result.get(i).getTackWebUrl())) {
                                                        index = i;
                                                    }
                                                }
                                            }
                                            if (index >= 0) {
                                                musicPlayer.selectTrack(result, result.get(index), finalType, coding, parent);
                                            } else {
                                                String text = StringDecoder.decode(new byte[]{}, "") + id + StringDecoder.decode(new byte[]{}, "") + parent + StringDecoder.decode(new byte[]{}, "");
                                                LogUtils.log(StringDecoder.decode(new byte[]{}, ""), text);
                                                Toast.makeText(RemoteMusicService2.this, text, Toast.LENGTH_LONG).show();
                                            }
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
            HashMap<String, String> map2 = new HashMap<>();
            map2.put(StringDecoder.decode(new byte[]{}, ""), MusicSession.get(null).getUserId());
            map2.put(StringDecoder.decode(new byte[]{}, ""), MusicSession.get(null).getToken());
            map2.put(StringDecoder.decode(new byte[]{}, ""), codings);
            map2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                map2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                map2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
            String finalType = type;
            MusicSession.get(this).fetchMusicFind(map2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MusicFindBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MusicFindBean bean) {
                            List<CommTrackBean> abc = new ArrayList<>();
                            if (bean.getCode().equals(StringDecoder.decode(new byte[]{2}, ""))) {
                                String userId = MusicSession.get(RemoteMusicService2.this).getUserId();
                                if (finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                        coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                        coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                        coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    for (int i = 0; i < bean.getDatas().size(); i++) {
                                        MusicFindBean.DatasBean datasBean = bean.getDatas().get(i);
                                        CommTrackBean commTrackBean = TrackUtils.buildMusicTrack(userId, finalType, coding, datasBean);
                                        if (commTrackBean.getTackWebUrl() != null && commTrackBean.getTackWebUrl().length() > 0) {
                                            abc.add(commTrackBean);
                                        }
                                    }
                                    if (par.length == 3) {
                                        trackListCache.put(par[0] + StringDecoder.decode(new byte[]{}, "") + par[1] + StringDecoder.decode(new byte[]{}, "") + par[2], abc);
                                    } else {
                                        trackListCache.put(par[0] + StringDecoder.decode(new byte[]{}, ""), abc);
                                    }
                                    List<CommTrackBean> result = trackListCache.get(parent);
                                    int index = -1;
                                    if (result != null && result.size() > 0) {
                                        for (int i = 0; i < result.size(); i++) {
                                            if (coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                String[] id2 = id.split(StringDecoder.decode(new byte[]{}, ""));
                                                if (id2[id2.length - 1].equals(result.get(i).getId())) {
                                                    index = i;
                                                }
                                            } else {
                                                if (id.equals(result.get(i).getTackWebUrl())) {
                                                    index = i;
                                                }
                                            }
                                        }
                                        if (index >= 0) {
                                            musicPlayer.selectTrack(result, result.get(index), finalType, coding, parent);
                                        } else {
                                            String text = StringDecoder.decode(new byte[]{}, "") + id + StringDecoder.decode(new byte[]{}, "") + parent + StringDecoder.decode(new byte[]{}, "");
                                            LogUtils.log(StringDecoder.decode(new byte[]{}, ""), text);
                                            Toast.makeText(RemoteMusicService2.this, text, Toast.LENGTH_LONG).show();
                                        }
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
