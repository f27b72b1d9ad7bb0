/*
 * Runs map-screen actions for the PoiMapFragment held in target, with index choosing which of five
 * callbacks this instance serves. Indexes 0 and 3 open other screens. Index 1 opens one only when
 * a place is selected. Before starting their activity, 0 and 1 send a Mapping carrying the
 * fragment's currentPoi through EventBus.events. Index 2 measures the selected place against a
 * fixed coordinate and restyles the tag view to match. Index 4 asks the fragment's ShareSearch for
 * a location share URL. Each branch reads the fragment's fields at call time, so map, tagView,
 * tagIconView and shareSearch must be set before the callback fires; a null view, map or
 * ShareSearch skips its own step.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.share.ShareSearch;
import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;
import com.selrotro.lib.smart.assistant.map.MapAimlessAct;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import app.map.listener.EventBus;
import app.map.listener.PoiMapFragment;
import app.map.listener.MarkerClickListener;
import app.map.listener.PoiItem2;
import app.model.flags.Mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

/**
 * Kotlin Lambda of arity 1. The argument passed to invoke is never read; only index and target
 * decide what happens.
 */
public final class MapActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 4 are handled, and any other value throws
     * NullPointerException.
     */
    public final int index;
    /**
     * Every branch casts this to PoiMapFragment, so any other type fails with ClassCastException
     * on the first cast.
     */
    public final Object target;
    

    public MapActionHandler(int i, Object obj) {
        super (1);
        this.index = i;
        this.target = obj;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                StringDecoder.decode(new byte[]{}, "");
                // currentPoi goes in as both the second and third Mapping arguments, with no null
                // check first, unlike case 1.
                EventBus.events.send(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) target).currentPoi, ((PoiMapFragment) target).currentPoi, null, null));
                ((PoiMapFragment) target).startActivity(new Intent(((PoiMapFragment) target).context, MapAddressSearchAct.class));
                return Unit.INSTANCE;

            case 1:
                StringDecoder.decode(new byte[]{}, "");
                // The route screen opens only when a place is selected. With none, nothing is sent
                // or started, and Unit is still returned.
                if (((PoiMapFragment) target).currentPoi != null) {
                    StringDecoder.decode(new byte[]{}, "");
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) target).currentPoi);
                    EventBus.events.send(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) target).currentPoi, ((PoiMapFragment) target).currentPoi, null, null));
                    ((PoiMapFragment) target).startActivity(new Intent(((PoiMapFragment) target).context, MapRouteSearchAct.class));
                } else {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                }
                return Unit.INSTANCE;

            case 2: {
                StringDecoder.decode(new byte[]{}, "");

                if (((PoiMapFragment) target).currentPoi != null) {
                    TextView pointButton = ((PoiMapFragment) target).tagView;
                    if (pointButton != null) {
                        // The tag view stays disabled while the distance is worked out and the
                        // marker replaced, and is re-enabled at the end of this branch.
                        pointButton.setEnabled(false);
                    }
                    // Fixed reference coordinate (latitude, longitude). The selected place is
                    // measured against it, and it is where the new marker goes.
                    LatLng fixedPoint = new LatLng(32.353942, 119.404974);
                    PoiItem2 selectedPoi = ((PoiMapFragment) target).currentPoi;
                    Intrinsics.checkNotNull(selectedPoi);
                    // calculateLineDistance gives the straight-line distance in metres. A place
                    // 2,500 m away passes the 3000 check below; one 3,200 m away takes the else
                    // branch.
                    float distance = AMapUtils.calculateLineDistance(selectedPoi.latLng, fixedPoint);
                    StringDecoder.decode(new byte[]{}, "");
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), distance);
                    // The previous click marker is removed in both outcomes. In the out-of-range
                    // case clickMarker is not reassigned and still refers to the removed marker.
                    Marker oldMarker = ((PoiMapFragment) target).clickMarker;
                    if (oldMarker != null) {
                        oldMarker.remove();
                    }
                    // The fixed point is only marked when the selected place lies within 3 km of it
                    if (distance <= 3000.0f) {
                        TextView pointButton2 = ((PoiMapFragment) target).tagView;
                        if (pointButton2 != null) {
                            pointButton2.setBackgroundResource(2131231493);
                        }
                        TextView pointButton3 = ((PoiMapFragment) target).tagView;
                        if (pointButton3 != null) {
                            pointButton3.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                        }
                        ImageView pointIcon = ((PoiMapFragment) target).tagIconView;
                        if (pointIcon != null) {
                            pointIcon.setImageResource(2131231412);
                        }
                        AMap markerMap = ((PoiMapFragment) target).map;
                        ((PoiMapFragment) target).clickMarker = markerMap != null
                                ? markerMap.addMarker(new MarkerOptions().position(fixedPoint)
                                .icon(BitmapDescriptorFactory.fromResource(2131231413))) : null;
                        Marker newMarker = ((PoiMapFragment) target).clickMarker;
                        if (newMarker != null) {
                            newMarker.setObject(StringDecoder.decode(new byte[]{}, ""));
                        }
                        // A fresh MarkerClickListener bound to the fragment is set on the map each
                        // time a place in range is chosen, replacing the one set before.
                        MarkerClickListener markerClickListener = new MarkerClickListener((PoiMapFragment) target);
                        AMap map = ((PoiMapFragment) target).map;
                        if (map != null) {
                            map.setOnMarkerClickListener(markerClickListener);
                        }
                        AMap map2 = ((PoiMapFragment) target).map;
                        if (map2 != null) {
                            // Centres the camera on the fixed point at zoom level 15 in one
                            // immediate move, without animation.
                            map2.moveCamera(CameraUpdateFactory.newLatLngZoom(fixedPoint, 15.0F));
                        }
                    } else {
                        // Out of range: only the tag view's background, text colour and icon
                        // change. No marker is added and the camera stays put.
                        TextView pointButton4 = ((PoiMapFragment) target).tagView;
                        if (pointButton4 != null) {
                            pointButton4.setBackgroundResource(2131231490);
                        }
                        TextView pointButton5 = ((PoiMapFragment) target).tagView;
                        if (pointButton5 != null) {
                            pointButton5.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                        }
                        ImageView pointIcon2 = ((PoiMapFragment) target).tagIconView;
                        if (pointIcon2 != null) {
                            pointIcon2.setImageResource(2131231411);
                        }
                    }
                    TextView pointButton6 = ((PoiMapFragment) target).tagView;
                    if (pointButton6 != null) {
                        // Runs in both outcomes, undoing the disable done before the distance
                        // check.
                        pointButton6.setEnabled(true);
                    }
                }
                return Unit.INSTANCE;
            }

            case 3:
                StringDecoder.decode(new byte[]{}, "");
                ((PoiMapFragment) target).startActivity(new Intent(((PoiMapFragment) target).context, MapAimlessAct.class));
                return Unit.INSTANCE;

            case 4:
                StringDecoder.decode(new byte[]{}, "");
                // A selected place takes priority. myLatLng is shared only when no place is
                // selected, and with neither set, no request is made.
                if (((PoiMapFragment) target).currentPoi != null) {
                    ShareSearch mShareSearch = ((PoiMapFragment) target).shareSearch;
                    if (mShareSearch != null) {
                        PoiItem2 poiItem = ((PoiMapFragment) target).currentPoi;
                        Intrinsics.checkNotNull(poiItem);
                        double d2 = poiItem.latLng.latitude;
                        PoiItem2 poiItem2 = ((PoiMapFragment) target).currentPoi;
                        Intrinsics.checkNotNull(poiItem2);
                        double d3 = poiItem2.latLng.longitude;
                        PoiItem2 poiItem3 = ((PoiMapFragment) target).currentPoi;
                        Intrinsics.checkNotNull(poiItem3);
                        // searchLocationShareUrlAsyn returns at once. The share URL reaches the
                        // ShareSearch's registered listener later and is not this method's result.
                        mShareSearch.searchLocationShareUrlAsyn(new LatLonSharePoint(d2, d3, poiItem3.title));
                    }
                } else if (((PoiMapFragment) target).myLatLng != null) {
                    ShareSearch mShareSearch2 = ((PoiMapFragment) target).shareSearch;
                    if (mShareSearch2 != null) {
                        LatLng latLng = ((PoiMapFragment) target).myLatLng;
                        Intrinsics.checkNotNull(latLng);
                        double d4 = latLng.latitude;
                        LatLng latLng2 = ((PoiMapFragment) target).myLatLng;
                        Intrinsics.checkNotNull(latLng2);
                        double d5 = latLng2.longitude;
                        // Here the share point's name comes from StringDecoder rather than from a
                        // place title.
                        mShareSearch2.searchLocationShareUrlAsyn(new LatLonSharePoint(d4, d5, StringDecoder.decode(new byte[]{}, "")));
                    }
                }
                return Unit.INSTANCE;

            default:
                throw null;
        }
    }
}
