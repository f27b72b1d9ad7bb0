/*
 * Result callback that sets up the address search screen from a Mapping. It accepts only labels
 * from a fixed set of seven, stores the label as the action type, rebuilds the views and wires the
 * search box listeners. Depending on the type, it adjusts the hint and hides the usual-places
 * view. It then takes the start point either from a preset address in the mapping or from a newly
 * started location client. For four types, it finally rewrites the action type and pre-fills the
 * search text.
 */
package app.map.listener;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.model.flags.Mapping;
import runtime.jvm.internal.StringUtils2;
import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class SearchStateHandler implements ResultCallback {

    public final MapAddressSearchAct activity;

    @Override
    public final void onResult(Object data) {
        Mapping mapping = (Mapping) data;
        MapAddressSearchAct act = this.activity;

        // The label is logged before validation, so rejected labels also appear in the log.
        StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), mapping.label);

        String label = mapping.label;
        // Switching on hashCode and then confirming with equals is how a string switch runs. A
        // label whose hash matches none of the seven cases, or that collides with one but differs
        // in text, returns with the activity untouched.
        switch (label.hashCode()) {
            default:
                return;
            case -1268232864:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
            case -997786264:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
            case 106300938:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
            case 106595552:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
            case 106681506:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
            case 1483041483:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
            case -2067579204:
                if (!label.equals(StringDecoder.decode(new byte[]{}, ""))) return;
                break;
        }

        // actionType = mapping.label
        act.actionType = mapping.label;

        // initViews()
        act.initViews();

        // searchInput = findViewById(...)
        act.searchInput = (AutoCompleteTextView) act.findViewById(2131297464);
        // The activity is removed as a text watcher before being added again, so it stays
        // registered once even if this callback runs several times.
        if (act.searchInput != null) {
            act.searchInput.removeTextChangedListener(act);
        }
        if (act.searchInput != null) {
            act.searchInput.addTextChangedListener(act);
        }
        if (act.searchInput != null) {
            act.searchInput.setOnEditorActionListener(new SearchActionListener(act));
        }
        if (act.searchInput != null) {
            ViewTreeObserver vto = act.searchInput.getViewTreeObserver();
            if (vto != null) {
                vto.addOnPreDrawListener(new FocusOnPreDrawListener(act));
            }
        }

        // Two label values get the same treatment: a type-specific hint on the search input and
        // usualPoiView set to GONE. Any other label keeps the hint and view as initViews left
        // them.
        boolean isLabelEqualsE1 =
                StringUtils2.isEqual(act.actionType, StringDecoder.decode(new byte[]{}, ""));
        if (isLabelEqualsE1) {
            if (act.searchInput != null) {
                act.searchInput.setHint(StringDecoder.decode(new byte[]{}, ""));
            }
            // usualPoiView.setVisibility(GONE)
            if (act.usualPoiView != null) {
                act.usualPoiView.setVisibility(View.GONE);
            }
        }

        boolean isLabelEqualsE2 =
                StringUtils2.isEqual(act.actionType, StringDecoder.decode(new byte[]{}, ""));
        if (isLabelEqualsE2) {
            if (act.searchInput != null) {
                act.searchInput.setHint(StringDecoder.decode(new byte[]{}, ""));
            }
            if (act.usualPoiView != null) {
                act.usualPoiView.setVisibility(View.GONE);
            }
        }

        // selectedAddress / location
        act.selectedAddress = mapping.first;
        // mapping.first picks where the start point comes from: a non-null PoiItem2 supplies it
        // directly, while null starts live location instead.
        if (act.selectedAddress != null) {
            PoiItem2 sel = act.selectedAddress;
            StringUtils2.checkNotNull(sel);
            double lat = sel.latLng.latitude;

            PoiItem2 sel2 = act.selectedAddress;
            StringUtils2.checkNotNull(sel2);
            double lng = sel2.latLng.longitude;

            // Example: a preset address at latitude 31.2, longitude 121.5 gives startPoint
            // LatLng(31.2, 121.5). That point also becomes the result adapter's current location
            // when the adapter exists.
            LatLng startPoint = new LatLng(lat, lng);
            act.startPoint = startPoint;
            if (act.resultAdapter != null) act.resultAdapter.currentLocation = startPoint;

        } else {
            // No preset address: start locating
            act.locationHelper = new LocationHelper(act);
            // The listener is created and attached to the client before startLocation, so the
            // first fix already has a receiver. checkNotNull stops the handler if the helper built
            // no client.
            act.locationHelper.locationListener = new LocationUpdateListener(act);
            AMapLocationClient client = act.locationHelper.locationClient;
            StringUtils2.checkNotNull(client);
            client.setLocationListener(act.locationHelper.locationListener);

            if (act.locationHelper != null) {
                act.locationHelper.startLocation();
            }
        }

        // Initialize UI based on action type
        String type = act.actionType;
        // This second switch covers four of the seven accepted labels. For each, it rewrites
        // actionType, sets inputChanged and pre-fills the search text. The other three labels keep
        // the value stored above.
        switch (type.hashCode()) {
            case -997786264:
                // actionType is reassigned only here, after the hint checks above, so those checks
                // saw the original label and not the rewritten one.
                if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) break;
                act.actionType = StringDecoder.decode(new byte[]{}, "");
                act.inputChanged = true;
                act.setSearchText(StringDecoder.decode(new byte[]{}, ""));
                break;

            case 106300938:
                if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) break;
                act.actionType = StringDecoder.decode(new byte[]{}, "");
                act.inputChanged = true;
                act.setSearchText(StringDecoder.decode(new byte[]{}, ""));
                break;

            case 106595552:
                if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) break;
                act.actionType = StringDecoder.decode(new byte[]{}, "");
                act.inputChanged = true;
                act.setSearchText(StringDecoder.decode(new byte[]{}, ""));
                break;

            case 106681506:
                if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) break;
                act.actionType = StringDecoder.decode(new byte[]{}, "");
                act.inputChanged = true;
                act.setSearchText(StringDecoder.decode(new byte[]{}, ""));
                break;

            default:
                break;
        }
    }

    public SearchStateHandler(MapAddressSearchAct act) {
        this.activity = act;
    }
}
