package app.shop.detail;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class DetailRefreshHandler extends PtrDefaultHandler {

    public final GoodsDetailFragment fragment;

    public DetailRefreshHandler(GoodsDetailFragment outer) {
        this.fragment = outer;
    }

    /** A pull loads the goods page again; the page's end completes the refresh. */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadHtmlPage(fragment.pendingUrl);
    }
}
