/*
 * Makes the tapped entry of a POI list the route's destination. It stores the entry in slot 1 of
 * the activity's selectedPois and then passes it to selectPoi.
 */
package app.map.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class PoiSelectListener2 implements AdapterView.OnItemClickListener {
    public final MapRouteSearchAct activity;

    public PoiSelectListener2(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MapRouteSearchAct act = this.activity;
        StringDecoder.decrypt(new byte[]{}, "");
        List<PoiItem2> list = act.selectedPois;
        Object item = parent.getItemAtPosition(position);
        // A null entry throws before anything is stored, so slot 1 keeps its previous value.
        if (item == null) {
            throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, ""));
        }
        // The cast requires the list's adapter to hold PoiItem2 objects.
        list.set(1, (PoiItem2) item);
        act.selectPoi(act.selectedPois.get(1));
    }
}
