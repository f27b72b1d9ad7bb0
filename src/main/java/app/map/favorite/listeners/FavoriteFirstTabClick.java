/*
 * Forwards a click to the activity's emptyTitleView, so tapping the first slot's text runs
 * whatever listener that view holds.
 */
package app.map.favorite.listeners;

import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteFirstTabClick implements View.OnClickListener {
    public final MapFavoriteAct activity;

    @Override
    public final void onClick(View view) {
        MapFavoriteAct act = activity;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        TextView textView = act.emptyTitleView;
        // The view may not be set up yet; when it is null the click does nothing.
        if (textView != null) {
            textView.performClick();
        }
    }

    public FavoriteFirstTabClick(MapFavoriteAct act) {
        this.activity = act;
    }
}
