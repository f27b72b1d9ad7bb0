/*
 * Runs the same steps as AddressSearchClick: it posts a Mapping event with only its first field
 * set, then starts the address search screen. FavoriteListBinder attaches it to the second slot's
 * action view when there is no end point.
 */
package app.map.favorite.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.map.listener.RouteEventSender;
import app.model.flags.Mapping;

import selbevia.obfuscator.StringDecoder;

public final class AddressSearchEntryClick implements View.OnClickListener {
    public final MapFavoriteAct activity;

    @Override
    public final void onClick(View view) {
        Activity act = activity;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        RouteEventSender.INSTANCE.send(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, null));
        act.startActivity(new Intent(act, MapAddressSearchAct.class));
    }

    /**
     * The activity is kept so the click can launch the new screen from it instead of from the
     * clicked view.
     */
    public AddressSearchEntryClick(MapFavoriteAct act) {
        this.activity = act;
    }
}
