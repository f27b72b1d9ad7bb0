/*
 * Shows one category of radio stations as a two-column grid that pages in 30 at a time with
 * pull-to-refresh and load-more. The first lazy load shows a loading tip and calls loadRadios.
 * loadRadios asks the radio SDK for the current page, converts each Radio into a CommTrackBean on
 * a worker thread into the per-page buffer tracks, then posts to PlayHandler on the main looper.
 * The handler appends tracks to allTracks, which the adapter displays, and advances page or marks
 * the end. If the page is empty and nothing is loaded yet, or the request fails, the adapter shows
 * a single status tip instead.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import com.draroren.ag35.remotekey.multimedia.R;
import app.player.callback.MusicPlayerContext;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.adapter.radio.binder.CommTrackBinder;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import com.dravavio.comm.util.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.drakeet.multitype.MultiTypeAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class RadioPlayListFragment2 extends LazyLoadFragment {
    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;

    public String titleText, subtitleText;
    public static final String ARG_CATEGORY_ID = StringDecoder.decode(new byte[] {}
          , "");

    public boolean loading = false;
    public int page = 1;
    /**
     * Also set as the SDK's default page size in onLazyLoad; a page shorter than this is taken as
     * the last one.
     */
    public int pageSize = 30;//每页的数量
    /**
     * Per-page buffer: cleared at the start of each request and filled by the worker thread before
     * the handler runs.
     */
    public List<CommTrackBean> tracks = new ArrayList<>();

    /**
     * Every station loaded so far; the adapter shows this list itself, so appends appear after a
     * notify without another setItems.
     */
    public List<CommTrackBean> allTracks = new ArrayList<>();
    public String extraValue;
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String categoryId;
    public PlayHandler handler;
    public boolean dataLoaded = false;//已加载数据
    public boolean visibleToUser;
    public class PlayHandler extends Handler{
        public PlayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply may arrive after the host activity has gone; touching views then would
            // fail.
            if (hostActivity == null || hostActivity.isDestroyed()) {//判断是否销毁
                return;
            }
            if (refreshLay != null) {
                refreshTrackList();
                setRefreshEnabled(true, true);
                // The first page always advances page, even when short. A later page advances only
                // when full. With pageSize 30, a full page 2 moves page to 3, while 12 items keep
                // page at 2 and mark no more data.
                if (page == 1) {
                    refreshLay.finishRefresh();
                    if (tracks.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    }
                    ++page;
                } else {
                    if (tracks.size() < pageSize) {
                        refreshLay.setNoMoreData(true);
                        refreshLay.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLay.finishLoadMore();
                        ++page;
                    }
                }
            }
        }

    }

    public static RadioPlayListFragment2 newInstance(String categoryId, String extraValue) {
        RadioPlayListFragment2 fragment = new RadioPlayListFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, categoryId);
        args.putString(StringDecoder.decode(new byte[] {}
          , ""), extraValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radio_play_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString(ARG_CATEGORY_ID);
            extraValue = getArguments().getString(StringDecoder.decode(new byte[] {}, ""));
        }
        titleText = getString(R.string.title_text);
        subtitleText = getString(R.string.subtitle_text);

        GridLayoutManager manager = new GridLayoutManager(hostActivity, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Only the first item is checked: when the adapter holds the tip list, every cell
                // spans both columns; otherwise each station takes one of two.
                if (adapter.getItems().get(0) instanceof ListTipBean) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerMusic.setLayoutManager(manager);
        adapter = new MultiTypeAdapter();
        // Integer arithmetic divides first: a width of 1300 gives 1300/13 = 100, then 100*5 = 500
        // pixels, passed to the station binder.
        int w5 = ((WindowManager) hostActivity
              .getSystemService(StringDecoder.decode(new byte[] {}
                , ""))).getDefaultDisplay().getWidth() / 13 * 5;
        CommTrackBinder itemCmmBinder = new CommTrackBinder(w5);
        itemCmmBinder.setOnItemClickListener(new CommTrackBinder.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // A click on any station plays the whole accumulated list, not only the clicked
                // entry.
                MusicPlayerContext.getInstance(null).playList(allTracks);
            }
        });
        adapter.register(CommTrackBean.class, itemCmmBinder);
        adapter.register(ListTipBean.class, new ListTipBinder());
        recyclerMusic.setAdapter(adapter);
        adapter.setItems(allTracks);
        setRefreshEnabled(true, true);
        LogUtil.log(StringDecoder.decode(new byte[] {}
          , ""), visibleToUser + categoryId);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // dataLoaded makes only the first lazy load start a request; later pages come from the
        // refresh layout's listeners. Refresh and load-more stay off until the handler or onError
        // turns them back on.
        if (!dataLoaded) {
            showTip(new ListTipBean(1));
            setRefreshEnabled(false, false);
            CommonRequest.getInstanse().setDefaultPagesize(pageSize);
            loadRadios();
            dataLoaded = true;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only recorded here and logged alongside categoryId.
        this.visibleToUser = isVisibleToUser;
        LogUtil.log(StringDecoder.decode(new byte[] {}
          , ""), isVisibleToUser + categoryId);
    }

    public void refreshTrackList() {
        // Tracks go to allTracks after setItems; this still shows because the adapter keeps a
        // reference to the same list. The type-3 tip appears only when both the new page and the
        // accumulated list are empty.
        if ((tracks != null && tracks.size() != 0) || (allTracks != null && allTracks.size() != 0)) {
            adapter.setItems(allTracks);
            allTracks.addAll(tracks);
        } else {
            tipItems.clear();
            ListTipBean bean3 = new ListTipBean(3);
            tipItems.add(bean3);
            adapter.setItems(tipItems);
        }
        adapter.notifyDataSetChanged();
    }

    public void loadRadios() {
        // Drops a call while a request is in flight, so load-more and refresh cannot start
        // overlapping requests for the same page.
        if (loading) {
            return;
        }
        loading = true;
        tracks.clear();
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[] {}
          , ""), categoryId);
        // categoryId must be non-null here or equals throws. For every category except the two
        // compared values, the extra value is sent as an additional request parameter.
        if (!categoryId.equals(StringDecoder.decode(new byte[] {}
          , "")) && !categoryId.equals(StringDecoder.decode(new byte[] {}
          , ""))) {
            map.put(StringDecoder.decode(new byte[] {}
              , ""), extraValue);
        }
        map.put(StringDecoder.decode(new byte[] {}
          , ""), page + "");
        CommonRequest.getRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(RadioList radioList) {
                if (null != radioList) {
                    if (radioList.getRadios() != null && hostActivity != null) {
                        // Converts the radios off the main thread, then hands over to the handler
                        Thread thread = new Thread(() -> {
                            for (Radio radio : radioList.getRadios()) {
                                CommTrackBean item = new CommTrackBean();
                                item.setImgUrl(radio.getCoverUrlLarge());
                                item.setTrackTitle(radio.getRadioName());
                                item.setTrackTotalCount(radio.getProgramCount());
                                item.setRadioId(radio.getDataId());
                                String desc = TextUtils.isEmpty(radio.getRadioDescription()) ? "" : radio.getRadioDescription();
                                item.setTrackDescribe(desc);
                                tracks.add(item);
                            }
                            if (handler == null) {
                                handler = new PlayHandler(Looper.getMainLooper());
                            }
                            handler.sendEmptyMessage(1);
                        });
                        thread.start();
                    }
                }
                // Reset as soon as the worker thread starts, not after conversion, so a new
                // request may begin before the handler has consumed tracks.
                loading = false;
            }

            @Override
            public void onError(int i, String s) {
                loading = false;
                if (refreshLay != null) {
                    // The failure message replaces the grid with a type-4 tip. Refresh stays
                    // available, load-more is disabled, and both spinners are stopped.
                    tipItems.clear();
                    ListTipBean bean3 = new ListTipBean(4);
                    bean3.setMsg(s);
                    tipItems.add(bean3);
                    adapter.setItems(tipItems);
                    adapter.notifyDataSetChanged();
                    setRefreshEnabled(true, false);
                    refreshLay.finishRefresh();
                    refreshLay.finishLoadMore();
                }
            }
        });
    }

    public void setRefreshEnabled(boolean enableRefresh, boolean enableLoad) {
        if (refreshLay != null) {
            refreshLay.setEnableRefresh(enableRefresh);
            refreshLay.setEnableLoadMore(enableLoad);
            // A fresh listener is installed on every call and replaces the previous one.
            refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    loadRadios();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // A refresh restarts at page 1 and empties the shown list before requesting.
                    // The handler's page-1 branch then finishes the refresh indicator.
                    page = 1;
                    allTracks.clear();
                    adapter.notifyDataSetChanged();
                    loadRadios();
                }
            });
        }
    }

    public void showTip(ListTipBean tip) {
        // Replaces the adapter's items with a single type-1 tip, the state shown while the first
        // page loads.
        ListTipBean bean1 = new ListTipBean(1);
        tipItems.clear();
        tipItems.add(bean1);
        adapter.setItems(tipItems);
        adapter.notifyDataSetChanged();
    }
}
