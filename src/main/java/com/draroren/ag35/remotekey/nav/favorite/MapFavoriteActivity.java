/*
 * Shows one list that merges saved map favorites with stored navigation positions. onCreate
 * inflates the layout, initControls finds the list and the back button, and initData reads both
 * stores, wraps each entry in a FavoriteItem, sorts them with FavoriteItem.ItemComparator and
 * hands them to a FavoriteAdapter. initData must run after initControls because it sets the
 * adapter on the list view that initControls looks up. The back button only finishes the activity.
 */
package com.draroren.ag35.remotekey.nav.favorite;

import com.selrotro.lib.smart.assistant.R;
import app.remote.module.feature.nav.map.MapFavorite;
import app.remote.module.feature.nav.navi.NaviPosition;
import app.remote.module.feature.nav.navi.NaviPositionStore;
import app.remote.module.feature.nav.favorite.FavoriteItem;
import app.remote.module.feature.nav.favorite.FavoriteAdapter;
import app.remote.module.feature.nav.FavoriteStore;

import support.ui.activity.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapFavoriteActivity extends BaseActivity {

    public static final String TAG = MapFavoriteActivity.class.getSimpleName();

    public Context mContext;

    public ImageView mImgBack;  // 返回

    public ListView mListFavorite;

    /**
     * Before sorting, this holds the favorites first and then the positions, so the order on
     * screen comes from ItemComparator and not from either store's order.
     */
    public List<FavoriteItem> mDataList;
    public FavoriteAdapter mFavoriteAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_favorite);

        mContext = this;

        initControls();
        initData();
    }

    /**
     * 初始化控件
     */
    public final void initControls() {
        mListFavorite = (ListView) findViewById(R.id.list_favorite);
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        mDataList = new ArrayList<>();

        List<MapFavorite> dataList = FavoriteStore.getInstance(mContext).getFavorites();
        for (MapFavorite model : dataList) {
            FavoriteItem favoriteModel = new FavoriteItem(model);
            mDataList.add(favoriteModel);
        }
        // Positions are appended after the favorites, and an empty store adds nothing. The
        // combined list is then sorted in place before the adapter receives it.
        List<NaviPosition> positionList = NaviPositionStore.getInstance(mContext).getPositions();
        for (NaviPosition model : positionList) {
            FavoriteItem favoriteModel = new FavoriteItem(model);
            mDataList.add(favoriteModel);
        }

        // 对收藏项进行排序
        Collections.sort(mDataList, new FavoriteItem.ItemComparator());

        // 设置数据
        mFavoriteAdapter = new FavoriteAdapter(mContext, R.layout.item_map_favorite, mDataList);
        mListFavorite.setAdapter(mFavoriteAdapter);
    }
}
