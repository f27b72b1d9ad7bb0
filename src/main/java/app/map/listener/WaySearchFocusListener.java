/*
 * Focus listener attached to one input row of the way-search activity, with that row's position
 * fixed at construction. When the row gains focus, it stores the position in the activity's
 * currentIndex. Losing focus changes nothing.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class WaySearchFocusListener implements View.OnFocusChangeListener {
    public final MapWaySearchAct activity;
    public final int position;

    public WaySearchFocusListener(MapWaySearchAct act, int position) {
        this.activity = act;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MapWaySearchAct act = this.activity;
        int pos = this.position;
        int initial = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");

        if (hasFocus) {
            // The last row to gain focus wins, and currentIndex is not reset when focus moves
            // away.
            act.currentIndex = pos;
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), pos);
        }
    }
}
