/*
 * Track search screen that lists CommTrackBean results from the tracks list in a single column.
 * Pages are fetched through a SearchTracksRepository created by ViewModelFactory. initData wires
 * the views, the adapter and the click, editor and refresh listeners, and hides the empty layout.
 * Scrolling to the end calls onLoadMore, which advances page and requests the next batch for
 * SearchResultCallback. Pull-to-refresh resets to page 1 and clears tracks before requesting again
 * for SearchRefreshCallback. Both requests are observed with this activity as lifecycle owner.
 */
package com.selrotro.lib.smart.assistant.music.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import base.lifecycle.ViewModelFactory;

import ble.ui.dialog.BaseActivity;
import app.search.ui.TrackResultAdapter;
import app.search.ui.SearchTracksRepository;
import app.search.ui.SearchItemClickListener;
import app.search.ui.SearchResultCallback;
import app.search.ui.BackClickListener;
import app.search.ui.SearchClickListener;
import app.search.ui.SearchEditorActionListener;
import app.search.ui.SearchRefreshCallback;
import app.base.adapter.BaseItemAdapter.LoadMoreListener;

import selbevia.obfuscator.StringDecoder;

public final class SearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
  public static final int DEFAULT_MODE;

  /**
   * One-based page number: onRefresh resets it to 1 and each load-more adds 1 before its request.
   */
  public int page = 1;

  /**
   * Tracks requested per page, passed alongside page to every searchTracks call.
   */
  public int pageSize = 30;

  public ImageView backButton;

  public EditText searchInput;

  public ImageView clearButton;

  public SwipeRefreshLayout refreshLayout;

  public LinearLayout emptyLayout;

  public RecyclerView recyclerView;

  public SearchTracksRepository viewModel;

  public TrackResultAdapter adapter;

  public String keyword = "";

  /**
   * Final, so a refresh empties this same list in place rather than replacing it.
   */
  public final ArrayList<CommTrackBean> tracks = new ArrayList<>();

  static {
    DEFAULT_MODE = 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.music_activity_search;
  }

  @Override
  public void initData() {
    backButton = (ImageView) findViewById(R.id.normal_back);



    searchInput = (EditText) findViewById(R.id.search_input);



    clearButton = (ImageView) findViewById(R.id.clear_key);



    refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);


    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);



    emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);



    viewModel = (SearchTracksRepository) new ViewModelFactory(this).create(SearchTracksRepository.class);

    // A span count of 1 lays the results out as a single column.
    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
    adapter = new TrackResultAdapter(tracks);
    recyclerView.setAdapter(adapter);
    adapter.onItemClickListener = new SearchItemClickListener(this);
    adapter.setLoadMoreListener(new LoadMoreListener() {
      @Override
      public void onLoadMore() {
        // page is incremented before the request, so the first load-more after a refresh asks for
        // page 2 with pageSize 30. The keyword used is whatever it holds at that moment.
        page += 1;
        viewModel.searchTracks(keyword, "", page, pageSize).observe(SearchActivity.this, new SearchResultCallback(SearchActivity.this));
      }
    }, recyclerView);
    refreshLayout.setOnRefreshListener(this);
    clearButton.setOnClickListener(new SearchClickListener(this));
    searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    backButton.setOnClickListener(new BackClickListener(this));
    // The empty-state view starts hidden whatever the first result is.
    emptyLayout.setVisibility(View.GONE);


  }

  /**
   * These accessors return the fields assigned in initData and yield null if called before it has
   * run.
   */
  public final RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public final EditText getSearchInput() {
    return searchInput;
  }

  public final LinearLayout getEmptyLayout() {
    return emptyLayout;
  }

  public final SwipeRefreshLayout getRefreshLayout() {
    return refreshLayout;
  }

  public final SearchTracksRepository getViewModel() {
    return viewModel;
  }

  public final TrackResultAdapter getAdapter() {
    return adapter;
  }


  @Override
  public void onRefresh() {
    // An empty keyword stops the refresh spinner at once and shows a short Snackbar anchored on
    // the search input instead of searching.
    if (keyword.length() == 0) {
      refreshLayout.setRefreshing(false);
      Snackbar.make(searchInput, StringDecoder.decode(new byte[]{}, ""), Snackbar.LENGTH_SHORT).show();
      return;
    }
    // page returns to 1 and tracks is cleared before the request, so a refreshed result set starts
    // over rather than appending to old results.
    page = 1;
    tracks.clear();
    viewModel.searchTracks(keyword, StringDecoder.decode(new byte[]{}, ""), page, pageSize).observe(this, new SearchRefreshCallback(this));
  }
}
