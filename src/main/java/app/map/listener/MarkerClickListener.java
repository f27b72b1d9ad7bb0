/*
 * Handles taps on AMap markers for PoiMapFragment, reading each marker's attached object as a
 * string id. One fixed id opens MapWalkActivity with the current POI's title and coordinates as
 * extras, provided a current POI is set. Any other non-empty id triggers searchPoiById, and an
 * empty id leaves the click unhandled.
 */
package app.map.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class MarkerClickListener implements AMap.OnMarkerClickListener {
    public final PoiMapFragment handler;

    public MarkerClickListener(PoiMapFragment handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        PoiMapFragment pageHolder = this.handler;
        String str = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        // The marker object must be a String, since any other type fails the cast. A marker with
        // no object reaches the throw at the end.
        Object object = marker.getObject();
        if (object != null) {
            String pid = (String) object;
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), pid);
            // The currentPoi null check guards the requireNonNull calls below. If the id matches
            // but no POI is set, the later branches are tested instead.
            if (Intrinsics.areEqual(pid, StringDecoder.decode(new byte[]{}, "")) && pageHolder.currentPoi != null) {
                Intent intent = new Intent(pageHolder.context, MapWalkActivity.class);
                PoiItem2 bean = pageHolder.currentPoi;
                Objects.requireNonNull(bean);
                Intent putExtra = intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean.title);
                PoiItem2 bean2 = pageHolder.currentPoi;
                Objects.requireNonNull(bean2);
                // Longitude is stored before latitude, each under its own key, and the remaining
                // extras chained after them are fixed values.
                Intent putExtra2 = putExtra.putExtra(StringDecoder.decode(new byte[]{}, ""), bean2.latLng.longitude);
                PoiItem2 bean3 = pageHolder.currentPoi;
                Objects.requireNonNull(bean3);
                putExtra2.putExtra(StringDecoder.decode(new byte[]{}, ""), bean3.latLng.latitude).putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")).putExtra(StringDecoder.decode(new byte[]{}, ""), 119.404974d).putExtra(StringDecoder.decode(new byte[]{}, ""), 32.353942d).putExtra(StringDecoder.decode(new byte[]{}, ""), 0);
                pageHolder.startActivity(intent);
            } else if (!TextUtils.isEmpty(pid)) {
                pageHolder.searchPoiById(pid);
            } else {
                // Returning false reports the click as not consumed, while both other branches
                // return true.
                return false;
            }
            return true;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
    }
}
