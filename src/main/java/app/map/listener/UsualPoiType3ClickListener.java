/*
 * Forwards a click to the usual-POI view's callback as selection 3. If no callback is set, nothing
 * happens.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;

public final class UsualPoiType3ClickListener implements View.OnClickListener {
    public final MapMainUsualPoiView view;

    public UsualPoiType3ClickListener(MapMainUsualPoiView view) {
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapMainUsualPoiView.UsualPoiCallback usualPoiCallback = this.view.usualCallback;
        // The callback is read at click time, so one set after this listener was created is still
        // used.
        if (usualPoiCallback != null) {
            usualPoiCallback.onPoiSelected(3);
        }
    }
}
