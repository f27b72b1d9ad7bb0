/*
 * Builds a media home screen with a two-choice tab bar over a pager and a three-column grid of up
 * to six tracks, which are played as one list. The first onResume builds the dialogs, the grid and
 * the pager, and starts loading tracks. Every onResume subscribes to the player event stream and
 * calls refreshState. refreshState and the QQ tab click check, in order, that the app is
 * installed, that the user is logged in, that a permission is held and the auth code. Tracks are
 * read on a worker thread and merged on the main thread, then MediaMessageHandler refreshes the
 * grid.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome;

import app.user.session.UserSession;
import app.res.lib.core.ids.StyleIds;
import app.media.shared.core.multimedia.TextStyles;
import com.selrotro.lib.smart.assistant.R;
import app.ui.base.BaseFragment;
import app.player.callback.MusicPlayerContext;
import app.media.shared.core.multimedia.widget.dialog.AuthDialog;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.TipDialog;
import app.media.shared.core.multimedia.widget.list.GridItemDecoration;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.drakeet.multitype.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.SourceClassicBean;
import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.ui.mediahome.xima.XiMaFragment;
import com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap.MusicListActivity;
import com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist.QQMusicListActivity;
import com.draroren.ag35.remotekey.multimedia.ui.radiolist.RadioListActivity;
import com.draroren.ag35.remotekey.multimedia.widget.viewPaper.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import selbevia.obfuscator.StringDecoder;

public class MediaHomeFragment3 extends BaseFragment  {
    /**
     * Used as the Bundle key in newInstance and initView, and as the intent extra key when opening
     * the list activities from the more button.
     */
    public static final String KEY_SOURCE_ARG = StringDecoder.decode(new byte[]{}, "");
    @BindView
    public TextView tvBase;
    @BindView
    public TextView tvMore;
    @BindView
    public TextView tvRadioMore;
    @BindView
    public ViewPagerFixed viewpager;
    @BindView
    public TextView tvXimaChoose;
    @BindView
    public TextView tiptv;

    @BindView
    public TextView tvQQChoose;


    @BindView
    public ConstraintLayout constraintLayoutLay;


    /**
     * mergeTrackList parses this as a JSON array of CommTrackBean and uses it to fill the track
     * list after local tracks.
     */
    public String cachedJson = StringDecoder.decode(new byte[]{}, "");
    public int currentPage = 0;

    /**
     * The same list instance is handed to radioAdapter and to the player on item click.
     * mergeTrackList clears and refills it in place, so the adapter keeps seeing it. Changes
     * appear on screen only after notifyDataSetChanged in MediaMessageHandler.
     */
    public List<CommTrackBean> tracks = new ArrayList<>();

    /**
     * Read from the fragment arguments in initView; stays null when there are no arguments.
     */
    public String sourceName;
    /**
     * Created in initView so it already exists when onResume subscribes it to the player event
     * stream.
     */
    public Observer<Integer> integerObserver;
    /**
     * Set by newInstance and passed to the first pager page. A fragment the system rebuilds
     * through the no-argument constructor starts with this null, which is why
     * subscribeStringSource checks for null.
     */
    public io.reactivex.subjects.PublishSubject<String> stringCallback;
    /**
     * Holds only the latest subscription from subscribeStringSource, because each onResume
     * overwrites it. onDestroy disposes whatever is held here.
     */
    public Disposable disposable;
    // 当前界面是否初始化完成
    public boolean initialized = false;


    /**
     * Built once in the first onResume, and refreshed by MediaMessageHandler after the background
     * track load.
     */
    public MultiTypeAdapter radioAdapter;

    /**
     * Last result of isAppInstalled, written by both refreshState and the QQ tab click.
     */
    public boolean appInstalled;


    /**
     * 切换到QQ的tab页
     * 返回 false，空闲回调只执行一次
     */
    private boolean switchToQQTab() {
        // Switches the page before restyling, so the tab text and icon match the page now shown.
        viewpager.setCurrentItem(1);
        tvQQChoose.setTextAppearance(hostActivity, TextStyles.tabSelected);
        tvXimaChoose.setTextAppearance(hostActivity, TextStyles.tabNormal);
        Drawable drawable = getResources().getDrawable(R.drawable.tab_selected_icon);
        tvQQChoose.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvQQChoose.setCompoundDrawablePadding(4);

        // With the QQ source active, the tip and the other tab choice are hidden. The other-tab
        // click branch shows the tip again.
        tiptv.setVisibility(View.GONE);
        tvXimaChoose.setVisibility(View.GONE);

        return false;
    }

    /**
     * A null subject is replaced with a new PublishSubject, so the pager page and
     * subscribeStringSource always receive a subject. The name goes into the arguments Bundle,
     * which the framework keeps across recreation, unlike the stringCallback field.
     */
    public static MediaHomeFragment3 newInstance(String name, io.reactivex.subjects.PublishSubject<String> observable) {
        MediaHomeFragment3 fragment = new MediaHomeFragment3();
        if (observable != null) {
            fragment.stringCallback = observable;
        } else {
            fragment.stringCallback = io.reactivex.subjects.PublishSubject.create();
        }
        Bundle args = new Bundle();
        args.putString(KEY_SOURCE_ARG, name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set up as a three-column grid in the first onResume.
     */
    @BindView
    public RecyclerView recyclerRadio;

    @Override
    public int getLayoutId() {
        return R.layout.media_home_layout;
    }


    /**
     * Runs before onResume, so sourceName and integerObserver are ready when onResume subscribes
     * to events.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        if (getArguments() != null) {
            sourceName = getArguments().getString(KEY_SOURCE_ARG);
        }

        integerObserver = createIntegerObserver();
    }

    @BindView
    public LinearLayout container;
    /**
     * Created only in the first onResume. refreshState and the QQ tab click call show on it, so
     * they depend on that setup having run.
     */
    public TipDialog loadingDialog;
    public AuthDialog confirmDialog;
    /**
     * Nothing happens unless getSourceMode() is 1 and qqEnabled is true. In that case the checks
     * run in order: app installed, logged in, permission held. The first failing check shows the
     * tip dialog with a message, hides the pager and the constraint layout, and stops. If all
     * pass, the auth code picks between the confirm dialog and switching to the QQ tab. With any
     * other source mode, the views hidden by a failed check are shown again.
     */
    public void refreshState(){
        if (MusicPlayerContext.getSourceMode() == 1) {
            if (MusicPlayerContext.qqEnabled) {

                appInstalled = isAppInstalled(hostActivity, StringDecoder.decode(new byte[]{}, ""));
                if (!appInstalled) {
                    loadingDialog.show();
                    loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                    viewpager.setVisibility(View.GONE);
                    constraintLayoutLay.setVisibility(View.GONE);
                    return;
                }

                if (!MusicPlayerContext.getInstance(null).musicApi.isLoggedIn()) {
                    loadingDialog.show();
                    loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                    viewpager.setVisibility(View.GONE);
                    constraintLayoutLay.setVisibility(View.GONE);
                    return;
                }

                // Permission is checked only after install and login have passed, because each
                // earlier failure returns first.
                boolean modPermission = MusicPlayerContext.getInstance(null).musicApi.hasPermission(hostActivity, StringDecoder.decode(new byte[]{}, ""));
                if (!modPermission) {
                    loadingDialog.show();
                    loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                    viewpager.setVisibility(View.GONE);
                    constraintLayoutLay.setVisibility(View.GONE);
                    return;
                }

                // Auth codes -2 and -3 each get their own dialog content. Any other code counts as
                // ready and moves on to the tab switch.
                if (MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -2 || MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -3) {
                    confirmDialog.show();
                    if (MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -2) {
                        confirmDialog.setContent(StringDecoder.decode(new byte[]{}, ""));
                    } else if (MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -3) {
                        confirmDialog.setContent(StringDecoder.decode(new byte[]{}, ""));
                    }
                    // On confirm, the dialog is closed and prepareAuth runs first. Then actionType
                    // picks either requestAuth or renewAuth. If actionType matches neither, only
                    // prepareAuth has run. Cancel just closes the dialog.
                    confirmDialog.setOnActionListener(new AuthDialog.OnActionListener() {
                        @Override
                        public void onPositive() {
                            confirmDialog.dismiss();
                            MusicPlayerContext playerContext = MusicPlayerContext.getInstance(hostActivity);
                            playerContext.musicApi.prepareAuth();
                            if (confirmDialog.actionType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                playerContext.musicApi.requestAuth();
                            } else if (confirmDialog.actionType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                playerContext.musicApi.renewAuth();
                            }


                            StringDecoder.decode(new byte[]{}, "");
                            String code = StringDecoder.decode(new byte[]{}, "") + MusicPlayerContext.getInstance(null).musicApi.getAuthCode();
                        }

                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });

                } else {
                    // refreshState runs on the main thread, from onResume and from the observer on
                    // the main scheduler, so this queue is the main one. The tab switch waits
                    // until the queue is idle, and the false return removes the handler after one
                    // run.
                    Looper.myQueue().addIdleHandler(() -> {
                        return switchToQQTab();
                    });

                }

            }

        } else {
            // Restores the pager, the constraint layout and the tab choice that a failed check in
            // the other branch may have hidden.
            viewpager.setVisibility(View.VISIBLE);
            constraintLayoutLay.setVisibility(View.VISIBLE);
            tvXimaChoose.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 合并本地曲目与缓存的曲目，最多保留6首
     *
     * @param newList    本地查询到的曲目
     * @param trackId    未使用
     * @param sourceType 只有与指定来源相同时才合并
     */
    public void mergeTrackList(List<CommTrackBean> newList, String trackId, String sourceType) {
        // Only acts when sourceType equals the sourceLabel string resource; otherwise tracks is
        // left as it is. Tracks are keyed by id. Local entries of the matching source go in first,
        // and a repeated local id overwrites the earlier one without growing the map. The loop
        // stops once six ids are held. Cached entries then fill the free slots, skipping ids
        // already held, so a local track wins over a cached one with the same id. For example,
        // local a,b,c,d and cached e,a,f,g give a,b,c,d,e,f, and g is dropped.
        if (sourceType.equals(getString(StyleIds.sourceLabel))) {
            tracks.clear();
            Gson gson = new Gson();
            List<CommTrackBean> jsonTracks = gson.fromJson(cachedJson, new TypeToken<List<CommTrackBean>>() {
            }.getType());
            Map<String, CommTrackBean> map = new HashMap<>();
            for (int i = 0; i < newList.size(); i++) {
                if (newList.get(i).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(newList.get(i).getId(), newList.get(i));
                    if (map.size() == 6) {
                        break;
                    }
                }
            }
            // Every cached entry gets the user id and combined key set before the size check,
            // including entries that are not added.
            for (int i = 0; i < jsonTracks.size(); i++) {
                jsonTracks.get(i).setUserId(UserSession.getInstance(null).getUserId());
                jsonTracks.get(i).setUserandTrackId(UserSession.getInstance(null).getUserId() + StringDecoder.decode(new byte[]{}, "") + jsonTracks.get(i).getId());
                if (map.size() < 6) {
                    if (!map.containsKey(jsonTracks.get(i).getId())) {
                        map.put(jsonTracks.get(i).getId(), jsonTracks.get(i));
                    }
                }
            }
            // HashMap iteration order is not the order of insertion, so the grid order can differ
            // from the query order.
            Set<String> keys = map.keySet();
            for (String key : keys) {
                tracks.add(map.get(key));
            }
        }

    }

    /**
     * Keeps pages in the order they were added. getItem returns the stored instance instead of
     * creating a new one, which is why findPagerFragment is used to supply instances.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * A page already held by the child fragment manager is reused. setViewPager is called on
     * whichever instance is picked, so a reused page also gets the current pager. The posted
     * requestLayout runs after the adapter is attached. The current item is then set again, and if
     * it is 1 the QQ tab is clicked so its checks and styling apply.
     */
    public final void setupViewPager(final ViewPager pager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(findPagerFragment(pager, 0, XiMaFragment.newInstance(StringDecoder.decode(new byte[]{}, ""), stringCallback, viewpager)));
        ((XiMaFragment) adapter.getItem(0)).setViewPager(viewpager);
        pager.setAdapter(adapter);
        pager.post(new Runnable() {
            @Override
            public void run() {
                pager.requestLayout();
            }
        });

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                StringDecoder.decode(new byte[]{}, "");
                String aa = StringDecoder.decode(new byte[]{}, "") + position;
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setCurrentItem(viewpager.getCurrentItem());
        if (viewpager.getCurrentItem() == 1) {
            tvQQChoose.performClick();
        }
    }

    // 优先复用已由 FragmentManager 恢复的页面
    public final Fragment findPagerFragment(final ViewPager container, final int position, final Fragment fragment) {
        // The tag combines the pager's view id and the position. If the child manager already has
        // a fragment with that tag, for example one restored after recreation, that one is
        // returned and the passed-in instance is never attached.
        String tag = StringDecoder.decode(new byte[]{}, "") + container.getId() + StringDecoder.decode(new byte[]{}, "") + position;
        Fragment found = getChildFragmentManager().findFragmentByTag(tag);
        return found != null ? found : fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the string-source subscription if it is still active, so the shared subject no
        // longer calls into this fragment.
        if (disposable != null && !disposable.OooO0o()) {
            disposable.OooO0OO();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Runs on every resume, so a new subscription replaces the one held in disposable.
        subscribeStringSource();
        // The dialogs, grid, pager and track load are built only once per fragment instance,
        // guarded by initialized.
        if (!initialized) {
            loadingDialog = new TipDialog(hostActivity);
            loadingDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    loadingDialog.dismiss();
                }
            });
            confirmDialog = new AuthDialog(hostActivity);

            // 获取屏幕宽度，以便设置 ViewHolder 的宽度
            WindowManager windowManager = (WindowManager) hostActivity.getSystemService(StringDecoder.decode(new byte[]{}, ""));
            // Item width is a third of the screen minus 4. For example, 1080 wide gives 1080 / 3 -
            // 4 = 356.
            int screenWidth = windowManager.getDefaultDisplay().getWidth();
            int itemWidth = screenWidth / 3 - 4;
            GridLayoutManager manager = new GridLayoutManager(hostActivity, 3);
            recyclerRadio.setLayoutManager(manager);
            recyclerRadio.addItemDecoration(new GridItemDecoration());
            {
                radioAdapter = new MultiTypeAdapter();
                TrackItemBinder flieHolder = new TrackItemBinder(itemWidth);
                flieHolder.setOnItemClickListener(
                        new TrackItemBinder.OnItemClickListener() {
                            @Override
                            public void onItemClick() {
                                // Any item click plays the whole shared list, not just the tapped
                                // track.
                                MusicPlayerContext.getInstance(null).playList(tracks);
                            }
                        }
                );

                // Registers the binder for CommTrackBean items, so each entry in tracks is drawn
                // by TrackItemBinder.
                radioAdapter.OooO0o0(
                        CommTrackBean.class, flieHolder
                );
                radioAdapter.setItems(tracks);
                recyclerRadio.setAdapter(radioAdapter);
            }

            // The pager is set up before loading starts. The grid shows the empty list until the
            // merge and the refresh message arrive.
            setupViewPager(viewpager);
            loadTracksAsync();

            initialized = true;
        }
        // Events are delivered on the main thread. The lifecycle scope ends this subscription on
        // the event opposite to resume, which is pause, so subscribing again on each resume does
        // not pile up observers.
        MusicPlayerContext.getEventObservable().Oooo0O0(AndroidSchedulers.mainThread())
                .OooO(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .OooO0OO(integerObserver);
        // Runs on every resume, so installing the app, logging in or granting permission elsewhere
        // is picked up on return.
        refreshState();
    }

    public final Observer<Integer> createIntegerObserver() {
        return new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Integer integer) {
                // Event codes 283 and 284 both re-run refreshState. Other codes, completion and
                // errors are ignored.
                switch (integer) {
                    case 283:
                        refreshState();
                        break;

                    case 284:
                        refreshState();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    public final void subscribeStringSource() {
        // Only subscribes when a subject is present. The consumer only acts on one specific string
        // value.
        if (stringCallback != null) {
            disposable = stringCallback.OooO0o0(new io.reactivex.functions.Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    if (s.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                    }
                }
            });
        }
    }

    /**
     * The database query runs on a new thread. Both the merge runnable and the message are sent
     * with no delay to the main looper, so they run in the order sent: the merge first, then the
     * adapter refresh.
     */
    public void loadTracksAsync() {
        List<CommTrackBean> localTracks = new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                // Only tracks for the current user id and one record type are queried.
                localTracks.addAll(CommTrackDaoOpe.queryAllByUserIdAndType(hostActivity, UserSession.getInstance(hostActivity).getUserId(), StringDecoder.decode(new byte[]{}, "")));
                new Handler(Looper.getMainLooper()).post(() -> mergeTrackList(localTracks, UserSession.getInstance(hostActivity).getUserId(), StringDecoder.decode(new byte[]{}, "")));

                // 回到主线程刷新列表
                messageHandler = new MediaMessageHandler(Looper.getMainLooper());
                Message message = messageHandler.obtainMessage();
                message.obj = StringDecoder.decode(new byte[]{}, "");
                messageHandler.sendMessage(message);
            }
        }.start();
    }


    /**
     * Assigned from the worker thread in loadTracksAsync, and replaced on each load.
     */
    public MediaMessageHandler messageHandler;

    public class MediaMessageHandler extends Handler {
        public MediaMessageHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message arriving after the host is gone is ignored. Otherwise the adapter is
            // refreshed only for the expected message string.
            if (hostActivity != null) {
                if (msg.obj.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    new SourceClassicBean();
                    radioAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The other tab choice goes to page 0 without any checks. The QQ choice first runs checkState,
     * then the same install, login and permission checks as refreshState, but a failure here only
     * shows the dialog and leaves the pager visible. Auth codes -2 and -3 open the confirm dialog
     * and return without switching pages.
     */
    @OnClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_xima_choose) {
            viewpager.setCurrentItem(0);
            tvXimaChoose.setTextAppearance(hostActivity, TextStyles.tabSelected);
            tvQQChoose.setTextAppearance(hostActivity, TextStyles.tabNormal);
            tvQQChoose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvQQChoose.setCompoundDrawablePadding(4);
            tiptv.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_qq_choose) {
            {

                // 切换数据源的前置判断
                {
                    MusicPlayerContext.getInstance(null).musicApi.checkState();

                    appInstalled = isAppInstalled(hostActivity, StringDecoder.decode(new byte[]{}, ""));
                    if (!appInstalled) {
                        loadingDialog.show();
                        loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                        return;
                    }
                    if (!MusicPlayerContext.getInstance(null).musicApi.isLoggedIn()) {
                        loadingDialog.show();
                        loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                        return;
                    }
                    {
                        boolean modPermission = MusicPlayerContext.getInstance(null).musicApi.hasPermission(hostActivity, StringDecoder.decode(new byte[]{}, ""));

                        if (!modPermission) {
                            loadingDialog.show();
                            loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                            return;
                        }
                    }

                }

                StringDecoder.decode(new byte[]{}, "");
                String authState = MusicPlayerContext.getInstance(null).musicApi.getAuthCode() + StringDecoder.decode(new byte[]{}, "");
                if (MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -2 || MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -3) {
                    confirmDialog.show();
                    if (MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -2) {
                        confirmDialog.setContent(StringDecoder.decode(new byte[]{}, ""));
                    } else if (MusicPlayerContext.getInstance(null).musicApi.getAuthCode() == -3) {
                        confirmDialog.setContent(StringDecoder.decode(new byte[]{}, ""));
                    }
                    confirmDialog.setOnActionListener(new AuthDialog.OnActionListener() {
                        @Override
                        public void onPositive() {
                            confirmDialog.dismiss();
                            MusicPlayerContext playerContext = MusicPlayerContext.getInstance(hostActivity);
                            playerContext.musicApi.prepareAuth();
                            if (confirmDialog.actionType.equals(StringDecoder.decode(new byte[]{}, ""))) {

                                playerContext.musicApi.requestAuth();
                            } else if (confirmDialog.actionType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                playerContext.musicApi.renewAuth();
                            }


                            StringDecoder.decode(new byte[]{}, "");
                            String code = StringDecoder.decode(new byte[]{}, "") + MusicPlayerContext.getInstance(null).musicApi.getAuthCode();
                        }

                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });

                    // Returning here keeps the current page until authorization is done and a
                    // later refreshState or click switches tabs.
                    return;
                }


            }

            // Reached only when every check passed and the auth code is neither -2 nor -3.
            viewpager.setCurrentItem(1);
            tvQQChoose.setTextAppearance(hostActivity, TextStyles.tabSelected);
            tvXimaChoose.setTextAppearance(hostActivity, TextStyles.tabNormal);
            Drawable drawable = getResources().getDrawable(R.drawable.tab_selected_icon);
            tvQQChoose.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvQQChoose.setCompoundDrawablePadding(4);
            tiptv.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_more) {
            // The more button opens a different list activity for page 0 and page 1, and does
            // nothing for any other page index.
            if (viewpager.getCurrentItem() == 0) {
                Intent intent = new Intent(view.getContext(), MusicListActivity.class);
                intent.putExtra(KEY_SOURCE_ARG, StringDecoder.decode(new byte[]{}, ""));
                view.getContext().startActivity(intent);
            } else if (viewpager.getCurrentItem() == 1) {
                Intent intent = new Intent(view.getContext(), QQMusicListActivity.class);
                intent.putExtra(KEY_SOURCE_ARG, StringDecoder.decode(new byte[]{}, ""));
                view.getContext().startActivity(intent);
            }
        } else if (view.getId() == R.id.tv_radio_more) {
            // 申请权限后进入电台列表
            new OooO.OooOo0O.OooO00o.OooOo00_2(requireActivity())
                    .OooOOO0(StringDecoder.decode(new byte[]{}, ""))
                    .OooO(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(),
                            androidx.lifecycle.Lifecycle.Event.ON_DESTROY)))
                    .OooO0o0(granted -> {
                        if (granted) {
                            view.getContext().startActivity(new Intent(view.getContext(), RadioListActivity.class));
                        } else {
                            Snackbar.make(view, StringDecoder.decode(new byte[]{}, ""), Snackbar.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Returns false for a null or empty package name without querying. A missing package throws
     * NameNotFoundException, which maps to false. The uninstalled-packages flag also matches
     * packages removed with their data kept, so such a package counts as installed.
     */
    public boolean isAppInstalled(Context context, String uri) {
        if (uri == null || "".equals(uri)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(uri, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
