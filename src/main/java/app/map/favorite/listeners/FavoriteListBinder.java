/*
 * Result callback that fills the two route slots of the favorites screen from a RoutePoints
 * result. For the start and the end point it shows the point's title, or a decoded placeholder
 * when the point is null. It then sets that slot's action view to open the address search when the
 * point is empty, or to a FavoriteSaveClick bound to the point. The text views then get
 * forwarders, so tapping a slot's text fires its action view. Each view is null-checked, so a
 * missing view only skips its own step.
 */
package app.map.favorite.listeners;

import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.map.listener.PoiItem2;
import app.map.listener.RoutePoints;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteListBinder implements ResultCallback {
    public final MapFavoriteAct activity;

    @Override
    public final void onResult(Object object) {
        MapFavoriteAct act = activity;
        // The cast expects a RoutePoints result; any other type throws ClassCastException.
        RoutePoints points = (RoutePoints) object;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        // First point: show its title, or a placeholder that opens the address search
        PoiItem2 point1 = points.start;
        if (point1 == null) {
            TextView textView = act.countText;
            if (textView != null) {
                textView.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            TextView textView2 = act.emptyTitleView;
            if (textView2 != null) {
                textView2.setOnClickListener(new AddressSearchClick(act));
            }
        } else {
            TextView textView3 = act.countText;
            if (textView3 != null) {
                textView3.setText(point1.title);
            }
            TextView textView4 = act.emptyTitleView;
            if (textView4 != null) {
                // Each result replaces the earlier listener, so the slot acts on the latest point.
                textView4.setOnClickListener(new FavoriteSaveClick(act, point1));
            }
        }
        // Set after either branch, so the first text forwards to emptyTitleView whichever listener
        // that view was just given.
        TextView textView5 = act.countText;
        if (textView5 != null) {
            textView5.setOnClickListener(new FavoriteFirstTabClick(act));
        }
        // Second point: same handling as the first one
        PoiItem2 point2 = points.end;
        // The second slot uses distanceText for its title and timeText as its action view.
        if (point2 == null) {
            TextView textView6 = act.distanceText;
            if (textView6 != null) {
                textView6.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            TextView textView7 = act.timeText;
            if (textView7 != null) {
                textView7.setOnClickListener(new AddressSearchEntryClick(act));
            }
        } else {
            TextView textView8 = act.distanceText;
            if (textView8 != null) {
                textView8.setText(point2.title);
            }
            TextView textView9 = act.timeText;
            if (textView9 != null) {
                textView9.setOnClickListener(new FavoriteSaveClick(act, point2));
            }
        }
        // SecondTabClick reads timeText when clicked, so it fires the listener set just above for
        // this result.
        TextView distanceView = act.distanceText;
        if (distanceView != null) {
            distanceView.setOnClickListener(new SecondTabClick(act));
        }
    }

    public FavoriteListBinder(MapFavoriteAct act) {
        this.activity = act;
    }
}
