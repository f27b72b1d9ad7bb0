package com.mellavan.mssclient.view.widget.materialrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import shop.cart.adapter.anim.refresh.RefreshListener;

/**
 * The list pages' refresh view: pull down to refresh (when setRefresh(true)), pull up at the end of the list
 * to load more (when setLoadMore(true)); the owner finishes each with finishRefresh / finishLoadMore.
 */
public class MaterialRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    public RefreshListener listener;
    public boolean loadMore;
    public boolean loadingMore;
    public float downY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    public void setMaterialRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefresh(boolean refresh) {
        setEnabled(refresh);
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefreshBegin();
            listener.onRefresh(this);
        }
    }

    public void autoRefresh() {
        setRefreshing(true);
        onRefresh();
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void finishRefreshLoadMore() {
        finishLoadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && loadMore && !loadingMore && !isRefreshing()
                && downY - event.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop() && !canLoadMoreScroll()) {
            loadingMore = true;
            if (listener != null) {
                listener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** Whether the list inside can still scroll down, before a pull up loads more. */
    public boolean canLoadMoreScroll() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }
}
