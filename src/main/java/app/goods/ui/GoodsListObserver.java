/*
 * Puts each goods list the view model emits into the fragment's RecyclerView. For the first list
 * the view has no GoodsAdapter, so one is created around it. Each later list replaces the existing
 * adapter's list, and every row is then redrawn.
 */
package app.goods.ui;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class GoodsListObserver implements ResultCallback {
    public final GoodsFragment fragment;

    public GoodsListObserver(GoodsFragment goodsFragment) {
        this.fragment = goodsFragment;
    }

    @Override // support.lifecycle.ResultCallback
    public final void onResult(Object obj) {
        GoodsFragment goodsFragment = this.fragment;
        List list = (List) obj;
        KProperty<Object>[] delegatedProperties = GoodsFragment.$$delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        RecyclerView.Adapter adapter = goodsFragment.getBinding().list.getAdapter();
        // An adapter of any other type, or no adapter at all, counts as absent and leads to a new
        // GoodsAdapter.
        GoodsAdapter goodsAdapter = adapter instanceof GoodsAdapter ? (GoodsAdapter) adapter : null;
        if (goodsAdapter != null) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            goodsAdapter.goods = list;
            // The whole list was swapped, so every row is rebound rather than only the items that
            // changed.
            goodsAdapter.notifyDataSetChanged();
        }
        // Written as a second check rather than an else; the two branches still exclude each other
        // because goodsAdapter is never reassigned.
        if (goodsAdapter == null) {
            RecyclerView recyclerView = goodsFragment.getBinding().list;
            StringDecoder.decode(new byte[]{}, "");
            recyclerView.setAdapter(new GoodsAdapter(list));
            StringDecoder.decode(new byte[]{}, "");
        }
    }
}
