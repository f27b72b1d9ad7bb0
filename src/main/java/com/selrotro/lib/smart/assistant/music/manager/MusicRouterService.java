/*
 * Routes music commands to the shared PlayerRepository singleton and reports their results through
 * one Callback set by the client. It is also its own LifecycleOwner, so the repository's LiveData
 * and the LiveData returned by each request can be observed from inside a Service. onCreate
 * attaches long-lived handlers to the repository streams. Each request method either acts on the
 * current playlist at once or fetches a list and observes the reply. currentCategory, autoPlay and
 * callback are shared across calls, and playByindex reads autoPlay to decide whether to open
 * PlayMediaActivity.
 */
package com.selrotro.lib.smart.assistant.music.manager;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;
import com.selrotro.lib.smart.assistant.music.manager.ximalaya.Router.RouterMusic;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.Transformations;

import app.common.util.CommonUtils;
import app.music.callback.ChannelCallback;
import app.music.callback.CommTrackHandler;
import app.music.callback.DeviceDialogHelper;
import app.music.callback.EmptyMusicHandler;
import app.music.callback.IdleMusicHandler;
import app.music.callback.IntegerResultHandler;
import app.music.callback.PlayErrorHandler;
import app.music.callback.PlayListCallback;
import app.music.callback.PlayRequestCallback;
import app.music.callback.PlayStatusHandler;
import app.music.callback.PlayerRepository;
import app.music.callback.RouterResponseHandler;
import app.music.callback.SearchCallback;
import app.music.callback.SilentMusicHandler;
import app.log.Logger;
import net.callback.ResponseCallback;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public class MusicRouterService extends Service implements RouterMusic, LifecycleOwner{
    /**
     * Category tags. historyKey is written to currentCategory by playNext, playPre and
     * playByindex, and recommendKey by giveMeASong and searchMedia. collectKey and searchKey pick
     * the branch in searchMedia, and collectKey is also compared with the first playlist item's
     * category.
     */
    public static String recommendKey = StringDecoder.decode(new byte[]{}, "");
    public static String historyKey = StringDecoder.decode(new byte[]{}, "");
    public static String searchKey = StringDecoder.decode(new byte[]{}, "");
    public static String collectKey= StringDecoder.decode(new byte[]{}, "");

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Starts empty and is overwritten by every navigation or search call. Callers should expect
     * the tag of the most recent request, not the one that started the current track.
     */
    public String currentCategory = "";
    /**
     * A boxed Boolean that playByindex unboxes in its if test. Every write comes from a primitive
     * parameter, so it never becomes null after the initial false.
     */
    public Boolean autoPlay =false;
   /**
    * Null until onCreate assigns it from PlayerRepository.trackIds.
    */
   public   LiveData<ArrayList<String>> keywordsLiveData;
   /**
    * These four fields alias the repository's static streams when the service is constructed, so
    * every instance observes the same shared data.
    */
   public LiveData<PlayStatusBean> playStatusLiveData = PlayerRepository.playStatus;

   public LiveData<CommTrackBean> currentTrackLiveData = PlayerRepository.currentTrack;

   public LiveData<PlayErrorBean> playErrorLiveData = PlayerRepository.playError;
   public LiveData<Integer> playModeLiveData = PlayerRepository.playModeLiveData;
    /**
     * LiveData delivers values only while this lifecycle is at least STARTED. Observers added in
     * onCreate therefore stay silent until onStart or onBind advances the registry.
     */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    /**
     * The field has no initializer of its own, so the value set by the instance block below
     * remains. That block runs before onCreate uses the registry.
     */
    public LifecycleRegistry lifecycleRegistry;
    {
        lifecycleRegistry = new LifecycleRegistry(MusicRouterService.this);
    }
    /**
     * LocalBinder declares no members, so a bound client gets no reference to the service through
     * it.
     */
    public LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
    }

    /**
     * The single receiver of all results. Every reporting path checks it for null, so results
     * produced while it is unset are dropped.
     */
    public Callback callback;



    public  ArrayList<CommTrackBean> trackList = new ArrayList<>();



    /**
     * Observed in onCreate by RouterResponseHandler, so any value posted here is handled there
     * rather than in this class.
     */
    public MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> responseLiveData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The registry must leave INITIALIZED before the observers below are added. They stay
        // inactive until it reaches STARTED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
       keywordsLiveData = PlayerRepository.trackIds;
        // Each handler receives this service so it can call back into it. LiveData removes all of
        // them when the registry reaches DESTROYED.
        keywordsLiveData.observe(MusicRouterService.this, new DeviceDialogHelper(this));
        responseLiveData.observe(MusicRouterService.this, new RouterResponseHandler(this));
        playModeLiveData.observe(MusicRouterService.this, new IntegerResultHandler(this));
        playStatusLiveData.observe(MusicRouterService.this, new PlayStatusHandler(this));
        currentTrackLiveData.observe(MusicRouterService.this, new CommTrackHandler(this));
        playErrorLiveData.observe(MusicRouterService.this, new PlayErrorHandler(this));

    }

    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleRegistry passes through STARTED on the way to RESUMED, so a service that is
        // only bound still activates its observers.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation calls onStart, which is where ON_START is dispatched for started
        // (not bound) use.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // If the service is already RESUMED through a bind, this moves the state back to STARTED.
        // Observers stay active either way.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onDestroy() {
        // Dispatched before super so every observer is detached before the service is torn down.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }



    @Override
    public boolean onUnbind(Intent intent) {
        // Drops the registry to CREATED even if the service was also started. Pending LiveData
        // values then wait until the next start or bind.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }



    @Override
    public void setCallback(Callback callback) {
        this.callback=callback;
    }


    //这里暂停播放
    @Override
    public void pausePlay() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        playerRepository.resumePlayback();

    }



    //这里继续播放
    @Override
    public void continuePlay() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        playerRepository.playCurrentTrack();
    }



    //这里停止播放
    @Override
    public void stopPlay() {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        playerRepository.stopPlayback();
    }


    //这里开始下一首
    @Override
    public void playNext() {
        // Tags the history category before asking the repository to skip.
        currentCategory=historyKey;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        playerRepository.skipToNext();
    }


    //这里开始上一首
    @Override
    public void playPre() {
        currentCategory=historyKey;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        playerRepository.skipToPrevious();
    }



    //这里获取当前播放的媒体信息，并且回调
    @Override
    public void getCurrentMediaInfo() {
        // Reads the repository's current track synchronously. With no callback nothing happens;
        // with no track, two empty strings are reported.
        if (callback != null) {
            PlayerRepository playerRepository = PlayerRepository.INSTANCE;
            CommTrackBean commTrackBean= PlayerRepository.currentTrack.getValue();
            if(commTrackBean!=null) {
                if (callback != null) {
                    callback.onAlbumInfo(commTrackBean.getTrackTitle(), commTrackBean.getAnnouncerName());
                }
            }else {
                if (callback != null) {
                    callback.onAlbumInfo("", "");
                }
            }
        }
    }





    //这里对当前歌曲进行收藏/取消收藏，然后回调结果
    @Override
    public void collectCurrentTrack(int type) {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        CommTrackBean commTrackBean= playerRepository.currentTrack.getValue();
        if(commTrackBean!=null) {
            // Only type 1 sends true; 0 or any other value sends false.
            LiveData<ApiResponse<String>> apiResponseLiveData = playerRepository.requestPlayTrack(commTrackBean, type == 1);
            // The observer runs once the registry is at least STARTED. The reply is not delivered
            // to the callback before then.
            apiResponseLiveData.observe(MusicRouterService.this, new Observer<ApiResponse<String>>() {
                @Override
                public void onChanged(ApiResponse<String> response) {
                    // Success is a string match on the response code, so getCode must not be null.
                    // Both success branches report 1 with their own message, and a failure reports
                    // 0 with the server's message.
                    if (response.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (type == 1) {
                            if (callback != null) {
                                callback.onPlayProgress(1, StringDecoder.decode(new byte[]{}, ""));
                            }
                        } else {
                            if (callback != null) {
                                callback.onPlayProgress(1, StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onPlayProgress(0, response.getMsg());
                        }
                    }
                }
            });
        }else {
            // Without a current track, 0 is reported and no request is sent.
            if (callback != null) {
                callback.onPlayProgress(0, StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    //专辑
    @Override
    public void collectCurrentAlbum(int type) {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;


        // The album request needs a non-empty playlist whose first item has special type 0, and a
        // current album whose id equals that item's album id.
        if (PlayerRepository.playlist!=null&& !PlayerRepository.playlist.isEmpty()&&
                PlayerRepository.playlist.get(0).getSpecialType() ==0) {
            if (PlayerRepository.currentAlbum != null &&
                    PlayerRepository.playlist.get(0).getAlbumId().equals(PlayerRepository.currentAlbum.getId())) {
                // As with tracks, only type 1 sends true.
                LiveData<ApiResponse<String>> apiResponseLiveData = playerRepository.requestPlayAlbum(PlayerRepository.currentAlbum, type == 1);
                apiResponseLiveData.observe(MusicRouterService.this, new Observer<ApiResponse<String>>() {
                    @Override
                    public void onChanged(ApiResponse<String> response) {
                        // Unlike collectCurrentTrack, a failure here reports a fixed message
                        // instead of response.getMsg().
                        if (response.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (type == 1) {
                                if (callback != null) {
                                    callback.onPlayComplete(1, StringDecoder.decode(new byte[]{}, ""));
                                }
                            } else {
                                if (callback != null) {
                                    callback.onPlayComplete(1, StringDecoder.decode(new byte[]{}, ""));
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onPlayComplete(0, StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                    }
                });
            }
        } else {

            // An empty or null playlist, or a first item of another special type, reports 0.
            if (callback != null) {
                callback.onPlayComplete(0, StringDecoder.decode(new byte[]{}, ""));
            }
        }

    }



    //这里播放收藏的音乐，然后回调结果；当前列表已是收藏列表时按播放状态继续或从头播放
    @Override
    public void playCollectedMusic(boolean autoPlay) {
      this.autoPlay=autoPlay;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        // The current playlist is reused when its first item has special type 2 and the favorites
        // category; playlist must not be null here. Status bands: 5 reports 0 and leaves playback
        // alone, 14 reports 1 and resumes, and 20 or no status reports 1 and restarts at index 0.
        if(PlayerRepository.playlist.size()>0&&PlayerRepository.playlist.get(0).getSpecialType() ==2&&PlayerRepository.playlist.get(0).getCatagory().equals(collectKey)) {
            PlayStatusBean playStatusBean = PlayerRepository.playStatus.getValue();

            if(playStatusBean!=null&&playStatusBean.getPlaystatus()<=10&&playStatusBean.getPlaystatus()>-100){
                if (callback != null) {
                    callback.onPlayResume(0, StringDecoder.decode(new byte[]{}, ""));
                }
            }else  if(playStatusBean!=null&&playStatusBean.getPlaystatus()==14){
                if (callback != null) {
                    callback.onPlayResume(1, StringDecoder.decode(new byte[]{}, ""));
                }
                playerRepository.playCurrentTrack();
            }else  if(playStatusBean!=null&&playStatusBean.getPlaystatus()>14){
                if (callback != null) {
                    callback.onPlayResume(1, StringDecoder.decode(new byte[]{}, ""));
                }
                Logger.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                playByindex(0,autoPlay);
            }else  if(playStatusBean==null){
                if (callback != null) {
                    callback.onPlayResume(1, StringDecoder.decode(new byte[]{}, ""));
                }
                Logger.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                playByindex(0,autoPlay);
            }
        }else {
            // Otherwise favorites are fetched. A successful, non-empty reply replaces the
            // repository playlist, reports 1 and then plays from index 0; anything else reports 0.
            LiveData<ApiResponse<ArrayList<CommTrackBean>>> responseLiveData = playerRepository.loadFavoriteTracks();
            responseLiveData.observe(MusicRouterService.this, new Observer<ApiResponse<ArrayList<CommTrackBean>>>() {
                @Override
                public void onChanged(ApiResponse<ArrayList<CommTrackBean>> response) {
                    if (response.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && response.getDatas() != null && response.getDatas().size() > 0) {
                      PlayerRepository.setPlaylist(response.getDatas());
                        if (callback != null) {
                            callback.onPlayResume(1, StringDecoder.decode(new byte[]{}, ""));
                        }
                        Logger.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        playByindex(0,autoPlay);
                    } else {
                        if (callback != null) {
                            callback.onPlayResume(0, StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                }
            });
        }
    }
    @Override
    public void playCollectedRadio(boolean autoPlay) {
        // Same status bands as playCollectedMusic, but results go through onPlayPause and the
        // category is compared with a separate literal rather than collectKey.
        this.autoPlay=autoPlay;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        int listSize = PlayerRepository.playlist.size();
        if(listSize>0&&PlayerRepository.playlist.get(0).getSpecialType() ==2&&PlayerRepository.playlist.get(0).getCatagory().equals(StringDecoder.decode(new byte[]{}, ""))) {
            PlayStatusBean playStatusBean = PlayerRepository.playStatus.getValue();

            if(playStatusBean!=null&&playStatusBean.getPlaystatus()<=10&&playStatusBean.getPlaystatus()>-100){
                if (callback != null) {
                    callback.onPlayPause(0, StringDecoder.decode(new byte[]{}, ""));
                }
                // Returns early so the success report at the end of the branch is skipped for a
                // status in (-100, 10].
                return;
            }else  if(playStatusBean!=null&&playStatusBean.getPlaystatus()==14){
                playerRepository.playCurrentTrack();
            }else  if(playStatusBean!=null&&playStatusBean.getPlaystatus()>14){
                // Scans the whole playlist for a track whose title matches a fixed string;
                // getTrackTitle must not be null. There is no break, so with several matches
                // playByindex runs for each and the last match is what remains selected. With no
                // match, index 0 plays.
                boolean finded = false;
                for(int i=0;i<listSize;i++) {
                    if(PlayerRepository.playlist.get(i).getTrackTitle().equals(StringDecoder.decode(new byte[]{}, ""))){
                        finded =true;
                        Logger.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        playByindex(i,autoPlay);
                    }
                }
                if(!finded){
                    Logger.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    playByindex(0,autoPlay);
                }
            }else  if(playStatusBean==null){
                boolean finded = false;
                for(int i=0;i<listSize;i++) {
                    if(PlayerRepository.playlist.get(i).getTrackTitle().equals(StringDecoder.decode(new byte[]{}, ""))){
                        finded =true;
                        Logger.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                        playByindex(i,autoPlay);
                    }
                }
                if(!finded){
                    Logger.log(Log.WARN,  StringDecoder.decode(new byte[]{}, ""));
                    playByindex(0,autoPlay);
                }
            }
            // Reached after every path except the early return. It reports 1 for any status
            // outside (-100, 10].
            if(callback!=null) {
                callback.onPlayPause(1, StringDecoder.decode(new byte[]{}, ""));
            }
        }else {
            // Fetches recent tracks. On a successful, non-empty reply the playlist is replaced and
            // playback starts before 1 is reported.
            LiveData<ApiResponse<ArrayList<CommTrackBean>>> responseLiveData = playerRepository.loadRecentTracks();
            responseLiveData.observe(MusicRouterService.this, new Observer<ApiResponse<ArrayList<CommTrackBean>>>() {
                @Override
                public void onChanged(ApiResponse<ArrayList<CommTrackBean>> response) {
                    if (response.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && response.getDatas() != null && response.getDatas().size() > 0) {
                        PlayerRepository.setPlaylist(response.getDatas());
                        Logger.log(Log.WARN,  StringDecoder.decode(new byte[]{}, ""));
                        playByindex(0,autoPlay);
                        if(callback!=null) {
                            callback.onPlayPause(1, StringDecoder.decode(new byte[]{}, ""));
                        }
                    } else {
                        if (callback != null) {
                            callback.onPlayPause(0, StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                }
            });
        }
    }
    @Override
    public void playhistoryMuisc(boolean autoPlay) {
        // Reuses the playlist when its first item has special type 3 and the favorites category.
        // The status bands match playCollectedRadio except that index 0 is always played, with no
        // title search.
        this.autoPlay=autoPlay;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        if(PlayerRepository.playlist.size()>0&&PlayerRepository.playlist.get(0).getSpecialType() ==3&&PlayerRepository.playlist.get(0).getCatagory().equals(collectKey)) {
            PlayStatusBean playStatusBean = PlayerRepository.playStatus.getValue();

            if(playStatusBean!=null&&playStatusBean.getPlaystatus()<=10&&playStatusBean.getPlaystatus()>-100){
                if(callback!=null) {
                    callback.onPlayPause(0, StringDecoder.decode(new byte[]{}, ""));
                }
                return;
            }else  if(playStatusBean!=null&&playStatusBean.getPlaystatus()==14){
                playerRepository.playCurrentTrack();
            }else  if(playStatusBean!=null&&playStatusBean.getPlaystatus()>14){
                Logger.log(Log.WARN,  StringDecoder.decode(new byte[]{}, ""));
                playByindex(0,autoPlay);
            }else  if(playStatusBean==null){
                Logger.log(Log.WARN,  StringDecoder.decode(new byte[]{}, ""));
                playByindex(0,autoPlay);
            }
            if(callback!=null) {
                callback.onPlayPause(1, StringDecoder.decode(new byte[]{}, ""));
            }
        }else {
            // Fetches the default list. Here the outcome goes through onError, with 1 for a
            // successful, non-empty reply and 0 otherwise.
            LiveData<ApiResponse<ArrayList<CommTrackBean>>> responseLiveData = playerRepository.loadDefaultTracks();
            responseLiveData.observe(MusicRouterService.this, new Observer<ApiResponse<ArrayList<CommTrackBean>>>() {
                @Override
                public void onChanged(ApiResponse<ArrayList<CommTrackBean>> response) {
                    if (response.getCode().equals(StringDecoder.decode(new byte[]{}, "")) && response.getDatas() != null && response.getDatas().size() > 0) {
                        PlayerRepository.setPlaylist(response.getDatas());
                        Logger.log(Log.WARN,  StringDecoder.decode(new byte[]{}, ""));
                        playByindex(0,autoPlay);
                        if (callback != null) {
                            callback.onError(1, StringDecoder.decode(new byte[]{}, ""));
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(0, StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                }
            });
        }
    }

    //硬编码
    @Override
    public void giveMeASong() {
        // Builds three fixed request parameters; the first value passes through
        // PlayerRepository.toPlatformName. It then dispatches the request into a ResponseCallback
        // that acts as the LiveData source.
        currentCategory=recommendKey;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerRepository.toPlatformName(StringDecoder.decode(new byte[]{}, "")));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // Filled asynchronously by dispatchRequest. Transformations.map below takes it as its
        // source, so it has to be a LiveData.
        ResponseCallback<ApiResponse<ArrayList<String>>> apiResponseLiveData = new ResponseCallback<>();

        playerRepository.dispatchRequest(StringDecoder.decode(new byte[]{}, ""), params, apiResponseLiveData);


        // ChannelCallback receives this service and does the actual work on each reply inside the
        // mapping function.
        LiveData<ApiResponse<ArrayList<CommTrackBean>>> filteredTracks = Transformations.map(apiResponseLiveData, new ChannelCallback(MusicRouterService .this));

        // The body is empty on purpose. A Transformations.map result pulls from its source only
        // while it has an active observer, so without this observer ChannelCallback would never
        // run.
        filteredTracks.observe(MusicRouterService.this, new Observer<ApiResponse<ArrayList<CommTrackBean>>>() {
            @Override
            public void onChanged(ApiResponse<ArrayList<CommTrackBean>> arrayListApiResponse) {

            }
        });
    }


    @Override
    public void playByindex(int index,boolean autoPlay){
        currentCategory=historyKey;
        this.autoPlay=autoPlay;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        int size = PlayerRepository.playlist.size();
        if(size>0&&index<=size-1){
            playerRepository.playTrack(playerRepository.playlist.get(index));
            // The activity opens only when autoPlay is true; otherwise the track plays without any
            // UI.
            if(this.autoPlay){
                Intent intent = new Intent(MusicRouterService.this, PlayMediaActivity.class);
                // 从 Service 启动 Activity 需要新任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }


    @Override
    public void searchMedia(String category, String argument, String whichone, boolean autoPlay) {
        this.autoPlay =autoPlay;
        currentCategory=recommendKey;
        if(category.equals(collectKey)){
            PlayerRepository playerRepository = PlayerRepository.INSTANCE;
            LiveData<ApiResponse<ArrayList<CommTrackBean>>> filteredTracks = playerRepository.loadFilteredTracks(CommonUtils.concatThreeStrings(whichone, " ", argument), category, 1, 100);

            // The raw LiveData type leaves the mapped value's type to PlayRequestCallback, and
            // SilentMusicHandler consumes it.
            LiveData channelBeanLiveData = Transformations.map(filteredTracks, new PlayRequestCallback(MusicRouterService.this));
            channelBeanLiveData.observe(MusicRouterService .this, new SilentMusicHandler(this));
        }else if(category.equals(searchKey)){
            PlayerRepository playerRepository = PlayerRepository.INSTANCE;
            String concatedString=CommonUtils.concatThreeStrings(whichone, " ", argument);
            // The search branch sends its own parameter map through dispatchRequest instead of
            // using loadFilteredTracks.
            HashMap<String, String> params = CommonUtils.newHashMapAfterDecode(
                    new byte[]{}, ""
            );
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), concatedString);
            // Page and size are passed as strings with the same 1 and 100 used by the other
            // branches.
            params.put(StringDecoder.decode(new byte[]{}, ""), StringUtils2.concat("", 1));
            params.put(StringDecoder.decode(new byte[]{}, ""),  StringUtils2.concat("", 100));
            ResponseCallback<ApiResponse<ArrayList<String>>> apiResponseLiveData = new ResponseCallback<>();

            playerRepository.dispatchRequest(StringDecoder.decode(new byte[]{}, ""), params, apiResponseLiveData);

            // PlayListCallback maps the raw reply to tracks, and EmptyMusicHandler handles the
            // result. The observer again keeps the mapping active.
            LiveData<ApiResponse<ArrayList<CommTrackBean>>> apiResponseLiveData1 = Transformations.map(apiResponseLiveData, new PlayListCallback(MusicRouterService.this));

            apiResponseLiveData1.observe(MusicRouterService .this, new EmptyMusicHandler(this));
        }else {
            PlayerRepository playerRepository = PlayerRepository.INSTANCE;
            // Any category other than the two tags falls through to a filtered load, mapped by
            // SearchCallback and handled by IdleMusicHandler.
            LiveData<ApiResponse<ArrayList<CommTrackBean>>> filteredTracks = playerRepository.loadFilteredTracks(CommonUtils.concatThreeStrings(whichone, " ", argument), category, 1, 100);

            LiveData channelBeanLiveData = Transformations.map(filteredTracks, new SearchCallback(MusicRouterService.this));
            channelBeanLiveData.observe(MusicRouterService.this, new IdleMusicHandler(this));
        }


    }


    @Override
    public void setPlayMode(int mode) {
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        CommTrackBean commTrackBean = PlayerRepository.currentTrack.getValue();
        // Sends the mode as a string together with the current track's source. That source becomes
        // an empty string when there is no track or it has no source, so the call is still made
        // with nothing playing.
        playerRepository.handlePlayerAction(StringDecoder.decode(new byte[]{}, ""), String.valueOf(mode),commTrackBean==null||commTrackBean.getSource()==null?"":commTrackBean.getSource());
    }




}
