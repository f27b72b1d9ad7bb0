/*
 * Turns AppBarLayout offset callbacks into three coarse states and drives the album header's look
 * from the same offset. onOffsetChanged classifies the offset, calls the subclass's onStateChanged
 * only when the state differs from currentState, then stores the new state, so repeated offsets
 * inside one band produce a single callback. It then computes a 0..1 collapse fraction and uses it
 * to hide, show or fade the header views, which it reaches through the activity held by the
 * CollapsingScrimListener subclass.
 */
package app.album.appbar;

import com.selrotro.lib.smart.assistant.music.ui.album.AlbumTrackActivity;
import com.google.android.material.appbar.AppBarLayout;

import album.track.handlers.CollapsingScrimListener;

/**
 * Listener for AppBarLayout offset changes to detect the current state.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Last state reported. It starts as IDLE, so the first offset of 0 still produces an EXPANDED
     * callback.
     */
    public State currentState = State.IDLE;

    /**
     * Final so subclasses cannot replace the classification or the header handling; they react
     * only through onStateChanged.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded. Offsets run from 0 down to minus the total scroll
        // range as the bar scrolls up, hence Math.abs below.
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            // Assigned after the callback, so inside onStateChanged currentState still holds the
            // previous state.
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
        // Fraction collapsed. For example, offset -540 with range 600 gives 0.9, which is exactly
        // the hide threshold, and hiding needs strictly more; offset -300 gives 0.5.
        float progress = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
        // The listener must be a CollapsingScrimListener; any other subclass makes this cast throw
        // ClassCastException.
        CollapsingScrimListener listener = (CollapsingScrimListener) this;
        AlbumTrackActivity activity = listener.activity;
        activity.getHeaderCover();
        // Hide the header views when almost collapsed, otherwise show them and fade them by the scroll progress
        if (progress > 0.9F) {
            // Visibility 4 is View.INVISIBLE. The cover's visibility stands for the whole group,
            // so the hide block runs once per collapse rather than on every offset.
            if (activity.getHeaderCover().getVisibility() != 4) {
                // INVISIBLE rather than GONE keeps each view's space, so the header layout does
                // not shift while collapsed.
                activity.getHeaderBackground().setVisibility(4);
                activity.getHeaderCover().setVisibility(4);
                activity.getHeaderTitle().setVisibility(4);
                activity.getHeaderSubtitle().setVisibility(4);
                activity.getHeaderDescription().setVisibility(4);
                activity.getHeaderCount().setVisibility(4);
                activity.getHeaderPlayButton().setVisibility(4);
                activity.getHeaderCollectButton().setVisibility(4);
                activity.getHeaderShareButton().setVisibility(4);
                activity.getHeaderDownloadButton().setVisibility(4);
                activity.getHeaderSortButton().setVisibility(4);
                activity.getHeaderPlayCount().setVisibility(4);
                activity.getHeaderDate().setVisibility(4);
                activity.getHeaderTag().setVisibility(4);
                // Thirteen views get alpha 0 here; the background is hidden but its alpha is left
                // unchanged.
                activity.getHeaderCover().setAlpha(0.0F);
                activity.getHeaderTitle().setAlpha(0.0F);
                activity.getHeaderSubtitle().setAlpha(0.0F);
                activity.getHeaderDescription().setAlpha(0.0F);
                activity.getHeaderCount().setAlpha(0.0F);
                activity.getHeaderPlayButton().setAlpha(0.0F);
                activity.getHeaderCollectButton().setAlpha(0.0F);
                activity.getHeaderShareButton().setAlpha(0.0F);
                activity.getHeaderDownloadButton().setAlpha(0.0F);
                activity.getHeaderSortButton().setAlpha(0.0F);
                activity.getHeaderPlayCount().setAlpha(0.0F);
                activity.getHeaderDate().setAlpha(0.0F);
                activity.getHeaderTag().setAlpha(0.0F);
            }
        } else if (activity.getHeaderCover().getVisibility() != 0) {
            // Reached only when the cover is not already VISIBLE (0), that is, on the way back
            // from hidden. While the views stay visible, later offsets leave their alpha
            // untouched.
            activity.getHeaderBackground().setVisibility(0);
            activity.getHeaderCover().setVisibility(0);
            activity.getHeaderTitle().setVisibility(0);
            activity.getHeaderSubtitle().setVisibility(0);
            activity.getHeaderDescription().setVisibility(0);
            activity.getHeaderCount().setVisibility(0);
            activity.getHeaderPlayButton().setVisibility(0);
            activity.getHeaderCollectButton().setVisibility(0);
            activity.getHeaderShareButton().setVisibility(0);
            activity.getHeaderDownloadButton().setVisibility(0);
            activity.getHeaderSortButton().setVisibility(0);
            activity.getHeaderPlayCount().setVisibility(0);
            activity.getHeaderDate().setVisibility(0);
            activity.getHeaderTag().setVisibility(0);
            // Below 0.1 the alpha snaps to 1. Otherwise alpha equals the collapse fraction, so
            // progress 0.5 gives alpha 0.5 and progress 0.85 gives 0.85.
            if (progress < 0.1F) {
                activity.getHeaderCover().setAlpha(1.0F);
                activity.getHeaderTitle().setAlpha(1.0F);
                activity.getHeaderSubtitle().setAlpha(1.0F);
                activity.getHeaderDescription().setAlpha(1.0F);
                activity.getHeaderCount().setAlpha(1.0F);
                activity.getHeaderPlayButton().setAlpha(1.0F);
                activity.getHeaderCollectButton().setAlpha(1.0F);
                activity.getHeaderShareButton().setAlpha(1.0F);
                activity.getHeaderDownloadButton().setAlpha(1.0F);
                activity.getHeaderSortButton().setAlpha(1.0F);
                activity.getHeaderPlayCount().setAlpha(1.0F);
                activity.getHeaderDate().setAlpha(1.0F);
                activity.getHeaderTag().setAlpha(1.0F);
            } else {
                activity.getHeaderCover().setAlpha(progress);
                activity.getHeaderTitle().setAlpha(progress);
                activity.getHeaderSubtitle().setAlpha(progress);
                activity.getHeaderDescription().setAlpha(progress);
                activity.getHeaderCount().setAlpha(progress);
                activity.getHeaderPlayButton().setAlpha(progress);
                activity.getHeaderCollectButton().setAlpha(progress);
                activity.getHeaderShareButton().setAlpha(progress);
                activity.getHeaderDownloadButton().setAlpha(progress);
                activity.getHeaderSortButton().setAlpha(progress);
                activity.getHeaderPlayCount().setAlpha(progress);
                activity.getHeaderDate().setAlpha(progress);
                activity.getHeaderTag().setAlpha(progress);
            }
        }
    }

    /**
     * Called when the state changes.
     * @param appBarLayout The AppBarLayout.
     * @param state The new state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
