/*
 * Click handler for one banner page of the product detail activity. When the string at its
 * position in the image list is non-null and not blank, it opens the banner detail screen with a
 * BannerInfo whose path and URL are both that string. The activity's context field is used both to
 * build the intent and to start it.
 */
package app.shop.detail;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.BannerInfo;
import com.mellavan.mssclient.solmeria.shopdatil.EWBannerDetailActivity;
import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class DetailBannerClickListener implements View.OnClickListener {
    public final NewDaoProductDetailsActivity activity;
    public final List images;
    public final int position;

    @Override
    public final void onClick(View view) {
        NewDaoProductDetailsActivity detailActivity = this.activity;
        List bannerList = this.images;
        int position = this.position;
        // Blank or whitespace-only entries are skipped without feedback, and a position outside
        // the list throws from get.
        if (bannerList.get(position) != null && !"".equals(((String) bannerList.get(position)).trim())) {
            BannerInfo info = new BannerInfo();
            info.setImgPath((String) bannerList.get(position));
            info.setImgUrl((String) bannerList.get(position));
            Intent intent = new Intent(detailActivity.context, EWBannerDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), info);
            detailActivity.context.startActivity(intent);
        }
    }

    public DetailBannerClickListener(NewDaoProductDetailsActivity activity, List images, int position) {
        this.activity = activity;
        this.images = images;
        this.position = position;
    }
}
