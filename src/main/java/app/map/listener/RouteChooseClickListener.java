/*
 * Handles a click on a route option. When the fragment has a current POI, it publishes a Mapping
 * with that POI and this listener's route item on the shared LiveData bus, then opens the route
 * choose screen.
 */
package app.map.listener;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model.flags.Mapping;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class RouteChooseClickListener implements View.OnClickListener {

    public final PoiMapFragment presenter;

    public final PoiItem2 routeInfo;

    public RouteChooseClickListener(PoiMapFragment poiMapFragment, PoiItem2 poiItem2) {
        this.presenter = poiMapFragment;
        this.routeInfo = poiItem2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PoiMapFragment presenter = this.presenter;
        PoiItem2 routeInfo = this.routeInfo;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // With no current POI, the click does nothing visible.
        if (presenter.currentPoi != null) {
            String message = StringDecoder.decode(new byte[]{}, "") + presenter.currentPoi + StringDecoder.decode(new byte[]{}, "") + routeInfo;
            MutableLiveData bus = EventBus.INSTANCE;
            String key = StringDecoder.decode(new byte[]{}, "");
            PoiItem2 poiItem2 = presenter.currentPoi;
            // The current POI is passed in both the second and third positions, and the fourth is
            // null.
            Mapping mapping = new Mapping(key, poiItem2, poiItem2, null, routeInfo);
            // setValue must be called on the main thread, which is where click handlers run. It is
            // called before start so the new screen can read the latest value from the LiveData
            // when it observes.
            bus.setValue(mapping);
            MapRouteChooseAct.Launcher launcher = MapRouteChooseAct.launcher;
            Context context = presenter.context;
            // Throws if the fragment has no context, for example when it is detached.
            Intrinsics.checkNotNull(context);
            launcher.start(context);
            return;
        }
        StringDecoder.decode(new byte[]{}, "");
    }
}
