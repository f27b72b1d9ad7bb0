/*
 * Turns a tap on a favourite entry into a collection query. It takes the bean bound at
 * construction and packs its id, plus a second key-value pair, into a two-element DataPair array.
 * It then hands the params built from that array to the fragment's MapViewModel. The view model is
 * read from the fragment at click time, not cached.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import base.DataPair;
import ListBuilder.params.ParamsBuilder;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteClickListener implements View.OnClickListener {

    public final PoiMapFragment owner;

    public final MapFavoriteBean bean;

    @Override
    public final void onClick(View view) {
        PoiMapFragment mapPageHolder = this.owner;
        MapFavoriteBean mapFavoriteBean = this.bean;
        String key = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        MapViewModel mapViewModel = mapPageHolder.viewModel;
        if (mapViewModel == null) {
            // view model not set yet; the call below then fails
            StringDecoder.decode(new byte[]{}, "");
            mapViewModel = null;
        }
        // Slot 0 carries the bean's id and slot 1 a fixed key and value, and ParamsBuilder.build
        // receives both in that order.
        DataPair[] pairArr = new DataPair[2];
        String key3 = StringDecoder.decode(new byte[]{}, "");
        String id2 = mapFavoriteBean.getId();
        pairArr[0] = new DataPair<>(key3, id2);
        String key4 = StringDecoder.decode(new byte[]{}, "");
        String value4 = StringDecoder.decode(new byte[]{}, "");
        pairArr[1] = new DataPair<>(key4, value4);
        mapViewModel.queryCollections(ParamsBuilder.build(pairArr));
    }

    /**
     * bean is fixed per listener, so each favourite entry needs its own instance.
     */
    public FavoriteClickListener(PoiMapFragment mapPageHolder, MapFavoriteBean mapFavoriteBean) {
        this.owner = mapPageHolder;
        this.bean = mapFavoriteBean;
    }
}
