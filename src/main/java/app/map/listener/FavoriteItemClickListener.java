/*
 * Item-click handler for the favorites list: it reads the clicked row's item from the adapter,
 * stores it as the activity's picked address and passes it to onAddressPicked.
 */
package app.map.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    public final MapAddressSearchAct activity;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        MapAddressSearchAct act = this.activity;

        Object raw = parent.getItemAtPosition(position);
        // A row with no item throws here, before pickedAddress on the activity is overwritten.
        if (raw == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));

        PoiItem2 poiInfo = (PoiItem2) raw;
        act.pickedAddress = poiInfo;
        act.onAddressPicked(act.pickedAddress);
    }

    public FavoriteItemClickListener(MapAddressSearchAct act) {
        this.activity = act;
    }
}
