/*
 * Shows a three-column grid of albums fetched for the three sources in sourceNames. All three are
 * requested at once, but their results are appended to items strictly in source order. reloadAll
 * resets loadStates and items, then starts one getAlbumList request per source. A failure marks
 * that source 2, while ResultHandler marks a source 1 when a message naming it arrives. Both paths
 * call loadNext, which appends a source's cached albums only after every earlier source is added
 * or failed. onResume builds the grid and adapter once, and reloads start from onVisibleToUser or
 * from a value emitted on the source subject.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome.xima;

import app.remote.media.common.core.R;
import app.remote.media.common.core.base.BaseLoaderFragment;
import app.remote.media.common.core.ui.dialog.SourceSelectDialog;
import app.remote.media.common.core.ui.mediahome.GridItemDecoration;
import app.remote.media.common.core.ui.mediahome.xima.AlbumLoadThread;
import app.remote.media.common.core.ui.mediahome.xima.SourceSelectCallback;
import app.remote.media.common.core.ui.mediahome.xima.binder.AlbumViewBinder;
import app.remote.media.common.core.ui.mediahome.xima.binder.SourceViewBinder;
import app.remote.media.common.core.ui.mediahome.xima.binder.TrackViewBinder;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.DialogSelectBean;
import com.draroren.ag35.remotekey.multimedia.bean.SourceClassicBean;
import com.draroren.ag35.remotekey.multimedia.widget.viewPaper.ViewPagerFixed;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

/**
 * 按数据源依次加载专辑列表并显示在网格中的页面。
 */
public class XiMaFragment extends BaseLoaderFragment {

    /**
     * Filled in by XiMaFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.recycler_home)
    public RecyclerView recyclerHome;
    public static final String ARG_KEY = StringDecoder.decrypt(new byte[]{}, "");
    public MultiTypeAdapter adapter;// 多Type adapter
    /**
     * Backing list handed to the adapter in onResume; reloadAll clears it and loadNext appends to
     * it, so its order follows the source order.
     */
    public List<Object> items = new ArrayList<>();
    public Disposable subscription;
    public String pendingKey = StringDecoder.decrypt(new byte[]{}, "");
    public String queryArg;//下面看到我用了Bundle arguments
    /**
     * Supplied by newInstance and kept only in this field, not in the arguments bundle, so a
     * fragment recreated by the system has it null and subscribeSource then does nothing.
     */
    public io.reactivex.subjects.PublishSubject<String> source;
    public ResultHandler handler;
    /**
     * Keyed by source name; loadNext reads a source's album list from here once that source has
     * been marked as returned.
     */
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<>();
    /**
     * Index i here lines up with loadStates[i], and results are appended in this index order.
     */
    public String sourceNames[] = new String[]{StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, "")};
    /**
     * Per-source state at the same index as sourceNames: 0 not returned yet, 1 data returned, 2
     * failed, 3 being added, 4 added.
     */
    public int loadStates[] = new int[]{0, 0, 0};//加载状态
    /**
     * Guards the one-time grid and adapter setup in onResume.
     */
    public boolean loaded = false;
    public ViewPagerFixed viewPager;

    /**
     * Only queryArg goes into the arguments bundle; the subject and the pager are held as plain
     * fields.
     */
    public static XiMaFragment newInstance(String queryArg, io.reactivex.subjects.PublishSubject<String> rst, ViewPagerFixed viewPager) {
        XiMaFragment rst2 = new XiMaFragment();
        rst2.source = rst;
        rst2.viewPager = viewPager;
        Bundle args = new Bundle();
        args.putString(ARG_KEY, queryArg);
        rst2.setArguments(args);
        return rst2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_xima;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Arguments are absent when the fragment is not built through newInstance, which leaves
        // queryArg null.
        if (getArguments() != null) {
            queryArg = getArguments().getString(ARG_KEY);
        }
    }

    public void setViewPager(ViewPagerFixed viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Passes a consumer to the source subject; an emitted string triggers reloadAll only when both
     * pendingKey and the string equal their decoded keys.
     */
    public final void subscribeSource() {
        if (source != null) {
            subscription = source.OooO0o0(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    if (pendingKey.equals(StringDecoder.decrypt(new byte[]{}, "")) && s.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                        reloadAll();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is touched only if subscribeSource stored one and OooO0o() on it
        // returns false.
        if (subscription != null && !subscription.OooO0o()) {
            subscription.OooO0OO();
        }
    }

    /**
     * Resetting every state to 0 lets loadNext start the ordering chain fresh. The three requests
     * then run together and may finish in any order. Clearing items empties the adapter's list
     * without a notify until loadNext next adds data.
     */
    public void reloadAll() {
        loadStates = new int[]{0, 0, 0};
        items.clear();
        loadAlbums(sourceNames[0]);
        loadAlbums(sourceNames[1]);
        loadAlbums(sourceNames[2]);
    }

    public void loadAlbums(final String xmlyType) {
        // The source name is one request parameter; the other pairs are fixed.
        Map<String, String> param = new HashMap<>();
        param.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        param.put(StringDecoder.decrypt(new byte[]{}, ""), xmlyType);
        param.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        param.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        param.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        CommonRequest.getAlbumList(param, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(AlbumList albumList) {
                // A null result or null album list is ignored. That source then stays at state 0,
                // so loadNext never adds the sources after it.
                if (albumList != null && albumList.getAlbums() != null) {
                    if (context != null) {
                        new AlbumLoadThread(this, albumList).start();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Marks the failed source 2 and tries the next one, because loadNext treats a 2 in
                // the preceding slot like a 4. Example: source 0 fails while source 1 is already
                // at 1, so loadNext for index 1 adds source 1 at once. A failure of the last
                // source has nothing to follow.
                for (int k = 0; k < sourceNames.length; k++) {
                    if (xmlyType.equals(sourceNames[k])) {
                        loadStates[k] = 2;//加载失败
                        // Skipped before onResume has built the adapter, since loadNext calls
                        // notifyDataSetChanged on it.
                        if (adapter != null && k < sourceNames.length - 1) {
                            loadNext(sourceNames[k + 1], k + 1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeSource();
        // The layout manager, decoration and adapter are set up only on the first resume; later
        // resumes only subscribe.
        if (!loaded) {
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, ""));
            int width = wm.getDefaultDisplay().getWidth();
            //列表
            int space = (width / 3) - 4;//每个格子占1/3宽度，再减去4
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerHome.setLayoutManager(gridLayoutManager);
            recyclerHome.addItemDecoration(new GridItemDecoration());

            //adapter
            adapter = new MultiTypeAdapter();

            SourceViewBinder shourceViewBinder = new SourceViewBinder();
            // The more button opens a dialog with two fixed entries, the classify choice and the
            // other classify choice, both typed with the select-type hint.
            shourceViewBinder.setOnMoreClickListener(new SourceViewBinder.OnMoreClickListener() {
                @Override
                public void onMoreClick(String shourceName, String queryCondition) {
                    //点击更多，滤镜筛选那个弹窗
                    //类型和按指定分类查询等两个类目
                    SourceClassicBean bean = new SourceClassicBean();
                    bean.setShourceName(StringDecoder.decrypt(new byte[]{}, ""));
                    bean.setQueryConditionName(getString(R.string.hint_select_classify));
                    bean.setType(getString(R.string.hint_select_type));
                    SourceClassicBean bean2 = new SourceClassicBean();
                    bean2.setShourceName(StringDecoder.decrypt(new byte[]{}, ""));
                    bean2.setQueryConditionName(getString(R.string.hint_select_didiclassify));
                    bean2.setType(getString(R.string.hint_select_type));
                    List data = new ArrayList<>();
                    DialogSelectBean classDialogbean = new DialogSelectBean<>();
                    classDialogbean.setDataBean(bean);
                    classDialogbean.setId(StringDecoder.decrypt(new byte[]{}, ""));
                    classDialogbean.setValue(StringDecoder.decrypt(new byte[]{}, ""));
                    DialogSelectBean classesDialogbean = new DialogSelectBean<>();
                    classesDialogbean.setDataBean(bean2);
                    classesDialogbean.setId(StringDecoder.decrypt(new byte[]{}, ""));
                    classesDialogbean.setValue(StringDecoder.decrypt(new byte[]{}, ""));
                    data.add(classDialogbean);
                    data.add(classesDialogbean);
                    SourceSelectDialog<SourceClassicBean> sourceSelectDailog = new SourceSelectDialog<>(context);
                    // The callback gets the clicked source name and its query condition together
                    // with the dialog itself.
                    sourceSelectDailog.setOnSelectListener(new SourceSelectCallback(this, shourceName, queryCondition, sourceSelectDailog));

                    // The dialog is shown before its two entries are set on it.
                    sourceSelectDailog.show();
                    sourceSelectDailog.setData(data);
                }
            });

            // Each bean class is mapped to its own binder, so items may mix source headers, albums
            // and tracks.
            adapter.OooO0o0(SourceClassicBean.class, shourceViewBinder);
            adapter.OooO0o0(CommAlbumBean.class, new AlbumViewBinder(space));
            adapter.OooO0o0(CommTrackBean.class, new TrackViewBinder(space));
            recyclerHome.setAdapter(adapter);
            recyclerHome.setNestedScrollingEnabled(false);
            // The adapter works on items, the same list that loadNext appends to.
            adapter.setItems(items);
            loaded = true;
        }
    }

    /**
     * ViewPager 切换到了此页时，进行加载
     */
    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        String TAG = StringDecoder.decrypt(new byte[]{}, "");
        String MSG = StringDecoder.decrypt(new byte[]{}, "");
        // With nothing loaded yet, becoming visible starts a full reload when pendingKey matches.
        // Otherwise, if the pager is on its first page, the measured child index is reset to 0.
        if (items.size() == 0) {
            if (pendingKey.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                reloadAll();
            }
        } else {
            if (viewPager.getCurrentItem() == 0) {
                viewPager.setMeasuredChildIndex(0);
            }
        }
    }

    /**
     * Handles the message for a source whose data has arrived. msg.obj is compared to each name in
     * sourceNames, and the first match is marked 1 and passed to loadNext. Messages are dropped
     * once the context is gone or pendingKey no longer matches.
     */
    public class ResultHandler extends Handler {

        public ResultHandler(Looper mLooper) {
            super(mLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (context == null || !pendingKey.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                return;
            }
            for (int i = 0; i < sourceNames.length; i++) {
                if (msg.obj.equals(sourceNames[i])) {
                    loadStates[i] = 1;
                    if (adapter != null) {
                        loadNext(sourceNames[i], i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 按数据源顺序把已返回的数据加入列表，前一个完成或失败后才加入下一个。
     * 状态：1 数据已返回，2 加载失败，3 正在加入列表，4 加载完成
     */
    public void loadNext(String loadedSource, int loadedIndex) {
        // The first source has no predecessor, so it is added as soon as it is at 1. The next
        // source is tried right after, which adds it too if it has already returned.
        if (loadedIndex == 0) {
            if (loadStates[loadedIndex] == 1) {
                StringDecoder.decrypt(new byte[]{}, "");
                String hint = loadedSource + loadStates[loadedIndex] + StringDecoder.decrypt(new byte[]{}, "");
                loadStates[loadedIndex] = 3;//对应的正在去加载
                // If no list is cached, the state stays 3 and nothing is added. The following
                // source then finds its predecessor neither 4 nor 2 and is not added.
                List<CommAlbumBean> cmdBeans = albumCache.get(sourceNames[loadedIndex]);
                if (cmdBeans != null) {
                    items.addAll(cmdBeans);
                    loadStates[loadedIndex] = 4;//加载完成状态
                    adapter.notifyDataSetChanged();
                }
                // Index 1 exists because sourceNames holds three names.
                loadNext(sourceNames[loadedIndex + 1], loadedIndex + 1);
            }
        } else {
            StringDecoder.decrypt(new byte[]{}, "");
            String hint = loadedSource + loadStates[loadedIndex] + StringDecoder.decrypt(new byte[]{}, "") + loadStates[loadedIndex - 1];
            // Example: source 2 returns before source 1, so loadNext for index 2 sees
            // loadStates[1] at 0 and returns. When source 1 is later added and set to 4, its
            // recursive call adds source 2.
            if ((loadStates[loadedIndex - 1] == 4 || loadStates[loadedIndex - 1] == 2) && loadStates[loadedIndex] == 1) {
                loadStates[loadedIndex] = 3;
                List<CommAlbumBean> cmdBeans = albumCache.get(sourceNames[loadedIndex]);
                if (cmdBeans != null) {
                    items.addAll(cmdBeans);
                    loadStates[loadedIndex] = 4;
                    adapter.notifyDataSetChanged();
                }
                // The last source ends the chain. For earlier ones, the next source is tried and,
                // on the pager's first page, the measured child index is reset.
                if (loadedIndex != loadStates.length - 1) {
                    loadNext(sourceNames[loadedIndex + 1], loadedIndex + 1);
                    if (viewPager != null && viewPager.getCurrentItem() == 0) {
                        viewPager.setMeasuredChildIndex(0);
                    }
                }
            }
        }
    }
}
