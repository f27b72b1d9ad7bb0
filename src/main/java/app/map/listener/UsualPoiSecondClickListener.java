/*
 * Click handler for the second usual-address slot of a MapSearchUsualPoiView; it passes index 2 to
 * the view's UsualAddressCallback.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapSearchUsualPoiView;

public final class UsualPoiSecondClickListener implements View.OnClickListener {

    public final MapSearchUsualPoiView usualPoiView;

    public UsualPoiSecondClickListener(MapSearchUsualPoiView usualPoiView) {
        this.usualPoiView = usualPoiView;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, so a missing one makes the tap do nothing and a
        // later one is still used.
        MapSearchUsualPoiView.UsualAddressCallback usualAddressCallback = usualPoiView.usualAddressCallback;
        if (usualAddressCallback != null) {
            usualAddressCallback.onSelect(2);
        }
    }
}
