// Stand-in for SmartRefreshLayout's refresh and load-more listener.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
