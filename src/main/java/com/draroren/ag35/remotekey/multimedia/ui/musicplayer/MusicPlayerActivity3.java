/*
 * Runs a full-screen player screen for the track held by the shared MusicPlayerContext: the cover
 * with a blurred backdrop, the title, play/pause, previous and next, the play-mode icon, the
 * progress bar and a favorite heart. onCreate binds the views and subscribes the observer from
 * createStatusListener to MusicPlayerContext's event stream on the main thread. It then applies
 * the launching intent through handleIntent, and later intents arrive through onNewIntent. Each
 * status code from the stream triggers the refresh helpers, which read MusicPlayerContext's static
 * fields. The heart's state lives in collectState, and a click on it goes to setTrackFavorite,
 * collectCurrentTrack or submitPlayRecord depending on the track's source and type.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musicplayer;

import app.remote.key.shared.core.api.ApiClient;
import app.collect.task.PlaybackState;
import com.selrotro.lib.smart.assistant.R;
import support.ui.activity.BaseActivity;
import app.player.callback.MusicPlayerContext;
import app.remote.key.shared.multimedia.player.TrackListHelper;
import app.media.player.common.module.feature.RequestCallback;
import app.payment.bank.dialog.LoadingDialog;
import app.remote.key.shared.multimedia.ui.widget.FavoriteResultTask;
import app.remote.key.shared.multimedia.ui.widget.PlayModeDialog;
import app.remote.key.shared.multimedia.ui.widget.SafeCallback;
import app.ewallet.ui.AppUtils;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.statusbar.util.StatusBarUtils;
import app.player.util.TrackUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import selbevia.obfuscator.StringDecoder;

/**
 * Holds the bound views and per-screen state. currentTrack is the track this screen was opened
 * with, while MusicPlayerContext.currentTrack is the one the player is on, and several checks
 * compare the two so that one album's cover does not show for another.
 */
public class MusicPlayerActivity3 extends BaseActivity {
    /**
     * Public tag constant built by StringDecoder when the class loads.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, "");

    /**
     * Sharp cover image, filled by loadCover from the track's small cover URL.
     */
    @BindView(R.id.siv_caver) public ImageView sivCaver;

    @BindView(R.id.iv_start_or_stop) public ImageView ivStartOrStop;

    /**
     * Elapsed-time label, set from MusicPlayerContext.elapsedTime on each 270 event and when a
     * matching track is opened.
     */
    @BindView(R.id.tv_current_play_time) public TextView tvCurrentPlayTime;
    @BindView(R.id.seekbar) public SeekBar seekbar;
    @BindView(R.id.iv_next) public ImageView ivNext;
    @BindView(R.id.iv_pre) public ImageView ivPre;
    @BindView(R.id.iv_circul_way) public ImageView ivCirculWay;
    @BindView(R.id.iv_curren_list) public ImageView ivCurrenList;
    @BindView(R.id.iv_back) public ImageView ivBack;
    /**
     * Remaining-time label, set from MusicPlayerContext.remainingTime together with the
     * elapsed-time label.
     */
    @BindView(R.id.tv_sound_rest_time) public TextView tvSoundRestTime;
    @BindView(R.id.base_title) public TextView baseTitle;
    @BindView(R.id.control_lay) public ConstraintLayout controlLay;
    @BindView(R.id.voice_lay) public ConstraintLayout voiceLay;
    /**
     * Favorite heart; its drawable always mirrors collectState, and updateCollectVisibility and
     * handleIntent decide whether it is shown.
     */
    @BindView(R.id.iv_collect) public ImageView ivCollect;
    /**
     * Background image that receives the blurred cover, or the blurred default background when
     * there is no usable cover URL.
     */
    @BindView(R.id.multimedia_imageview3) public ImageView multimediaImageview3;
    /**
     * Root frame; onCreate pads its top by the status bar height so content starts below the
     * status bar.
     */
    @BindView(R.id.multimedia_framelayout) public FrameLayout multimediaFramelayout;
    /**
     * Source badge, whose image and visibility are chosen by updateXimalayaLogo.
     */
    @BindView(R.id.iv_ximalogo) public ImageView ivXimalogo;
    /**
     * True while the user is not dragging. onStartTrackingTouch clears it so that 270 ticks stop
     * moving the thumb under the finger, and onStopTrackingTouch sets it again after issuing the
     * seek.
     */
    public boolean seekbarTracking=true;                   //控制拖动进度条时是否更新UI线程
    /**
     * Player singleton from MusicPlayerContext.getInstance. It must be set before handleIntent
     * runs, because handleIntent reads listSource from it, and onNewIntent fetches it again.
     */
    public MusicPlayerContext playerManager;
    /**
     * Activity context, assigned in onCreate and used for the error toasts and the history
     * database calls.
     */
    public Context context;


    /** 收藏状态。红心 or 白心*/
    public int collectState = R.drawable.collect_off;
    /** 自动播放标记*/
    public boolean autoPlayFlag;
    /** 当前音频对象*/
    public CommTrackBean currentTrack ;              //当前音频对象
    /** 上一次加载的封面地址*/
    public String lastCoverUrl = "";
    /** 专辑封面高斯模糊图*/
    public Drawable blurredCover = null;
    /**
     * Created in onCreate; cancelling it dismisses the dialog and finishes the activity.
     */
    public LoadingDialog loadingDialog;                      //等待模态对话框
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    public FinishReceiver finishReceiver;
    public IntentFilter intentFilter;
    /**
     * Wraps the TrackListHelper callback started by handleIntent; onDestroy cancels it when it is
     * set.
     */
    public SafeCallback pendingRequest;                 //将要执行的一次异步请求的句柄
    /**
     * Observer built by createStatusListener and subscribed in onCreate, with AutoDispose tying
     * the subscription to this activity's lifecycle.
     */
    public Observer<Integer> statusListener;

    /**
     * 收藏状态查询结果回调
     */
    public RequestCallback playerListener = new RequestCallback(new PlaybackState.Callback() {
        // Receives the favorite lookup that requestTrackPlay starts through the player's musicApi.
        @Override
        public void onResult(HashMap<String, Object> map) {
            // Reads the result code from the map and compares it with a fixed success value. Any
            // other code resets the heart to collect_off at once, and only on success is the whole
            // map handed to FavoriteResultTask on the UI thread.
            String code = map.get(StringDecoder.decode(new byte[]{}, "")).toString();
            if (!code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                collectState = R.drawable.collect_off;
                ivCollect.setImageResource(collectState);
                return;
            }
            runOnUiThread(new FavoriteResultTask(MusicPlayerActivity3.this, map));
        }
    });
    /**
     *
     * 构建播放状态监听器
     */
    public final Observer<Integer> createStatusListener(){
        // Builds the observer that turns the player's integer status codes into UI updates; only
        // onNext does any work.
        return new Observer<Integer>() {

            @Override
            public void onNext(Integer status) {
                // Status codes not listed below fall through to default and are ignored.
                switch (status) {
                    // Periodic progress tick: it refreshes the icon, the time labels and the
                    // progress, and it doubles as track-change detection through the title check
                    // below.
                    case 270:
                        // Without a player track there is nothing to show, and every line below
                        // would dereference it.
                        if (MusicPlayerContext.currentTrack == null) {
                            break;
                        }
                        updatePlayPauseIcon();
                        tvCurrentPlayTime.setText(MusicPlayerContext.elapsedTime);
                        tvSoundRestTime.setText(MusicPlayerContext.remainingTime);
                        // The progress is skipped while the user drags, so the thumb stays where
                        // the finger is.
                        if (seekbarTracking) {
                            seekbar.setProgress(MusicPlayerContext.progress);
                        }
                        // A title that differs from the player's track title means the track
                        // changed. For example, with "A" shown and the player moved to "B", the
                        // full refresh runs once; on the next tick the titles match and it is
                        // skipped.
                        if (!baseTitle.getText().toString().equals(MusicPlayerContext.currentTrack.getTrackTitle()) ) {
                            updateCollectVisibility();
                            // When the opened track has a particular type and source, the title
                            // and cover only follow the player if the player's track belongs to
                            // it, meaning its album id equals the opened item's id or album id.
                            // Otherwise they always follow.
                            if (currentTrack != null && currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) && currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                if (MusicPlayerContext.currentTrack.getAlbumId().equals(currentTrack.getId()) || MusicPlayerContext.currentTrack.getAlbumId().equals(currentTrack.getAlbumId())) {
                                    baseTitle.setText(MusicPlayerContext.currentTrack.getTrackTitle());
                                    loadCover(sivCaver, MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
                                }
                            } else {
                                baseTitle.setText(MusicPlayerContext.currentTrack.getTrackTitle());
                                loadCover(sivCaver, MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
                            }
                            // The nav buttons, progress visibility, play mode and badge are
                            // refreshed on every detected change, whether or not the album guard
                            // above passed.
                            updateNavButtons();
                            updateProgressVisibility();
                            updatePlayMode(MusicPlayerContext.playMode);
                            updateXimalayaLogo();        //更新logo
                        }
                        break;
                    // Lighter refresh: title, play icon, cover and play-mode icon only.
                    case 10000:
                        baseTitle.setText(MusicPlayerContext.currentTrack.getTrackTitle());
                        updatePlayPauseIcon();
                        loadCover(sivCaver, MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
                        updatePlayMode(MusicPlayerContext.playMode);
                        break;
                    // Fuller refresh that also starts a favorite lookup and updates the heart's
                    // visibility, the nav buttons and the progress visibility.
                    case 10001:
                        baseTitle.setText(MusicPlayerContext.currentTrack.getTrackTitle());
                        updatePlayPauseIcon();
                        loadCover(sivCaver, MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
                        updateCollectStatus(MusicPlayerContext.currentTrack);
                        updateProgressVisibility();
                        updatePlayMode(MusicPlayerContext.playMode);
                        updateCollectVisibility();
                        updateNavButtons();
                        updateCollectVisibility();
                        break;
                    // Only the favorite state is looked up again for the player's current track.
                    case 10002:
                        updateCollectStatus(MusicPlayerContext.currentTrack);
                        break;
                    // Play state changed; only the play/pause icon is redrawn from getPlayState.
                    case 259:
                        updatePlayPauseIcon();
                        break;
                    case 260:
                        updatePlayPauseIcon();
                        break;
                    // Buffer progress goes to the secondary progress, and seeking is re-enabled.
                    case 272:
                        seekbar.setSecondaryProgress(MusicPlayerContext.bufferProgress);
                        seekbar.setEnabled(true);
                        break;
                    // Seeking is disabled until a 272 or 274 event arrives.
                    case 273:
                        seekbar.setEnabled(false);
                        break;
                    case 274:

                        seekbar.setEnabled(true);
                        break;
                    // A new track started: full refresh, a favorite lookup and possibly a history
                    // entry.
                    case 280:
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        updateCollectStatus(MusicPlayerContext.currentTrack);
                        baseTitle.setText(MusicPlayerContext.currentTrack.getTrackTitle());
                        updatePlayPauseIcon();
                        // The album guard applies here only when both the opened track and the
                        // player's track have the given type and source; in every other case the
                        // cover is loaded unconditionally.
                        if (currentTrack != null && currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) && currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                                && MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) && MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            //只有这个情况下，才需要防止播放错误专辑封面
                            if (MusicPlayerContext.currentTrack.getAlbumId().equals(currentTrack.getId()) || MusicPlayerContext.currentTrack.getAlbumId().equals(currentTrack.getAlbumId())) {
                                loadCover(sivCaver, MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
                            }
                        } else {
                            loadCover(sivCaver, MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
                        }
                        updateNavButtons();
                        updateCollectVisibility();
                        updateProgressVisibility();
                        updatePlayMode(MusicPlayerContext.playMode);
                        updateXimalayaLogo();        //更新logo
                        // Only tracks with this type and source are passed to saveToHistory.
                        if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))
                                && MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, "")))//将正在播放的信息存储到数据库
                        {
                            saveToHistory(MusicPlayerContext.currentTrack);
                        }

                        break;
                    // Play mode changed; the mode is logged and the icon redrawn.
                    case 275:
                        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), "" + MusicPlayerContext.playMode);
                        updatePlayMode(MusicPlayerContext.playMode);
                        break;
                    // Playback error: the icon is reset to play, then the error message is checked
                    // for a marker.
                    case 276:
                        ivStartOrStop.setImageResource(R.drawable.ic_play);
                        String code = MusicPlayerContext.errorMessage;
                        if (code.contains(StringDecoder.decode(new byte[]{}, ""))) {
                            // The message is split on the marker. With at least three parts, the
                            // third is shown inside a fixed prefix and suffix; for example, parts
                            // ["x","y","z"] show "z". With fewer parts a generic toast appears,
                            // and a message without the marker shows no toast at all.
                            String[] termin = code.split(StringDecoder.decode(new byte[]{}, ""));
                            if (termin.length >= 3) {
                                Toast.makeText(context, StringDecoder.decode(new byte[]{}, "") + termin[2] + StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(context, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_LONG).show();
                            }
                        }
                        break;
                    // The player asked for the screen to close.
                    case 285:
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        finish();
                        break;
                    default:
                        break;
                }
            }

            // Nothing to store here, since AutoDispose in onCreate owns the disposal.
            @Override
            public void onSubscribe(Disposable disposable) {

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
     *
     * @param trackBean 将要操作的音频
     * @param fav 设置是否收藏该单曲
     */
    public void setTrackFavorite(CommTrackBean trackBean, boolean fav){
        // Forwards the track id and the desired flag to the player's musicApi; the heart icon is
        // not changed here.
        playerManager.musicApi.setFavorite(trackBean.getId(),fav);
    }

    /**
     * Runs the base setup first, then applies StatusBarUtils with 0 and null to this activity.
     */
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarUtils.setStatusBar(this,0,null);
    }
    /**
     *
     * @param action 传入代表当次操作的状态码collect还是uncollect的域上传服务器
     */
    public void collectCurrentTrack(boolean action){
        //一次收藏/取消收藏操作所需的字段
        HashMap<String,Object> parameters=new HashMap<String, Object>();
        // The request is filled from the ApiClient account (user id, token, device id) and from
        // MusicPlayerContext.currentTrack, so the player must already have a track.
        parameters.put(StringDecoder.decode(new byte[]{}, ""),ApiClient.getInstance(null).getUserId());
        parameters.put(StringDecoder.decode(new byte[]{}, ""),ApiClient.getInstance(null).getToken());
        // A type-dependent entry is added for two known types; a track of any other type gets no
        // such entry.
        if(MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")))
           parameters.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
        else if(MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")))
           parameters.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
        parameters.put(StringDecoder.decode(new byte[]{}, ""),ApiClient.getInstance(null).getDeviceId());
        parameters.put(StringDecoder.decode(new byte[]{}, ""),TrackUtils.toSourceCode(MusicPlayerContext.currentTrack.getSource()));
        // The album's small cover is preferred, and the track cover is used when the album cover
        // is null or has length 0.
        if(MusicPlayerContext.currentTrack.getAlbumCoverUrlSmall()==null||MusicPlayerContext.currentTrack.getAlbumCoverUrlSmall().length()==0)
            parameters.put(StringDecoder.decode(new byte[]{}, ""),MusicPlayerContext.currentTrack.getTrackCoverUrlSmall());
        else
            parameters.put(StringDecoder.decode(new byte[]{}, ""),MusicPlayerContext.currentTrack.getAlbumCoverUrlSmall());
        parameters.put(StringDecoder.decode(new byte[]{}, ""),MusicPlayerContext.currentTrack.getTackWebUrl());
        parameters.put(StringDecoder.decode(new byte[]{}, ""),"");
        parameters.put(StringDecoder.decode(new byte[]{}, ""),"");
        parameters.put(StringDecoder.decode(new byte[]{}, ""),"");
        parameters.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
        // For one source and type pair, the collected item is the album, identified by its id and
        // title; for every other track it is the track itself.
        if (MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                && MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            parameters.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getAlbumId());
            parameters.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getAlbumTitle());
            parameters.put(StringDecoder.decode(new byte[]{}, ""), "");
        } else {
            parameters.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getId());
            parameters.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getTrackTitle());
            parameters.put(StringDecoder.decode(new byte[]{}, ""), "");
        }
        // The action flag picks one of two fixed status values: true for collect, false for
        // uncollect.
        parameters.put(StringDecoder.decode(new byte[]{}, ""), action?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
        Gson gson = new Gson();
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), gson.toJson(parameters));
        // Values are read back from the map into final locals: the normalized album id, the type,
        // the album name, the song name and the status. The async callback below can then use them
        // after the method returns.
        String album_id = TrackUtils.normalizeAlbumId((String) parameters.get(StringDecoder.decode(new byte[]{}, "")));
        String album_type = (String) parameters.get(StringDecoder.decode(new byte[]{}, ""));
        String album_name = (String) parameters.get(StringDecoder.decode(new byte[]{}, ""));
        String song_name = (String) parameters.get(StringDecoder.decode(new byte[]{}, ""));
        String collect_status = action?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, "");
        final String[] finalParameters = new String[]{album_id, album_type, album_name, song_name,collect_status};
        // The request runs on an io thread, its result is delivered on the main thread, and
        // AutoDispose ends the subscription with this activity's lifecycle.
        ApiClient.getInstance(null).collect(parameters).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // On the success code, the five captured values update the local
                        // collection through MusicPlayerContext; otherwise the server message is
                        // shown. The heart icon is not changed in either branch.
                        if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {//同步更新本地离线音乐库的数据
                            MusicPlayerContext.updateLocalCollection(finalParameters[0], finalParameters[1], finalParameters[2], finalParameters[3], finalParameters[4]);
                        } else {
                            Toast.makeText(MusicPlayerActivity3.this, StringDecoder.decode(new byte[]{}, "") + commonBean.msg, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    /**
     * 查询该音频的收藏状态
     */
    public void requestTrackPlay(CommTrackBean trackBean) {
        // Despite its name, this asks the player's musicApi for the track's favorite state, and
        // the answer arrives in playerListener.onResult.
        MusicPlayerContext.getInstance(getBaseContext()).musicApi.queryFavorite(trackBean.getId(),playerListener);
    }


    /**
     * @param musicTrackBean 更新该音频的收藏状态
     */
    public void updateCollectStatus(CommTrackBean musicTrackBean) {
        // Three routes by track type. One type goes either through the player's musicApi or
        // through queryCollectState, and two other types go through queryOnlineCollectState. A
        // type matching none of them leaves the heart as it is.
        if (musicTrackBean.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            StringDecoder.decode(new byte[]{}, "");
            String sourceLabel = StringDecoder.decode(new byte[]{}, "") + musicTrackBean.getSource();
            // Tracks from this one source are checked locally through requestTrackPlay; all others
            // of this type ask the server.
            if (musicTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {      //本地音乐
                requestTrackPlay(musicTrackBean);
            } else {
                HashMap<String,Object> parameters=new HashMap<String, Object>();
                parameters.put(StringDecoder.decode(new byte[]{}, ""),ApiClient.getInstance(null).getUserId());
                parameters.put(StringDecoder.decode(new byte[]{}, ""),musicTrackBean.getId());
                parameters.put(StringDecoder.decode(new byte[]{}, ""),TrackUtils.toSourceCode(musicTrackBean.getSource()));
                parameters.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
                parameters.put(StringDecoder.decode(new byte[]{}, ""),ApiClient.getInstance(null).getToken());
                // The request goes out with user id, track id, source code, a fixed value and the
                // token, and the answer is delivered on the main thread.
                ApiClient.getInstance(this).queryCollectState(parameters).subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new Observer<CommonBean>() {

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            }

                            @Override
                            public void onNext(CommonBean commonBean) {
                                LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + commonBean.code);
                                // The success code means the item is collected, so collect_on is
                                // shown; any other code shows collect_off.
                                if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    collectState = R.drawable.collect_on;
                                    ivCollect.setImageResource(collectState);

                                } else {
                                    collectState = R.drawable.collect_off;
                                    ivCollect.setImageResource(collectState);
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
        } else if (musicTrackBean.getType().equals(StringDecoder.decode(new byte[]{}, "")) || musicTrackBean.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // The request map for the online collect-state query.
            HashMap<String, Object> parameters = new HashMap<String, Object>();
            parameters.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getUserId());
            parameters.put(StringDecoder.decode(new byte[]{}, ""), "");
            // For one source and type pair, the item id is the album id, except when the album id
            // equals one of four fixed values. In that case the track id is sent instead.
            if (musicTrackBean.getSource().equals(StringDecoder.decode(new byte[]{}, "")) && musicTrackBean.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (musicTrackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || musicTrackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || musicTrackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || musicTrackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    parameters.put(StringDecoder.decode(new byte[]{}, ""), musicTrackBean.getId());
                } else {
                    parameters.put(StringDecoder.decode(new byte[]{}, ""), musicTrackBean.getAlbumId());
                }
            } else {
                parameters.put(StringDecoder.decode(new byte[]{}, ""), musicTrackBean.getId());
            }
            parameters.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.toSourceCode(musicTrackBean.getSource()));
            // A type-dependent entry, added for the two types that reach this branch.
            if (musicTrackBean.getType().equals(StringDecoder.decode(new byte[]{}, "")))
                parameters.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            else if (musicTrackBean.getType().equals(StringDecoder.decode(new byte[]{}, "")))
                parameters.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));


            parameters.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getToken());
            //上传记录操作
            ApiClient.getInstance(null).queryOnlineCollectState(parameters).subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Observer<CommonBean>() {

                        @Override
                        public void onError(Throwable e)
                        {

                        }
                        @Override
                        public void onNext(CommonBean commonBean) {
                            // Same mapping as above: success shows the red heart, and anything
                            // else shows the white one.
                            if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                collectState = R.drawable.collect_on;
                                ivCollect.setImageResource(collectState);

                            } else {
                                collectState = R.drawable.collect_off;
                                ivCollect.setImageResource(collectState);
                            }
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
    /**
     * 控制上一首和下一首按钮的可用与不可用
     */
    public void updateNavButtons() {
        // The player's hasPrevious and hasNext flags gate the buttons only for one type and source
        // pair whose album id is not one of four fixed values. Every other track gets both buttons
        // enabled. For example, hasPrevious false and hasNext true disables and greys previous but
        // enables next.
        if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) && MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, "")) && !(MusicPlayerContext.currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || MusicPlayerContext.currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || MusicPlayerContext.currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || MusicPlayerContext.currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, ""))))
        {
            if (MusicPlayerContext.hasPrevious) {
                setPrevEnabled(true);          //播放上一首可用
            } else {
                setPrevEnabled(false);          //播放上一首不可用
            }
            if (MusicPlayerContext.hasNext) {
                setNextEnabled(true);   //播放下一首可用
            } else {
                setNextEnabled(false);  //播放下一首不可用
            }
        } else {
            setPrevEnabled(true);
            setNextEnabled(true);
        }
    }
    /**
     *
     * @param target 要加载到的ImageView
     * @param coverUrl 待加载的封面URL地址可为null
     */
    public void loadCover(ImageView target, String coverUrl)
    {
        // Logs the URL with its length when the URL is present.
        if(coverUrl!=null)
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), coverUrl+StringDecoder.decode(new byte[]{}, "") + coverUrl.length());
        // A null URL or one of length 0 or 1 counts as missing. It shows the default cover and the
        // blurred default background, and lastCoverUrl is left unchanged.
        if(coverUrl==null||coverUrl.length()<=1) {      //网址过短也不加载
            LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            target.setImageResource(R.drawable.cover_default);
            com.bumptech.glide.Glide.with(this).load(R.drawable.background_default).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new BlurTransformation(100, 5))).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(multimediaImageview3);
            return;
        }
        // The same URL as last time is not loaded again, so repeated 270 ticks and refreshes do
        // not restart the Glide request or flicker the image.
        if(lastCoverUrl.equals(coverUrl)){
             return;
        }else {
             lastCoverUrl=coverUrl;
        }

        // Center-crop options that fall back to cover_placeholder on error.
        com.bumptech.glide.request.RequestOptions generalRequestBuilder = (com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.centerCropTransform().error(R.drawable.cover_placeholder);
        // After the first blur completes, the previous cover's blurred image serves as the
        // placeholder. The old cover's blur therefore shows while the new one loads, instead of
        // the placeholder drawable.
        if (blurredCover == null)
            generalRequestBuilder = (com.bumptech.glide.request.RequestOptions) generalRequestBuilder.placeholder(R.drawable.cover_placeholder);
        else
            generalRequestBuilder = (com.bumptech.glide.request.RequestOptions) generalRequestBuilder.placeholder(blurredCover);
        com.bumptech.glide.Glide.with(this).load(coverUrl).apply(generalRequestBuilder).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(target);
        // The blurred background and the cached blurredCover are refreshed only when no track was
        // opened or the opened track's type differs from a fixed value.
        if (currentTrack == null || !currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            //展示模糊背景
            com.bumptech.glide.Glide.with(this).load(coverUrl).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(generalRequestBuilder.clone().transform(new BlurTransformation(100, 5))).into(multimediaImageview3);
            // A separate bitmap load with the same blur fills blurredCover, which the next
            // loadCover call uses as its placeholder.
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .load(coverUrl)
                    .apply(
                            com.bumptech.glide.request.RequestOptions.bitmapTransform(new BlurTransformation(100, 5))
                    )
                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            blurredCover = new BitmapDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
    }
    /**
     * 设置seekbar处理逻辑
     */
    public void setupSeekBar(){
        // Only the start and end of a drag matter; intermediate progress changes are ignored.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar mSeekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar mSeekBar) {
                seekbarTracking = false;    //拖动中
                LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }

            @Override
            public void onStopTrackingTouch(SeekBar mSeekBar) {
                // Seeks to the fraction progress/max, sent as a string. For example, progress 30
                // with max 100 sends "0.3".
                playerManager.seekTo("" + (float) seekbar.getProgress()/mSeekBar.getMax());
                seekbarTracking = true;
            }
        });

    }
    /**
     * A track of one fixed type always shows the fixed-mode icon. Otherwise mode 2001 shows list,
     * 2002 single and 2003 random, and any other mode leaves the icon unchanged.
     */
    public void updatePlayMode(int mode){
        if(MusicPlayerContext.currentTrack!=null&&MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")))
        {
            ivCirculWay.setImageResource(R.drawable.play_mode_fixed);
        }
        else
            switch (mode)
            {
                case 2001:
                    ivCirculWay.setImageResource(R.drawable.play_mode_list);
                    break;
                case 2002:
                    ivCirculWay.setImageResource(R.drawable.play_mode_single);
                    break;
                case 2003:
                    ivCirculWay.setImageResource(R.drawable.play_mode_random);
                    break;
            }
    }
    /**
     * 更新界面上的播放暂停按钮图标
     */
    public void updatePlayPauseIcon() {
        // Play state 1 shows the pause icon, and every other state shows the play icon.
        if (playerManager.getPlayState() == 1) {
            ivStartOrStop.setImageResource(R.drawable.ic_pause);
        } else {
            ivStartOrStop.setImageResource(R.drawable.ic_play);
        }
    }
    /**
     * 区分音频来源，决定是否显示来源图标
     */
    public void updateXimalayaLogo() {
        // The player's track takes priority, with the opened track as the fallback. Two sources
        // get a badge, and anything else hides the badge with INVISIBLE, which keeps its layout
        // space.
        if (MusicPlayerContext.currentTrack != null) {
            if (MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                ivXimalogo.setVisibility(View.VISIBLE);
                ivXimalogo.setImageResource(R.drawable.ximalaya_logo);
            } else if (MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                ivXimalogo.setVisibility(View.VISIBLE);
                ivXimalogo.setImageResource(R.drawable.source_logo);
            } else {
                ivXimalogo.setVisibility(View.INVISIBLE);
            }
        } else if (currentTrack != null) {
            if (currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                ivXimalogo.setVisibility(View.VISIBLE);
                ivXimalogo.setImageResource(R.drawable.ximalaya_logo);
            } else if (currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                ivXimalogo.setVisibility(View.VISIBLE);
                ivXimalogo.setImageResource(R.drawable.source_logo);
            } else {
                ivXimalogo.setVisibility(View.INVISIBLE);
            }
        } else {
            ivXimalogo.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * The enabled flag and the drawable are always switched together, so a disabled button also
     * looks disabled.
     */
    public final void setNextEnabled(boolean enabled) {
        if (enabled) {
            ivNext.setEnabled(true);
            ivNext.setImageResource(R.drawable.next_enabled);
        } else {
            ivNext.setEnabled(false);
            ivNext.setImageResource(R.drawable.next_disabled);
        }
    }
    /**
     * Same pairing of enabled state and drawable for the previous button.
     */
    public final void setPrevEnabled(boolean enabled) {
        if (enabled) {
            ivPre.setEnabled(true);
            ivPre.setImageResource(R.drawable.prev_enabled);
        } else {
            ivPre.setEnabled(false);
            ivPre.setImageResource(R.drawable.prev_disabled);
        }
    }
    /**
     * 处理专辑收藏图标显示
     */
    public void  updateCollectVisibility(){
        // The heart is removed from layout (GONE) when there is no player track or the track's
        // source equals a fixed value; otherwise it is shown.
        if(MusicPlayerContext.currentTrack==null||MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, "")))
            ivCollect.setVisibility(View.GONE);
        else
            ivCollect.setVisibility(View.VISIBLE);

    }
    /**
     * 向服务器提交播放记录
     * @param action 是否收藏
     */
    public void submitPlayRecord(boolean action){
        // Sends a play record for MusicPlayerContext.currentTrack, including the collect flag,
        // credentials, cover, web URL, announcer and duration.
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        HashMap<String, Object> parametersStart = new HashMap<String, Object>();        //记录播放开始数据
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getUserId());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getToken());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), ApiClient.getInstance(null).getDeviceId());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), TrackUtils.toSourceCode(MusicPlayerContext.currentTrack.getSource()));
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getId());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getTrackTitle());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), action?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getAlbumCoverUrlSmall());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getTackWebUrl());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.currentTrack.getAnnouncerName());
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), "");
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), "");
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), "");
        parametersStart.put(StringDecoder.decode(new byte[]{}, ""), "" + MusicPlayerContext.currentTrack.getDuration());
        // Captures the normalized album id, three values from the map and the status for use in
        // the callback.
        final String[] finalParameters = new String[]{TrackUtils.normalizeAlbumId((String) parametersStart.get(StringDecoder.decode(new byte[]{}, ""))),
                (String) parametersStart.get(StringDecoder.decode(new byte[]{}, "")),
                (String) parametersStart.get(StringDecoder.decode(new byte[]{}, "")),
                (String) parametersStart.get(StringDecoder.decode(new byte[]{}, "")),
                action?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, "")};
        ApiClient.getInstance(this).addPlayRecord(parametersStart).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, androidx.lifecycle.Lifecycle.Event.ON_STOP)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onError(Throwable e)
                    {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), e.getLocalizedMessage() + StringDecoder.decode(new byte[]{}, "") + e.toString());
                    }
                    @Override
                    public void onNext(CommonBean commonBean) {
                        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), commonBean.msg + StringDecoder.decode(new byte[]{}, "") + commonBean.code);
                        if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {        //添加播放记录成功
                            // After success, the local collection is updated only when the
                            // normalized album id differs from a fixed value.
                            if (!finalParameters[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                //同步更新本地离线音乐库的数据
                                MusicPlayerContext.updateLocalCollection(finalParameters[0], finalParameters[1], finalParameters[2], finalParameters[3], finalParameters[4]);
                            }
                        } else {
                            // A failure code shows the server's message as a long toast.
                            Toast.makeText(MusicPlayerActivity3.this, commonBean.msg, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateProgressVisibility() {
        // Connect mode 1 hides the time labels and the seek bar. A track whose web URL ends in a
        // fixed suffix hides them too, and every other case shows them. INVISIBLE keeps their
        // layout space.
        if (MusicPlayerContext.getConnectMode() == 1)
        {
            tvCurrentPlayTime.setVisibility(View.INVISIBLE);
            seekbar.setVisibility(View.INVISIBLE);
            tvSoundRestTime.setVisibility(View.INVISIBLE);
        } else if (MusicPlayerContext.currentTrack != null) {
            if (MusicPlayerContext.currentTrack.getTackWebUrl() != null && MusicPlayerContext.currentTrack.getTackWebUrl().endsWith(StringDecoder.decode(new byte[]{}, ""))) {
                tvCurrentPlayTime.setVisibility(View.INVISIBLE);
                seekbar.setVisibility(View.INVISIBLE);
                tvSoundRestTime.setVisibility(View.INVISIBLE);
            } else {  //显示进度条
                tvCurrentPlayTime.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);
                tvSoundRestTime.setVisibility(View.VISIBLE);
            }
        } else {  //显示进度条
            tvCurrentPlayTime.setVisibility(View.VISIBLE);
            seekbar.setVisibility(View.VISIBLE);
            tvSoundRestTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存播放历史到数据库
     *
     * @param trackBean 播放的audioBean
     */
    public void saveToHistory(CommTrackBean trackBean) {
        // Logs album id, type and source before deciding whether to store the track.
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), trackBean.getAlbumId() + StringDecoder.decode(new byte[]{}, "") + trackBean.getType() + StringDecoder.decode(new byte[]{}, "") + trackBean.getSource());

        // The track is stored when one of two conditions holds. Either its album id is one of four
        // fixed values and it has one type and source pair, or it has another type and source
        // pair.
        if (((trackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || trackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || trackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || trackBean.getAlbumId().equals(StringDecoder.decode(new byte[]{}, ""))) && trackBean.getType().equals(StringDecoder.decode(new byte[]{}, "")) && trackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) || (trackBean.getType().equals(StringDecoder.decode(new byte[]{}, "")) && trackBean.getSource().equals(StringDecoder.decode(new byte[]{}, "")))) {
            // A fresh copy is stored rather than the player's object, so the changes below do not
            // touch the live track.
            CommTrackBean trackBean1 = new CommTrackBean();

            trackBean1.setUserId(trackBean.getUserId());
            trackBean1.setId(trackBean.getId());
            trackBean1.setSource(trackBean.getSource());
            // The combined key is user id, a separator and track id, so each user has one row per
            // track.
            trackBean1.setUserandTrackId(trackBean.getUserId() + StringDecoder.decode(new byte[]{}, "") + trackBean.getId());
            trackBean1.setAlbumCoverUrlSmall(trackBean.getAlbumCoverUrlSmall());
            trackBean1.setAlbumId(trackBean.getAlbumId());
            trackBean1.setAlbumTitle(trackBean.getAlbumTitle());
            trackBean1.setAnnouncerName(trackBean.getAnnouncerName());
            trackBean1.setAvatarUrl(trackBean.getAvatarUrl());
            trackBean1.setTrackTitle(trackBean.getTrackTitle());
            trackBean1.setTrackCoverUrlSmall(trackBean.getTrackCoverUrlSmall());
            // The buffer address is cleared, and isPlay is set to 0 for the stored row.
            trackBean1.setTackBufferAddress("");
            trackBean1.setCanDownload(trackBean.getCanDownload());
            trackBean1.setType(trackBean.getType());
            trackBean1.setTackWebUrl(trackBean.getTackWebUrl());
            trackBean1.setDuration(trackBean.getDuration());
            trackBean1.setIsPlay(0);
            trackBean1.setTapname(trackBean.getTapname());
            // The last-play time is stored in epoch milliseconds and is presumably what
            // queryOldData uses to pick old rows.
            trackBean1.setLastPlayTime(new Date().getTime());

            //插入或修改播放历史记录
            CommTrackDaoOpe.saveData(context, trackBean1);

            //查询需要清理的旧历史记录并删除
            List<CommTrackBean> listData = CommTrackDaoOpe.queryOldData(context, ApiClient.getInstance(context).getUserId(), StringDecoder.decode(new byte[]{}, ""), trackBean1.getSource());
            // Old rows are deleted only when the query returned a non-empty list.
            if (listData != null && listData.size() > 0) {
                CommTrackDaoOpe.deleteData(context, listData);
            }
        }
    }

     /**
         * 处理意图
         * @param intent 传入的意图对象，可为null
     */
     public void handleIntent(Intent intent)
     {
         // A null intent is ignored and leaves the screen as it was.
         if (intent != null) {
             autoPlayFlag = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);
             currentTrack = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
             if (currentTrack != null) {
                 // The favorite lookup starts before the UI is filled, so its async answer can
                 // arrive in parallel with the steps below.
                 updateCollectStatus(currentTrack);
             }
             // The play mode is refreshed even when the intent carries no track.
             updatePlayMode(MusicPlayerContext.playMode);
             if (currentTrack != null) {
                 StringDecoder.decode(new byte[]{}, "");
                 new Gson().toJson(currentTrack);
                 // The title is padded with one space on each side, so the 270 title comparison
                 // sees it as different and refreshes on the first tick.
                 baseTitle.setText(" " + currentTrack.getTrackTitle() + " ");
                 loadCover(sivCaver, currentTrack.getTrackCoverUrlSmall());
                 updateCollectVisibility();
                 // Applies to tracks of one type and source, unless the player's list source
                 // already equals a fixed value and autoplay was requested.
                 if (currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) && currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))
                         && (!playerManager.listSource.equals(StringDecoder.decode(new byte[]{}, "")) || !autoPlayFlag)) {
                     // The heart is hidden here, except in connect mode 1.
                     if (MusicPlayerContext.getConnectMode() != 1) {
                         ivCollect.setVisibility(View.GONE);
                     }
                     LogUtils.d(StringDecoder.decode(new byte[]{}, ""), currentTrack.getAlbumId());
                     // For the four fixed album ids, the track list is loaded through
                     // TrackListHelper, and result code 1 re-evaluates the nav buttons.
                     if (currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, "")) || currentTrack.getAlbumId().equals(StringDecoder.decode(new byte[]{}, ""))) {
                         LogUtils.d(StringDecoder.decode(new byte[]{}, ""), currentTrack.getId() + StringDecoder.decode(new byte[]{}, ""));
                         TrackListHelper helper = new TrackListHelper(getBaseContext());
                         pendingRequest = new SafeCallback(new TrackListHelper.Callback() {
                             @Override
                             public void onResult(int code, String message) {
                                 if (code==1) {
                                     updateNavButtons();
                                 }
                             }
                         });
                         helper.load(currentTrack, pendingRequest);
                     }
                 }

                 /*如果正在播放的和当前的相同，更新播放进度条以便无缝衔接*/
                 if (MusicPlayerContext.currentTrack != null && MusicPlayerContext.currentTrack.getId().equals(currentTrack.getId()) && MusicPlayerContext.currentTrack.getDuration() > 0) {
                     seekbar.setProgress(MusicPlayerContext.progress);
                     tvSoundRestTime.setText(MusicPlayerContext.remainingTime);
                     tvCurrentPlayTime.setText(MusicPlayerContext.elapsedTime);
                 }
                 updateProgressVisibility();
                 updateXimalayaLogo();        //更新logo
             }
         }
     }
    /**
     * 收到广播时关闭界面
     */
    public class FinishReceiver extends BroadcastReceiver {

        /**
         * Any broadcast matching the filter registered in onCreate closes the screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
    /**
     * 处理图标点击事件
     * @param view 点击事件的目标控件
     */
    @OnClick
    public void onClick(View view) {
        // One handler for all bound clicks, dispatched on the view id.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_collect) {
            // When the player has no track yet, the favorite action waits 500 ms before running;
            // otherwise it runs on the next pass of the looper.
            int timeWait = 0;  //延时
            if (MusicPlayerContext.currentTrack == null)
                timeWait = 500;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A white heart (collect_off) means this click collects, and any other state
                    // means it uncollects.
                    if (collectState == R.drawable.collect_off) {//执行喜欢的歌曲的记录
                        if (MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            // For this source, musicApi states -3 and -2 block the action with a
                            // short toast; otherwise the player's favorite is set and a play
                            // record is sent.
                            if (playerManager.musicApi.getState() != -3 && playerManager.musicApi.getState() != -2) {
                                setTrackFavorite(MusicPlayerContext.currentTrack, true);
                                submitPlayRecord(true);
                            } else {
                                Toast.makeText(getBaseContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For other sources, two types go through collectCurrentTrack, and a
                            // third type sends only a play record.
                            if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) || MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                collectCurrentTrack(true);
                            } else if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                submitPlayRecord(true);
                            }
                        }
                    } else {     //执行不喜欢的歌曲的记录
                        if (MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {

                            // Same state gate as above, this time for removing the favorite.
                            if (playerManager.musicApi.getState() != -3 && playerManager.musicApi.getState() != -2) {
                                setTrackFavorite(MusicPlayerContext.currentTrack, false);
                                submitPlayRecord(false);
                            } else {
                                Toast.makeText(getBaseContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Same type routing as above, with the flag false.
                            if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, "")) || MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                collectCurrentTrack(false);
                            } else if (MusicPlayerContext.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {

                                submitPlayRecord(false);
                            }
                        }
                    }
                }
            }, timeWait);
        } else if (view.getId() == R.id.iv_curren_list) {
            // The play list is shown only when the player's listKey is neither a fixed value nor
            // empty.
            if (!playerManager.listKey.equals(StringDecoder.decode(new byte[]{}, "")) && !playerManager.listKey.equals("")) {
                playerManager.showPlayList(this);
            }
        } else if (view.getId() == R.id.iv_next) {
            // collectState is reset to collect_off before skip(-1), so the heart starts white
            // until the new track's lookup answers.
            collectState = R.drawable.collect_off;                        //切换曲目时取消当前收藏状态
            playerManager.skip(-1);

        } else if (view.getId() == R.id.iv_start_or_stop) {
            if (playerManager.getPlayState() == 1)
                playerManager.pause();
            else {
                // The pause icon is shown before play() answers; the next 259/260/270 event
                // corrects it from the real state.
                ivStartOrStop.setImageResource(R.drawable.ic_pause);//根据UI假设“正在播放中”，这样可以减轻异步等待
                playerManager.play();
            }
        } else if (view.getId() == R.id.iv_pre) {
            collectState = R.drawable.collect_off;                //切换曲目时取消当前收藏状态
            // Also resets collectState, then calls skip(1).
            playerManager.skip(1);
        } else if (view.getId() == R.id.iv_circul_way) {
            //控制音轨播放模式
            PlayModeDialog.newInstance(StringDecoder.decode(new byte[]{}, ""))
                    .show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, ""));
        }

    }

    /**
     * The order matters: views are bound before anything touches them, and playerManager is set
     * before handleIntent reads listSource from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multimedia_musicplayer3);
        ButterKnife.bind(this);
        playerManager = MusicPlayerContext.getInstance(getApplicationContext());
        // Shows the player's current progress before the first tick arrives.
        seekbar.setProgress(MusicPlayerContext.progress);

        // The event subscription is made before handleIntent, so events emitted while the intent
        // is applied are not missed by the UI.
        statusListener = createStatusListener();
        MusicPlayerContext.getEventObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))//绑定到当前目标
                .subscribe(statusListener);
        // A screen rebuilt while playing shows the pause icon at once.
        if (playerManager.getPlayState() == 1) {//界面重建后立即更新一次界面
            updatePlayPauseIcon();
        }
        //处理意图
        Intent intent = this.getIntent();
        handleIntent(intent);
        context = MusicPlayerActivity3.this;        //上下文

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
        int width = wm.getDefaultDisplay().getWidth();
        // Integer math sets the title width to about five sevenths of the screen width. For
        // example, a width of 1080 gives 1080 / 7 = 154, times 5 = 770.
        int cdWidth = width / 7 * 5;
        FrameLayout.LayoutParams cdLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cdLayoutParams.width = cdWidth;
        cdLayoutParams.gravity = Gravity.CENTER;
        baseTitle.setLayoutParams(cdLayoutParams);
        // Pushes the content below the status bar by the height AppUtils reports.
        multimediaFramelayout.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

        setupSeekBar();
        /*等待对话框*/
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setOnCancelListener(new LoadingDialog.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                loadingDialog.dismiss();
                MusicPlayerActivity3.this.finish();
            }
        });
        //注册广播
        finishReceiver = new FinishReceiver();
        intentFilter = new IntentFilter();
        // The only action the close-screen receiver listens for.
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, ""));
        registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Tears down what onCreate and handleIntent set up: the pending list request, the favorite
        // callback and the receiver.
        super.onDestroy();
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        playerListener.release();
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns the new one after this.
        setIntent(intent);
        handleIntent(intent);
        // The player singleton is fetched again after the new intent has been applied.
        playerManager = MusicPlayerContext.getInstance(getApplicationContext());
    }


    @Override
    public void onRestart() {
        // Lifecycle logging only, before the base call.
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle logging only, after the base call.
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

    }

    @Override
    public void onStop() {
        // Lifecycle logging only; the play-record subscription is disposed at this ON_STOP event
        // through AutoDispose.
        LogUtils.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        super.onStop();
    }
}
