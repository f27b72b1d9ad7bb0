/*
 * List adapter showing PoiItem2 entries as rows with name, full address, an optional type icon and
 * a distance. It keeps its own items list, which getCount, getItem and getView read in place of
 * the list given to the ArrayAdapter parent, so setItems swaps the data without touching the
 * parent. Distance is shown only once currentLocation is set, measured from that point.
 */
package app.map.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.R;

import java.util.List;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class UsualPoiAdapter extends ArrayAdapter {
    /**
     * Fixed per adapter at construction; decides whether every row shows or hides its icon.
     */
    public boolean showIcon;
    public List<? extends PoiItem2> items;
    /**
     * Stays null until a caller sets it; while null, getView leaves each row's distance text as
     * the layout defines it.
     */
    public LatLng currentLocation;

    @SuppressWarnings("unchecked")
    public UsualPoiAdapter(Context context, int i, List<? extends PoiItem2> list, boolean z) {
        super(context, i, (List<PoiItem2>) list);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.items = list;
        this.showIcon = z;
    }

    /**
     * Only the reference is replaced; the adapter is not notified here, so a list shows the new
     * items after notifyDataSetChanged is called.
     */
    public final void setItems(List<? extends PoiItem2> list) {
        StringDecoder.decode(new byte[]{}, "");
        this.items = list;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and change when items are
        // reordered.
        return i;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        StringDecoder.decode(new byte[]{}, "");
        PoiItem2 poiItem2 = this.items.get(i);
        boolean z = true;
        // A new row is inflated on every call rather than reusing the passed-in view, so no state
        // from an earlier row carries over.
        View inflateView = CommonUtils.inflateView(viewGroup, R.layout.item_route_list_poi, viewGroup, false);
        StringDecoder.decode(new byte[]{}, "");
        TextView textView = (TextView) inflateView.findViewById(R.id.poiNameTv);
        TextView textView2 = (TextView) inflateView.findViewById(R.id.poiAddressTv);
        TextView textView3 = (TextView) inflateView.findViewById(R.id.poiDistanceTv);
        ImageView imageView = (ImageView) inflateView.findViewById(R.id.typeIcon);
        // A null entry in items throws here instead of drawing an empty row.
        Intrinsics.checkNotNull(poiItem2);
        textView.setText(poiItem2.title);
        textView2.setText(poiItem2.getFullAddress());
        if (!this.showIcon) {
            z = false;
        }
        if (z) {
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so a hidden icon still takes its space
            // and the text columns line up either way.
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(4);
        }
        if (this.currentLocation != null) {
            LatLng latLng = this.currentLocation;
            // The local copy is passed so the distance text is built from the location as read at
            // this moment.
            textView3.setText(poiItem2.getDistanceText(latLng));
        }
        return inflateView;
    }
}
