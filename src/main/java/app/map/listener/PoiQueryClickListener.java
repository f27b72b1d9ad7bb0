/*
 * Click handler that sends one POI's details to the host fragment's view model as a collection
 * query. On each click it builds a map from the POI's id, title, type description, full address
 * and coordinates. It adds two fixed text values and the current session's nickname and app name,
 * then passes the map to queryCollections.
 */
package app.map.listener;

import android.view.View;

import app.user.session.UserSession;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import selbevia.obfuscator.StringDecoder;

public final class PoiQueryClickListener implements View.OnClickListener {

    public final PoiMapFragment fragment;
    public final PoiItem2 poi;

    @Override
    public final void onClick(View view) {
        PoiMapFragment pendingHud = this.fragment;
        PoiItem2 triggeredPoi = this.poi;
        String restoredFont = PoiMapFragment.placeholder;
        MapViewModel pendingStats = pendingHud.viewModel;
        // Longitude goes in before latitude, and both are boxed as Double. The user fields are
        // read again from UserSession on every click, using the fragment's context.
        pendingStats.queryCollections(MapsKt.mapOf(
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), triggeredPoi.poiId),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), triggeredPoi.title),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), triggeredPoi.typeDes),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), triggeredPoi.getFullAddress()),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), (Double) triggeredPoi.latLng.longitude),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), (Double) triggeredPoi.latLng.latitude),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(pendingHud.context).getNickname()),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(pendingHud.context).appName)));
    }

    /**
     * The POI is captured here, so a click reports this POI and not whatever the fragment shows
     * later.
     */
    public PoiQueryClickListener(PoiMapFragment poiMapFragment, PoiItem2 poiInfo2) {

        this.fragment = poiMapFragment;
        this.poi = poiInfo2;


    }


}
