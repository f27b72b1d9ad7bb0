package app.ewallet.ui.dialog2.widget.holder;

import android.content.Context;
import android.widget.ImageView;

import com.mellavan.mssclient.solmeria.bean.BannerInfos;

import app.ewallet.ui.AppUtils;

/** Shows a banner page: the picture of the banner item is loaded into the page's image view. */
public class BaseHolder {
    public void displayImage(Context context, Object item, ImageView view) {
        AppUtils.loadImage(((BannerInfos.BannerData) item).getImgPath(), view);
    }
}
