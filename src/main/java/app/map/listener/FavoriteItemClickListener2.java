/*
 * Handles a tap on a row in MapRouteSearchAct. The tapped PoiItem2 replaces the selectedPois entry
 * at the activity's pendingIndex and is passed to selectPoi. The view model then gets a query map
 * of string keys to the point's id, title, type, full address, longitude and latitude, one fixed
 * value, and the nickname and app name from UserSession. pendingIndex chooses which slot a tap
 * overwrites.
 */
package app.map.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import app.user.session.UserSession;
import kotlin.Pair;
import selbevia.obfuscator.StringDecoder;

/**
 * 列表项点击：选择 POI 并记录数据
 */
public final class FavoriteItemClickListener2 implements AdapterView.OnItemClickListener {

    public final MapRouteSearchAct activity;

    public FavoriteItemClickListener2(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MapRouteSearchAct activity = this.activity;
        int i2 = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[]{/* length: 0 */}, "");
        // The item comes from the adapter at position i, not from the tapped view. A null item
        // throws NullPointerException before selectedPois is changed.
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        if (itemAtPosition == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{/* length: 0 */}, ""));
        }
        // The cast throws ClassCastException if the adapter holds another type. Reading the slot
        // back right after writing it gives the same item to selectPoi and to every parameter
        // below.
        activity.selectedPois.set(activity.pendingIndex, (PoiItem2) itemAtPosition);
        PoiItem2 selectedPoi = activity.selectedPois.get(activity.pendingIndex);
        activity.selectPoi(selectedPoi);
        MapViewModel vm = activity.viewModel;
        if (vm == null) {
            StringDecoder.decode(new byte[]{/* length: 0 */}, "");
            vm = null;
        }
        // Each value is read from the same selectedPois slot, so the query describes the point
        // just tapped; longitude comes before latitude in this list.
        Pair[] params = new Pair[]{
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    activity.selectedPois.get(activity.pendingIndex).poiId),
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    activity.selectedPois.get(activity.pendingIndex).title),
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    activity.selectedPois.get(activity.pendingIndex).typeDes),
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    activity.selectedPois.get(activity.pendingIndex).getFullAddress()),
            new Pair<String, Double>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    activity.selectedPois.get(activity.pendingIndex).latLng.longitude),
            new Pair<String, Double>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    activity.selectedPois.get(activity.pendingIndex).latLng.latitude),
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    StringDecoder.decode(new byte[]{/* length: 0 */}, "")),
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    UserSession.getInstance(activity).getNickname()),
            new Pair<String, String>(
                    StringDecoder.decode(new byte[]{/* length: 0 */}, ""),
                    UserSession.getInstance(activity).appName)
        };
        // mapOf keeps insertion order, and if two keys were equal, the later pair would replace
        // the earlier one in the map.
        vm.queryPoints(kotlin.collections.MapsKt.mapOf(params));
    }
}
