/*
 * Lists either albums or tracks for one tag, with pull-to-refresh and paging. initView parses the
 * tag from the argument JSON and picks a mode from the tag's category name: a name equal to the
 * decoded constant shows tracks, and any other name shows albums. onRefresh sets the page back to
 * 1 and requests the first page. Each load-more raises the page and requests the next one through
 * the same TagViewModel. Results come back through callback objects that are given this fragment,
 * so the mode checks in initView and onRefresh must stay in agreement.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.R;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.base.adapter.BaseItemAdapter.OnLoadMoreListener;
import app.album.appbar.JsonUtils;
import app.ui.base.BaseFragment;
import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class TagDetailFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
  public static final int FLAG_NONE = 0;
  public String tagJson = "";
  public CommTagBean tag;
  public TagViewModel viewModel;
  public SwipeRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public TrackAdapter trackAdapter;
  public AlbumAdapter albumAdapter;
  public final ArrayList<CommTrackBean> tracks = new ArrayList<>();
  public final ArrayList<CommAlbumBean> albums = new ArrayList<>();
  /**
   * Pages count from 1. Refresh resets the page to 1 and load-more increments it before asking, so
   * the first load-more requests page 2.
   */
  public int page = 1;
  /**
   * Only album loads send the page size. loadTracks takes just the tag and the page.
   */
  public int pageSize = 20;

  @Override public int getLayoutId() {
    return R.layout.fragment_tag_detail;
  }

  @Override public void initView() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      tagJson = StringUtils2.defaultIfNull(arguments.getString(StringDecoder.decode(new byte[]{}, "")),
                                           "");
    }
    if (tagJson.length() > 0) {
      Type type = new TagBeanTypeToken().getType();
      tag = (CommTagBean) JsonUtils.fromJson(tagJson, type);
    }
    BaseViewModel baseViewModel = new ViewModelFactory(this).create(TagViewModel.class);
    viewModel = (TagViewModel) baseViewModel;
    refreshLayout =
            (SwipeRefreshLayout) rootView.findViewById(2131298158);
    recyclerView = (RecyclerView) rootView.findViewById(2131298153);
    trackAdapter = new TrackAdapter(tracks);
    albumAdapter = new AlbumAdapter(albums);
    // This is the album branch: the category name differs from the decoded constant. onRefresh
    // uses the same comparison to choose its loader.
    if (!StringUtils2.isEqual(tag == null ? null : tag.getCategoryName(),
                              StringDecoder.decode(new byte[]{}, ""))) {
      getRecyclerView().setAdapter(getAlbumAdapter());
      // A grid with a span count of 1 lays the items out as a single column.
      getRecyclerView().setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 1));
      getAlbumAdapter().itemClickListener = new AlbumItemClickListener(TagDetailFragment.this);
      getAlbumAdapter().setLoadMoreListener(new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
          if (tag != null) {
            // The page is raised before the request is made, so it stays raised whatever the
            // response turns out to be.
            page++;
            StringUtils2.checkNotNull(tag);
            getViewModel().loadAlbums(
                    tag, page, pageSize)
                          .observe(getViewLifecycleOwner(), new LoadMoreCallback(TagDetailFragment.this));
          }
        }
      }, getRecyclerView());
    } else {
      // This is the track branch, used when the category name equals the decoded constant.
      getRecyclerView().setAdapter(getTrackAdapter());
      getRecyclerView().setLayoutManager(new GridLayoutManager(getRecyclerView().getContext(), 1));
      getTrackAdapter().itemClickListener = new TrackItemClickListener(TagDetailFragment.this);
      getTrackAdapter().setLoadMoreListener(new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
          if (tag != null) {
            page++;
            StringUtils2.checkNotNull(tag);
            LiveData data =
                    getViewModel().loadTracks(tag, page);
            if (data != null) {
              data.observe(getViewLifecycleOwner(), new TrackListCallback(TagDetailFragment.this));
            }
          }
        }
      }, getRecyclerView());
    }
    // onRefresh is called directly once, so the first page loads while the view is being set up
    // rather than waiting for a swipe.
    getRefreshLayout().setOnRefreshListener(TagDetailFragment.this);
    onRefresh();
  }

  // The view getters hand back null while the views are not set up yet.
  public final TrackAdapter getTrackAdapter() {
    return trackAdapter;
  }

  public final RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public final AlbumAdapter getAlbumAdapter() {
    return albumAdapter;
  }

  public final SwipeRefreshLayout getRefreshLayout() {
    return refreshLayout;
  }

  public final TagViewModel getViewModel() {
    return viewModel;
  }

  @Override public void onRefresh() {
    // Resetting to 1 here means the next load-more asks for page 2 again, whatever page was
    // reached before.
    page = 1;
    // In album mode this clears tracks, and albums are cleared below. In track mode it clears
    // albums, and tracks are cleared below. So whenever a tag is present, both lists are empty
    // before the first page is requested.
    if (!StringUtils2.isEqual(tag == null ? null : tag.getCategoryName(),
                              StringDecoder.decode(new byte[]{}, ""))) {
      tracks.clear();
    } else {
      albums.clear();
    }
    if (tag != null) {
      StringUtils2.checkNotNull(tag);
      if (!StringUtils2.isEqual(tag.getCategoryName(),
                                StringDecoder.decode(new byte[]{}, ""))) {
        albums.clear();
        StringUtils2.checkNotNull(tag);
        getViewModel().loadAlbums(
                tag, page, pageSize)
                      .observe(this, new PullRefreshCallback(TagDetailFragment.this));
      } else {
        tracks.clear();
        StringUtils2.checkNotNull(tag);
        LiveData data =
                getViewModel().loadTracks(tag, page);
        if (data != null) {
          // The track result is observed only when loadTracks returned a LiveData.
          data.observe(this, new RefreshCallback(TagDetailFragment.this));
        }
      }
    }
  }
}
