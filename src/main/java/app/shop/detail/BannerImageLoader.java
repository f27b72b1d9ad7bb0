/*
 * Banner adapter for the product detail activity. For each page it loads the model, taken as an
 * image URL string, into the page's ImageView. It then attaches a click listener that opens that
 * page's image in the banner detail screen.
 */
package app.shop.detail;

import android.view.View;
import android.widget.ImageView;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;
import com.mellavan.mssclient.solmeria.view.NewBGABanner;

import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;

public final class BannerImageLoader implements NewBGABanner.BannerAdapter {
    public final NewDaoProductDetailsActivity activity;
    public final List images;

    @Override
    public final void fillBannerItem(NewBGABanner banner, View view, Object model, int position) {
        NewDaoProductDetailsActivity detailActivity = this.activity;
        List imageList = this.images;
        ImageView imageView = (ImageView)view;

        // The model is cast to String and the view to ImageView, so the banner must be given
        // string items and image views.
        AppUtils.loadImageWithSize((String)model, 2131231263, imageView);
        List copyImg = new ArrayList();
        int size = imageList.size();

        for(int index = 0; index < size; ++index) {
            copyImg.add(imageList.get(index));
        }

        // The listener gets the whole image list plus this page's position and looks up the entry
        // only when the page is clicked.
        imageView.setOnClickListener((new DetailBannerClickListener(detailActivity, imageList, position)));
    }

    public BannerImageLoader(NewDaoProductDetailsActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }
}
