/*
 * Result callback that checks whether the DataPair's first value matches a decoded string. On a
 * match it removes the item whose id equals the activity's selectedId from the adapter list and
 * refreshes the list. Any other result is ignored.
 */
package app.map.favorite.listeners;

import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import base.DataPair;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

import runtime.jvm.internal.StringUtils2;

public final class FavoriteRemoveCallback implements ResultCallback {
    public final MapFavoriteAct activity;

    @Override
    public final void onResult(Object object) {
        MapFavoriteAct act = activity;
        DataPair pair = (DataPair) object;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        if (StringUtils2.areEqual(pair.first, StringDecoder.decode(new byte[]{}, ""))) {
            // A null adapter skips the removal entirely.
            FavoriteAdapter adapter = act.adapter;
            if (adapter != null) {
                String selectedId = act.selectedId;
                // The loop stops at the first match with break, because continuing a for-each
                // after removing from its list throws ConcurrentModificationException.
                for (MapFavoriteBean bean : adapter.items) {
                    // getId() is called on each item before equals, so items need a non-null id; a
                    // null selectedId matches nothing.
                    if (bean.getId().equals(selectedId)) {
                        adapter.items.remove(bean);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    public FavoriteRemoveCallback(MapFavoriteAct act) {
        this.activity = act;
    }
}
