/*
 * Forwards a click to the activity's timeText, so tapping the second slot's distance text runs
 * whatever listener FavoriteListBinder last put on timeText.
 */
package app.map.favorite.listeners;

import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import selbevia.obfuscator.StringDecoder;

public final class SecondTabClick implements View.OnClickListener {
    public final MapFavoriteAct activity;

    @Override
    public final void onClick(View view) {
        MapFavoriteAct act = activity;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        TextView textView = act.timeText;
        // When timeText is null the click does nothing instead of throwing.
        if (textView != null) {
            textView.performClick();
        }
    }

    public SecondTabClick(MapFavoriteAct act) {
        this.activity = act;
    }
}
