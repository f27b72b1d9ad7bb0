/*
 * Focus listener for one of the route search activity's input fields, created with that field's
 * position. When the field gains focus it records the position in the activity's pendingIndex;
 * losing focus changes nothing, so pendingIndex keeps the last field that gained focus.
 */
package app.map.listener;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import selbevia.obfuscator.StringDecoder;

public final class RouteSearchFocusListener implements View.OnFocusChangeListener {
    public final MapRouteSearchAct activity;
    public final int position;

    public RouteSearchFocusListener(MapRouteSearchAct mapRouteSearchAct, int i) {
        this.activity = mapRouteSearchAct;
        this.position = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        MapRouteSearchAct mapRouteSearchAct = this.activity;
        int i = this.position;
        StringDecoder.decode(new byte[]{}, "");
        // Remember which input field currently has focus
        if (z) {
            mapRouteSearchAct.pendingIndex = i;
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), i);
        }
    }
}
