/*
 * Wraps one NewBGABanner.BannerItem in a final field set by the constructor, as a subclass of
 * o00000Oo.OooO0O0.OooO00o.OooO0OO.
 */
package app.ralsara.cart.ui;

import com.mellavan.mssclient.solmeria.view.NewBGABanner;

public class BannerItemHolder extends o00000Oo.OooO0O0.OooO00o.OooO0OO {
    public final NewBGABanner.BannerItem bannerItem;

    public BannerItemHolder(NewBGABanner.BannerItem bannerItem) {
        this.bannerItem = bannerItem;
    }
}
