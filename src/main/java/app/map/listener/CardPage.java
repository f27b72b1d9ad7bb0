/*
 * Forwards a tap on a map POI to the fragment, which starts a search by the tapped POI's id.
 */
package app.map.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Poi;

import selbevia.obfuscator.StringDecoder;

public final class CardPage implements AMap.OnPOIClickListener {

    public final PoiMapFragment presenter;

    public CardPage(PoiMapFragment poiMapFragment) {
        this.presenter = poiMapFragment;
    }

    @Override // com.amap.api.maps.AMap.OnPOIClickListener
    public final void onPOIClick(Poi poi) {
        PoiMapFragment poiMapFragment = this.presenter;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        poiMapFragment.searchPoiById(poi.getPoiId());
    }
}
