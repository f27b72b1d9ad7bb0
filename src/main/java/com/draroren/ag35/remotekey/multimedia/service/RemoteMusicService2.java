package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.key.media.callback.request.ListCallback;
import app.remote.key.media.net.ApiClient;
import app.remote.key.media.player.CommandSender;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.remote.key.media.player.util.TrackUtils;

import android.app.Service;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusicControl;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {
    //缓存各列表的单曲数据
    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<String, 
	                                                                 	List<CommTrackBean>>();
    //缓存音乐列表的专辑数据
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<String, 
	                                                             	List<CommAlbumBean>>();
    public String currentKey = "";
    public HashMap<String, CommTrackBean> trackCache = new HashMap<String, 
	                                                           		CommTrackBean>();

    public boolean albumListReady = false;
    public boolean isAlbumCacheReady = false;
    public boolean connected = false;
    public boolean ready = false;
    public boolean autoRefresh = true;
    public int pageSize;

    public ControlListener dataClient;
    public MusicPlayerContext musicPlayer;

    public Observer<Integer> commandObserver;
    public CommandSender commandSender;
    public Disposable disposable;

    private void setDisposable(Disposable disposable) throws Exception {
		this.disposable = disposable;
    }

    public void handleCommand(String key, String[] args, int nType, int pageSize, ListCallback callback) {
		LogUtils.d(StringDecoder.OooOOoo0oo(new byte[]{}, ""), args[0]);

		//分解出参数列表
		RecvQPlayMusicList list = buildPlayMusicList(false, args, nType);

		if (args[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
			CommonRequest.getInstanse().setDefaultPagesize(pageSize);
			if (!args[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
			        && !args[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
			        && !args[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				if (args[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
					requestMusicList(list, callback);
				} else if (args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
					loadScheduleList(list, callback);
				}
			} else {
			    loadRadioList(key, list, callback);
			}
		} else if (args[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
			if (args[2].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				requestMusicList(list, callback);
			} else if (args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
			    requestAlbumList(list, nType, pageSize, callback);
			} else if (args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				requestTrackList(list, nType, pageSize, callback);
			}
		}
    }

    /**
     * 同步播放列表
     */
    public void syncPlayList() {
		String key = MusicPlayerContext.currentListKey;
		int sourceType = 2;

		String[] args = key.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		RecvQPlayMusicList list = buildPlayMusicList(true, args, 1);
		List<CommTrackBean> trackList = new ArrayList<CommTrackBean>(); //单曲列表
		// 当前播放列表
		trackList.addAll(musicPlayer.getPlayList());
		StringDecoder.OooOOoo0oo(new byte[]{}, "");
		key = MusicPlayerContext.currentListKey;
		if(args.length == 3) {
			if (args[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
			        && args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
        		List<CommTrackBean> filterList = new ArrayList<CommTrackBean>();
        		int i;
        		for (i = 0; i < trackList.size(); i++) {
        			if (trackList.get(i).getTackWebUrl().contains(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
        				filterList.add(trackList.get(i));
        			}
        		}

        		for (i = 0; i < trackList.size(); i++) {
        			if (trackList.get(i).getTackWebUrl().contains(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
        				filterList.add(filterList.size(), trackList.get(i));
        				break;
        			}
        		}
        		list = fillTrackList(list, filterList);
        		trackListCache.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
        		StringDecoder.OooOOoo0oo(new byte[]{}, "");
        		String str = trackListCache.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).size()
        				+ StringDecoder.OooOOoo0oo(new byte[]{}, "");
        	} else if (args[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
        	        && args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
        		list = fillTrackList(list, trackList);
        		trackListCache.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
        	} else if (args[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
        	        && args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				list = fillTrackList(list, trackList);
				trackListCache.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
				StringDecoder.OooOOoo0oo(new byte[]{}, "");
				String str = trackListCache.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).size()
						+ StringDecoder.OooOOoo0oo(new byte[]{}, "");
        	} else if (args[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
        	        && args[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				list = fillTrackList(list, trackList);
				trackListCache.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
				StringDecoder.OooOOoo0oo(new byte[]{}, "");
				String str = trackListCache.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).size()
						+ StringDecoder.OooOOoo0oo(new byte[]{}, "");
			}
		} else {
			list = fillTrackList(list, trackList);
        	trackListCache.put(MusicPlayerContext.currentListKey, trackList);
		}

		//同步播放列表
		JSONObject info = TrackUtils.toPlayListJson(list);
		if (info != null) {
			Router.getService(RouterMusicControl.class).syncData(info);
		}

		LogUtils.d(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
		        StringDecoder.OooOOoo0oo(new byte[]{}, "") + list.getType()
		        + StringDecoder.OooOOoo0oo(new byte[]{}, "") + list.getArgs().getnType()
		        + StringDecoder.OooOOoo0oo(new byte[]{}, "") + MusicPlayerContext.currentListKey);

		StringDecoder.OooOOoo0oo(new byte[]{}, "");
		String queueSize = MusicPlayerContext.playQueue.size() + StringDecoder.OooOOoo0oo(new byte[]{}, "");

		//同步播放状态
		CommTrackBean bean = MusicPlayerContext.currentTrack;
		if (bean != null) {
			if (bean.getType().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
			        && MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				sourceType = 7;
			} else if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
			        && !MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
				sourceType = 1;
			}
		} else {
			sourceType = 1;
		}
		JSONObject status = TrackUtils.toPlayStateJson(MusicPlayerContext.isPlaying, sourceType);
        Router.getService(RouterMusicControl.class).syncData(status);
	}

    /**
     * @param data 当前单曲
     * @param isPlaying 是否正在播放
     */
    public void reportTrack(CommTrackBean data, boolean isPlaying) {
		LogUtils.d(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
		        StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		HashMap params = new HashMap<>();
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), ApiClient.getInstance(null).getSecretKey());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), ApiClient.getInstance(null).getAppKey());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
		        StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
		        ApiClient.getInstance(null).getUserId());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
		        TrackUtils.convertSource(data.getSource()));
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), data.getId());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), data.getTrackTitle());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
		        isPlaying ? StringDecoder.OooOOoo0oo(new byte[]{}, "")
		        : StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		if (data.getAlbumCoverUrlSmall() != null && data.getAlbumCoverUrlSmall().length() != 0) {
			params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), data.getAlbumCoverUrlSmall());
		} else {
			params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), data.getTrackCoverUrlSmall());
		}

		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), data.getTackWebUrl());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), data.getAnnouncerName());
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), "");
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), "");
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), "");
		params.put(StringDecoder.OooOOoo0oo(new byte[]{}, ""), "" + data.getDuration());

		Gson gson = new Gson();
		LogUtils.d(StringDecoder.OooOOoo0oo(new byte[]{}, ""), gson.toJson(params));
		TrackUtils.recordValue((String) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")));
		String sign = (String) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		String sourceid = (String) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		String ctk = (String) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
		if (isPlaying) {
			StringDecoder.OooOOoo0oo(new byte[]{}, "");
		} else {
			StringDecoder.OooOOoo0oo(new byte[]{}, "");
		}

		ApiClient.getInstance(null).postTrackInfo(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<CommonBean>() {
				@Override
				public void onError(Throwable t) {
					LogUtils.d(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
					        t.getLocalizedMessage() + StringDecoder.OooOOoo0oo(new byte[]{}, "") + t.toString());
				}

				@Override
				public void onNext(CommonBean mCommonBean) {
					LogUtils.d(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
					        mCommonBean.msg + StringDecoder.OooOOoo0oo(new byte[]{}, "") + mCommonBean.code);
				}

				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onComplete() {

				}
			});
    }
}
