/*
 * Click handler for an item's edit action: it opens the activity's action dialog for the stored
 * keyword and passes a fixed decoded string as the action name.
 */
package app.map.favorite.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteEditClick implements View.OnClickListener {
    public final MapFavoriteAct activity;
    public final String keyword;

    @Override
    public final void onClick(View view) {
        MapFavoriteAct act = activity;
        String key = keyword;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The second argument picks the dialog action; FavoriteRemoveClick makes the same call
        // with its own fixed string.
        act.showActionDialog(key, StringDecoder.decode(new byte[]{}, ""));
    }

    public FavoriteEditClick(MapFavoriteAct act, String key) {
        this.activity = act;
        this.keyword = key;
    }
}
