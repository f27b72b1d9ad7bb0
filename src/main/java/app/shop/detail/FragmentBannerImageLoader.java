/*
 * Banner adapter for the goods detail fragment that pairs with BannerClickListener. Each page's
 * model is loaded as an image URL into its ImageView, and a listener holding the full image list
 * and the page position is attached so a tap opens that image.
 */
package app.shop.detail;

import android.view.View;
import android.widget.ImageView;

import com.mellavan.mssclient.solmeria.view.NewBGABanner;

import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;

public final class FragmentBannerImageLoader implements NewBGABanner.BannerAdapter {
    public final GoodsDetailFragment2 fragment;
    public final List images;

    @Override
    public final void fillBannerItem(NewBGABanner banner, View view, Object model, int position) {
        GoodsDetailFragment2 detailFragment = this.fragment;
        List imageList = this.images;
        ImageView imageView = (ImageView)view;

        AppUtils.loadImageWithSize((String)model, 2131231263, imageView);
        List copyList = new ArrayList();
        int total = imageList.size();

        for(int index = 0; index < total; ++index) {
            copyList.add(imageList.get(index));
        }

        // setOnClickListener replaces any earlier listener, so a reused page view opens the
        // position it was last filled for.
        imageView.setOnClickListener((new BannerClickListener(detailFragment, imageList, position)));
    }

    public FragmentBannerImageLoader(GoodsDetailFragment2 fragment, List images) {
        this.fragment = fragment;
        this.images = images;
    }
}
