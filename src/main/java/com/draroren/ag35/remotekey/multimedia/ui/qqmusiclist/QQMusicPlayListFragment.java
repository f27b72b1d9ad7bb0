/*
 * Shows the tracks of one playlist in a single-column list that loads page by page, with
 * pull-to-refresh and load-more. The list id and title come from the arguments set by newInstance
 * and are read in initView. requestTracks passes them, with the current page, to
 * MusicPlayerContext's musicApi. The shared request callback parses the reply into newTracks, and
 * onDataLoaded merges them into tracks, settles the refresh layout and advances page. While
 * nothing is loaded, or on failure, the adapter is pointed at the tips list instead of tracks.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import com.selrotro.lib.smart.assistant.R;
import app.player.callback.MusicPlayerContext;
import app.player.util.TrackUtils;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import app.media.player.common.module.feature.RequestCallback;
import com.draroren.ag35.remotekey.multimedia.adapter.ListTipBinder;
import com.draroren.ag35.remotekey.multimedia.ui.track.binder.TrackItemBinder;
import app.collect.task.PlaybackState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * QQ音乐歌单
 */
public class QQMusicPlayListFragment extends LazyLoadFragment {
	/**
	 * Bundle key for the list id; newInstance writes it and initView reads it back.
	 */
	public static final String ARG_LIST_ID = StringDecoder.decode(new byte[]{}, "");

	@BindView(R.id.recycler_music)
	public RecyclerView recyclerMusic;
	@BindView(R.id.refresh_lay)
	public SmartRefreshLayout refreshLay;

	public String listId; // 播放列表id
	public String title; // 播放列表名称

	public List<CommTrackBean> newTracks = new ArrayList<>(); // 分页加载的新数据
	public List<CommTrackBean> tracks = new ArrayList<>();  // 播放列表歌曲数据
	public ArrayList<ListTipBean> tips = new ArrayList<>(); // 提示列表
	/**
	 * Set by setNeedReload; when true, initView clears tracks and starts again from page 0.
	 */
	public boolean needReload = false;


	/**
	 * Its items are switched between the tips list and the tracks list, depending on the state
	 * being shown.
	 */
	public me.drakeet.multitype.MultiTypeAdapter adapter;
	/**
	 * Zero-based page passed to requestList. It is reset to 0 for a first load or refresh and
	 * advanced only in onDataLoaded. Its value there chooses between finishRefresh and
	 * finishLoadMore.
	 */
	public int page = 0;
	/**
	 * Keeps onLazyLoad from sending the first request again on later lazy loads.
	 */
	public boolean loaded = false;

	/**
	 * listId must parse as an int, because requestTracks calls Integer.parseInt on it.
	 */
	public static QQMusicPlayListFragment newInstance(String listId, String title) {
		QQMusicPlayListFragment fragment = new QQMusicPlayListFragment();
		Bundle args = new Bundle();
		args.putString(ARG_LIST_ID, listId);
		args.putString(StringDecoder.decode(new byte[]{}, ""), title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_qqmusic_playlist;
	}

	@Override
	public void onLazyLoad() {
		super.onLazyLoad();
		// While the first request is in flight, the list shows a loading tip and both gestures are
		// off; onDataLoaded turns them back on.
		if (!loaded) {
			page = 0;
			showTip(new ListTipBean(1));
			setRefreshAndLoadEnabled(false, false);
			requestTracks();
			loaded = true;
		}

	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		if (getArguments() != null) {
			listId = getArguments().getString(ARG_LIST_ID);
			title = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
		}
		// A span count of 1 makes the grid a plain vertical list.
		GridLayoutManager manager = new GridLayoutManager(hostActivity, 1);
		recyclerMusic.setLayoutManager(manager);
		adapter = new me.drakeet.multitype.MultiTypeAdapter();
		TrackItemBinder delegate = new TrackItemBinder();
		delegate.setOnTrackClickListener(new TrackItemBinder.OnTrackClickListener() {
			@Override
			public void onTrackClick(CommTrackBean bean) {
				// Plays the clicked track within the whole current tracks list, with the formatted
				// title passed as the playlist id.
				playTrack(bean, tracks, TrackUtils.formatCategory(title));
			}
		});
		adapter.register(CommTrackBean.class, delegate);
		adapter.register(ListTipBean.class, new ListTipBinder());

		recyclerMusic.setAdapter(adapter);
		// The adapter is given the tracks list itself, so tracks.addAll followed by
		// notifyDataSetChanged shows new rows without another setItems.
		adapter.setItems(tracks);
		setRefreshAndLoadEnabled(true, true);

		recyclerMusic.setPadding(0, 0, 0, 0);

		if (needReload) {
			tracks.clear();
			showTip(new ListTipBean(1));
			setRefreshAndLoadEnabled(false, false);
			page = 0;
			requestTracks();
		}
	}

	/**
	 * The flag only has an effect if this is called before initView runs.
	 */
	public void setNeedReload(boolean needReload) {
		this.needReload = true;
	}
	/**
	 * 设置下拉刷新,上拉加载的监听
	 * @param isRefresh 是否可刷新
	 * @param isLoad 是否可加载
	 */
	public void setRefreshAndLoadEnabled(boolean isRefresh, boolean isLoad)
	{
		refreshLay.setEnableRefresh(isRefresh);
		refreshLay.setEnableLoadMore(isLoad);
		// Each call installs a new listener. onRefresh empties tracks and goes back to page 0.
		// onLoadMore asks for the page that onDataLoaded already advanced to.
		refreshLay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page = 0;
				tracks.clear();
				adapter.notifyDataSetChanged();
				requestTracks();
			}

			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				requestTracks();
			}
		});
	}


	/**
	 * 合并歌曲列表
	 */
	public void mergeTracks() {
		// If both newTracks and tracks are empty, one tip of kind 3 is shown. Otherwise the
		// adapter shows tracks with the new items appended; for example, 20 existing plus 20 new
		// gives 40 rows.
		if (newTracks == null || newTracks.size() == 0)
		{
			if (tracks == null || tracks.size() == 0)
			{
				// 没有数据的情况下才显示暂无数据
				tips.clear();
				ListTipBean tip = new ListTipBean(3);
				tips.add(tip);
				adapter.setItems(tips);
			}
			else
			{
				// 没有加载到新的数据, 显示为列表
				adapter.setItems(tracks);
				tracks.addAll(newTracks);
			}
		}
		else
		{
			adapter.setItems(tracks);
			tracks.addAll(newTracks);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 请求回调
	 * @param hasNextPage 是否下一页
	 */
	public void onDataLoaded(boolean hasNextPage)
	{
		// 页面已销毁
		if(hostActivity == null || hostActivity.isDestroyed() || refreshLay == null)
			return;

		// 合并数据
		mergeTracks();

		// Turns both gestures back on, since the first load and the reload path turn them off.
		setRefreshAndLoadEnabled(true, true);
		// Page 0 means this reply answers a first load or a pull-to-refresh; any other page means
		// a load-more.
		if(page == 0)
			refreshLay.finishRefresh();
		else
			refreshLay.finishLoadMore();
		// With no next page the footer shows no more data and page stays put. Otherwise page 0
		// becomes 1, so the next load-more asks for page 1.
		if(!hasNextPage)
			refreshLay.setNoMoreData(true);
		else
			page++;
	}


	/**
	 * Replaces the adapter's items with a single tip of kind 1, hiding tracks until mergeTracks
	 * sets them again.
	 */
	public void showTip(ListTipBean listTipBean) {
		tips.clear();
		ListTipBean tipBean = new ListTipBean(1);
		tips.add(tipBean);
		adapter.setItems(tips);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 请求播放列表歌曲
	 */
	public void requestTracks()
	{
		// A null or non-numeric listId makes Integer.parseInt throw NumberFormatException; the
		// reply arrives through request.
		MusicPlayerContext.getInstance(hostActivity)
            .musicApi
			.requestList(title,
				Integer.parseInt(listId), StringDecoder.decode(new byte[]{}, ""), page,
					request);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// 释放请求回调
		request.release();
	}

	public boolean userVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Records the latest visibility hint.
		userVisible = isVisibleToUser;
	}


	public RequestCallback request = new RequestCallback(new PlaybackState.Callback() {
		@Override
		public void onResult(HashMap<String, Object> map) {

			// The first test compares one map entry with a fixed value to choose between the
			// success branch and the error branch.
			if (map.get(StringDecoder.decode(new byte[]{}, "")) != null && map.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {

				if (map.get(StringDecoder.decode(new byte[]{}, "")) != null && map.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 1) {
					String url = map.get(StringDecoder.decode(new byte[]{}, "")).toString();
					// The cast unboxes, so a missing entry here throws NullPointerException.
					boolean hasNextPage = (boolean) map.get(StringDecoder.decode(new byte[]{}, ""));
					String TAG = StringDecoder.decode(new byte[]{}, "");
					String logMessage = StringDecoder.decode(new byte[]{}, "") + url;

					// For the empty-data marker the method returns at once, leaving the list as it
					// is.
					if (PlaybackState.EMPTY_DATA.equals(url))
						return;

					// Gson's getAsJsonArray throws IllegalStateException if the payload is not a
					// JSON array.
					JsonArray jsonArray = new JsonParser().parse(url).getAsJsonArray();
					newTracks = TrackUtils.parseTracks(jsonArray);
					// 新数据与已有数据重复时视为没有下一页
					if (newTracks.size() > 0 && tracks.size() > 0 && newTracks.get(0).getId().equals(tracks.get(0).getId()))
					{
						newTracks.clear();
						onDataLoaded(false);
						return;
					}
					// Moves onDataLoaded to the UI thread; it is skipped if the activity or the
					// list view is already gone.
					if (hostActivity != null && (recyclerMusic != null)) {
						hostActivity.runOnUiThread(() -> onDataLoaded(hasNextPage));
					}
				}

			} else {
				// Failure branch: shows an error tip of kind 4 with a message, allows refresh but
				// not load-more, and stops both indicators.
				tips.clear();
				ListTipBean tipBean = new ListTipBean(4);
				tipBean.setMsg(StringDecoder.decode(new byte[]{}, ""));
				tips.add(tipBean);
				adapter.setItems(tips);
				adapter.notifyDataSetChanged();

				setRefreshAndLoadEnabled(true, false);
				refreshLay.finishRefresh();
				refreshLay.finishLoadMore();
			}

		}

	});

	public void playTrack(CommTrackBean trackBean, List<CommTrackBean> tracks, String playListId) {
		// Gives the whole list and the clicked track to the player, with playListId appended to a
		// fixed prefix.
		MusicPlayerContext.getInstance(hostActivity.getApplicationContext()).playList(tracks, trackBean,
				StringDecoder.decode(new byte[]{}, ""),
				StringDecoder.decode(new byte[]{}, ""),
				StringDecoder.decode(new byte[]{}, "") + playListId,
				StringDecoder.decode(new byte[]{}, ""));

		// currentTrack is filled in only when no track is set yet.
		if (MusicPlayerContext.currentTrack == null) {
			MusicPlayerContext.currentTrack = trackBean;
		}
	}

	static {
		// Runs once when the class loads and sets the library-wide default header and footer for
		// every SmartRefreshLayout created afterwards.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			@Override
			public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
				layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);//全局设置主题颜色
				return new ClassicsHeader(context).setEnableLastTime(false);//指定为经典Header
			}
		});
		SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
			@Override
			public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
				return new ClassicsFooter(context).setTextSizeTitle(20.0F);//指定为经典Footer
			}
		});
	}
}
