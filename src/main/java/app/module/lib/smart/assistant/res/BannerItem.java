package app.module.lib.smart.assistant.res;

/** One page of the VIP page's banner: the image it shows. */
public final class BannerItem {
    public final Object image;

    public BannerItem(Object image) {
        this.image = image;
    }

    public final Object getImage() {
        return image;
    }
}
