/*
 * Reloads the fragment held by DetailRefreshHandler, calling loadHtmlPage with pendingUrl only
 * when it is neither null nor empty.
 */
package app.shop.detail;

import android.text.TextUtils;

public class ReloadPageRunnable implements Runnable {
    public final DetailRefreshHandler refreshHandler;

    public ReloadPageRunnable(DetailRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.refreshHandler.fragment.pendingUrl)) {
            GoodsDetailFragment shopDetailFragment = this.refreshHandler.fragment;
            shopDetailFragment.loadHtmlPage(shopDetailFragment.pendingUrl);
        }
    }
}
