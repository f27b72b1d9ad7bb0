/*
 * Observer that refreshes the start and end rows of a route page each time a RoutePoints value
 * arrives. For a missing endpoint it shows fixed text and wires the row to an address search. For
 * a present endpoint it starts an asynchronous distance lookup from the user's location and wires
 * the row to a route-choose action for that point. DistanceHelper is created lazily, as one shared
 * instance, from the page's context on first use. The start lookup reports to
 * DistanceSearchListener and the end lookup to DistanceResultListener.
 */
package app.map.listener;

import android.content.Context;
import android.widget.TextView;

import app.navi.format.NaviTextFormatter;

import com.amap.api.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AddressSearchAction;
import unnamed.MapAddressSearchClickHandler;

import selbevia.obfuscator.StringDecoder;

public final class ContextTask implements androidx.lifecycle.Observer {
    public final PoiMapFragment host;

    public ContextTask(PoiMapFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        PoiMapFragment page = this.host;
        // The observed value must be a RoutePoints or the cast throws. A null value throws when
        // start is read.
        RoutePoints points = (RoutePoints) o;
        String placeholder = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");

        PoiItem2 start = points.start;
        // With no start point, distanceView gets fixed text and the name row gets an
        // AddressSearchAction created with 0.
        if (start == null) {
            TextView view = page.distanceView;
            if (view != null) {
                view.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            TextView nameView = page.nameView;
            if (nameView != null) {
                NaviTextFormatter.setDebouncedClickListener(nameView, 0L, new AddressSearchAction(0, page), 1);
            }
        } else {
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), start);
            // A distance is requested only when the user's position is known. Otherwise the row
            // gets fixed fallback text instead.
            if (page.myLatLng != null) {
                Context context = page.context;
                // The instance is built from whichever page's context reaches this point first,
                // and every later call reuses it.
                if (DistanceHelper.instance == null) {
                    DistanceHelper.instance = new DistanceHelper(context);
                }
                LatLng lng;
                // The endpoint's coordinates are copied into a new LatLng. The result arrives
                // later in DistanceSearchListener, which writes the formatted duration into
                // distanceView.
                DistanceHelper.instance.calculateDistance(page.myLatLng, new LatLng((lng = start.latLng).latitude, lng.longitude), new DistanceSearchListener(page));
            } else {
                TextView view = page.distanceView;
                if (view != null) {
                    view.setText(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            TextView view = page.nameView;
            if (view != null) {
                NaviTextFormatter.setDebouncedClickListener(view, 0L, new RouteChooseLogAction(page, start), 1);
            }
        }

        // This runs after both branches, so whenever distanceView exists it ends up with an
        // AddressSearchAction created with 1.
        TextView view = page.distanceView;
        if (view != null) {
            NaviTextFormatter.setDebouncedClickListener(view, 0L, new AddressSearchAction(1, page), 1);
        }

        PoiItem2 end = points.end;
        // The end point mirrors the start handling, but it uses phoneView for the fallback text
        // and addressView as the click target.
        if (end == null) {
            TextView view1 = page.phoneView;
            if (view1 != null) {
                view1.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            TextView view2 = page.addressView;
            if (view2 != null) {
                NaviTextFormatter.setDebouncedClickListener(view2, 0L, new MapAddressSearchClickHandler(0, page), 1);
            }
        } else {
            String text = StringDecoder.decode(new byte[]{}, "") + page.currentPoi + StringDecoder.decode(new byte[]{}, "") + end;
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), end);
            if (page.myLatLng != null) {
                Context context = page.context;
                if (DistanceHelper.instance == null) {
                    DistanceHelper.instance = new DistanceHelper(context);
                }
                LatLng lng;
                // This is the same request as for the start point, but its result goes to
                // DistanceResultListener.
                DistanceHelper.instance.calculateDistance(page.myLatLng, new LatLng((lng = end.latLng).latitude, lng.longitude), new DistanceResultListener(page));
            } else {
                TextView view1 = page.phoneView;
                if (view1 != null) {
                    view1.setText(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            TextView view1 = page.addressView;
            if (view1 != null) {
                NaviTextFormatter.setDebouncedClickListener(view1, 0L, new RouteChooseAction(page, end), 1);
            }
        }

        TextView view2 = page.phoneView;
        if (view2 != null) {
            NaviTextFormatter.setDebouncedClickListener(view2, 0L, new MapAddressSearchClickHandler(1, page), 1);
        }
    }
}
