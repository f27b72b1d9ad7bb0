/*
 * Puts a three-page banner pager back on its middle page without animation, then rebinds all pages
 * so they show the neighbours of the adapter's new current banner.
 */
package app.home.banner.impl;

import com.selrotro.lib.smart.assistant.app.home.banner.BannerAdapter;

import selbevia.obfuscator.StringDecoder;

public final class BannerAutoScrollTask implements Runnable {
    public final BannerAdapter adapter;

    public BannerAutoScrollTask(BannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    @Override
    public final void run() {
        BannerAdapter adapter = this.adapter;
        StringDecoder.decode(new byte[]{}, "");
        // Page 1 is the middle page, so the user can swipe to either side.
        adapter.pager.setCurrentItem(1, false);
        adapter.notifyDataSetChanged();
    }
}
