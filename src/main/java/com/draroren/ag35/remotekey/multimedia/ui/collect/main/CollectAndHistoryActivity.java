/*
 * Shows a collection list fragment inside a pull-to-refresh layout, next to two entry rows that
 * open the play history and local music screens and show their counts. onCreate registers default
 * refresh header and footer creators, restores or creates the collect fragment, and wires the
 * click and refresh listeners. onResume updates the history count and runs a permission check. The
 * local track count is shown only when that check passes; otherwise the permissions array is
 * requested, and onRequestPermissionsResult either fills the count or closes the screen. The
 * refresh listener reaches the collectFragment field set in onCreate through collectFragmentOf.
 */
package com.draroren.ag35.remotekey.multimedia.ui.collect.main;

import com.vendor.remote.shared.account.UserRepository;
import com.selrotro.lib.smart.assistant.R;
import com.vendor.remote.shared.media.base.BaseFragmentActivity;
import com.vendor.remote.shared.media.feature.collect.list.CollectFragment;
import app.collect.media.LocalTrackLoader;
import com.vendor.remote.shared.media.helper.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draroren.ag35.remotekey.multimedia.greendao.db.CommTrackDaoOpe;
import com.draroren.ag35.remotekey.multimedia.ui.localmusic.LocalMusicActivity;
import com.draroren.ag35.remotekey.multimedia.ui.myhistory.MyPlayHistory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import selbevia.obfuscator.StringDecoder;

/**
 * 收藏 历史播放 本地音乐
 * 相关的页面
 */
public final class CollectAndHistoryActivity extends BaseFragmentActivity<Fragment> {
    /**
     * Single shared instance holding the refresh-layout setup helpers, built through the marker
     * constructor.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Two permission names passed together to requestPermissions in onResume.
     */
    public String[] permissions;
    public CollectFragment collectFragment;

    /**
     * Fixed at 1 so onRequestPermissionsResult can skip results that belong to other requests.
     */
    public final int requestCode;

    public CollectAndHistoryActivity() {
        this.permissions = new String[]{StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
        this.requestCode = 1;
    }

    /**
     * Static target of the back button's click lambda, which ends this activity.
     */
    public static final void onBackClick(CollectAndHistoryActivity activity, View view) {
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }

    /**
     * Uses the history row's own context as the Intent source and to start MyPlayHistory.
     */
    public static final void openHistory(CollectAndHistoryActivity activity, View view) {
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(((LinearLayout) activity.findViewById(R.id.history_entry)).getContext(), MyPlayHistory.class);
        ((LinearLayout) activity.findViewById(R.id.history_entry)).getContext().startActivity(intent);
    }

    /**
     * Same pattern as openHistory, but from the local music row to LocalMusicActivity.
     */
    public static final void openLocalMusic(CollectAndHistoryActivity activity, View view) {
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(((LinearLayout) activity.findViewById(R.id.local_music_entry)).getContext(), LocalMusicActivity.class);
        ((LinearLayout) activity.findViewById(R.id.local_music_entry)).getContext().startActivity(intent);
    }

    /**
     * Lets the anonymous refresh listener read the field; returns null until onCreate has assigned
     * it.
     */
    public static final CollectFragment collectFragmentOf(CollectAndHistoryActivity activity) {
        return activity.collectFragment;
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is
     * inflated and the cast call would then throw.
     */
    public final void initClickListeners() {
        CollectAndHistoryActivity activity = this;
        ((LinearLayout) findViewById(R.id.history_entry)).setOnClickListener(view -> openHistory(activity, view));
        ((LinearLayout) findViewById(R.id.local_music_entry)).setOnClickListener(view -> openLocalMusic(activity, view));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_collect_and_history);

        ActivityHelper.setup(this);
        // The creators are set statically on SmartRefreshLayout, so they apply to every such
        // layout that later builds its default header or footer, not just this screen's.
        companion.setupRefreshDefaults();

        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setEnableLoadMore(false);

        // The fragment manager keeps fragments across recreation, so the saved-state branch looks
        // the fragment up by tag rather than adding a second copy.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        StringDecoder.decode(new byte[]{}, "");
        // A non-null bundle means the activity is being recreated; a null bundle means a first
        // launch.
        if (bundle != null) {
            collectFragment = (CollectFragment) fragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
            final CollectFragment remoteKeyMainFragment = collectFragment;
            showFragment(remoteKeyMainFragment, R.id.fragment_container, false);
        } else {
            // First launch: a new fragment is built with a single string argument and placed in
            // fragment_container.
            collectFragment = CollectFragment.Companion.newInstance(StringDecoder.decode(new byte[]{}, ""));
            final CollectFragment remoteKeyMainFragment2 = collectFragment;
            showFragment(remoteKeyMainFragment2, R.id.fragment_container, false);
        }
        // Called only after the fragment is placed, so both entry rows are wired once per
        // onCreate.
        initClickListeners();
        CollectAndHistoryActivity activity = this;
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(view -> onBackClick(activity, view));
        ((SmartRefreshLayout) findViewById(R.id.refresh_layout)).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Runs from the delayed post; the null check skips finishRefresh if the layout view
            // can no longer be found.
            public static final void finishRefreshing(CollectAndHistoryActivity collectAndHistoryActivity) {
                StringDecoder.decode(new byte[]{}, "");

                if (((SmartRefreshLayout) collectAndHistoryActivity.findViewById(R.id.refresh_layout)) != null) {
                    ((SmartRefreshLayout) collectAndHistoryActivity.findViewById(R.id.refresh_layout)).finishRefresh();
                }
            }

            // Reloads the list and both counters, then ends the refresh animation a second later.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                StringDecoder.decode(new byte[]{}, "");

                // Null-checked because the tag lookup on recreation may not find the fragment.
                CollectFragment collectFragment = CollectAndHistoryActivity.collectFragmentOf(CollectAndHistoryActivity.this);
                if (collectFragment != null) {
                    collectFragment.refresh();
                }
                final String collectCount = String.valueOf(LocalTrackLoader.countTracks(CollectAndHistoryActivity.this));
                ((TextView) findViewById(R.id.local_music_count)).setText(collectCount);
                // The history count is the number of stored records that match the current user's
                // id and one type filter; only their count is displayed.
                String historyCount = String.valueOf(CommTrackDaoOpe.queryAllByUserIdAndType(CollectAndHistoryActivity.this, UserRepository.Companion.getInstance(null).getUserId(), StringDecoder.decode(new byte[]{}, "")).size());
                ((TextView) findViewById(R.id.history_count)).setText(historyCount);
                // A no-argument Handler binds to the calling thread's looper, which here is the UI
                // thread that delivers refresh callbacks.
                final Handler handler = new Handler();
                final CollectAndHistoryActivity collectAndHistoryActivity = CollectAndHistoryActivity.this;
                // 1000 ms keeps the header visible for a second even when the reload finishes at
                // once.
                handler.postDelayed(() -> finishRefreshing(collectAndHistoryActivity), 1000);
            }

            // Never triggered in practice, since onCreate disables load-more on this layout.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                StringDecoder.decode(new byte[]{}, "");

            }
        });
    }

    // Both requested permissions must be granted, otherwise the screen is closed.
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Results from other request codes fall through with no effect.
        if (i == requestCode) {
            boolean onePermission = false;
            boolean twoPermission = false;

            // Walks every index once. With two results, i3=0 is checked, i4=1 does not exceed 1,
            // so i3 becomes 1; after that check i4=2 exceeds 1 and the loop breaks. With an empty
            // array, 0 <= -1 is false, so it breaks at once, both flags stay false, and the screen
            // closes.
            int i3 = 0;
            while (true) {
                int i4 = i3 + 1;
                if (i3 <= strArr.length - 1) {
                    StringDecoder.decode(new byte[]{}, "");
                    String str = (StringDecoder.decode(new byte[]{}, "") + strArr[i3] + StringDecoder.decode(new byte[]{}, "")) + iArr[i3];

                    // A result of 0 is PackageManager.PERMISSION_GRANTED; each flag is set only
                    // when its specific name was granted.
                    if (strArr[i3].equals(StringDecoder.decode(new byte[]{}, "")) && iArr[i3] == 0
                    ) {
                        onePermission = true;
                    }
                    if (strArr[i3].equals(StringDecoder.decode(new byte[]{}, "")) && iArr[i3] == 0) {
                        twoPermission = true;
                    }

                    if (i4 > strArr.length - 1) {
                        break;
                    }
                    i3 = i4;
                } else {
                    break;
                }
            }
            // Both flags must be true, so a single denial finishes the activity.
            if (onePermission && twoPermission) {

                final String collectCount = String.valueOf(LocalTrackLoader.countTracks(this));
                ((TextView) findViewById(R.id.local_music_count)).setText(collectCount);
            } else {
                finish();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so records added on the history screen show up when the user
        // returns.
        String count = String.valueOf(CommTrackDaoOpe.queryAllByUserIdAndType(this, UserRepository.Companion.getInstance(null).getUserId(), StringDecoder.decode(new byte[]{}, "")).size());
        ((TextView) findViewById(R.id.history_count)).setText(count);
        // On API 21 and lower no check is made and local tracks are counted directly.
        if (Build.VERSION.SDK_INT > 21) {
            // Only one name is checked here; if it is not granted, both entries of the permissions
            // array are requested and the count is deferred to the result callback.
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, "")) != 0) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            } else {
                String collectCount = String.valueOf(LocalTrackLoader.countTracks(this));
                ((TextView) findViewById(R.id.local_music_count)).setText(collectCount);
            }
        } else {
            String collectCount = String.valueOf(LocalTrackLoader.countTracks(this));
            ((TextView) findViewById(R.id.local_music_count)).setText(collectCount);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Gives the header a transparent background with refresh_text as its accent color, and
         * hides the last-refresh time line.
         */
        public static final RefreshHeader createHeader(Context context, RefreshLayout layout) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_text);
            return new ClassicsHeader(context).setEnableLastTime(false);
        }

        /**
         * Only the footer's title size changes, to 20; everything else keeps the library defaults.
         */
        public static final RefreshFooter createFooter(Context context, RefreshLayout layout) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            return new ClassicsFooter(context).setTextSizeTitle(20.0f);
        }

        public final void setupRefreshDefaults() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createHeader(context, layout));
            SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createFooter(context, layout));
        }

        /**
         * Delegates to the no-argument constructor; the marker value is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
