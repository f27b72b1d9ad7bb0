/*
 * Android Service that answers browse requests coming through RouterMusicControl and turns a
 * chosen item into playback. A browse key is split into segments and mapped by buildPlayMusicList
 * to a RecvQPlayMusicList. The data comes from CommonRequest, the ApiClient or MusicSession HTTP
 * observables, RadioClient or the MusicPlayerContext request client, and fillTrackList or
 * fillAlbumList shapes each reply. Fetched lists are kept in trackListCache under keys rebuilt
 * from the segments, and playFromList later finds the chosen track there, fetching again on a
 * miss. onCreate must run first: it sets musicPlayer, subscribes the player-event observer that
 * mirrors state through syncData, and registers ControlListener.
 */
package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.key.media.callback.request.ListCallback;
import app.remote.key.media.net.ApiClient;
import app.remote.key.media.player.CommandSender;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.player.util.TrackUtils;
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
import com.draroren.ag35.remotekey.base.data.bean.AllByRadioTypeBean;
import com.draroren.ag35.remotekey.base.data.bean.MusicFindBean;
import lib.remote.module.common.net.api.MusicSession;
import android.widget.Toast;
import remotekit.common.base.module.core.locator.ServiceLocator;
import app.util2.WindowUtils;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import lib.remote.base.core.bridge.callback.JsonCallback;
import lib.remote.base.core.data.radio.RadioClient;
import lib.remote.base.core.media.player.PlayerHolder;
import lib.remote.base.core.net.ApiRequest;
import com.google.gson.JsonArray;
import com.dravavio.comm.util.LogUtil;
import app.collect.task.PlaybackState;
import com.google.gson.JsonParser;
import app.sdk.base.core.account.manager.AccountManager;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import app.remote.base.common.router.callback.MusicCallback;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import app.remote.core.common.net.api.ApiManager;
import app.remote.core.common.music.queue.PlayQueue;
import app.remote.music.core.callback.items.ItemsCallback;
import app.remote.music.core.player.engine.RemoteOperation;
import app.remote.music.core.player.util.PreferenceUtils;
import link.sdk.client.ClientConnection;
import org.json.JSONException;
import app.remote.music.core.common.user.UserHelper;
import app.remote.music.core.control.util.PrefsUtils;
import app.remote.base.common.router.listener.MusicNotifyListener;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.ui.collect.main.CollectAndHistoryActivity;
import com.draroren.ag35.remotekey.multimedia.ui.myhistory.MyPlayHistory;
import app.remote.media.core.control.callback.MediaKeyCallback;

/**
 * Registered with Router in onCreate as the RouterMusic implementation. onBind returns null, so
 * other components reach it through Router instead of binding to it.
 */
public class RemoteMusicService2 extends Service implements RouterMusic {
    //缓存各列表的单曲数据
    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<String, 
	                                                                 	List<CommTrackBean>>();
    //缓存音乐列表的专辑数据
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<String, 
	                                                             	List<CommAlbumBean>>();
    /**
     * Track ID used in progress and state syncs. Event 270 sets it to the playing track's ID.
     * Event 259 sends a state-3 sync for it. Events 280 and 10001 send one state-4 sync and then
     * reset it to empty, so that sync goes out once per recorded ID.
     */
    public String currentKey = "";
    /**
     * Holds one saved track under a single decoded key. Events 280 and 10001 store
     * TrackUtils.cloneTrack of the current track there when its source and type match decoded
     * values. onNextCommand(2) later replays that track from the list cached under its own decoded
     * key.
     */
    public HashMap<String, CommTrackBean> trackCache = new HashMap<String, 
	                                                           		CommTrackBean>();

    /**
     * Cleared by events 280 and 10001 when the current track's source matches a decoded value, and
     * set by onList on its radio-enabled path. onNextCommand(2) reads it in album mode to choose
     * between reloading the album and replaying the saved track.
     */
    public boolean albumListReady = false;
    /**
     * Set to true by playFromList for two catalog prefixes and by onNextCommand for tracks of a
     * decoded source. Event 280 resets it to false.
     */
    public boolean isAlbumCacheReady = false;
    /**
     * When true, the next event 259 consumes it by setting it false, and pauseMusic is not sent
     * for that event.
     */
    public boolean connected = false;
    /**
     * One-shot gate for event 10003. When true it is reset to false and the current track is
     * pushed to RouterMusicControl.playMusic, followed by a resume or a pause.
     */
    public boolean ready = false;
    /**
     * Starts as true. Event 275 sends a volume/mode sync only while it is true. When it is false,
     * the event just sets it back to true, so a false value suppresses exactly one volume sync.
     */
    public boolean autoRefresh = true;
    /**
     * Page size recorded by requestTrackList and loadMusicList and sent later as the count in
     * fetchTracks. It stays 0, the int default, until one of those two methods has run.
     */
    public int pageSize;

    /**
     * Created in onCreate and handed to RouterMusicControl.setMusicNotifyListener, so notify, list
     * and media-key commands from the control side reach this service.
     */
    public ControlListener dataClient;
    /**
     * Player instance set in onCreate. selectTrack, startPlayback, playList, playWithSource,
     * playNext and the other list-playback calls in this class go through it, so those paths need
     * onCreate to have run first.
     */
    public MusicPlayerContext musicPlayer;

    /**
     * Observer built by createCommandObserver and subscribed in onCreate to
     * MusicPlayerContext.getEventObservable().
     */
    public Observer<Integer> commandObserver;
    public CommandSender commandSender;
    /**
     * Subscription handle captured through setDisposable during onCreate and released in
     * onDestroy.
     */
    public Disposable disposable;
    /**
     * Written by requestMusicList's observers. Keys are the parent ID's segments rejoined with
     * decoded separators, or the first segment plus a decoded suffix for shorter IDs.
     */
    public HashMap<String, List<CommTrackBean>> hashMapTrackin = new HashMap<>();
    public ServiceHandler serviceHandler;
    public boolean isReady = false;
    public boolean isPlaying = false;
    /**
     * Albums parsed by the four-argument loadPlayList, keyed by the full parent ID and written
     * after the reply callback has fired.
     */
    public HashMap<String, List<CommAlbumBean>> lastAlbumList = new HashMap<>();
    public HashMap<String, CommTrackBean> lastTrackBean = new HashMap<>();
    public boolean isAlbumData = false;
    public boolean isLogin = false;
    public boolean isFavorite = false;
    public boolean isCreated = false;

    public PlayQueue playQueue;

    public ClientConnection clientConnection;
    public boolean statusFlag = false;

    /**
     * Receives the Disposable from the subscription hook in onCreate so that onDestroy can dispose
     * it.
     */
    private void setDisposable(Disposable disposable) throws Exception {
		this.disposable = disposable;
    }

    /**
     * Radio-side browse entry called by getItemsRadio. args holds the three segments of a browse
     * key. nType is used both as the page index in buildPlayMusicList and as currentPage. key is
     * the category handed to loadRadioList. The request object is built once with bQueue false and
     * routed by the first segment. A first segment that matches neither decoded value sends no
     * request, and the callback is not called.
     */
    public void handleCommand(String key, String[] args, int nType, int pageSize, ListCallback callback) {
		LogUtils.d(StringDecoder.decode(new byte[]{}, ""), args[0]);

		//分解出参数列表
		RecvQPlayMusicList list = buildPlayMusicList(false, args, nType);

		// This first-segment branch handles radio, schedule and music keys. It sets the SDK's
		// default page size before any CommonRequest call, so the radio and schedule queries below
		// page with the caller's size.
		if (args[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
			CommonRequest.getInstanse().setDefaultPagesize(pageSize);
			// If the third segment is none of three decoded values, it is tested for the
			// music-list value, and otherwise the second segment may select a schedule list. A key
			// matching neither sends nothing.
			if (!args[2].equals(StringDecoder.decode(new byte[]{}, ""))
			        && !args[2].equals(StringDecoder.decode(new byte[]{}, ""))
			        && !args[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
				if (args[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
					requestMusicList(list, callback);
				} else if (args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
					loadScheduleList(list, callback);
				}
			} else {
			    // Reached when the third segment is one of the three decoded values. key becomes
			    // the category filter, which loadRadioList leaves out when it is null or empty.
			    loadRadioList(key, list, callback);
			}
		} else if (args[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
			// Second first-segment branch. A matching third segment goes to requestMusicList.
			// Otherwise the second segment chooses an album page or a track page, both using nType
			// as the page and pageSize as the size. An unmatched second segment sends nothing.
			if (args[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
				requestMusicList(list, callback);
			} else if (args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
			    requestAlbumList(list, nType, pageSize, callback);
			} else if (args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
				requestTrackList(list, nType, pageSize, callback);
			}
		}
    }

    /**
     * 同步播放列表
     */
    public void syncPlayList() {
		// The current list key is split and rebuilt with bQueue true, so the reply carries type 1,
		// while browse replies carry 0, and page index 1.
		String key = MusicPlayerContext.currentListKey;
		// Default source type for the play-state sync. Further down it is replaced with 7 or 1
		// based on the current track.
		int sourceType = 2;

		String[] args = key.split(StringDecoder.decode(new byte[]{}, ""));
		RecvQPlayMusicList list = buildPlayMusicList(true, args, 1);
		List<CommTrackBean> trackList = new ArrayList<CommTrackBean>(); //单曲列表
		// 当前播放列表
		trackList.addAll(musicPlayer.getPlayList());
		StringDecoder.decode(new byte[]{}, "");
		key = MusicPlayerContext.currentListKey;
		// Three-segment keys are tested against four decoded prefix pairs, and each pair caches
		// the player list under a fixed decoded key. Any other key length caches under
		// currentListKey itself. A three-segment key matching no pair leaves the reply without
		// vLists and caches nothing.
		if(args.length == 3) {
			// This pair sends a filtered list. The first loop gathers every track whose web URL
			// contains one decoded marker. The second loop appends the first track whose URL
			// contains another marker and stops there. The reply uses the filtered list, while the
			// cache keeps the unfiltered player list.
			if (args[0].equals(StringDecoder.decode(new byte[]{}, ""))
			        && args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
        		List<CommTrackBean> filterList = new ArrayList<CommTrackBean>();
        		int i;
        		for (i = 0; i < trackList.size(); i++) {
        			if (trackList.get(i).getTackWebUrl().contains(StringDecoder.decode(new byte[]{}, ""))) {
        				filterList.add(trackList.get(i));
        			}
        		}

        		for (i = 0; i < trackList.size(); i++) {
        			if (trackList.get(i).getTackWebUrl().contains(StringDecoder.decode(new byte[]{}, ""))) {
        				// Adding at index size() appends at the end. With three marker matches
        				// already gathered, this track lands at index 3.
        				filterList.add(filterList.size(), trackList.get(i));
        				break;
        			}
        		}
        		list = fillTrackList(list, filterList);
        		// The full list is cached rather than filterList, so later lookups under this key
        		// still find tracks that the reply left out.
        		trackListCache.put(StringDecoder.decode(new byte[]{}, ""), trackList);
        		StringDecoder.decode(new byte[]{}, "");
        		String str = trackListCache.get(StringDecoder.decode(new byte[]{}, "")).size()
        				+ StringDecoder.decode(new byte[]{}, "");
        	} else if (args[0].equals(StringDecoder.decode(new byte[]{}, ""))
        	        && args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
        		list = fillTrackList(list, trackList);
        		trackListCache.put(StringDecoder.decode(new byte[]{}, ""), trackList);
        	} else if (args[0].equals(StringDecoder.decode(new byte[]{}, ""))
        	        && args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
				list = fillTrackList(list, trackList);
				trackListCache.put(StringDecoder.decode(new byte[]{}, ""), trackList);
				StringDecoder.decode(new byte[]{}, "");
				String str = trackListCache.get(StringDecoder.decode(new byte[]{}, "")).size()
						+ StringDecoder.decode(new byte[]{}, "");
        	} else if (args[0].equals(StringDecoder.decode(new byte[]{}, ""))
        	        && args[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
				list = fillTrackList(list, trackList);
				trackListCache.put(StringDecoder.decode(new byte[]{}, ""), trackList);
				StringDecoder.decode(new byte[]{}, "");
				String str = trackListCache.get(StringDecoder.decode(new byte[]{}, "")).size()
						+ StringDecoder.decode(new byte[]{}, "");
			}
		} else {
			// Non-three-segment keys use MusicPlayerContext.currentListKey directly as the cache
			// key.
			list = fillTrackList(list, trackList);
        	trackListCache.put(MusicPlayerContext.currentListKey, trackList);
		}

		//同步播放列表
		JSONObject info = TrackUtils.toJson(list);
		if (info != null) {
			Router.getService(RouterMusicControl.class).syncData(info);
		}

		LogUtils.d(StringDecoder.decode(new byte[]{}, ""),
		        StringDecoder.decode(new byte[]{}, "") + list.getType()
		        + StringDecoder.decode(new byte[]{}, "") + list.getArgs().getnType()
		        + StringDecoder.decode(new byte[]{}, "") + MusicPlayerContext.currentListKey);

		StringDecoder.decode(new byte[]{}, "");
		String queueSize = MusicPlayerContext.playQueue.size() + StringDecoder.decode(new byte[]{}, "");

		//同步播放状态
		CommTrackBean bean = MusicPlayerContext.currentTrack;
		// Source type for the state sync. No current track gives 1. A track whose type and source
		// both match decoded values gives 7. A matching type with another source gives 1. Any
		// other type keeps the default 2.
		if (bean != null) {
			if (bean.getType().equals(StringDecoder.decode(new byte[]{}, ""))
			        && MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
				sourceType = 7;
			} else if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))
			        && !MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
				sourceType = 1;
			}
		} else {
			sourceType = 1;
		}
		// The play state is sent after the list sync and is built from
		// MusicPlayerContext.isPlaying and the chosen source type.
		JSONObject status = TrackUtils.toPlayStateJson(MusicPlayerContext.isPlaying, sourceType);
        Router.getService(RouterMusicControl.class).syncData(status);
	}

    /**
     * @param data 当前单曲
     * @param isPlaying 是否正在播放
     */
    public void reportTrack(CommTrackBean data, boolean isPlaying) {
		LogUtils.d(StringDecoder.decode(new byte[]{}, ""),
		        StringDecoder.decode(new byte[]{}, ""));
		// Raw HashMap request body whose keys come from decoded strings. It carries the API secret
		// and app keys, the user ID, the converted source, the track ID and title, a play flag, a
		// cover URL, the web URL, the announcer, three empty values and the duration.
		HashMap params = new HashMap<>();
		params.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getSecretKey());
		params.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getAppKey());
		params.put(StringDecoder.decode(new byte[]{}, ""),
		        StringDecoder.decode(new byte[]{}, ""));
		params.put(StringDecoder.decode(new byte[]{}, ""),
		        ApiClient.getInstance(null).getUserId());
		params.put(StringDecoder.decode(new byte[]{}, ""),
		        TrackUtils.convertSource(data.getSource()));
		params.put(StringDecoder.decode(new byte[]{}, ""), data.getId());
		params.put(StringDecoder.decode(new byte[]{}, ""), data.getTrackTitle());
		// isPlaying chooses between two decoded values for the play-flag field.
		params.put(StringDecoder.decode(new byte[]{}, ""),
		        isPlaying ? StringDecoder.decode(new byte[]{}, "")
		        : StringDecoder.decode(new byte[]{}, ""));
		// The small album cover is preferred when it is non-null and non-empty. Otherwise the
		// small track cover is sent as is, even if it is also null or empty.
		if (data.getAlbumCoverUrlSmall() != null && data.getAlbumCoverUrlSmall().length() != 0) {
			params.put(StringDecoder.decode(new byte[]{}, ""), data.getAlbumCoverUrlSmall());
		} else {
			params.put(StringDecoder.decode(new byte[]{}, ""), data.getTrackCoverUrlSmall());
		}

		params.put(StringDecoder.decode(new byte[]{}, ""), data.getTackWebUrl());
		params.put(StringDecoder.decode(new byte[]{}, ""), data.getAnnouncerName());
		params.put(StringDecoder.decode(new byte[]{}, ""), "");
		params.put(StringDecoder.decode(new byte[]{}, ""), "");
		params.put(StringDecoder.decode(new byte[]{}, ""), "");
		// The duration is prefixed with "" so the map holds a String like the other fields. A
		// duration of 215 is sent as "215".
		params.put(StringDecoder.decode(new byte[]{}, ""), "" + data.getDuration());

		Gson gson = new Gson();
		LogUtils.d(StringDecoder.decode(new byte[]{}, ""), gson.toJson(params));
		// One of the posted fields is passed to TrackUtils.recordValue before the request goes
		// out.
		TrackUtils.recordValue((String) params.get(StringDecoder.decode(new byte[]{}, "")));
		String sign = (String) params.get(StringDecoder.decode(new byte[]{}, ""));
		String sourceid = (String) params.get(StringDecoder.decode(new byte[]{}, ""));
		String ctk = (String) params.get(StringDecoder.decode(new byte[]{}, ""));
		if (isPlaying) {
			StringDecoder.decode(new byte[]{}, "");
		} else {
			StringDecoder.decode(new byte[]{}, "");
		}

		// Posted on the io scheduler and observed on the main thread. The result code and any
		// error are only logged, nothing is retried, and the Disposable from onSubscribe is
		// ignored, so the post cannot be cancelled here.
		ApiClient.getInstance(null).postTrackInfo(params)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<CommonBean>() {
				@Override
				public void onError(Throwable t) {
					LogUtils.d(StringDecoder.decode(new byte[]{}, ""),
					        t.getLocalizedMessage() + StringDecoder.decode(new byte[]{}, "") + t.toString());
				}

				@Override
				public void onNext(CommonBean mCommonBean) {
					LogUtils.d(StringDecoder.decode(new byte[]{}, ""),
					        mCommonBean.msg + StringDecoder.decode(new byte[]{}, "") + mCommonBean.code);
				}

				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onComplete() {

				}
			});
    }

    /**
     * Fetches a music list from the HTTP API for a parent ID and answers through callback. The
     * first two segments choose a request type. A substring of the first segment chooses typetmp
     * and can override the type. TrackUtils.resolveGenre(typetmp) then gives radioId. These values
     * select the radio-type or find-music query and decide whether results become tracks or
     * albums. callback may be null.
     */
    public void requestMusicList(RecvQPlayMusicList body, MusicCallback callback) {
        // The first three prefix branches read tmpid[1], so keys with those prefixes need at least
        // two segments.
        String[] tmpid = body.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
        LogUtils.log(StringDecoder.decode(new byte[]{}, ""), body.getArgs().getStrParentID());
        String type;
        // Each prefix/subtype pair maps to a request type, and an unknown subtype gives the empty
        // type. If the first segment matches none of the three prefixes, one decoded value hands
        // off to the two-argument loadPlayList, and anything else leaves the type empty.
        if (tmpid[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (tmpid[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else if (tmpid[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else {
                type = "";
            }
        } else if (tmpid[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (tmpid[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else if (tmpid[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else {
                type = "";
            }
        } else if (tmpid[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (tmpid[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else if (tmpid[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                type = StringDecoder.decode(new byte[]{}, "");
            } else {
                type = "";
            }
        } else {
            if (tmpid[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                loadPlayList(body, callback);
                return;
            }
            type = "";
        }
        String typetmp;
        // These containment checks run after the equality checks. A first segment containing the
        // second or third marker therefore replaces the type chosen above as well as setting
        // typetmp.
        if (tmpid[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            typetmp = StringDecoder.decode(new byte[]{}, "");
        } else if (tmpid[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            type = StringDecoder.decode(new byte[]{}, "");
            typetmp = StringDecoder.decode(new byte[]{}, "");
        } else if (tmpid[0].contains(StringDecoder.decode(new byte[]{}, ""))) {
            type = StringDecoder.decode(new byte[]{}, "");
            typetmp = StringDecoder.decode(new byte[]{}, "");
        } else {
            typetmp = "";
        }
        // radioId is captured by the observers and paired with the request type to decide between
        // track and album results.
        String radioId = TrackUtils.resolveGenre(typetmp);
        // A type outside the two find-music values goes to the radio-type query, but only when it
        // belongs to the group of three tested next. A type in neither set sends no request, and
        // the callback is not invoked.
        if (!type.equals(StringDecoder.decode(new byte[]{}, "")) && !type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (type.equals(StringDecoder.decode(new byte[]{}, "")) || type.equals(StringDecoder.decode(new byte[]{}, "")) || type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // Radio-type query: user ID, token, typetmp, an empty value, and one extra
                // parameter whose value depends on which of the three types was chosen.
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, ""), ApiClient
                        .get(null).getUserId());
                map.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.get(null).getToken());
                map.put(StringDecoder.decode(new byte[]{}, ""), typetmp);
                map.put(StringDecoder.decode(new byte[]{}, ""), "");
                if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }
                Gson gson = new Gson();
                LogUtils.log(StringDecoder.decode(new byte[]{}, ""), gson.toJson(map));
                // type is assigned in several branches, so it is not effectively final and an
                // anonymous class cannot capture it. This copy can be captured.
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
                                // Only a response whose code equals the decoded success value is
                                // processed. Any other code, or an error, which onError ignores,
                                // leaves the callback uncalled and hashMapTrackin unchanged.
                                if (allByRadioTypeBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    final List<CommTrackBean> trackList = new ArrayList<>();
                                    final List<CommAlbumBean> albumList = new ArrayList<>();
                                    String userid = ApiClient.get(RemoteMusicService2.this).getUserId();
                                    // Results become tracks when the type is the track type, or
                                    // when radioId pairs with one of three types. Otherwise every
                                    // entry becomes an album.
                                    if (requestType.equals(StringDecoder.decode(new byte[]{}, "")) || (radioId.equals(StringDecoder.decode(new byte[]{}, "")) && requestType.equals(StringDecoder.decode(new byte[]{}, "")))
                                            || (radioId.equals(StringDecoder.decode(new byte[]{}, "")) && requestType.equals(StringDecoder.decode(new byte[]{}, "")))
                                            || (radioId.equals(StringDecoder.decode(new byte[]{}, "")) && requestType.equals(StringDecoder.decode(new byte[]{}, "")))) {
                                        for (int i = 0; i < allByRadioTypeBean.getDatas().size(); i++) {
                                            AllByRadioTypeBean.DatasBean datasBean = allByRadioTypeBean.getDatas().get(i);
                                            CommTrackBean track =
                                                    TrackUtils.buildRadioTrack(userid, requestType, radioId, datasBean);
                                            // Entries without a web URL are dropped, so the reply
                                            // can be shorter than the response. Ten entries with
                                            // two empty URLs give a reply whose nCount is 8.
                                            if (track.getTackWebUrl()!=null&&track.getTackWebUrl().length()>0) {
                                                trackList.add(track);
                                            }
                                        }
                                        // fillTrackList writes the items into body's own args and
                                        // returns body, so the reply reuses the request object.
                                        JSONObject resObject =
                                                TrackUtils.toJson(fillTrackList(body, trackList));
                                        // callback is null-checked because parseAndSync calls this
                                        // method with a null callback.
                                        if (resObject != null && callback != null) {
                                            callback.onResult(resObject);
                                        }
                                        // Three-segment IDs are rejoined in full with decoded
                                        // separators. Shorter IDs use the first segment plus a
                                        // decoded suffix.
                                        if(tmpid.length==3) {
                                            hashMapTrackin.put(tmpid[0]+StringDecoder.decode(new byte[]{}, "")+tmpid[1]+StringDecoder.decode(new byte[]{}, "")+tmpid[2], trackList);
                                        }else {
                                            hashMapTrackin.put(tmpid[0] + StringDecoder.decode(new byte[]{}, ""), trackList
                                            );
                                        }
                                    } else {
                                        // Album branch. Each entry becomes a CommAlbumBean through
                                        // TrackUtils.buildAlbum, and fillAlbumList shapes the
                                        // reply, which gives item IDs only when nType is 2.
                                        for (int i = 0; i < allByRadioTypeBean.getDatas().size(); i++) {
                                            AllByRadioTypeBean.DatasBean datasBean = allByRadioTypeBean.getDatas().get(i);
                                            CommAlbumBean list = TrackUtils.buildAlbum(userid, requestType, radioId, datasBean);
                                            albumList.add(list);
                                        }
                                        JSONObject resuObject = TrackUtils.toJson(fillAlbumList(body, albumList));
                                        if (resuObject != null && callback != null) {
                                            callback.onResult(resuObject);
                                        }
                                        if(tmpid.length==3) {
                                            hashMapTrackin.put(tmpid[0]+StringDecoder.decode(new byte[]{}, "")+tmpid[1]+StringDecoder.decode(new byte[]{}, "")+tmpid[2], trackList);
                                        }else {
                                            hashMapTrackin.put(tmpid[0] + StringDecoder.decode(new byte[]{}, ""), trackList);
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
            // Find-music query: user ID, token, typetmp, one fixed decoded value, and a
            // type-specific value for the two find-music types.
            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, ""), ApiClient
                    .get(null).getUserId());
            map.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.get(null).getToken());
            map.put(StringDecoder.decode(new byte[]{}, ""), typetmp);
            map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
            // Effectively final copy of type so the anonymous Observer can capture it.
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
                            LogUtils.log(StringDecoder.decode(new byte[]{}, ""),
                                    radioId + StringDecoder.decode(new byte[]{}, "") + findType);
                            Gson gson1 = new Gson();
                            // Same success check as the radio-type path. Any other code leaves the
                            // callback uncalled.
                            if (musicFindBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                String userid = ApiClient.get(RemoteMusicService2.this).getUserId();
                                // Same track-or-album test as the radio-type path, applied to
                                // findType.
                                if (findType.equals(StringDecoder.decode(new byte[]{}, "")) || (radioId.equals(StringDecoder.decode(new byte[]{}, "")) && findType.equals(StringDecoder.decode(new byte[]{}, "")))
                                        || (radioId.equals(StringDecoder.decode(new byte[]{}, "")) && findType.equals(StringDecoder.decode(new byte[]{}, "")))
                                        || (radioId.equals(StringDecoder.decode(new byte[]{}, "")) && findType.equals(StringDecoder.decode(new byte[]{}, "")))) {
                                    LogUtils.log(StringDecoder.decode(new byte[]{}, ""), gson1.toJson(musicFindBean));
                                    for (int i = 0; i < musicFindBean.getDatas().size(); i++) {
                                        MusicFindBean.DatasBean datasBean = musicFindBean.getDatas().get(i);
                                        // TrackUtils.buildFoundTrack builds each track, and tracks
                                        // without a web URL are dropped before the reply.
                                        CommTrackBean track = TrackUtils.buildFoundTrack(userid, findType, radioId, datasBean);
                                        if (track.getTackWebUrl()!=null&&track.getTackWebUrl().length()>0) {
                                            trackList.add(track);
                                        }
                                    }
                                    JSONObject resObject =
                                            TrackUtils.toJson(fillTrackList(body, trackList));
                                    if (resObject != null && callback != null) {
                                        callback.onResult(resObject);
                                    }
                                    if(tmpid.length==3) {
                                        hashMapTrackin.put(tmpid[0]+StringDecoder.decode(new byte[]{}, "")+tmpid[1]+StringDecoder.decode(new byte[]{}, "")+tmpid[2], trackList);
                                    }else {
                                        hashMapTrackin.put(tmpid[0] + StringDecoder.decode(new byte[]{}, ""), trackList          );
                                    }
                                } else {
                                    LogUtils.log(StringDecoder.decode(new byte[]{}, ""), gson1.toJson(musicFindBean));
                                    for (int i = 0; i < musicFindBean.getDatas().size(); i++) {
                                        MusicFindBean.DatasBean datasBean = musicFindBean.getDatas().get(i);
                                        LogUtils.log(StringDecoder.decode(new byte[]{}, ""), gson1.toJson(datasBean));
                                        // Each entry becomes an album through
                                        // TrackUtils.buildFoundAlbum, and the reply is built by
                                        // fillAlbumList.
                                        CommAlbumBean list = TrackUtils.buildFoundAlbum(userid, findType, radioId, datasBean);
                                        albumList.add(list);
                                    }
                                    JSONObject resuObject = TrackUtils.toJson(fillAlbumList(body, albumList));
                                    if (resuObject != null && callback != null) {
                                        callback.onResult(resuObject);
                                    }
                                    if(tmpid.length==3) {
                                        hashMapTrackin.put(tmpid[0]+StringDecoder.decode(new byte[]{}, "")+tmpid[1]+StringDecoder.decode(new byte[]{}, "")+tmpid[2], trackList);
                                    }else {
                                        hashMapTrackin.put(tmpid[0] + StringDecoder.decode(new byte[]{}, ""), trackList);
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

    /**
     * Finds a selected ID inside a parent list. It fetches that list from the MusicSession API,
     * caches it, finds the item and calls musicPlayer.selectTrack. Type and coding come from the
     * parent's segments in the manner of requestMusicList. One prefix instead hands off to
     * updateTrackSelection, which uses the player's request client.
     */
    public void loadTracks(String id, String parent) {
        // The prefix branches read par[1], so parents with those prefixes need two segments.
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
        // The first matching containment check sets codings. For three of the four markers it also
        // overrides type.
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
        // coding comes from TrackUtils.resolveKey(codings). Together with the type it decides
        // whether results are tracks and how id is compared with them.
        String coding = TrackUtils.resolveKey(codings);
        // Types outside the music search group go through the radio type query; unknown types load nothing
        if (!type.equals(StringDecoder.decode(new byte[]{}, "")) && !type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (type.equals(StringDecoder.decode(new byte[]{}, "")) || type.equals(StringDecoder.decode(new byte[]{}, ""))
                    || type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // Query map: session user ID and token, codings, an empty value, and a parameter
                // chosen by which of the three types matched.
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
                // Effectively final copy of type for capture by the Observer.
                String finalType = type;
                // Fetched on the io scheduler and observed on the main thread, so the not-found
                // Toast below is shown from the main thread.
                MusicSession.get(this).fetchAllByRadioType(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AllByRadioTypeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AllByRadioTypeBean bean) {
                                // Only a code equal to the decoded success value is handled. Other
                                // codes, and errors, leave nothing played and no Toast shown.
                                if (bean.getCode().equals(StringDecoder.decode(new byte[]{4}, ""))) {
                                    List<CommTrackBean> abc = new ArrayList<>();
                                    String userId = MusicSession.get(RemoteMusicService2.this).getUserId();
                                    // Track test. A type that fails it ends the callback without
                                    // caching or playback, because this path builds no albums.
                                    if (finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                            coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                            coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, "")) ||
                                            coding.equals(StringDecoder.decode(new byte[]{}, "")) && finalType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        for (int i = 0; i < bean.getDatas().size(); i++) {
                                            AllByRadioTypeBean.DatasBean datasBean = bean.getDatas().get(i);
                                            // Each entry becomes a track through
                                            // TrackUtils.buildTrack, and tracks without a web URL
                                            // are dropped before caching.
                                            CommTrackBean commTrackBean = TrackUtils.buildTrack(userId, finalType, coding, datasBean);
                                            if (commTrackBean.getTackWebUrl() != null && commTrackBean.getTackWebUrl().length() > 0) {
                                                abc.add(commTrackBean);
                                            }
                                        }
                                        // The cache key is rebuilt from the parent's segments, but
                                        // the lookup that follows uses the raw parent string.
                                        if (par.length == 3) {
                                            trackListCache.put(par[0] + StringDecoder.decode(new byte[]{}, "") + par[1] + StringDecoder.decode(new byte[]{}, "") + par[2], abc);
                                        } else {
                                            trackListCache.put(par[0] + StringDecoder.decode(new byte[]{}, ""), abc);
                                        }
                                        List<CommTrackBean> result = trackListCache.get(parent);
                                        int index = -1;
                                        if (result != null && result.size() > 0) {
                                            // The loop does not break, so the last matching track
                                            // wins: matches at positions 0 and 2 give index 2. For
                                            // one coding/type pair, the last segment of id is
                                            // compared with track IDs. Otherwise id is compared
                                            // with web URLs.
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
                                                // Plays the cached list starting at the matched
                                                // track, passing the type, coding and parent.
                                                musicPlayer.selectTrack(result, result.get(index), finalType, coding, parent);
                                            } else {
                                                // Not-found path: a message built from id and parent
                                                // is logged and shown as a long Toast.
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
            // Find-music query for the two find-music types: session user ID and token, codings,
            // one fixed value and a type-specific parameter.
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
            // Same flow as the radio-type branch, but through fetchMusicFind, with tracks built by
            // TrackUtils.buildMusicTrack.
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
                            // Compared with a separately decoded success code. Any other code is
                            // ignored, with nothing cached or played.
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
                                    // The raw-parent lookup can return null or an empty list,
                                    // which ends the callback silently.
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


    /**
     * Plays a schedule item that is not in the cache. It fetches the album's schedule with
     * CommonRequest.getSchedules, keeps programs that have started, caches them, finds the target
     * by web URL and starts playback. commentOrDrama is the target web URL, and trackKey is the
     * catalog path whose third segment is the album ID.
     */
    public void playScheduleTrack(String commentOrDrama, String trackKey) {
        // keyParts[2] is read, so trackKey must have at least three segments.
        String[] keyParts = trackKey.split(StringDecoder.decode(new byte[]{}, ""));
        final String albumId = keyParts[2];
        List<CommTrackBean> totalList = new ArrayList<>();
        // Tracks under four fixed cache keys are gathered to look up the album's title. A key
        // absent from the map simply contributes nothing.
        Iterator<Map.Entry<String, List<CommTrackBean>>> iterator = trackListCache.entrySet().iterator();
        for (; iterator.hasNext(); ) {
            Map.Entry<String, List<CommTrackBean>> entry = iterator.next();
            if (entry.getKey().equals(StringDecoder.decode(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.decode(new byte[]{}, ""))
                    || entry.getKey().equals(StringDecoder.decode(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.decode(new byte[]{}, ""))) {
                totalList.addAll(entry.getValue());
            }
        }
        String albumName = "";
        // There is no break, so the last track with a matching ID supplies the name.
        for (int i = 0; i < totalList.size(); i++) {
            if (totalList.get(i).getId().equals(albumId)) {
                albumName = totalList.get(i).getTrackTitle();
            }
        }

        // A null or empty name falls back to a decoded default, which is then passed into every
        // built program track.
        albumName = (albumName == null || albumName.equals("")) ? StringDecoder.decode(new byte[]{}, "") : albumName;

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), albumId);
        // Final copy of the name so the SDK callback can capture it.
        final String finalAlbumName = albumName;
        CommonRequest.getSchedules(queryMap, new IDataCallBack<ScheduleList>() {
            @Override
            public void onSuccess(ScheduleList scheduleList) {
                List<CommTrackBean> scheduleList2 = new ArrayList<>();
                // A null response, or one without a schedule list, returns with no playback and no
                // Toast.
                if (scheduleList == null || scheduleList.getmScheduleList() == null) {
                    return;
                }
                scheduleList2.clear();
                String accountId = ServiceLocator.get(RemoteMusicService2.this).getAccountId();
                // Current time in epoch milliseconds, compared with each program's parsed start
                // time.
                Long currentTimeLong = new Date().getTime();
                for (int i = 0; i < scheduleList.getmScheduleList().size(); i++) {
                    Schedule schedule = scheduleList.getmScheduleList().get(i);
                    CommTrackBean track;
                    Long startTimeLong;
                    startTimeLong = WindowUtils.parseTime(schedule.getStartTime());
                    // Each schedule becomes a track through TrackUtils.buildTrack, which receives
                    // the current time, start time, account ID, the related program's backdrop
                    // URL, the album name and the album ID.
                    track = TrackUtils.buildTrack(currentTimeLong, startTimeLong, accountId, schedule, schedule.getRelatedProgram().getBackPicUrl()
                            , finalAlbumName, albumId);
                    LogUtils.log(StringDecoder.decode(new byte[]{}, ""), (track.getId() + StringDecoder.decode(new byte[]{}, "")) + (track.getAlbumId()));

                    // 只添加开始时间不为空、时长不为 -1 且已开始的节目
                    if (track.getStartTime() != null && !track.getStartTime().equals("") && (track.getDuration() != -1)) {
                        // The comparison is strict. A program starting at 10:05:00.000 is kept
                        // when now is one millisecond later, but dropped when now is exactly its
                        // start.
                        if (startTimeLong < currentTimeLong) {
                            scheduleList2.add(track);
                        }
                    }
                }

                // Stored under the first two segments with decoded separators, then read back
                // under the same key for the search.
                trackListCache.put(keyParts[0] + StringDecoder.decode(new byte[]{}, "") + keyParts[1] + StringDecoder.decode(new byte[]{}, ""), scheduleList2);
                List<CommTrackBean> musicTrackList = trackListCache.get(keyParts[0] + StringDecoder.decode(new byte[]{}, "") + keyParts[1] + StringDecoder.decode(new byte[]{}, ""));
                // If no program has started, nothing is played and no Toast is shown.
                if (musicTrackList == null || musicTrackList.size() <= 0) {
                    return;
                }
                int targetIndex = -1;
                // Programs are matched by web URL. There is no break, so with duplicates the last
                // match wins.
                for (int i = 0; i < musicTrackList.size(); i++) {
                    if (commentOrDrama.equals(musicTrackList.get(i).getTackWebUrl())) {
                        targetIndex = i;
                    }
                }
                if (targetIndex >= 0) {
                    // Type and source are taken from the first cached program, and trackKey is
                    // passed to the player as the list key.
                    musicPlayer.startPlayback(musicTrackList, musicTrackList.get(targetIndex), musicTrackList.get(0).getType(), musicTrackList.get(0).getSource(), trackKey);
                } else {
                    // Not found: a message with the URL and key is logged and shown as a long
                    // Toast.
                    String toast = StringDecoder.decode(new byte[]{}, "") + commentOrDrama + StringDecoder.decode(new byte[]{}, "") + trackKey + StringDecoder.decode(new byte[]{}, "");
                    LogUtils.log(StringDecoder.decode(new byte[]{}, ""), toast);
                    Toast.makeText(RemoteMusicService2.this, toast, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(int i, String s) {
                StringDecoder.decode(new byte[]{}, "");
                String str = StringDecoder.decode(new byte[]{}, "") + i + StringDecoder.decode(new byte[]{}, "") + s;
            }
        });
    }

    /**
     * Answers a schedule-list browse request. The fetch and filtering match playScheduleTrack, but
     * the reply goes to msgDeliver instead of starting playback.
     */
    public void loadScheduleList(RecvQPlayMusicList receiver , MusicCallback msgDeliver) {
        String[] keyParts = receiver.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
        final String albumId = keyParts[2];
        List<CommTrackBean> totalList = new ArrayList<>();
        Iterator<Map.Entry<String, List<CommTrackBean>>> iterator = this.trackListCache.entrySet().iterator();
        for (; iterator.hasNext(); ) {
            Map.Entry<String, List<CommTrackBean>> entry = iterator.next();
            if (entry.getKey().equals(StringDecoder.decode(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.decode(new byte[]{}, ""))
                    || entry.getKey().equals(StringDecoder.decode(new byte[]{}, "")) || entry.getKey().equals(StringDecoder.decode(new byte[]{}, ""))) {
                totalList.addAll(entry.getValue());
            }
        }
        String albumName = "";
        for (int i = 0; i < totalList.size(); i++) {
            if (totalList.get(i).getId().equals(albumId)) {
                albumName = totalList.get(i).getTrackTitle();
            }
        }

        albumName = (albumName == null || albumName.equals("")) ? StringDecoder.decode(new byte[]{}, "") : albumName;

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), albumId);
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
                    LogUtils.log(StringDecoder.decode(new byte[]{}, ""), (track.getId() + StringDecoder.decode(new byte[]{}, "")) + (track.getAlbumId()));

                    // 只添加开始时间不为空、时长不为 -1 且已开始的节目
                    if (track.getStartTime() != null && !track.getStartTime().equals("") && (track.getDuration() != -1)) {
                        if (startTimeLong < currentTimeLong) {
                            scheduleList2.add(track);
                        }
                    }
                }

                // The filtered list is delivered first and only then cached under the first two
                // segments.
                JSONObject tracksJson = TrackUtils.toJson(fillTrackList(receiver, scheduleList2));
                if (tracksJson != null) {
                    msgDeliver.onResult(tracksJson);
                }

                trackListCache.put(keyParts[0] + StringDecoder.decode(new byte[]{}, "") + keyParts[1] + StringDecoder.decode(new byte[]{}, ""), scheduleList2);
            }

            @Override
            public void onError(int i, String s) {
                StringDecoder.decode(new byte[]{}, "");
                String str = StringDecoder.decode(new byte[]{}, "") + i + StringDecoder.decode(new byte[]{}, "") + s;
            }
        });
    }

    /**
     * Answers a radio-list browse request. The album ID from the third segment and an optional
     * category are sent to CommonRequest.getRadios. Each Radio becomes a track, then the reply is
     * delivered and the list cached.
     */
    public void loadRadioList(String categoryId, RecvQPlayMusicList receiver , MusicCallback msgDeliver) {
        String[] keyParts = receiver.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
        final String albumId = keyParts[2];

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), albumId);
        // The category parameter is added only when categoryId is non-null and non-empty.
        if (categoryId != null && !categoryId.equals("")) {
            queryMap.put(StringDecoder.decode(new byte[]{}, ""), categoryId);
        }
        // A fixed decoded parameter completes the query.
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonRequest.getRadios(queryMap, new IDataCallBack<RadioList>() {
                    @Override
                    public void onSuccess(RadioList radioList) {
                        List<CommTrackBean> radioList2 = new ArrayList<>();
                        // A null or empty result still produces a reply with zero items, and an
                        // empty list is cached.
                        if (radioList == null || radioList.getRadios() == null || radioList.getRadios().size() == 0) {
                        } else {
                            for (Radio radio : radioList.getRadios()) {
                                // Each radio is converted with the current account ID, a decoded
                                // value and the album ID.
                                radioList2.add(TrackUtils.buildRadioTrack(radio, ServiceLocator.get(RemoteMusicService2.this).getAccountId(), StringDecoder.decode(new byte[]{}, ""), albumId));
                            }
                        }
                        LogUtils.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + radioList2.size());


                        JSONObject tracksJson = TrackUtils.toJson(fillTrackList(receiver, radioList2));

                        if (tracksJson != null) {
                            msgDeliver.onResult(tracksJson);
                        }

                        // Cached under the full parent ID, unlike schedule lists, which are keyed
                        // by two segments.
                        trackListCache.put(receiver.getArgs().getStrParentID(), radioList2);
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                }
        );
    }

    /**
     * Plays a radio item that is not in the cache. It refetches the radios for the album in
     * trackId's third segment, caches them under trackId and starts playback at the matching
     * radio.
     */
    public void playRadioTrack(String categoryId, String commentOrDrama, String trackId) {
        final String[] keyParts = trackId.split(StringDecoder.decode(new byte[]{}, ""));
        final String albumId = keyParts[2];

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), albumId);
        if (categoryId != null && !categoryId.equals("")) {
            queryMap.put(StringDecoder.decode(new byte[]{}, ""), categoryId);
        }
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonRequest.getRadios(queryMap, new IDataCallBack<RadioList>() {
                    @Override
                    public void onSuccess(RadioList radioList) {
                        List<CommTrackBean> radioList2 = new ArrayList<>();
                        if (radioList == null || radioList.getRadios() == null || radioList.getRadios().size() == 0) {

                        } else {

                            for (Radio radio : radioList.getRadios()) {
                                radioList2.add(TrackUtils.buildRadioTrack(radio, ServiceLocator.get(RemoteMusicService2.this).getAccountId(), StringDecoder.decode(new byte[]{}, ""), albumId));
                            }

                        }

                        // Cached under the whole trackId, which is the full-path key that
                        // playFromList looks up for this kind of path.
                        trackListCache.put(trackId, radioList2);
                        List<CommTrackBean> musicTrackList = trackListCache.get(trackId);
                        if (musicTrackList != null && musicTrackList.size() > 0) {

                            int targetIndex = -1;
                            for (int i = 0; i < musicTrackList.size(); i++) {
                                // A match needs the key's first segment to equal a decoded value.
                                // The last segment of commentOrDrama is then compared with radio
                                // IDs. For any other prefix, targetIndex stays -1 and the
                                // not-found Toast is shown.
                                if (keyParts[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    String[] array = commentOrDrama.split(StringDecoder.decode(new byte[]{}, ""));
                                    String sourceId = array[array.length-1];

                                    if (sourceId.equals(musicTrackList.get(i).getId())) {
                                        targetIndex = i;
                                    }

                                }
                            }
                            if (targetIndex >= 0) {
                                // The source and type passed to the player come from
                                // TrackUtils.parseSource and TrackUtils.parseType applied to the
                                // key's leading segments.
                                musicPlayer.startPlayback(
                                        musicTrackList,
                                        musicTrackList.get(targetIndex),

                                        TrackUtils.parseSource(keyParts[0],keyParts[1]),
                                        TrackUtils.parseType(keyParts[0]),

                                        trackId
                                );
                            } else {
                                String toast = StringDecoder.decode(new byte[]{}, "") + commentOrDrama + StringDecoder.decode(new byte[]{}, "") + trackId + StringDecoder.decode(new byte[]{}, "");
                                LogUtils.log(StringDecoder.decode(new byte[]{}, ""), toast);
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

    /**
     * Turns key segments into a RecvQPlayMusicList. The first segment selects modecode and source.
     * The second selects the nType that fillTrackList and fillAlbumList switch on. getItemCount
     * becomes the page index. Three-segment keys keep all segments in the parent ID. Other lengths
     * keep only the first segment and use nType 5.
     */
    public RecvQPlayMusicList buildPlayMusicList(boolean bQueue, String[] getMenuItemIDArray, int getItemCount) {
        RecvQPlayMusicList zRecvQPlayMusicList = new RecvQPlayMusicList();
        // With three segments, the first picks (modecode, source) from (2,2), (1,0), (2,3) or
        // (7,1). An unmatched first segment leaves both at their defaults.
        if (getMenuItemIDArray.length==3) {
            if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(2);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(1);
                zRecvQPlayMusicList.setSource(0);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(3);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(7);
                zRecvQPlayMusicList.setSource(1);
            }
            zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
            // Queue syncs from syncPlayList pass true and get type 1. Browse replies pass false
            // and get 0.
            zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
            RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
            String getMenuType = getMenuItemIDArray[1];
            // One second-segment value gives nType 3 for one prefix and 2 for others. The
            // remaining values give 1, 4 and 5. fillAlbumList sets IDs only for 2. fillTrackList
            // treats 3, 4 and 1/5 differently. An unmatched second segment leaves nType unset.
            if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if(getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))){
                    zArgsBean.setnType(3);
                }else{
                    zArgsBean.setnType(2);
                }
            } else if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                zArgsBean.setnType(1);
            } else if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                zArgsBean.setnType(4);
            } else if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                zArgsBean.setnType(5);
            }
            // The caller's page or offset value is stored as given, with no conversion.
            zArgsBean.setNPageIndex(getItemCount);
            // The parent ID is rebuilt with decoded separators rather than taken from the input
            // string.
            zArgsBean.setStrParentID(getMenuItemIDArray[0] + StringDecoder.decode(new byte[]{}, "") + getMenuItemIDArray[1]
                    + StringDecoder.decode(new byte[]{}, "") + getMenuItemIDArray[2]);
            zRecvQPlayMusicList.setArgs(zArgsBean);
        }else{
            // For other lengths, four prefixes set (modecode, source) to (1,4), (2,4), (7,1) or
            // (2,3), each with nType 5 and the first segment as parent ID. A prefix matching none
            // of them returns the list without args.
            if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(1);
                zRecvQPlayMusicList.setSource(4);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(4);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(7);
                zRecvQPlayMusicList.setSource(1);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(3);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            }
        }
        return zRecvQPlayMusicList;
    }


    /**
     * Converts tracks into the reply's vLists and sets nCount to their number. The list object
     * passed in is modified and returned. The parent ID's segments and nType decide each item's
     * ID.
     */
    public RecvQPlayMusicList fillTrackList(RecvQPlayMusicList zRecvQPlayMusicList, List<CommTrackBean> arrayList) {
        List<RecvQPlayMusicList.ArgsBean.VListsBean> mList = new ArrayList<>();
        for (int n = 0; n < arrayList.size(); n++) {
            RecvQPlayMusicList.ArgsBean.VListsBean mVListItem = new RecvQPlayMusicList.ArgsBean.VListsBean();
            mVListItem.setStrAlbum(arrayList.get(n).getAlbumTitle());
            // Uses the small album cover when present, otherwise the small track cover.
            if (arrayList.get(n).getAlbumCoverUrlSmall()==null||arrayList.get(n).getAlbumCoverUrlSmall().length()==0){
                mVListItem.setStrPicID(arrayList.get(n).getTrackCoverUrlSmall());
            }else{
                mVListItem.setStrPicID(arrayList.get(n).getAlbumCoverUrlSmall());
            }
            mVListItem.setStrName(arrayList.get(n).getTrackTitle());
            mVListItem.setStrArtist(arrayList.get(n).getAnnouncerName());
            mVListItem.setNDuration(arrayList.get(n).getDuration());
            // The parent ID is split on every iteration, giving the same result each time.
            String[] zMenuItemIDArray = zRecvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
            if (zRecvQPlayMusicList.getArgs().getnType() == 3) {
                // nType 3: the ID is the first parent segment joined to the track ID, and the web
                // URL is carried as the radio play URL.
                mVListItem.setStrID(zMenuItemIDArray[0] + StringDecoder.decode(new byte[]{}, "") + arrayList.get(n).getId());
                mVListItem.setCureetRadioPlayUrl(arrayList.get(n).getTackWebUrl());
            } else if (zRecvQPlayMusicList.getArgs().getnType() == 1) {
                // nType 1: tracks of one decoded source use their ID, and the rest use their web
                // URL. playFromList likewise compares a selection by ID or by web URL depending on
                // the track's source.
                if (arrayList.get(n).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    mVListItem.setStrID(arrayList.get(n).getId());
                } else {
                    mVListItem.setStrID(arrayList.get(n).getTackWebUrl());
                }
            } else if (zRecvQPlayMusicList.getArgs().getnType() == 4) {
                mVListItem.setStrID(arrayList.get(n).getTackWebUrl());
                // nType 4: the album field is replaced by the start and end times joined with a
                // decoded separator, and the ID is the web URL.
                mVListItem.setStrAlbum(arrayList.get(n).getStartTime() + StringDecoder.decode(new byte[]{}, "")+ arrayList.get(n).getEndTime());
                mVListItem.setStrName(arrayList.get(n).getTrackTitle());
            } else if (zRecvQPlayMusicList.getArgs().getnType() == 5) {
                if (arrayList.get(n).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    mVListItem.setStrID(arrayList.get(n).getId());
                } else {
                    mVListItem.setStrID(arrayList.get(n).getTackWebUrl());
                }
            }
            // An item is added even when nType matched no branch, in which case its ID stays
            // unset.
            mList.add(mVListItem);
        }
        zRecvQPlayMusicList.getArgs().setVLists(mList);
        // nCount equals the input size because each track produces one item. An empty input gives
        // nCount 0.
        zRecvQPlayMusicList.getArgs().setNCount(mList.size());
        return zRecvQPlayMusicList;
    }


    /**
     * Album counterpart of fillTrackList. The title fills both the album and name fields, the
     * artist is empty and the duration is -1. Only nType 2 gives items an ID, made of the first
     * parent segment joined to the album ID.
     */
    public RecvQPlayMusicList fillAlbumList(RecvQPlayMusicList zRecvQPlayMusicList, List<CommAlbumBean> arrayList) {
        List<RecvQPlayMusicList.ArgsBean.VListsBean> mList = new ArrayList<>();
        for (int n = 0; n < arrayList.size(); n++) {
            RecvQPlayMusicList.ArgsBean.VListsBean mVListItem = new RecvQPlayMusicList.ArgsBean.VListsBean();
            mVListItem.setStrAlbum(arrayList.get(n).getAlbuTmitle());
            mVListItem.setStrPicID(arrayList.get(n).getCoverUrlSmall());
            mVListItem.setStrName(arrayList.get(n).getAlbuTmitle());
            mVListItem.setStrArtist("");
            mVListItem.setNDuration(-1);
            String[] zMenuItemIDArray = zRecvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
            if (zRecvQPlayMusicList.getArgs().getnType() == 2) {
                mVListItem.setStrID(zMenuItemIDArray[0] + StringDecoder.decode(new byte[]{}, "") + arrayList.get(n).getId());
            }
            mList.add(mVListItem);
        }
        zRecvQPlayMusicList.getArgs().setVLists(mList);
        zRecvQPlayMusicList.getArgs().setNCount(mList.size());
        return zRecvQPlayMusicList;
    }


    /**
     * Answers an album-page request through RadioClient's album API. The third parent segment is
     * split by TrackUtils.splitSourceId into a source and a numeric type. The page is made
     * zero-based, and the parsed albums are delivered and then kept in lastAlbumList.
     */
    public void loadPlayList(RecvQPlayMusicList zRecvQPlayMusicList, int n, int getIndex, JsonCallback callback) {
        String getMode = zRecvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[0];
        String[] getTypeArray = TrackUtils.splitSourceId(zRecvQPlayMusicList.getArgs().getStrParentID()
                .split(StringDecoder.decode(new byte[]{}, ""))[2]);
        String getSource = getTypeArray[0];
        // getType goes through Integer.parseInt below, so a non-numeric value throws
        // NumberFormatException out of this method.
        String getType = getTypeArray[1];
        StringDecoder.decode(new byte[]{}, "");
        String getTypeLog = StringDecoder.decode(new byte[]{}, "") + getType;
        // Converts a one-based page to zero-based: 3 becomes 2, while 0 or -5 become 0.
        if (n>0){
            n=n-1;
        }else{
            n=0;
        }
        RadioClient.getInstance(getApplicationContext())
                .albumApi
                .requestAlbums(getSource,
                        Integer.parseInt(getType),
                        StringDecoder.decode(new byte[]{}, ""),
                        n,
                        new ApiRequest.Callback() {
                            @Override
                            public void onResult(HashMap<String, Object> data) {
                                // Handled only when the code field equals the decoded value and
                                // the data field is present with a string form of at least three
                                // characters. An empty Gson JsonArray prints as "[]", which is two
                                // characters, so an empty page produces no callback.
                                if ((data.get(StringDecoder.decode(new byte[]{}, "")) != null)) {
                                    if (data.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        if (data.get(StringDecoder.decode(new byte[]{}, "")) != null) {
                                            if (data.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 3) {
                                                JsonArray mTracks = (JsonArray) data.get(StringDecoder.decode(new byte[]{}, ""));
                                                StringDecoder.decode(new byte[]{}, "");
                                                String mTrackCount = StringDecoder.decode(new byte[]{}, "") + mTracks.size();
                                                List<CommAlbumBean> mList = new ArrayList<CommAlbumBean>();
                                                // Albums are parsed with the player's current source
                                                // from PlayerHolder.
                                                mList = TrackUtils.parseAlbums(PlayerHolder.getInstance(getApplicationContext())
                                                        .getCurrentSource(), mTracks);
                                                JSONObject dataObject = TrackUtils.toJson(fillAlbumList(zRecvQPlayMusicList, mList));
                                                if (dataObject != null) {
                                                    callback.onResult(dataObject);
                                                }
                                                // Cached after the callback, keyed by the full
                                                // parent ID.
                                                lastAlbumList.put(zRecvQPlayMusicList.getArgs().getStrParentID(), mList);
                                            }
                                        }
                                    }
                                }
                            }
                        });
    }

    // Reacts to player event codes and mirrors the player state to the music control service.
    public final Observer<Integer> createCommandObserver() {
        // Player event codes are dispatched by value. 259 may send a state-3 sync and pauseMusic.
        // 270 sends a progress sync. 275 sends a volume/mode sync. 280 resumes. 281 and 282 send
        // play-state syncs. 10001 to 10004 report tracks and push playMusic. Other codes do
        // nothing.
        return new Observer<Integer>() {
            @Override
            public void onNext(Integer cmd) {
                // Without a RouterMusicControl the event is dropped before currentKey, ready or
                // any other field is touched.
                if (Router.getService(RouterMusicControl.class) == null) {
                    return;
                }
                int intValue = cmd;
                // mode starts at 7 and is lowered to 1 or 2 by the type/source checks.
                // fallbackMode 1 is the non-matching choice for events 281 and 282.
                int mode = 7;
                int fallbackMode = 1;
                // Nested tests: 259 goes to the last else, 270 to the one before it, 275 to the
                // volume branch, and every other code to the switch.
                if (intValue != 259) {
                    if (intValue != 270) {
                        if (intValue != 275) {
                            switch (intValue) {
                                case 280:
                                    {
                                        // While playing, a track matching the decoded source and
                                        // type is saved into trackCache for onNextCommand(2), and
                                        // a track whose source matches clears albumListReady.
                                        if (MusicPlayerContext.getPlayState() == 1) {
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
                                        // One-shot state-4 sync for a track whose source differs
                                        // from the decoded value. It is sent only while currentKey
                                        // is set, and currentKey is emptied right after.
                                        if (MusicPlayerContext.getPlayState() == 1) {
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
                                        // When not playing, resume is sent only for a non-null
                                        // track of the decoded source. Otherwise the case ends
                                        // here.
                                        if (MusicPlayerContext.getPlayState() != 1) {
                                            CommTrackBean bean = MusicPlayerContext.currentTrack;
                                            if (bean == null || !bean.getSource()
                                                    .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                break;
                                            }
                                        }
                                        // Mode for resume: a type and source that both match keep
                                        // 7, a matching type with another source gives 1, and any
                                        // other type gives 2.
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
                                        // (!typeMatches || sourceMatches) && typeMatches reduces
                                        // to typeMatches && sourceMatches. The state is therefore
                                        // built with 2 when both match and with fallbackMode 1
                                        // otherwise.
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
                                        // Same reduction as event 281, passed to buildPlayStateAlt
                                        // instead.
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
                                                // Repeats event 280's trackCache save,
                                                // albumListReady reset and one-shot state-4 sync,
                                                // then reports the current track through handleTrack
                                                // instead of resuming.
                                                if (MusicPlayerContext.getPlayState() == 1) {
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
                                                        if (MusicPlayerContext.getPlayState() == 1) {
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
                                                // handleTrack posts the track to the server and then
                                                // syncs the outcome through parseAndSync.
                                                RemoteMusicService2.this.handleTrack(MusicPlayerContext.currentTrack);
                                                break;
                                            }
                                        case 10002:
                                            {
                                                // The player's command string is split. If its first
                                                // part matches and its fourth part equals the
                                                // current track's ID, the track is reported with the
                                                // play flag taken from the fifth part. Commands with
                                                // that first part therefore need at least five
                                                // parts.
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
                                                // The command reaches playTrack whether or not the
                                                // report above ran. playTrack runs parseAndSync with
                                                // isUSB true, so a music-list request is issued too.
                                                RemoteMusicService2.this.playTrack(MusicPlayerContext.getCommand());
                                                break;
                                            }
                                        case 10003:
                                            {
                                                StringDecoder.decode(new byte[]{}, "");
                                                String logText = StringDecoder.decode(new byte[]{}, "")
                                                        + RemoteMusicService2.this.ready;
                                                // Syncs the play list first. Then, if the ready gate
                                                // is set for a track of the decoded source, it
                                                // consumes the gate and pushes the track to the
                                                // control service.
                                                if (MusicPlayerContext.getPlayState() == 1 && MusicPlayerContext.currentTrack != null) {
                                                    RemoteMusicService2.this.syncPlayList();
                                                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                                                    if (bean != null && bean.getSource()
                                                            .equals(StringDecoder.decode(new byte[]{}, ""))) {
                                                        RemoteMusicService2 service = RemoteMusicService2.this;
                                                        if (service.ready) {
                                                            service.ready = false;
                                                            String sourceUrl = MusicPlayerContext.sourceUrl;
                                                            String tackWebUrl = MusicPlayerContext.currentTrack.getTackWebUrl();
                                                            // For a matching type and source, the track ID
                                                            // replaces the web URL and mode stays 7. Otherwise
                                                            // mode becomes 1.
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
                                                            // A musicPlayer.getMode() of 1 resumes the control
                                                            // side, and any other value pauses it, both with the
                                                            // same mode.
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
                                                        + MusicPlayerContext.getPlayState();
                                                // Same guard as event 280: when not playing, only a
                                                // non-null track of the decoded source continues.
                                                if (MusicPlayerContext.getPlayState() != 1) {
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
                                                // ID and mode follow the resume rule. A matching
                                                // type and source send the track ID with mode 7. A
                                                // matching type with another source sends the web
                                                // URL with 1. Anything else sends the web URL with
                                                // 2.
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
                            // Volume event. It is logged, then turned into a volume/mode sync
                            // unless autoRefresh suppresses it.
                            LogUtils.log(StringDecoder.decode(new byte[]{},
                                    ""), "" + MusicPlayerContext.volume);
                            RemoteMusicService2 service = RemoteMusicService2.this;
                            if (service.autoRefresh) {
                                CommTrackBean bean = MusicPlayerContext.currentTrack;
                                if (bean != null) {
                                    // Same mapping in nested form. A type and source that both
                                    // match keep 7. Otherwise a non-matching type gives 2, and a
                                    // matching type with another source gives 1. A null track uses
                                    // 1.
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
                                // A false autoRefresh absorbs this one event and re-arms the sync
                                // for the next.
                                service.autoRefresh = true;
                            }
                        }
                    } else {
                        // Progress is synced only for a playing track of the decoded source while
                        // getFlag() returns 9999. The track ID is recorded in currentKey, and
                        // state 2 is sent with the total time and position.
                        CommTrackBean bean = MusicPlayerContext.currentTrack;
                        if (bean != null && bean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                                && MusicPlayerContext.getPlayState() == 1 && MusicPlayerContext.getFlag() == 9999) {
                            RemoteMusicService2.this.currentKey = MusicPlayerContext.currentTrack.getId();
                            // The duration is converted to a string before WindowUtils.parseTime
                            // turns it into the total time.
                            int totalTime = WindowUtils.parseTime("" + MusicPlayerContext.duration);
                            int position = MusicPlayerContext.position;
                            JSONObject object = TrackUtils.buildSyncData(7,
                                    RemoteMusicService2.this.currentKey, 2, totalTime, position);
                            Router.getService(RouterMusicControl.class).syncData(object);
                        }
                    }
                } else {
                    // A track of the decoded source with a recorded currentKey sends state 3 while
                    // playing. Then connected, if set, absorbs the pause. Otherwise a playing
                    // track sends pauseMusic with the usual mode mapping.
                    CommTrackBean bean = MusicPlayerContext.currentTrack;
                    if (bean != null) {
                        if (bean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                                && !RemoteMusicService2.this.currentKey.equals("") && MusicPlayerContext.getPlayState() == 1) {
                            JSONObject object = TrackUtils.buildSyncData(7,
                                    RemoteMusicService2.this.currentKey, 3, -1, -1);
                            Router.getService(RouterMusicControl.class).syncData(object);
                            StringDecoder.decode(new byte[]{}, "");
                            object.toString();
                        }
                        RemoteMusicService2 service = RemoteMusicService2.this;
                        if (service.connected) {
                            service.connected = false;
                        } else if (MusicPlayerContext.getPlayState() == 1) {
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


  /**
   * Answers a list request through the player's request client, using code 101. A response passing
   * the code, length and empty-data checks is parsed into tracks, delivered through callBack, and
   * cached under the rebuilt parent key.
   */
  public void loadPlayList(RecvQPlayMusicList playMusicList, MusicCallback callBack) {
    // 发起获取播放列表
    MusicPlayerContext.getInstance(getApplicationContext()).requestClient.requestList(
        StringDecoder.decode(new byte[]{}, ""), 101, StringDecoder.decode(new byte[]{}, ""), 0,
        new PlaybackState.Callback() {
      @Override
      public void onResponse(HashMap<String, Object> msg) {
        // Three gates: the code field must equal the decoded value, the data field must be
        // non-empty, and the data must differ from PlaybackState.EMPTY_DATA. Failing any of them
        // gives no callback and no cache write.
        if (msg.get(StringDecoder.decode(new byte[]{}, "")) != null
            && msg.get(StringDecoder.decode(new byte[]{}, "")).toString()
            .equals(StringDecoder.decode(new byte[]{}, ""))) {
          if (msg.get(StringDecoder.decode(new byte[]{}, "")) != null
              && msg.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 1) {
            String data = msg.get(StringDecoder.decode(new byte[]{}, "")).toString();
            if (!PlaybackState.EMPTY_DATA.equals(data)) {
              // JsonParser.parse throws on malformed text, and nothing in this callback catches
              // it.
              JsonArray array = new JsonParser().parse(data).getAsJsonArray();
              //获取当前列表后可点击的播放列表 加入缓存
              List<CommTrackBean> list = new ArrayList<CommTrackBean>();
              list = TrackUtils.parseTracks(array);
              RecvQPlayMusicList qPlayStatusList = fillTrackList(playMusicList, list);
              JSONObject sendObj = TrackUtils.toJson(qPlayStatusList);
              if (sendObj != null) {
                // callBack may be null, as requestMusicList can receive null from parseAndSync, so
                // it is checked separately.
                if (callBack != null) callBack.onResult(sendObj);
              }
              String[] key = playMusicList.getArgs().getStrParentID()
                  .split(StringDecoder.decode(new byte[]{}, ""));
              // Three-segment parents are rejoined in full. Shorter ones use the first segment
              // plus a decoded suffix.
              if (key.length == 3) {
                trackListCache.put(key[0] + StringDecoder.decode(new byte[]{}, "")
                    + key[1] + StringDecoder.decode(new byte[]{}, "") + key[2], list);
              } else {
                trackListCache.put(key[0] + StringDecoder.decode(new byte[]{}, ""), list);
              }
            }
          }

        }
      }
    });
  }

  /**
   * Fetches the player's list as the two-argument loadPlayList does, caches it, and plays the
   * entry whose ID equals trackId through musicPlayer.playFromList. A response with a non-matching
   * code is forwarded to the control service instead.
   */
  public void updateTrackSelection(String trackId, String parentId) {
    String[] kstr = parentId.split(StringDecoder.decode(new byte[]{}, ""));
    // 发起获取播放列表
    MusicPlayerContext.getInstance(getApplicationContext()).requestClient.requestList(
        StringDecoder.decode(new byte[]{}, ""), 101, StringDecoder.decode(new byte[]{}, ""), 0,
        new PlaybackState.Callback() {
      @Override
      public void onResponse(HashMap<String, Object> msg) {
        if (msg.get(StringDecoder.decode(new byte[]{}, "")) != null
            && msg.get(StringDecoder.decode(new byte[]{}, "")).toString()
            .equals(StringDecoder.decode(new byte[]{}, ""))) {
          if (msg.get(StringDecoder.decode(new byte[]{}, "")) != null
              && msg.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 1) {
            String data = msg.get(StringDecoder.decode(new byte[]{}, "")).toString();
            if (!PlaybackState.EMPTY_DATA.equals(data)) {
              JsonArray array = new JsonParser().parse(data).getAsJsonArray();
              //获取当前列表后可点击的播放列表 加入缓存
              List<CommTrackBean> list = new ArrayList<CommTrackBean>();
              list = TrackUtils.parseTracks(array);
              if (kstr.length == 3) {
                trackListCache.put(kstr[0] + StringDecoder.decode(new byte[]{}, "")
                    + kstr[1] + StringDecoder.decode(new byte[]{}, "") + kstr[2], list);
              } else {
                trackListCache.put(kstr[0] + StringDecoder.decode(new byte[]{}, ""), list);
              }

              // The list is read back by the raw parentId, not by the key rebuilt above.
              List<CommTrackBean> trackList = trackListCache.get(parentId);
              int hasData = -1;
              if (trackList != null && trackList.size() > 0) {
                for (int j = 0; j < trackList.size(); j++) {
                  // Only one prefix/subtype pair can set hasData, so the repeated check before
                  // playback passes whenever hasData is non-negative. The length guard protects
                  // the read of kstr[1].
                  if (kstr.length >= 2 && kstr[0].equals(StringDecoder.decode(new byte[]{}, ""))
                      && kstr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (trackId.equals(trackList.get(j).getId())) {
                      hasData = j;
                    }
                  } else if (kstr.length >= 2 && kstr[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    kstr[1].equals(StringDecoder.decode(new byte[]{}, ""));
                  }
                }
                if (hasData >= 0) {
                  if (kstr.length >= 2 && kstr[0].equals(StringDecoder.decode(new byte[]{}, ""))
                      && kstr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    musicPlayer.playFromList(trackList, trackList.get(hasData),
                        StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), parentId);
                  }
                } else {
                  // Not found: a message with the ID and parent is logged and shown as a long
                  // Toast.
                  String debug = StringDecoder.decode(new byte[]{}, "") + trackId
                      + StringDecoder.decode(new byte[]{}, "") + parentId
                      + StringDecoder.decode(new byte[]{}, "");
                  LogUtil.i(StringDecoder.decode(new byte[]{}, ""), debug);
                  Toast.makeText(RemoteMusicService2.this, debug, Toast.LENGTH_LONG)
                      .show();
                }
              }

            }
          }

        } else {
          // The non-matching response code is parsed as an int and wrapped by
          // TrackUtils.buildStateJson before the sync.
          JSONObject sendObj = TrackUtils.buildStateJson(StringDecoder.decode(new byte[]{}, ""),
              Integer.parseInt(msg.get(StringDecoder.decode(new byte[]{}, "")).toString()));
          Router.getService(RouterMusicControl.class)
              .syncData(sendObj);
        }
      }
    });


  }

  /**
   * Plays an item from a player-side list. An empty trackId does nothing. Parents need at least
   * three segments and the decoded prefix. A decoded third segment plays from the cached list. Any
   * other third segment is an address, and the list is fetched from it before playback.
   */
  public void playTrack(String trackId, String parentId) {
    if (trackId == null || trackId.length() == 0) return;
    String[] kstr = parentId.split(StringDecoder.decode(new byte[]{}, ""));
    if (kstr.length >= 3 && kstr[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
      String id = kstr[2];
      LogUtil.i(StringDecoder.decode(new byte[]{}, ""), id);
      if (id.equals(StringDecoder.decode(new byte[]{}, ""))) {
        // Uses the list cached under the first two segments. If it is missing or empty, nothing
        // happens.
        List<CommTrackBean> trackList = trackListCache.get(kstr[0] + StringDecoder.decode(new byte[]{}, "")
            + kstr[1] + StringDecoder.decode(new byte[]{}, ""));
        if (trackList != null && trackList.size() > 0) {
          List<CommTrackBean> trackQueueList = trackListCache.get(kstr[0] + StringDecoder.decode(new byte[]{}, "")
              + kstr[1] + StringDecoder.decode(new byte[]{}, ""));
          int hasData = -1;
          if (trackQueueList != null && trackQueueList.size() > 0) {
            //寻找该播放在列表中的索引位置
            for (int j = 0; j < trackQueueList.size(); j++) {
              // Matched by ID. There is no break, so the last match wins.
              if (trackId.equals(trackQueueList.get(j).getId())) {
                hasData = j;
              }
            }
            if (hasData >= 0) {
              trackListCache.put(kstr[0] + StringDecoder.decode(new byte[]{}, "")
                  + kstr[1] + StringDecoder.decode(new byte[]{}, ""), trackList);
              // Type and source come from the first list entry, and the two-segment key is passed
              // as the list key.
              musicPlayer.playWithSource(trackQueueList, trackQueueList.get(hasData), trackList.get(0)
                  .getType(), trackList.get(0)
                  .getSource(), kstr[0] + StringDecoder.decode(new byte[]{}, "")
                  + kstr[1] + StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else {
              String debug = StringDecoder.decode(new byte[]{}, "") + trackId
                  + StringDecoder.decode(new byte[]{}, "") + parentId
                  + StringDecoder.decode(new byte[]{}, "");
              LogUtil.i(StringDecoder.decode(new byte[]{}, ""), debug);
              Toast.makeText(RemoteMusicService2.this, debug, Toast.LENGTH_LONG)
                  .show();
            }
          }
        }
      } else {
        // TrackUtils.splitAddress splits the third segment into host and port. A missing port
        // falls back to a decoded default.
        String[] key = TrackUtils.splitAddress(id);
        String ip = key[0];
        String port = key.length >= 2 ? key[1] : StringDecoder.decode(new byte[]{}, "");
        int portNum;
        // An unparsable port ends the call silently, with no request and no Toast.
        try {
          portNum = Integer.parseInt(port);
        } catch (NumberFormatException e) {
          return;
        }
        // 发起获取子列表
        MusicPlayerContext.getInstance(getApplicationContext()).requestClient.requestByAddress(ip,
            portNum, StringDecoder.decode(new byte[]{}, ""), 0, new PlaybackState.Callback() {
          @Override
          public void onResponse(HashMap<String, Object> msg) {
            if (msg.get(StringDecoder.decode(new byte[]{}, "")) != null
                && msg.get(StringDecoder.decode(new byte[]{}, "")).toString()
                .equals(StringDecoder.decode(new byte[]{}, ""))) {
              if (msg.get(StringDecoder.decode(new byte[]{}, "")) != null
                  && msg.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 1) {
                String data = msg.get(StringDecoder.decode(new byte[]{}, "")).toString();
                StringDecoder.decode(new byte[]{}, "");
                String logDebug = StringDecoder.decode(new byte[]{}, "") + data;
                if (!PlaybackState.EMPTY_DATA.equals(data)) {
                  JsonArray array = new JsonParser().parse(data).getAsJsonArray();
                  //获取当前列表后可点击的播放列表 加入缓存
                  List<CommTrackBean> list = new ArrayList<CommTrackBean>();
                  list = TrackUtils.parseTracks(array);
                  // The fresh list replaces the cached one before the ID search, so playback uses
                  // this response.
                  trackListCache.put(kstr[0] + StringDecoder.decode(new byte[]{}, "")
                      + kstr[1] + StringDecoder.decode(new byte[]{}, ""), list);
                  List<CommTrackBean> trackQueueList = trackListCache.get(kstr[0] + StringDecoder.decode(new byte[]{}, "")
                      + kstr[1] + StringDecoder.decode(new byte[]{}, ""));
                  int hasData = -1;
                  if (trackQueueList != null && trackQueueList.size() > 0) {
                    //寻找该播放在列表中的索引位置
                    for (int j = 0; j < trackQueueList.size(); j++) {
                      if (trackId.equals(trackQueueList.get(j).getId())) {
                        hasData = j;
                      }
                    }
                    if (hasData >= 0) {
                      musicPlayer.playWithSource(trackQueueList, trackQueueList.get(hasData), trackQueueList.get(0)
                          .getType(), trackQueueList.get(0)
                          .getSource(), kstr[0] + StringDecoder.decode(new byte[]{}, "")
                          + kstr[1] + StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    } else {
                      String debug = StringDecoder.decode(new byte[]{}, "") + trackId
                          + StringDecoder.decode(new byte[]{}, "") + parentId
                          + StringDecoder.decode(new byte[]{}, "");
                      LogUtil.i(StringDecoder.decode(new byte[]{}, ""), debug);
                      Toast.makeText(RemoteMusicService2.this, debug, Toast.LENGTH_LONG)
                          .show();
                    }
                  }
                }

              }
            }
          }
        });
      }
    }
  }

    /**
     * Answers track-page requests that requestTrackList delegates. A decoded third segment is
     * served from the two-segment cache. Otherwise the tracks are queried through the player's
     * playbackState. count is recorded as pageSize for fetchTracks.
     */
    public void loadMusicList(final RecvQPlayMusicList response, int
            startIndex, int count, final MusicCallback callback) {
        pageSize = count;
        String idStr = response.getArgs().getStrParentID();
        final String[] perArr = idStr.split(StringDecoder.decode(new byte[]{}, ""));
        if (perArr[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            String arg = perArr[2];
            LogUtils.log(StringDecoder.decode(new byte[]{}, ""), arg);
            // Cache path: the cached list is copied, delivered and stored back under the same key.
            // With no cached list, nothing is delivered.
            if (arg.equals(StringDecoder.decode(new byte[]{}, ""))) {
                List<CommTrackBean> list = new ArrayList<CommTrackBean>();
                String key = perArr[0] + StringDecoder.decode(new byte[]{}, "") + perArr[1] + StringDecoder.decode(new byte[]{}, "");
                List<CommTrackBean> listGet = trackListCache.get(key);
                if (listGet != null) {
                    list.addAll(listGet);
                    RecvQPlayMusicList resp = fillTrackList(response, list);
                    JSONObject obj = TrackUtils.toJson(resp);
                    if (obj != null) {
                        callback.onResult(obj);
                    }
                    trackListCache.put(perArr[0] + StringDecoder.decode(new byte[]{}, "") + perArr[1] + StringDecoder.decode(new byte[]{}, ""), list);
                }
            } else {
                String sourceID = response.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[2];
                // TrackUtils.splitIds gives the resource ID and an optional spec ID. A missing
                // spec ID stays empty, and Integer.parseInt then throws NumberFormatException.
                String[] resultStrArr = TrackUtils.splitIds(sourceID);
                String resourceId = resultStrArr[0];
                String specID = "";
                if (resultStrArr.length >= 2) {
                    specID = resultStrArr[1];
                }
                // a non-positive start index is shifted down by one, any other start index requests page 0
                int pageIndex = startIndex <= 0 ? startIndex - 1 : 0;
                // Worked values for the page index: startIndex 0 gives -1, -2 gives -3, and 1 or 5
                // give 0.
                MusicPlayerContext.getInstance(getApplicationContext()).playbackState.queryTracks(resourceId, Integer.parseInt(specID), StringDecoder.decode(new byte[]{}, ""), pageIndex, new PlaybackState.Callback() {
                    @Override
                    public void onResult(HashMap<String, Object> result) {
                        // Same three gates as loadPlayList, except that the data is compared with
                        // PlaybackState.EMPTY_RESULT.
                        if (result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, "")) && result.get(StringDecoder.decode(new byte[]{}, "")) != null && result.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 1) {
                            String data = result.get(StringDecoder.decode(new byte[]{}, "")).toString();
                            StringDecoder.decode(new byte[]{}, "");
                            String key = StringDecoder.decode(new byte[]{}, "") + data;
                            if (!PlaybackState.EMPTY_RESULT.equals(data)) {
                                JsonParser parser = new JsonParser();
                                JsonArray json = parser.parse(data).getAsJsonArray();
                                List<CommTrackBean> listBean = new ArrayList<CommTrackBean>();
                                List<CommTrackBean> list = TrackUtils.parseTracks(json);
                                RecvQPlayMusicList resp = fillTrackList(response, list);
                                JSONObject obj = TrackUtils.toJson(resp);
                                if (obj != null) {
                                    callback.onResult(obj);
                                }
                                trackListCache.put(perArr[0] + StringDecoder.decode(new byte[]{}, "") + perArr[1] + StringDecoder.decode(new byte[]{}, ""), list);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Asks the player's playbackState about trackWebUrl and turns a successful answer into a sync
     * string for parseAndSync. play is passed on as parseAndSync's isUSB flag, so true also
     * triggers a music-list request.
     */
    public void checkAndPlay(final String trackWebUrl, final boolean play) {
        MusicPlayerContext.getInstance(getApplicationContext()).playbackState.queryAutoPlay(trackWebUrl, new PlaybackState.Callback() {
            @Override
            public void onResult(HashMap<String, Object> result) {
                if (result.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // The answer's boolean field is cast to Boolean and selects one of two decoded
                    // flag values for the last segment.
                    String strPlay = ((Boolean) result.get(StringDecoder.decode(new byte[]{}, ""))).booleanValue()
                            ? StringDecoder.decode(new byte[]{}, "")
                            : StringDecoder.decode(new byte[]{}, "");
                    parseAndSync(StringDecoder.decode(new byte[]{}, "") + trackWebUrl + StringDecoder.decode(new byte[]{}, "") + strPlay, play);
                } else {
                    // An unsuccessful code shows a short Toast and sends no sync.
                    Toast.makeText(getApplicationContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Plays an item missing from the cache by fetching tracks. One prefix goes to playTrack. Other
     * prefixes call CommonRequest.getTracks with the third segment and pageSize, cache the tracks
     * under two segments, and play the one whose web URL equals trackWebUrl.
     */
    public void fetchTracks(final String trackWebUrl, final String perArr) {
        final String[] resultStrArr = perArr.split(StringDecoder.decode(new byte[]{}, ""));
        final String strType = resultStrArr[0];
        if (strType.equals(StringDecoder.decode(new byte[]{}, ""))) {
            playTrack(trackWebUrl, perArr);
        } else {
            String strResource = resultStrArr[2];
            LogUtils.log(StringDecoder.decode(new byte[]{}, ""), strResource);
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, ""), strResource);
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // pageSize is the value requestTrackList or loadMusicList last recorded, or 0 before
            // either has run.
            params.put(StringDecoder.decode(new byte[]{}, ""), "" + pageSize);

            CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {

                @Override
                public void onSuccess(TrackList trackList) {
                    List<CommTrackBean> listBean = new ArrayList<CommTrackBean>();
                    // A null or empty result ends the callback with nothing cached or played.
                    if (trackList != null && trackList.getTracks() != null && trackList.getTracks().size() != 0) {
                        String userId = AccountManager.getInstance(RemoteMusicService2.this).getUserId();
                        for (Track track : trackList.getTracks()) {
                            CommTrackBean trackBean = new CommTrackBean();
                            trackBean.setUserId(userId);
                            trackBean.setId("" + track.getDataId());
                            trackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                            // Combined key of user ID and track ID joined with a decoded
                            // separator.
                            trackBean.setUserandTrackId(trackBean.getUserId() + StringDecoder.decode(new byte[]{}, "") + trackBean.getId());
                            trackBean.setAlbumCoverUrlSmall(track.getAlbum().getCoverUrlMiddle());
                            trackBean.setAlbumId("" + track.getAlbum().getAlbumId());
                            trackBean.setAlbumTitle(track.getAlbum().getAlbumTitle());
                            trackBean.setAnnouncerName(track.getAnnouncer().getNickname());
                            trackBean.setAvatarUrl(track.getAnnouncer().getAvatarUrl());
                            trackBean.setTrackTitle(track.getTrackTitle());
                            trackBean.setTrackCoverUrlSmall(track.getCoverUrlMiddle());
                            trackBean.setCanDownload(track.isCanDownload() ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
                            // Type and tapname are set for two prefixes only. For other prefixes
                            // they stay unset, and playList receives them as read from the first
                            // track.
                            if (strType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                trackBean.setType(StringDecoder.decode(new byte[]{}, ""));
                                trackBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                            } else if (strType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                trackBean.setType(StringDecoder.decode(new byte[]{}, ""));
                                trackBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                            }
                            trackBean.setTackWebUrl(track.getDownloadUrl());
                            trackBean.setDuration(track.getDuration());
                            trackBean.setIsPlay(0);
                            trackBean.setAnnouncerID("" + track.getAnnouncer().getAnnouncerId());
                            // Tracks without a download URL are left out of the list.
                            if (trackBean.getTackWebUrl() != null && trackBean.getTackWebUrl().length() > 0) {
                                listBean.add(trackBean);
                            }
                        }
                        trackListCache.put(resultStrArr[0] + StringDecoder.decode(new byte[]{}, "") + resultStrArr[1] + StringDecoder.decode(new byte[]{}, ""), listBean);
                        List<CommTrackBean> list = trackListCache.get(resultStrArr[0] + StringDecoder.decode(new byte[]{}, "") + resultStrArr[1] + StringDecoder.decode(new byte[]{}, ""));
                        int index = -1;
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Matched by web URL. There is no break, so the last match wins.
                                if (trackWebUrl.equals(list.get(i).getTackWebUrl())) {
                                    index = i;
                                }
                            }
                            if (index >= 0) {
                                musicPlayer.playList(list, list.get(index), list.get(0).getType(), list.get(0
                                        ).getSource(), perArr);
                            } else {
                                String tempStr = StringDecoder.decode(new byte[]{}, "") + trackWebUrl + StringDecoder.decode(new byte[]{}, "") + perArr + StringDecoder.decode(new byte[]{}, "");
                                LogUtils.log(StringDecoder.decode(new byte[]{}, ""), tempStr);
                                Toast.makeText(RemoteMusicService2.this, tempStr, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    StringDecoder.decode(new byte[]{}, "");
                    String s = StringDecoder.decode(new byte[]{}, "") + code
                            + StringDecoder.decode(new byte[]{}, "") + message;
                }
            });
        }

    }

    /**
     * Routes a music browse key. The reply is built with bQueue false and startIndex as the page.
     * For each of three prefixes, a decoded third segment goes to requestMusicList, and otherwise
     * the second segment picks an album or track page. Any other prefix sends nothing, and
     * callback is not called.
     */
    public void dispatchPlayList(String[] perArr, int startIndex, int count, final MusicCallback callback) {
        RecvQPlayMusicList response = buildPlayMusicList(false, perArr, startIndex);

        if (perArr[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, ""), perArr[2]);
            if (perArr[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                requestMusicList(response, callback);
            } else {
                if (perArr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    requestAlbumList(response, startIndex, count, callback);
                } else if (perArr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    requestTrackList(response, startIndex, count, callback);
                }
            }
        } else if (perArr[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (perArr[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                requestMusicList(response, callback);
            } else {
                if (perArr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    requestAlbumList(response, startIndex, count, callback);
                } else if (perArr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    requestTrackList(response, startIndex, count, callback);
                }
            }
        } else if (perArr[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (perArr[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                requestMusicList(response, callback);
            } else {
                if (perArr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    requestAlbumList(response, startIndex, count, callback);
                } else if (perArr[1].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    requestTrackList(response, startIndex, count, callback);
                }
            }
        }
    }

    /**
     * Answers fixed commands with prebuilt text. A matched command returns a non-empty string that
     * getItemsMusic and getItemsRadio parse as JSON. An unmatched command returns "", and those
     * callers then fall back to a list request.
     */
    public String dispatchCommand(String cmd) {
        // Pick a case index from the command's hash, confirmed with equals
        int hashCode = cmd.hashCode();
        // index starts at 4 because the 610081383 case breaks out of the block without setting it.
        // That command therefore returns case 4's text.
        int index = 4;
        matched: {
            switch (hashCode) {
                case 48:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 1;
                        break matched;
                    }
                    break;
                case 49:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 6;
                        break matched;
                    }
                    break;
                case 50:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 3;
                        break matched;
                    }
                    break;
                case 51:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 5;
                        break matched;
                    }
                    break;
                case 610081383:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        break matched;
                    }
                    break;
                case 1100565286:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 7;
                        break matched;
                    }
                    break;
                case 1933150920:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 0;
                        break matched;
                    }
                    break;
                case 1937158302:
                    if (cmd.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        index = 2;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no case broke out of the labelled block, that is, when the hash
            // matched no case or the equals check failed.
            index = -1;
        }
        switch (index) {
            case 0:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 1:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 2:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 3:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 4:
                return StringDecoder.decrypt(new byte[]{}, "");
            case 5:
                return StringDecoder.decrypt(new byte[]{}, "");
            // Two playbackController checks guard this command. The first check that fails sends a
            // sync built from decoded text and returns its own decoded result. Passing both
            // returns the success text.
            case 6: {
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkPrimary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkSecondary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                return StringDecoder.decrypt(new byte[]{}, "");
            }
            // Same two-check pattern as case 6, with its own decoded arguments and results.
            case 7: {
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkPrimary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                if (!MusicPlayerContext.getInstance(null).playbackController
                        .checkSecondary(getBaseContext(), StringDecoder.decrypt(new byte[]{}, ""))) {
                    String result = StringDecoder.decrypt(new byte[]{}, "");
                    JSONObject object = TrackUtils.toJson(StringDecoder.decrypt(new byte[]{}, ""));
                    Router.getService(RouterMusicControl.class).syncData(object);
                    return result;
                }
                return StringDecoder.decrypt(new byte[]{}, "");
            }
            default:
                return "";
        }
    }


    /**
     * Fetches an album page through CommonRequest.getAlbumList. The first segment chooses a
     * category parameter or hands off to the four-argument loadPlayList. The third segment is the
     * slot parameter. Albums are delivered and then cached in albumCache under the full parent ID.
     */
    public void requestAlbumList(RecvQPlayMusicList recvQPlayMusicList, int currentPage, int pageSize, final MusicCallback callBack) {
        final String tapname = recvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[0];
        String strSlot = recvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[2];
        Map<String, String> params = new HashMap<>();
        // A first segment matching none of the three values still sends the request, only without
        // the category parameter.
        if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {

            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {

            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {

            loadPlayList(recvQPlayMusicList, currentPage, pageSize, callBack);
            return;
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), strSlot);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // currentPage and pageSize are sent as strings, unconverted.
        params.put(StringDecoder.decode(new byte[]{}, ""), currentPage + "");
        params.put(StringDecoder.decode(new byte[]{}, ""), pageSize + "");

        CommonRequest.getAlbumList(params, new IDataCallBack<AlbumList>() {

            @Override
            public void onSuccess(final AlbumList albumList) {
                List<CommAlbumBean> listAlbum = new ArrayList<>();
                // A null or empty album list returns with no callback and no cache write.
                if (albumList == null || albumList.getAlbums() == null || albumList.getAlbums().size() == 0) {
                    return;
                }
                String userID = AccountManager.getInstance(RemoteMusicService2.this).getUserId();
                for (Album album : albumList.getAlbums()) {
                    CommAlbumBean albumBean = new CommAlbumBean();
                    if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        albumBean.setType(StringDecoder.decode(new byte[]{}, ""));
                        albumBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                    } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        albumBean.setType(StringDecoder.decode(new byte[]{}, ""));
                        albumBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                    }
                    albumBean.setAlbumTitle(album.getAlbumTitle());
                    albumBean.setAlbumInfo(album.getAlbumIntro());
                    albumBean.setCoverUrlSmall(album.getCoverUrlMiddle());
                    albumBean.setIncludeTrackCount(album.getIncludeTrackCount() + "");
                    albumBean.setIfFinished(album.getIsFinished() + "");
                    albumBean.setCanDownload(album.isCanDownload() ? StringDecoder.decode(new byte[]{}, "")
                            : StringDecoder.decode(new byte[]{}, ""));
                    albumBean.setIsPaid(album.isPaid() ? StringDecoder.decode(new byte[]{}, "")
                            : StringDecoder.decode(new byte[]{}, ""));
                    albumBean.setSpeakerIntro(album.getSpeakerIntro());
                    albumBean.setAlbumScore(album.getAlbumScore());
                    // playCount*100 is divided by 10000 in long arithmetic before the final
                    // division by 100.0. 1234567 becomes 123456700, then 12345, then 123.45, a
                    // ten-thousands figure truncated to two decimals.
                    double db = album.getPlayCount() * 100L / 10000L / 100.0;
                    albumBean.setPlayCount(db + "");
                    albumBean.setId(album.getId() + "");
                    albumBean.setUserId(userID);
                    albumBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                    // Combined key of user ID and album ID joined with a decoded separator.
                    albumBean.setUserAndAlbumId(albumBean.getUserId() + StringDecoder.decode(new byte[]{}, "") + albumBean.getId());

                    listAlbum.add(albumBean);
                }
                JSONObject jsonObject = TrackUtils.toJson(fillAlbumList(recvQPlayMusicList, listAlbum));
                if(jsonObject!=null){
                    callBack.onResult(jsonObject);
                }
                // Cached after the reply is delivered.
                albumCache.put(recvQPlayMusicList.getArgs().getStrParentID(), listAlbum);

            }

            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, "");
                String error = StringDecoder.decode(new byte[]{}, "") + code
                        + StringDecoder.decode(new byte[]{}, "") + message;
            }
        });
    }


    /**
     * Fetches a track page for an album. One prefix hands off to loadMusicList. Other prefixes
     * call CommonRequest.getTracks with the third segment, page and size, then deliver the tracks
     * and cache them under the first two segments.
     */
    public void requestTrackList(RecvQPlayMusicList recvQPlayMusicList, int currentPage, int pageSize, final MusicCallback callBack) {
        // Recorded so that fetchTracks later requests pages of this size.
        this.pageSize = pageSize;
        String strID = recvQPlayMusicList.getArgs().getStrParentID();

        final String[] parents = strID.split(StringDecoder.decode(new byte[]{}, ""));
        String tapname = parents[0];
        if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
            loadMusicList(recvQPlayMusicList, currentPage, pageSize,callBack);
            return;
        } else {

            String albumID = parents[2];
            LogUtils.d(StringDecoder.decode(new byte[]{}, ""), albumID);
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, ""), albumID);
            params.put(StringDecoder.decode(new byte[]{}, ""),currentPage+"");
            params.put(StringDecoder.decode(new byte[]{}, ""),pageSize+"");
            CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
                @Override
                public void onSuccess(TrackList trackList) {
                    List<CommTrackBean> listTrack = new ArrayList<CommTrackBean>();
                    // A null or empty track list returns with no callback and no cache write.
                    if (trackList == null || trackList.getTracks() == null || trackList.getTracks().size() == 0) {
                        return;
                    }
                    String userID = AccountManager.getInstance(RemoteMusicService2.this).getUserId();
                    for (Track track : trackList.getTracks()) {
                        CommTrackBean trackBean = new CommTrackBean();
                        trackBean.setUserId(userID);
                        trackBean.setId(track.getDataId()+"");
                        trackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                        trackBean.setUserandTrackId(trackBean.getUserId()+StringDecoder.decode(new byte[]{}, "")+trackBean.getId());
                        trackBean.setAlbumCoverUrlSmall(track.getAlbum().getCoverUrlMiddle());
                        trackBean.setAlbumId(track.getAlbum().getAlbumId()+"");
                        trackBean.setAlbumTitle(track.getAlbum().getAlbumTitle());
                        trackBean.setAnnouncerName(track.getAnnouncer().getNickname());
                        trackBean.setAvatarUrl(track.getAnnouncer().getAvatarUrl());
                        trackBean.setTrackTitle(track.getTrackTitle());
                        trackBean.setTrackCoverUrlSmall(track.getCoverUrlMiddle());
                        trackBean.setCanDownload(track.isCanDownload()?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
                        // Type and tapname are set for two prefixes only.
                        if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            trackBean.setType(StringDecoder.decode(new byte[]{}, ""));
                            trackBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                        } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            trackBean.setType(StringDecoder.decode(new byte[]{}, ""));
                            trackBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                        }
                        trackBean.setTackWebUrl(track.getDownloadUrl());
                        trackBean.setDuration(track.getDuration());
                        trackBean.setIsPlay(0);
                        trackBean.setAnnouncerID(track.getAnnouncer().getAnnouncerId()+"");
                        // only tracks with a download URL are listed
                        if(trackBean.getTackWebUrl()==null || trackBean.getTackWebUrl().length()<=0){

                        }else{
                            listTrack.add(trackBean);
                        }

                    }
                    JSONObject jsonObject = TrackUtils.toJson(fillTrackList(recvQPlayMusicList, listTrack));
                    if(jsonObject!=null){
                        callBack.onResult(jsonObject);
                    }
                    // Cached under the first two segments after delivery, replacing any earlier
                    // list under that key.
                    trackListCache.put(parents[0]+StringDecoder.decode(new byte[]{}, "")+parents[1]+StringDecoder.decode(new byte[]{}, ""),listTrack);


                }

                @Override
                public void onError(int code, String message) {
                    StringDecoder.decode(new byte[]{}, "");
                    String error = StringDecoder.decode(new byte[]{}, "") + code
                            + StringDecoder.decode(new byte[]{}, "") + message;
                }
            });
        }
    }


    /**
     * Reports a track to the server and syncs the outcome. One type either queries auto-play
     * through checkAndPlay or posts the track with postTrack. Two other types post to
     * postCollection. The response code becomes the fifth segment of a sync string passed to
     * parseAndSync with isUSB false. A type matching none does nothing.
     */
    public void handleTrack(CommTrackBean track) {
        if (track.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (track.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // For this source, the auto-play query replaces the server post.
                checkAndPlay(track.getId(), false);
                return;
            }
            // Body: token, track ID, source code from TrackUtils.toSourceCode, a fixed decoded
            // value and the user ID.
            HashMap<String, String> body = new HashMap<>();
            body.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(null).getToken());
            body.put(StringDecoder.decode(new byte[]{}, ""), track.getId());
            body.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.toSourceCode(track.getSource()));
            body.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            body.put(StringDecoder.decode(new byte[]{}, ""), ApiManager.getInstance(null).getUserId());
            //同步字符串的各段，最后一段按返回码填写
            String[] parts = new String[5];
            // parts is a final array reference, so the anonymous Observer can fill parts[4] after
            // the response. A local String could not be reassigned inside it.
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
                            // Success and failure each select a decoded value for the last
                            // segment. An error goes to onError, which sends no sync at all.
                            if (bean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                parts[4] = StringDecoder.decode(new byte[]{}, "");
                            } else {
                                parts[4] = StringDecoder.decode(new byte[]{}, "");
                            }
                            // The five segments are joined with decoded separators. parseAndSync
                            // splits them again and reads all five.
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
                // For this source and type, the album ID is sent unless it equals one of four
                // decoded values, in which case the track ID is sent.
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

            // Type-specific parameter for the two collection types.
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
            // The user ID joins the body after parts has been filled from it.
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


    /**
     * Turns a sync string of at least five segments into the control payload. Segments 0 and 1
     * select the service (1, 2 or 7), the list type (-1, 0, 1, 2, 3 or 4) and the list value.
     * Segment 4 gives the play flag. With isUSB true it also requests the music list named by
     * listSpec.
     */
    public void parseAndSync(String result, boolean isUSB) {
        LogUtil.log(StringDecoder.decode(new byte[]{}, ""), result);
        //拆分同步字符串，组装后通过路由同步
        String[] params = result.split(StringDecoder.decode(new byte[]{}, ""));
        // firstMatches compares segment 1 with one decoded value. The later branches compare it
        // with others.
        boolean firstMatches = params[1].equals(StringDecoder.decode(new byte[]{}, ""));
        String listSpec = "";
        // listType keeps 3 in branches that do not set it. For example, with firstMatches and a
        // matching segment 0, the result is service 2, a prefixed segment 2 as value, and listType
        // 3.
        int listType = 3;
        String listValue;
        int service;
        if (firstMatches) {
            // With firstMatches, a non-matching segment 0 means no list: service 1, an empty value
            // and listType -1.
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
                // One prefix gives listType 2 with a prefixed segment 2. Another gives segment 2
                // unprefixed with listType -1. Anything else gives service 1 with no value.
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
                // A segment 0 other than the first value gives service 1 with segment 3 and
                // listType 4 for one prefix, service 7 with segment 2 and listType 1 for another,
                // and no list otherwise. A matching segment 0 gives listType 0 with segment 3.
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
                // No list unless both segments match. Then listType 0 is used with a prefixed
                // segment 2.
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
            // Final branch. A non-matching segment 0 means no list. A matching one gives service 2
            // with segment 3, and listType stays 3.
            service = 1;
            listValue = "";
            listType = -1;
        } else {
            listSpec = StringDecoder.decode(new byte[]{}, "");
            listValue = params[3];
            service = 2;
        }
        if (isUSB) {
            // listSpec is split and built into a request with page index 1 and a null callback,
            // which requestMusicList checks before each use.
            requestMusicList(buildPlayMusicList(false, listSpec.split(StringDecoder.decode(new byte[]{}, "")), 1), null);
        }


        // Payload: the play flag from segment 4, the service number, and a nested map holding the
        // list type and value.
        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, ""), params[4].equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), service);
        HashMap mapList = new HashMap<>();
        mapList.put(StringDecoder.decode(new byte[]{}, ""), listType);
        mapList.put(StringDecoder.decode(new byte[]{}, ""), listValue);
        map.put(StringDecoder.decode(new byte[]{}, ""), mapList);
        LogUtil.log(StringDecoder.decode(new byte[]{}, ""), new Gson().toJson(map).toString());
        JSONObject jsonObject = TrackUtils.toJson(map);
        // Nothing is sent when toJson returns null.
        if (jsonObject != null) {
            Router.getService(RouterMusicControl.class).syncData(jsonObject);
        }

    }

    /**
     * 播放歌曲
     *
     * @param webUrl 歌曲链接
     */
    public void playTrack(String webUrl) {
        // With isUSB true, each call also requests the music list derived from the string.
        parseAndSync(webUrl, true);
    }

    /**
     * Plays a track chosen inside a catalog path. The path's segments choose a cached list and how
     * trackWebUrl is matched: by ID, by web URL or by the URL's last segment. A hit starts
     * playList or playListAndLoadNext. A miss falls back to playScheduleTrack, fetchTracks,
     * playRadioTrack or loadTracks. Paths that are not three segments are played from the cache or
     * not at all.
     */
    public void playFromList(String trackWebUrl, String catalogRouterPath) {
        StringDecoder.decode(new byte[]{}, "");
        String param = StringDecoder.decode(new byte[]{}, "") + trackWebUrl
                + StringDecoder.decode(new byte[]{}, "") + catalogRouterPath;

        String[] split = catalogRouterPath.split(StringDecoder.decode(new byte[]{}, ""));
        // Two prefixes set isAlbumCacheReady before any lookup.
        if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                || split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            isAlbumCacheReady = true;
        }

        if (split.length == 3) {
            // A third segment outside five decoded values means the list is cached under the first
            // two segments. Those five values use the full path as the key instead.
            if (!split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                List<CommTrackBean> trackList = null;
                // The first prefix reads the cache unconditionally. Three others read it only when
                // the entry is non-null. Any other prefix leaves trackList null, which leads to a
                // fetch.
                if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                        && trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                        + StringDecoder.decode(new byte[]{}, "")) != null) {
                    StringDecoder.decode(new byte[]{}, "");
                    param += trackListCache.get(StringDecoder.decode(new byte[]{}, "")).size()
                            + StringDecoder.decode(new byte[]{}, "");
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                        && trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                        + StringDecoder.decode(new byte[]{}, "")) != null) {
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                        && trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                        + StringDecoder.decode(new byte[]{}, "")) != null) {
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                }

                int index = -1;
                if (trackList != null && trackList.size() > 0) {
                    for (int i = 0; i < trackList.size(); i++) {
                        LogUtil.log(StringDecoder.decode(new byte[]{}, ""), new Gson().toJson(trackList.get(i)));
                        // Tracks of the decoded source are compared by ID without a break, so the
                        // last match wins. Other tracks are compared by web URL, and the loop
                        // stops at the first match.
                        if (!trackList.get(i).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (trackWebUrl.equals(trackList.get(i).getTackWebUrl())) {
                                index = i;
                                break;
                            }
                        } else {
                            if (trackWebUrl.equals(trackList.get(i).getId())) {
                                index = i;
                            }
                        }
                    }
                    if (index >= 0) {
                        // One prefix uses playListAndLoadNext with an extra decoded argument, and
                        // the others use playList with TrackUtils' list name and source type. A
                        // second prefix skips rewriting the cache entry before playing.
                        if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                trackListCache.put(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                                        + StringDecoder.decode(new byte[]{}, ""), trackList);
                            }
                            musicPlayer.playList(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        } else {
                            trackListCache.put(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                                    + StringDecoder.decode(new byte[]{}, ""), trackList);
                            musicPlayer.playListAndLoadNext(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath,
                                    StringDecoder.decode(new byte[]{}, "")
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        }
                    }
                }
                // On a miss, one prefix fetches through playScheduleTrack and every other prefix
                // through fetchTracks.
                if (index == -1) {
                    if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        playScheduleTrack(trackWebUrl, catalogRouterPath);
                    } else {
                        fetchTracks(trackWebUrl, catalogRouterPath);
                    }
                }
            } else {
                // Full-path lookup, matching the keys written by loadRadioList and playRadioTrack.
                List<CommTrackBean> trackList = trackListCache.get(catalogRouterPath);
                int index = -1;
                if (trackList != null && trackList.size() > 0) {
                    for (int i = 0; i < trackList.size(); i++) {
                        // Matching depends on the prefix. The first compares the last segment of
                        // trackWebUrl with IDs and stops at the first hit. The second compares
                        // whole IDs, with the last hit winning. Others compare web URLs, with the
                        // last hit winning.
                        if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            String[] webUrls = trackWebUrl.split(StringDecoder.decode(new byte[]{}, ""));
                            if (webUrls[webUrls.length - 1].equals(trackList.get(i).getId())) {
                                index = i;
                                break;
                            }
                        } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (trackWebUrl.equals(trackList.get(i).getId())) {
                                index = i;
                            }
                        } else {
                            if (trackWebUrl.equals(trackList.get(i).getTackWebUrl())) {
                                index = i;
                            }
                        }
                    }
                    if (index >= 0) {
                        if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            musicPlayer.playList(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        } else {
                            if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                trackListCache.put(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                                        + StringDecoder.decode(new byte[]{}, ""), trackList);
                            }

                            musicPlayer.playListAndLoadNext(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath,
                                    StringDecoder.decode(new byte[]{}, "")
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        }
                    }
                }
                // On a miss with one prefix, a category string read through PreferenceUtils goes
                // to playRadioTrack when the third segment is one of three values. Otherwise, and
                // for every other prefix, loadTracks fetches and selects.
                if (index == -1) {
                    if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String radioJson = PreferenceUtils.get(RemoteMusicService2.this,
                                StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")).toString();
                        if (split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                                || split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                                || split[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            playRadioTrack(radioJson, trackWebUrl, catalogRouterPath);
                        } else {
                            loadTracks(trackWebUrl, catalogRouterPath);
                        }
                    } else {
                        loadTracks(trackWebUrl, catalogRouterPath);
                    }
                }
            }
        } else {
            int index = -1;
            // Non-three-segment paths are handled only for four prefixes. Any other prefix does
            // nothing.
            if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                    || split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                    || split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                    || split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                // 正在播放时只处理当前播放，不切换列表
                if (MusicPlayerContext.isPlaying) {
                    // The decoded command is sent only for a current track of the decoded source.
                    // stopPlay follows in both cases.
                    CommTrackBean currentTrack = MusicPlayerContext.currentTrack;
                    if (currentTrack != null
                            && currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        musicPlayer.sendCommand(StringDecoder.decode(new byte[]{}, ""));
                    }
                    MusicPlayerContext.stopPlay();
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    return;
                }
                // When not playing, the full-path cache is searched with the same ID or URL
                // matching. A miss does nothing further.
                List<CommTrackBean> trackList = trackListCache.get(catalogRouterPath);
                if (trackList != null && trackList.size() > 0) {
                    for (int i = 0; i < trackList.size(); i++) {
                        if (!trackList.get(i).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (trackWebUrl.equals(trackList.get(i).getTackWebUrl())) {
                                index = i;
                                break;
                            }
                        } else {
                            if (trackWebUrl.equals(trackList.get(i).getId())) {
                                index = i;
                            }
                        }
                    }
                }
                if (index >= 0) {
                    if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // Non-three-segment paths pass null as the second list-name argument.
                        musicPlayer.playList(trackList, trackList.get(index),
                                TrackUtils.getListName(split[0], null),
                                TrackUtils.getSourceType(split[0]), catalogRouterPath
                        );
                        StringDecoder.decode(new byte[]{}, "");
                        param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                + trackList.size();
                    } else {
                        musicPlayer.playListAndLoadNext(trackList, trackList.get(index),
                                TrackUtils.getListName(split[0], split[1]),
                                TrackUtils.getSourceType(split[0]), catalogRouterPath,
                                StringDecoder.decode(new byte[]{}, "")
                        );
                        StringDecoder.decode(new byte[]{}, "");
                        param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                + trackList.size();
                    }
                }
            }
        }
    }

    /**
     * @param action     操作行为
     * @param jsonString 需要的数据
     */
    public void sendRemoteCommand(String action, String jsonString) {
        // Runs the action through RemoteOperation on the base context. Status 0, -1 and any other
        // status all end in break, so the outcome is not acted on here.
        RemoteOperation operation = new RemoteOperation(getBaseContext());
        operation.execute(action, jsonString, new RemoteOperation.ResultListener() {
            @Override
            public void onResult(int status, String cmd) {
                switch (status) {
                    case 0:
                        break;
                    case -1:
                        break;
                    default:
                        break;

                }
            }
        }, false);
    }

    /**
     * 获取列表歌曲
     */
    @Override
    public void getItemsMusic(String webUrl, int targetIndex, int count, ItemsCallback itemCallback) {
        // dispatchCommand answers fixed commands directly. An empty result means a browse key,
        // which is dispatched only when it has three segments. Otherwise itemCallback is not
        // called.
        String jsonObjectString = dispatchCommand(webUrl);
        if (jsonObjectString.equals("")) {
            String[] split = webUrl.split(StringDecoder.decode(new byte[]{}, ""));
            if (split.length == 3) {
                dispatchPlayList(split, targetIndex, count, itemCallback);
            }
        } else {
            try {
                // Malformed text prints a stack trace, and itemCallback is not called.
                itemCallback.onItemsLoaded(new JSONObject(jsonObjectString));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getItemsRadio(String source, String request, int offset, int limit, MusicCallback callback) {
        // Same scheme for radio browsing. Three-segment requests store
        // TrackUtils.resolveSourceKey(source) in preferences, then call handleCommand with offset
        // as the page and limit as the page size.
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
        // Reads the current user's history from the local database. The first record's title is
        // returned, and an empty history returns a decoded default.
        List<CommTrackBean> historyTracks = CommTrackDaoOpe.queryAllByUserId(this, UserHelper.getUserInfo(this).getUserId());
        if (historyTracks.size() > 0) {
            return historyTracks.get(0).getTrackTitle();
        }
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCreate() {
        // Order matters. Router registration exposes the service. musicPlayer and the observer are
        // set before the subscription, because events read musicPlayer. The subscription hook
        // stores the Disposable for onDestroy.
        super.onCreate();
        Router.register(this);
        commandSender = CommandSender.getInstance();
        dataClient = new ControlListener();
        musicPlayer = MusicPlayerContext.getInstance(getApplicationContext());
        commandObserver = createCommandObserver();
        MusicPlayerContext.getEventObservable()
                .Oooo0O0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .OooOo0o(d -> RemoteMusicService2.this.setDisposable(d))
                .Oooo0o0()
                .OooO0OO(commandObserver);

        RouterMusicControl routerMusicControl = Router.getService(RouterMusicControl.class);
        // Without a RouterMusicControl the listener is not registered and only a log line records
        // it, so notify and key commands do not reach ControlListener.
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
        // Disposed only if the subscription hook has stored a Disposable.
        if (disposable != null) {
            disposable.OooO0OO();
        }
    }

    @Override
    public void openMyCollection() {
        Intent intent = new Intent(this, CollectAndHistoryActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an Activity from a Service context.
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
        // A source equal to the decoded value is replaced by a decoded default. request and
        // voiceCmd are joined with a space to form the action.
        String resolved = source.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : source;
        sendRemoteCommand(cmdKey + " " + value, resolved);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned. Callers use this service through Router.
        return null;
    }

    @Override
    public void searchQPlay(String q, MusicCallback callback) {

    }

    /**
     * Inner class, so its callbacks reach the service's caches, flags and musicPlayer. It handles
     * both notify/list messages and media-key style commands.
     */
    public class ControlListener implements MusicNotifyListener, MediaKeyCallback {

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
                        // Playback starts at list.get(0), so the pushed list must be non-empty, or
                        // it throws IndexOutOfBoundsException.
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
                        // The list is cached under a decoded key after playback has started.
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

        @Override
        public void onNextCommand(int i) {
            // Message text is built but not used
            StringDecoder.decode(new byte[]{}, "");
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""));
            int state = MusicPlayerContext.getPlayState();
            builder.append(state != 1).append(StringDecoder.decode(new byte[]{}, ""))
                    .append(i).toString();
            // When not playing, or for code -1, a track of the decoded source sets
            // isAlbumCacheReady and playNext runs. Code 7 skips, code 2 resumes or replays, and
            // any other code resumes.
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
                        // For the decoded source, code 7 advances only in play mode 0 and
                        // otherwise does nothing. Other sources call skipTrack().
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
                        // In album mode, a ready album list is reloaded and played. Otherwise the
                        // saved track in trackCache is replayed within its cached list. play()
                        // runs if either stored value is null, and nothing happens if either key
                        // is missing.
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
                            // Outside album mode the player simply resumes.
                            MusicPlayerContext.resume();
                        }

                    } else {
                        // Other sources: album mode with a ready list reloads and plays, and
                        // anything else resumes.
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
            // When not playing, or for codes -1 and 7, play() is called. While playing, code 2
            // pauses only a track matching the decoded source and type, code 1 pauses, and other
            // codes do nothing.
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
