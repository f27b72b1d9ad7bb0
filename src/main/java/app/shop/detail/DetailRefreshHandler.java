package app.shop.detail;

import refresh.ptr.view.handler.base.BaseHandler;

public class DetailRefreshHandler extends BaseHandler {

    public final GoodsDetailFragment fragment;

    public DetailRefreshHandler(GoodsDetailFragment outer) {
        this.fragment = outer;
    }
}
