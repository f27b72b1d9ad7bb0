/*
 * Result callback that puts the favorites activity into editing mode when a Mapping result's label
 * matches a decoded string; FavoriteSaveClick reads that flag.
 */
package app.map.favorite.listeners;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.model.flags.Mapping;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

import runtime.jvm.internal.StringUtils2;

public final class FavoriteResultCallback implements ResultCallback {
    public final MapFavoriteAct activity;

    @Override
    public final void onResult(Object object) {
        MapFavoriteAct act = activity;
        Mapping mapping = (Mapping) object;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), mapping.label);
        if (StringUtils2.areEqual(mapping.label, StringDecoder.decode(new byte[]{}, ""))) {
            // While this is true, FavoriteSaveClick sends the chosen point back and finishes
            // instead of refreshing favorites.
            act.isEditing = true;
        }
    }

    public FavoriteResultCallback(MapFavoriteAct act) {
        this.activity = act;
    }
}
