/*
 * Click handler that closes the favorites activity it was given by calling finish, without sending
 * any event first.
 */
package app.map.favorite.listeners;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteCancelClick implements View.OnClickListener {
    public final MapFavoriteAct activity;

    @Override
    public final void onClick(View view) {
        Activity act = activity;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        act.finish();
    }

    /**
     * The listener holds this activity for as long as the view keeps it.
     */
    public FavoriteCancelClick(MapFavoriteAct act) {
        this.activity = act;
    }
}
