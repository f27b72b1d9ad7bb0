/*
 * Keeps a compact bottom play bar in step with the shared PlayerManager, showing cover, title,
 * subtitle, play/pause icon, progress and a favorite button. In onResume, playStateObserver
 * subscribes to PlayerManager.observeTrack(), and startProgressTimer wires trackSubject through
 * its OoooOOO(450 ms) step into a track observer. Integer state codes either redraw views directly
 * or push PlayerManager.currentTrack into trackSubject. That observer reloads track details only
 * when the id differs from currentTrackId, then asks toggleCollect for the favorite state, which
 * lands in collectState. Taps toggle playback, send track or album favorite requests chosen by the
 * track's source and type, or open the full-screen player.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musicplayer;

import app.remote.lib.shared.core.network.ApiFactory;
import com.selrotro.lib.smart.assistant.R;
import app.ui.base.BaseFragment;
import app.remote.lib.shared.media.player.PlayerManager;
import com.dravavio.comm.util.LogUtil;
import app.remote.lib.shared.media.util.SourceCodes;
import app.remote.lib.shared.media.view.CollectStateListener;
import app.remote.lib.shared.media.view.dialog.ExitDialog;
import app.remote.lib.shared.media.view.task.UiRunnable;
import app.collect.task.PlaybackState;

import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import selbevia.obfuscator.StringDecoder;

/**
 * 底部播放控制栏Fragment
 * 仅显示专辑图、歌曲名、歌手名及播放控制按钮
 */
public class BottomPlayFragment2 extends BaseFragment {
    /**
     * Filled from the fragment arguments in initView when arguments are present; it stays null
     * when the fragment was created without arguments.
     */
    public String sourceArg;
    @BindView(R.id.play_bar_img)
    public ImageView playBarImg;      //封面图
    @BindView(R.id.tv_track_name)
    public TextView tvTrackName;       //歌曲名
    @BindView(R.id.play_bar_singer)
    public TextView playBarSinger;    //歌手名
    /**
     * Written only by the state-270 branch of playStateObserver: it gets
     * PlayerManager.currentProgress when the progress conditions hold and is reset to 0 otherwise.
     */
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;   //播放进度条Progress
    @BindView(R.id.nav_play)
    public LinearLayout navPlay;       //显示栏的布局
    @BindView(R.id.info_lay)
    public LinearLayout infoLay;       //歌曲信息
    @BindView(R.id.iv_start_or_play)
    public ImageView ivstartOrPlay;   //播放暂停按钮
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;    //收藏按钮
    @BindView(R.id.tv_current_play_time)
    public TextView tvCurrentPlayTime;
    @BindView(R.id.linear)
    public LinearLayout linear;
    /**
     * Compared with each emitted track id so cover, title, subtitle and the favorite query are
     * redone only on a change. onResume sets it back to "" so the first track pushed after
     * resuming always refreshes, even if it is the same track as before the pause.
     */
    public String currentTrackId = "";  //记录最近一次的歌曲ID，防止重复加载

    /**
     * Built once in initView and subscribed anew in every onResume. Each subscription is bound
     * with AndroidLifecycleScopeProvider.from(this), so one made while resuming is disposed at
     * ON_PAUSE and the next resume subscribes again.
     */
    public Observer<Integer> playStateObserver;//播放器状态监听者
    /**
     * Set in initView and used by both observers and the click handler for play state, play/pause
     * and the data manager, so those paths assume initView has already run.
     */
    public PlayerManager playerManager;
    /**
     * Created lazily by startProgressTimer. State codes 280 and 10001 and onResume feed
     * PlayerManager.currentTrack into it, and the subscriber from createTrackObserver consumes it
     * on the main thread.
     */
    public PublishSubject<CommTrackBean> trackSubject; //歌曲流
    /**
     * Built in initView; its exit listener dismisses the dialog and then finishes the host
     * activity, in that order.
     */
    public ExitDialog exitDialog;


    /**
     * Holds the drawable id currently shown on ivCollect, and onClick reads it to choose between
     * favoriting and unfavoriting. Only the toggleCollect response handlers change it;
     * setCollected and the favorite requests leave it as it was.
     */
    public int collectState = R.drawable.ic_collect_off;     //收藏状态
    /**
     * Receives favorite-state results that playTrack requests from dataManager.queryCollect.
     * playerListener is released in onDestroy, so results arriving after that are not expected to
     * reach it.
     */
    public CollectStateListener playerListener = new CollectStateListener(new PlaybackState.Callback() {
        @Override
        public void onChange(HashMap<String, Object> map) {
            // Only maps whose checked entry equals the fixed expected value are forwarded; every
            // other update is dropped. The forwarded map is wrapped in a UiRunnable and posted to
            // the host's UI thread, so the view work runs on the main thread whichever thread
            // delivered the callback.
            if (map.get(StringDecoder.decode(new byte[]{}, "")).toString()
                    .equals(StringDecoder.decode(new byte[]{}, ""))) {
                //刷新UI
                hostOfObserver(BottomPlayFragment2.this).runOnUiThread(new UiRunnable(this, map));
            }
        }
    });

    /**
     * All five hostOf... accessors return the same hostActivity field. They differ only in their
     * callers: the exit dialog finish, the album-favorite toast, the destroyed-host check, the
     * collect callback and the track-favorite toast.
     */
    public static AppCompatActivity hostOfFinish(BottomPlayFragment2 fragment) {
        return fragment.hostActivity;
    }

    public static AppCompatActivity hostOfToast(BottomPlayFragment2 fragment) {
        return fragment.hostActivity;
    }

    public static AppCompatActivity hostOfDestroyCheck(BottomPlayFragment2 fragment) {
        return fragment.hostActivity;
    }

    public static AppCompatActivity hostOfObserver(BottomPlayFragment2 fragment) {
        return fragment.hostActivity;
    }

    public static AppCompatActivity hostOfPlayToast(BottomPlayFragment2 fragment) {
        return fragment.hostActivity;
    }

    /**
     * 查询歌曲的收藏状态，结果通过 playerListener 回调
     *
     * @param track
     */
    public void playTrack(CommTrackBean track) {
        // Nothing is played here. It only asks the data manager for the stored favorite state of
        // track's id, and the answer arrives through playerListener. toggleCollect uses it for one
        // particular source instead of a network query.
        PlayerManager.getInstance(hostActivity).dataManager.queryCollect(track.getId(), playerListener);
    }

    /**
     * The subject is created only once, but every call adds another subscription, each built from
     * a fresh createTrackObserver result and kept until ON_DESTROY. onResume calls this method
     * before it pushes the current track, so the subject exists by then.
     */
    public void startProgressTimer() {
        if (trackSubject == null) {
            trackSubject = PublishSubject.create();
        }
        trackSubject.OoooOOO(450L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(createTrackObserver());

    }

    public void updateNavVisibility() {
        // The bar shows only when a current track exists and PlayerManager.isPlaying is true. For
        // example, a paused track with currentTrack set still hides the bar.
        if (PlayerManager.currentTrack != null && PlayerManager.isPlaying) {
            navPlay.setVisibility(View.VISIBLE);
        } else {
            navPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the subscriber for trackSubject. Every emission updates the play/pause icon,
     * favorite-button visibility and bar visibility, while track details and the favorite query
     * are redone only when the id changes.
     */
    public final Observer<CommTrackBean> createTrackObserver() {
        return new Observer<CommTrackBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommTrackBean trackBean) {
                // Emissions can still arrive on the main thread after the host activity is gone,
                // and touching views then is avoided by returning early.
                if (hostOfDestroyCheck(BottomPlayFragment2.this).isDestroyed()) {
                    //如果页面已经不存在，则停止
                    return;
                }
                if (!trackBean.getId().equals(currentTrackId)) {
                    //歌曲变化时才刷新信息
                    currentTrackId = trackBean.getId();
                    // The small track cover is used here, unlike the favorite requests, which
                    // prefer the album cover.
                    loadCover(playBarImg, trackBean.getTrackCoverUrlSmall());
                    tvTrackName.setText(trackBean.getTrackTitle());
                    // The subtitle prefers the album title and falls back to the announcer name
                    // when the album title is null or empty. For example, an album title of ""
                    // shows the announcer.
                    if (trackBean.getAlbumTitle() == null || trackBean.getAlbumTitle().length() == 0) {
                        playBarSinger.setText(trackBean.getAnnouncerName());
                    } else {
                        playBarSinger.setText(trackBean.getAlbumTitle());
                    }

                    // The favorite state is queried only on a track change, so repeated emissions
                    // of the same id send no extra requests.
                    toggleCollect(trackBean);
                }
                // Play state 1 shows ic_playing; any other value shows ic_paused. This check runs
                // on every emission, so a repeat of the same track still corrects the icon.
                if (playerManager.getPlayState() == 1) {
                    ivstartOrPlay.setImageResource(R.drawable.ic_playing);
                } else {
                    ivstartOrPlay.setImageResource(R.drawable.ic_paused);
                }

                //根据来源决定是否显示喜欢按钮
                if (!trackBean.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // The favorite button is shown for every source except the one value compared
                    // above, which hides it.
                    ivCollect.setVisibility(View.VISIBLE);
                } else {
                    ivCollect.setVisibility(View.GONE);
                }
                // Visibility is checked again after each emission because the playing flag may
                // have changed since the last one.
                updateNavVisibility();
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
     * A URL is loaded only when it is longer than one character; null, empty or one-character URLs
     * such as "a" fall back to ic_default_cover. A valid URL whose host activity is null or
     * destroyed changes nothing, so the previous image stays.
     */
    public void loadCover(ImageView target, String url) {
        if (url != null && url.length() > 1) {
            Activity activity = hostActivity;
            if (activity != null && !activity.isDestroyed()) {
                Glide.with(hostActivity).load(url).into(target);
            }
        } else {
            target.setImageResource(R.drawable.ic_default_cover);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_play_bar;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        if (getArguments() != null) {
            sourceArg = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
        }
        playerManager = PlayerManager.getInstance(hostActivity.getApplicationContext());
        // Only builds the observer. The actual subscription happens in onResume, which depends on
        // this field already being set.
        playStateObserver = createPlayStateObserver();

        exitDialog = new ExitDialog(hostActivity);
        // Dismissing first and finishing second closes the dialog before its host activity goes
        // away.
        exitDialog.setDismissListener(new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                exitDialog.dismiss();
                hostOfFinish(BottomPlayFragment2.this).finish();
            }
        });
    }

    /**
     * Maps integer player state codes to view changes. 259 and 10000 show the paused icon (259
     * also logs), 260 shows paused and hides the bar, 270 refreshes details and progress, 280
     * pushes the track and shows the bar, and 285 hides the bar. 10001 shows playing, pushes the
     * track and rechecks visibility, and 10002 re-queries the favorite state. Every other code is
     * ignored.
     */
    public final Observer<Integer> createPlayStateObserver() {
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer state) {
                // The Integer is unboxed for the switch; any code without a case falls to default
                // and changes nothing.
                switch (state) {
                    case 259:
                        LogUtil.d(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        ivstartOrPlay.setImageResource(R.drawable.ic_paused);
                        break;
                    case 260:
                        ivstartOrPlay.setImageResource(R.drawable.ic_paused);
                        navPlay.setVisibility(View.GONE);
                        break;
                    case 270:
                        //刷新歌曲信息和进度
                        if (PlayerManager.currentTrack != null) {
                            // Case 270 does nothing at all when PlayerManager.currentTrack is
                            // null, leaving icon, text and progress as they were.
                            if (playerManager.getPlayState() == 1) {
                                ivstartOrPlay.setImageResource(R.drawable.ic_playing);
                            } else {
                                ivstartOrPlay.setImageResource(R.drawable.ic_paused);
                            }
                            // Here a change is detected by comparing titles rather than ids. For
                            // example, two different tracks with identical titles keep the old
                            // subtitle and cover until an id-based refresh through trackSubject.
                            if (!tvTrackName.getText().toString().equals(PlayerManager.currentTrack.getTrackTitle())) {
                                tvTrackName.setText(PlayerManager.currentTrack.getTrackTitle());
                                // Same subtitle rule as the track observer, with the test written
                                // the other way: a non-empty album title wins, otherwise the
                                // announcer name is shown.
                                if (PlayerManager.currentTrack.getAlbumTitle() != null
                                        && PlayerManager.currentTrack.getAlbumTitle().length() != 0) {
                                    playBarSinger.setText(PlayerManager.currentTrack.getAlbumTitle());
                                } else {
                                    playBarSinger.setText(PlayerManager.currentTrack.getAnnouncerName());
                                }
                                loadCover(playBarImg, PlayerManager.currentTrack.getTrackCoverUrlSmall());
                            }
                            // Progress is shown only when all three conditions hold: player type
                            // 9999, a trimmed title different from the fixed value, and loading
                            // state not 1. For example, loading state 1 resets the bar to 0 even
                            // during playback.
                            if (PlayerManager.getPlayerType() == 9999
                                    && !tvTrackName.getText().toString().trim().equals(StringDecoder.decode(new byte[]{}, ""))
                                    && PlayerManager.getLoadingState() != 1) {
                                progressBar.setProgress(PlayerManager.currentProgress);
                            } else {
                                progressBar.setProgress(0);
                            }
                        }
                        break;
                    case 280:
                        // Routing through trackSubject lets the throttled track observer refresh
                        // details and the favorite state. This relies on startProgressTimer having
                        // created the subject.
                        trackSubject.onNext(PlayerManager.currentTrack);
                        navPlay.setVisibility(View.VISIBLE);
                        break;
                    case 285:
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        navPlay.setVisibility(View.GONE);
                        break;
                    case 10000:
                        ivstartOrPlay.setImageResource(R.drawable.ic_paused);
                        break;
                    case 10001:
                        // The icon is set at once, and the pushed track then repeats the
                        // play-state check once it passes the 450 ms step.
                        ivstartOrPlay.setImageResource(R.drawable.ic_playing);
                        trackSubject.onNext(PlayerManager.currentTrack);
                        updateNavVisibility();
                        break;
                    case 10002:
                        // Re-runs the favorite lookup for the current track so the icon follows a
                        // change made elsewhere.
                        toggleCollect(PlayerManager.currentTrack);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    @OnClick({R.id.iv_start_or_play, R.id.iv_collect, R.id.play_bar_img, R.id.tv_track_name, R.id.play_bar_singer, R.id.info_lay})
    public void onClick(View v) {
        //播放暂停按钮
        if (v.getId() == R.id.iv_start_or_play) {
            // Play state 1 pauses; any other state starts playback.
            if (playerManager.getPlayState() == 1) {
                playerManager.pause();
            } else {
                //让按钮先变为播放状态，再去启动播放
                ivstartOrPlay.setImageResource(R.drawable.ic_playing);
                playerManager.play();
            }
        } else if (v.getId() == R.id.iv_collect) {
            // The direction comes from collectState, meaning the icon last set by toggleCollect,
            // and not from the stored favorite flag.
            if (collectState == R.drawable.ic_collect_off) {
                //收藏
                if (PlayerManager.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // Network types -3 and -2 stop the action with a toast. Otherwise the local
                    // flag is written before the request is sent, so it changes even if the
                    // request later fails.
                    if (playerManager.dataManager.getNetworkType() == -3
                            || playerManager.dataManager.getNetworkType() == -2) {
                        Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    } else {
                        //1，修改收藏标识
                        setCollected(PlayerManager.currentTrack, true);
                        //2，发送收藏请求
                        sendFavoriteRequest(true);
                    }
                } else {
                    // For other sources, the track type picks between the album request and the
                    // track request. A type matching neither comparison sends nothing.
                    if (PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))
                            || PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        sendAlbumFavoriteRequest(true);
                    } else if (PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        sendFavoriteRequest(true);
                    }
                }
            } else {
                //取消收藏
                if (PlayerManager.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // Same steps as the favorite branch, with false passed to the local flag and
                    // the request.
                    if (playerManager.dataManager.getNetworkType() == -3
                            || playerManager.dataManager.getNetworkType() == -2) {
                        Toast.makeText(hostActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    } else {
                        //1，修改收藏标识
                        setCollected(PlayerManager.currentTrack, false);
                        //2，发送取消收藏请求
                        sendFavoriteRequest(false);
                    }
                } else {
                    if (PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))
                            || PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        sendAlbumFavoriteRequest(false);
                    } else if (PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        sendFavoriteRequest(false);
                    }
                }
            }
        } else if (v.getId() == R.id.play_bar_img
                || v.getId() == R.id.tv_track_name
                || v.getId() == R.id.play_bar_singer
                || v.getId() == R.id.info_lay
        ) {
            //开启全屏播放Activity
            if (PlayerManager.currentTrack != null) {
                // Nothing opens when there is no current track. Otherwise the track and a true
                // flag go as extras to MusicPlayerActivity3.
                Intent intent = new Intent(v.getContext(), MusicPlayerActivity3.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                startActivity(intent);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setClipToOutline makes the provider's shape clip the content. The 12 dp radius is
        // converted per call, so at density 2.0 it becomes 24 px, and the rectangle follows the
        // view's current size.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //设置圆角
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radio);
            }
        });

        return view;
    }

    /**
     * Chooses one of three paths from the argument's type and source. One source is answered
     * locally through playTrack. The first type otherwise goes to collectTrack, and the two other
     * types go to collectAlbum. Any type matching none of them sends no request, and ivCollect
     * keeps its current image.
     */
    public void toggleCollect(CommTrackBean commTrackId) {
        if (commTrackId.getType().equals(StringDecoder.decode(new byte[]{}, "")) && !commTrackId.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // This source returns early, so its favorite state comes only from the local data
            // manager through playerListener.
            if (commTrackId.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                playTrack(commTrackId);
                return;
            }
            HashMap<String, String> params2 = new HashMap<>();
            params2.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getUserId());
            params2.put(StringDecoder.decode(new byte[]{}, ""), commTrackId.getId());
            params2.put(StringDecoder.decode(new byte[]{}, ""), SourceCodes.toSourceCode(commTrackId.getSource()));
            params2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params2.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getToken());
            // ApiFactory.create(null) is called for each value. The request runs on the io
            // scheduler and its reply is handled on the main thread. The AutoDispose scope follows
            // the current lifecycle state, so a reply arriving after the matching end event is
            // dropped.
            ApiFactory.create(null).collectTrack(params2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Observer<CommonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommonBean commonBean) {
                            // Only the one expected response code turns the icon on; any other
                            // code turns it off. onError does nothing, so a failed request leaves
                            // collectState and the icon as they were.
                            if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                collectState = R.drawable.ic_collect_on;
                                ivCollect.setImageResource(collectState);
                            } else {
                                collectState = R.drawable.ic_collect_off;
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
        } else if (commTrackId.getType().equals(StringDecoder.decode(new byte[]{}, "")) || commTrackId.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            HashMap<String, String> params2 = new HashMap<>();
            params2.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getUserId());
            params2.put(StringDecoder.decode(new byte[]{}, ""), "");
            // The id sent comes from PlayerManager.currentTrack, not from the argument. When
            // source and type both match, the album id is used; otherwise the track id is used.
            // The source code still comes from the argument.
            if (PlayerManager.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, "")) && PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                params2.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getAlbumId());
            } else {
                params2.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getId());
            }
            params2.put(StringDecoder.decode(new byte[]{}, ""), SourceCodes.toSourceCode(commTrackId.getSource()));
            // Each of the two album types adds its own fixed value under the type-specific key.
            if (commTrackId.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                params2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (commTrackId.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                params2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
            params2.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getToken());
            ApiFactory.create(null).collectAlbum(params2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Observer<CommonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommonBean commonBean) {
                            // Same rule as the track query: the expected code sets ic_collect_on,
                            // and anything else sets ic_collect_off.
                            if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                collectState = R.drawable.ic_collect_on;
                                ivCollect.setImageResource(collectState);
                            } else {
                                collectState = R.drawable.ic_collect_off;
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here detaches the collect callback that playTrack handed to the data manager.
        playerListener.release();
    }

    public void setCollected(CommTrackBean track, boolean isCollect) {
        // Writes only the stored flag through the data manager; the icon and collectState change
        // only after the next toggleCollect reply.
        playerManager.dataManager.setCollect(track.getId(), isCollect);
    }

    /**
     * 发送收藏请求
     *
     * @param isCollect
     */
    public void sendFavoriteRequest(final boolean isCollect) {
        // All values come from PlayerManager.currentTrack at call time, so a null current track
        // fails here before any request is sent.
        final HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getToken());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getDeviceId());
        params.put(StringDecoder.decode(new byte[]{}, ""), SourceCodes.toSourceCode(PlayerManager.currentTrack.getSource()));
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getId());
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getTrackTitle());
        params.put(StringDecoder.decode(new byte[]{}, ""), isCollect ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getAlbumCoverUrlSmall());
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getTackWebUrl());
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getAnnouncerName());
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        // Concatenating with "" turns the numeric duration into text; for example, a duration of
        // 215 is sent as "215".
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + PlayerManager.currentTrack.getDuration());

        // The values are captured before sending, so the reply handler records what was sent even
        // if the current track changes while the request is in flight. The first value is the
        // source code as normalized by SourceCodes.
        final String[] values = {
                SourceCodes.normalizeSource(params.get(StringDecoder.decode(new byte[]{}, ""))),
                params.get(StringDecoder.decode(new byte[]{}, "")),
                params.get(StringDecoder.decode(new byte[]{}, "")),
                params.get(StringDecoder.decode(new byte[]{}, "")),
                isCollect ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "")
        };

        ApiFactory.create(null).favoriteTrack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean response) {


                        if (response.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            StringDecoder.decode(new byte[]{}, "");
                            final String tag = StringDecoder.decode(new byte[]{}, "") + values[0];
                            // On success, the play record is written only when the normalized
                            // source is not the excluded value.
                            if (!values[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                PlayerManager.recordPlay(values[0], values[1], values[2], values[3], values[4]);
                            }
                        } else {
                            // On a failure code the server's msg is shown in a long toast.
                            // Transport errors reach the empty onError and show nothing.
                            Toast.makeText(hostOfPlayToast(BottomPlayFragment2.this), response.msg, Toast.LENGTH_LONG).show();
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


    /**
     * 专辑收藏
     *
     * @param isCollect
     */
    public void sendAlbumFavoriteRequest(final boolean isCollect) {
        final HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getToken());
        // Only the two listed types add a type value. Any other type sends the request without
        // that entry.
        if (PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        } else if (PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), ApiFactory.create(null).getDeviceId());
        params.put(StringDecoder.decode(new byte[]{}, ""), SourceCodes.toSourceCode(PlayerManager.currentTrack.getSource()));
        // The album's small cover is preferred, and the track's small cover fills in when it is
        // null or empty. For example, an album cover of "" sends the track cover.
        if (PlayerManager.currentTrack.getAlbumCoverUrlSmall() == null || PlayerManager.currentTrack.getAlbumCoverUrlSmall().length() == 0) {
            params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getTrackCoverUrlSmall());//歌曲的小图片
        } else {
            params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getAlbumCoverUrlSmall());//专辑小图片
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getTackWebUrl());
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // When both source and type match, the album's id and title are sent; otherwise the
        // track's id and title are sent.
        if (PlayerManager.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, "")) && PlayerManager.currentTrack.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getAlbumId());
            params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getAlbumTitle());
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
        } else {
            params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getId());
            params.put(StringDecoder.decode(new byte[]{}, ""), PlayerManager.currentTrack.getTrackTitle());
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), isCollect ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
        // Captured before sending, in the same layout as the track request, so the reply handler
        // uses the data as sent.
        final String[] values = {
                SourceCodes.normalizeSource(params.get(StringDecoder.decode(new byte[]{}, ""))),
                params.get(StringDecoder.decode(new byte[]{}, "")),
                params.get(StringDecoder.decode(new byte[]{}, "")),
                params.get(StringDecoder.decode(new byte[]{}, "")),
                isCollect ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "")
        };

        ApiFactory.create(null).favoriteAlbum(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {

                        // Unlike the track request, the play record here is written on every
                        // success code, with no source exclusion.
                        if (commonBean.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            PlayerManager.recordPlay(values[0], values[1], values[2], values[3], values[4]);
                        } else {
                            Toast.makeText(hostOfToast(BottomPlayFragment2.this), commonBean.msg, Toast.LENGTH_LONG).show();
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

    @Override
    public void onResume() {
        // Order matters: the state stream is subscribed first, then currentTrackId is cleared,
        // then the track pipeline is ensured, and only then is the current track pushed. This way
        // the push passes the id check and refreshes every field.
        super.onResume();

        //监听播放状态
        PlayerManager.observeTrack()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(playStateObserver);


        currentTrackId = "";
        startProgressTimer();

        // Pushing here restores the bar after a pause even if no player event arrives; with no
        // current track, only the visibility check runs.
        if (PlayerManager.currentTrack != null && trackSubject != null) {
            trackSubject.onNext(PlayerManager.currentTrack);
        }
        updateNavVisibility();
    }

    @Override
    public void onStop() {
        // Adds nothing to the base behavior; subscriptions end through their AutoDispose scopes,
        // not here.
        super.onStop();
    }

}
