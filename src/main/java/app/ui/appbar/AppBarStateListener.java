/*
 * Maps the app bar's vertical offset to EXPANDED, COLLAPSED or IDLE and calls onStateChanged only
 * when that state differs from the last one stored.
 */
package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 状态监听
 */

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Last state seen. It starts at IDLE, so a first offset part-way through the scroll reports
     * nothing, while a first offset of 0 reports EXPANDED.
     */
    public AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            state = AppBarState.COLLAPSED;
        } else {
            if (state != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            state = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState newState);

}
