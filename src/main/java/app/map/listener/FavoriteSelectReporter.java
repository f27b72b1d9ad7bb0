/*
 * Item-click handler that records the clicked PoiItem2 as the activity's picked address and sends
 * its details to the view model's queryPoints. It then passes the item to onAddressPicked. The
 * nine-entry parameter set carries the item's id, title, type, full address, longitude and
 * latitude, one fixed value, and the session nickname and app name.
 */
package app.map.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.user.session.UserSession;
import base.DataPair;
import ListBuilder.params.ParamsBuilder;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteSelectReporter implements AdapterView.OnItemClickListener {

    public final MapAddressSearchAct activity;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        MapAddressSearchAct act = this.activity;

        // poiInfo
        Object raw = parent.getItemAtPosition(position);
        // A row without an item throws here, before pickedAddress is changed and before any
        // request is built.
        if (raw == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        PoiItem2 poiInfo = (PoiItem2) raw;
        act.pickedAddress = poiInfo;

        // viewModel
        MapViewModel vm = act.viewModel;
        if (vm == null) {
            vm = null;
            StringDecoder.decode(new byte[]{}, "");
        }

        // request
        DataPair[] pairs = new DataPair[9];
        pairs[0] = new DataPair(StringDecoder.decode(new byte[]{}, ""), poiInfo.poiId);
        pairs[1] = new DataPair(StringDecoder.decode(new byte[]{}, ""), poiInfo.title);
        pairs[2] = new DataPair(StringDecoder.decode(new byte[]{}, ""), poiInfo.typeDes);
        pairs[3] = new DataPair(StringDecoder.decode(new byte[]{}, ""), poiInfo.getFullAddress());
        // Longitude comes before latitude in the parameter order. latLng must be non-null, or the
        // handler fails before the request is sent.
        pairs[4] = new DataPair(StringDecoder.decode(new byte[]{}, ""), poiInfo.latLng.longitude);
        pairs[5] = new DataPair(StringDecoder.decode(new byte[]{}, ""), poiInfo.latLng.latitude);
        pairs[6] = new DataPair(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        pairs[7] = new DataPair(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).getNickname());
        pairs[8] = new DataPair(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).appName);
        // The request is issued before onAddressPicked, so it goes out before the activity reacts
        // to the pick.
        vm.queryPoints(ParamsBuilder.build(pairs));

        // result
        act.onAddressPicked(act.pickedAddress);
    }

    public FavoriteSelectReporter(MapAddressSearchAct act) {
        this.activity = act;
    }
}
