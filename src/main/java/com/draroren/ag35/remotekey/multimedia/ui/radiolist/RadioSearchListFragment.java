package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import app.player.callback.MusicPlayerContext;
import shared.app.core.module.media.list.TipItemBinder;
import shared.app.core.module.media.list.radio.RadioResultThread;
import shared.app.core.module.media.list.radio.binder.RadioItemBinder;
import shared.app.core.module.media.base.BaseLazyFragment;
import shared.refresh.core.layout.api.FooterCreator;
import shared.refresh.core.layout.api.HeaderCreator;
import shared.refresh.core.layout.api.HeaderView;
import shared.refresh.core.layout.api.RefreshContainer;
import shared.refresh.core.layout.api.FooterView;
import shared.refresh.core.layout.listener.RefreshLoadMoreCallback;

import typed.list.adapter.TypedListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class RadioSearchListFragment extends BaseLazyFragment {

    public static final String ARG_KEYWORD = StringDecoder.decrypt(new byte[]{}, "");

    // ==================== 静态初始化 ====================
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderCreator() {
            @Override
            public HeaderView createHeader(Context context, RefreshContainer layout) {
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
                return new ClassicsHeader(context).OooOo0o(false);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterCreator() {
            @Override
            public FooterView createFooter(Context context, RefreshContainer layout) {
                return new ClassicsFooter(context).OooOo00(20.0f);
            }
        });
    }

    @BindView(R.id.recycler_music)
    public RecyclerView recyclerMusic;
    @BindView(R.id.refresh_lay)
    public SmartRefreshLayout refreshLay;

    public boolean loading = false;
    public int pageIndex = 1;
    public int pageSize = 10;

    public List<CommTrackBean> newTracks = new ArrayList<>();
    public List<CommTrackBean> allTracks = new ArrayList<>();
    public TypedListAdapter adapter;
    public String searchKeyword;
    public String searchExtra;
    public ArrayList<ListTipBean> tipItems = new ArrayList<>();
    public String hintText;
    public String loadingText;
    public boolean userVisible;
    public SearchMessageHandler messageHandler;

    /**
     * 创建Fragment实例
     *
     * @param keyword 搜索关键词
     * @param extra 额外搜索参数
     * @return Fragment实例
     */
    public static RadioSearchListFragment newInstance(String keyword, String extra) {
        RadioSearchListFragment fragment = new RadioSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        bundle.putString(StringDecoder.decrypt(new byte[]{}, ""), extra);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置刷新和加载更多模式
     *
     * @param enableRefresh 是否启用刷新
     * @param enableLoadMore 是否启用加载更多
     */
    public void setRefreshLoadMode(boolean enableRefresh, boolean enableLoadMore) {
        refreshLay.setEnableRefresh_2(enableRefresh);
        refreshLay.setEnableLoadMore(enableLoadMore);
        refreshLay.setOnRefreshLoadMoreListener_2(new RefreshLoadMoreCallback() {
            @Override
            public void onLoadMore(RefreshContainer refreshLayout) {
                loadRadios();
            }

            @Override
            public void onRefresh(RefreshContainer refreshLayout) {
                pageIndex = 1;
                allTracks.clear();
                adapter.notifyDataSetChanged();
                loadRadios();
            }
        });
    }

    /**
     * 加载电台列表数据
     */
    public void loadRadios() {
        if (loading) {
            return;
        }
        loading = true;
        newTracks.clear();
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decrypt(new byte[]{}, ""), searchKeyword);
        params.put(StringDecoder.decrypt(new byte[]{}, ""), pageIndex + "");
        params.put(StringDecoder.decrypt(new byte[]{}, ""), pageSize + "");

        CommonRequest.getSearchedRadios(params, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(RadioList radioList) {
                if (radioList != null && radioList.getRadios() != null && hostActivity != null) {
                    // 在子线程处理电台列表
                    new RadioResultThread(this, radioList).start();
                }
                loading = false;
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (refreshLay != null) {
                    tipItems.clear();
                    ListTipBean tipBean = new ListTipBean(4);
                    tipBean.setMsg(msg);
                    tipItems.add(tipBean);
                    adapter.setItems(tipItems);
                    adapter.notifyDataSetChanged();
                    setRefreshLoadMode(true, false);
                    refreshLay.finishRefresh_2();
                    refreshLay.finishLoadMore_2();
                }
            }
        });
    }

    /**
     * 执行搜索
     *
     * @param keyword 搜索关键词
     * @param extra 额外搜索参数
     */
    public void startSearch(String keyword, String extra) {
        pageIndex = 1;
        allTracks.clear();
        adapter.notifyDataSetChanged();
        searchKeyword = keyword;
        searchExtra = extra;
        refreshLay.setNoMoreData_2(false);
        loadRadios();
    }

    /**
     * 追加搜索结果
     */
    public void appendResults() {
        if (newTracks == null || newTracks.size() == 0) {
            if (allTracks == null || allTracks.size() == 0) {
                tipItems.clear();
                ListTipBean tipBean = new ListTipBean(3);
                tipItems.add(tipBean);
                adapter.setItems(tipItems);
            } else {
                adapter.setItems(allTracks);
                allTracks.addAll(newTracks);
            }
        } else {
            adapter.setItems(allTracks);
            allTracks.addAll(newTracks);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示提示信息
     *
     * @param bean ListTipBean
     */
    public void showTip(ListTipBean bean) {
        tipItems.clear();
        ListTipBean tipBean = new ListTipBean(1);
        tipItems.add(tipBean);
        adapter.setItems(tipItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radio_search_list;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            searchKeyword = getArguments().getString(ARG_KEYWORD);
            searchExtra = getArguments().getString(StringDecoder.decrypt(new byte[]{}, ""));
        }

        hintText = getString(StyleIds.hintText);
        loadingText = getString(StyleIds.loadingText);
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItems().get(0) instanceof ListTipBean) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerMusic.setLayoutManager(layoutManager);
        adapter = new TypedListAdapter();

        // 按屏幕宽度的 5/13 计算条目尺寸
        int width = (((WindowManager) hostActivity.getSystemService(StringDecoder.decrypt(new byte[]{}, ""))).getDefaultDisplay().getWidth()) / 13 * 5;
        RadioItemBinder itemDecoration = new RadioItemBinder(width);
        itemDecoration.setOnItemClickListener(new RadioItemBinder.OnItemClickListener() {
            @Override
            public void onItemClick() {
                MusicPlayerContext.getInstance(null).playList(allTracks);
            }
        });
        adapter.register(CommTrackBean.class, itemDecoration);
        adapter.register(ListTipBean.class, new TipItemBinder());
        recyclerMusic.setAdapter(adapter);
        adapter.setItems(allTracks);
        showTip(new ListTipBean(1));

        setRefreshLoadMode(false, false);
        loadRadios();
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    // ==================== 内部类 ====================

    public class SearchMessageHandler extends Handler {

        public SearchMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (hostActivity != null && !hostActivity.isDestroyed() &&
                    refreshLay != null) {
                appendResults();
                setRefreshLoadMode(true, true);
                if (pageIndex == 1) {
                    refreshLay.finishRefresh_2();
                    if (newTracks.size() < pageSize) {
                        refreshLay.setNoMoreData_2(true);
                        refreshLay.finishLoadMoreWithNoMoreData_2();
                    }
                    pageIndex++;
                } else {
                    if (newTracks.size() < pageSize) {
                        refreshLay.setNoMoreData_2(true);
                        refreshLay.finishLoadMoreWithNoMoreData_2();
                    } else {
                        refreshLay.finishLoadMore_2();
                        pageIndex++;
                    }
                }
            }
        }
    }
}
