/*
 * Click handler bound to one route point. In editing mode it returns the point as the last field
 * of a Mapping event and closes the screen. Otherwise it asks the activity to refresh favorites
 * with that point.
 */
package app.map.favorite.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.map.listener.PoiItem2;
import app.map.listener.RouteEventSender;
import app.model.flags.Mapping;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteSaveClick implements View.OnClickListener {
    public final MapFavoriteAct activity;
    /**
     * Point captured by FavoriteListBinder when it attached this listener; it is not looked up
     * again at click time.
     */
    public final PoiItem2 item;

    @Override
    public final void onClick(View view) {
        MapFavoriteAct act = activity;
        PoiItem2 point = item;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        if (act.isEditing) {
            // While editing, hand the chosen point back and close the screen
            RouteEventSender.INSTANCE.send(new Mapping(StringDecoder.decode(new byte[]{
            }, ""), null, null, null, point));
            act.finish();
            // The return keeps refreshFavorites from running on an activity that is already
            // finishing.
            return;
        }
        // Reached only when isEditing is false.
        act.refreshFavorites(point);
    }

    public FavoriteSaveClick(MapFavoriteAct act, PoiItem2 point) {
        this.activity = act;
        this.item = point;
    }
}
