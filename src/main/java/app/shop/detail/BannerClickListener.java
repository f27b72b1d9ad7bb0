/*
 * Click handler for one banner image in the goods detail fragment. If the string at its position
 * in the banner list is non-null and not blank, it becomes both the image path and the URL of a
 * BannerInfo, and the banner detail screen opens from the fragment's activity.
 */
package app.shop.detail;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mellavan.mssclient.bean.BannerInfo;
import com.mellavan.mssclient.solmeria.shopdatil.EWBannerDetailActivity;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class BannerClickListener implements View.OnClickListener {
    public final GoodsDetailFragment2 fragment;
    public final List bannerList;
    public final int position;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        List bannerList = this.bannerList;
        int position = this.position;
        // The cast assumes the list holds strings, so a null or whitespace-only entry makes the
        // click do nothing. A position outside the list throws from get.
        if (bannerList.get(position) != null && !"".equals(((String) bannerList.get(position)).trim())) {
            BannerInfo info = new BannerInfo();
            info.setImgPath((String) bannerList.get(position));
            info.setImgUrl((String) bannerList.get(position));
            Intent intent = new Intent(fragment.getActivity(), EWBannerDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), info);
            fragment.getActivity().startActivity(intent);
        }
    }

    public BannerClickListener(GoodsDetailFragment2 fragment, List bannerList, int position) {
        this.fragment = fragment;
        this.bannerList = bannerList;
        this.position = position;
    }
}
