/*
 * Click callbacks for a MapRouteChooseAct host, one Function1 class holding seven behaviours
 * chosen by kind. Kinds 0, 3 and 4 forward the click to another view (confirmButton or
 * distanceView), kind 1 resets the bottom panel, kind 5 fits the map camera to the route bounds,
 * and kind 6 starts an asynchronous driving-route share query. Kind 2 hands the chosen route to
 * RouteEventSender, opens the next search activity and finishes the host.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.share.ShareSearch;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import app.map.listener.RouteEventSender;
import app.model.flags.Mapping;

import selbevia.obfuscator.StringDecoder;

public final class MapRouteChooseClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object host;
    public MapRouteChooseClickHandler(int kind, Object host) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object itemView) {
        // host is cast to MapRouteChooseAct in every branch, so an instance built with another
        // host type fails with ClassCastException on its first call.
        switch (kind) {
            case 1:
                TextView hour2 = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                ((MapRouteChooseAct) host).resetBottomPanel();
                return kotlin.Unit.INSTANCE;

            case 2:
                TextView hour3 = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // All three POIs must be set before anything is posted; if any is null, no event
                // is sent and no activity opens, but the host is still finished afterwards.
                if (((MapRouteChooseAct) host).currentPoi != null &&
                        ((MapRouteChooseAct) host).startPoi != null &&
                        ((MapRouteChooseAct) host).destPoi != null) {
                    String info = StringDecoder.decode(new byte[]{}, "") +
                            ((MapRouteChooseAct) host).currentPoi + StringDecoder.decode(new byte[]{}, "") +
                            ((MapRouteChooseAct) host).startPoi + StringDecoder.decode(new byte[]{}, "") +
                            ((MapRouteChooseAct) host).destPoi;
                    // With waypoints present, the full route including them goes to
                    // MapWaySearchAct; without them, a Mapping with a null waypoint slot goes to
                    // MapRouteSearchAct.
                    if (((MapRouteChooseAct) host).waypoints != null) {
                        RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((MapRouteChooseAct) host).currentPoi, ((MapRouteChooseAct) host).startPoi,
                                ((MapRouteChooseAct) host).waypoints, ((MapRouteChooseAct) host).destPoi));
                        ((MapRouteChooseAct) host).startActivity(new Intent(((MapRouteChooseAct) host), MapWaySearchAct.class));
                    } else {
                        RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((MapRouteChooseAct) host).currentPoi, ((MapRouteChooseAct) host).startPoi,
                                null, ((MapRouteChooseAct) host).destPoi));
                        ((MapRouteChooseAct) host).startActivity(new Intent(((MapRouteChooseAct) host), MapRouteSearchAct.class));
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, "");
                }
                ((MapRouteChooseAct) host).finish();
                return kotlin.Unit.INSTANCE;

            case 3:
                TextView location = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // Kinds 3 and 4 do the same thing: click distanceView when it exists.
                if (((MapRouteChooseAct) host).distanceView != null) {
                    ((MapRouteChooseAct) host).distanceView.performClick();
                }
                return kotlin.Unit.INSTANCE;

            case 4:
                TextView temperature = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // Same as kind 3; both kinds forward to distanceView.
                if (((MapRouteChooseAct) host).distanceView != null) {
                    ((MapRouteChooseAct) host).distanceView.performClick();
                }
                return kotlin.Unit.INSTANCE;

            case 5:
                TextView time2 = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // The camera moves only when the map exists, and 150 is the padding in pixels kept
                // around routeBounds.
                if (((MapRouteChooseAct) host).aMap != null) {
                    ((MapRouteChooseAct) host).aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(((MapRouteChooseAct) host).routeBounds, 150));
                }
                return kotlin.Unit.INSTANCE;

            case 6:
                TextView time3 = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // Sharing needs both endpoints and a ShareSearch instance; if any is missing, the
                // click does nothing.
                if (((MapRouteChooseAct) host).startPoi != null && ((MapRouteChooseAct) host).destPoi != null) {
                    if (((MapRouteChooseAct) host).shareSearch != null) {
                        // Each endpoint's latLng is copied into a LatLonPoint from its latitude
                        // and longitude, and the query also carries the host's driveStrategy; the
                        // result arrives asynchronously through ShareSearch, not through this
                        // return value.
                        ShareSearch.ShareFromAndTo shareFromAndTo = new ShareSearch.ShareFromAndTo(new LatLonPoint(
                                ((MapRouteChooseAct) host).startPoi.latLng.latitude,
                                ((MapRouteChooseAct) host).startPoi.latLng.longitude),
                                new LatLonPoint(
                                ((MapRouteChooseAct) host).destPoi.latLng.latitude,
                                ((MapRouteChooseAct) host).destPoi.latLng.longitude));

                        ((MapRouteChooseAct) host).shareSearch.searchDrivingRouteShareUrlAsyn(new ShareSearch.ShareDrivingRouteQuery(shareFromAndTo, ((MapRouteChooseAct) host).driveStrategy));
                    }
                }
                return kotlin.Unit.INSTANCE;

            case 0:
                TextView title2 = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // Kind 0 delegates to confirmButton, so both controls run the same click handling;
                // a null button makes this a no-op.
                if (((MapRouteChooseAct) host).confirmButton != null) {
                    ((MapRouteChooseAct) host).confirmButton.performClick();
                }
                return kotlin.Unit.INSTANCE;

            default:
                // Kinds outside 0 to 6 reach throw null, which raises a NullPointerException.
                throw null;
        }
    }
}
