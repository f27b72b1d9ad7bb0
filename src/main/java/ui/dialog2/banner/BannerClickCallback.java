package ui.dialog2.banner;

/** Told which picture of a banner was tapped. */
public interface BannerClickCallback {
    void onItemClick(int position);
}
