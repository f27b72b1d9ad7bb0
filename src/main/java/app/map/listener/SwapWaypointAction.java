package app.map.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOOOO;
import o0000.OooOOoo.OooOOOO.OooOo00;
import selbevia.obfuscator.StringDecoder;

public final class SwapWaypointAction extends OooOo00 implements OooOo {
    public final MapWaySearchAct activity;

    public SwapWaypointAction(MapWaySearchAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object OooO0Oo(Object p1) {
        ImageView swapIcon = (ImageView) p1;
        StringDecoder.decode(new byte[]{}, "");

        // Swap start and end points
        PoiItem2 endPoi = activity.recentItems.get(activity.maxItems + 1);
        activity.recentItems.set(activity.maxItems + 1, activity.recentItems.get(0));
        activity.recentItems.set(0, endPoi);

        if (activity.recentItems.get(0) != null) {
            String firstPoiTitle = activity.recentItems.get(0).title;
            PoiItem2 selectedPoi = activity.selectedPoi;
            OooOOOO.OooO0O0(selectedPoi);
            if (TextUtils.equals(firstPoiTitle, selectedPoi.title)) {
                String placeholder = StringDecoder.decode(new byte[]{},
                        "");
                activity.setInputText(0, placeholder);
            } else {
                PoiItem2 poi = activity.recentItems.get(0);
                OooOOOO.OooO0O0(poi);
                activity.setInputText(0, poi.title);
            }
        } else {
            activity.setInputText(0, "");
        }

        if (activity.recentItems.get(activity.maxItems + 1) != null) {
            String lastPoiTitle = activity.recentItems.get(activity.maxItems + 1).title;
            PoiItem2 selectedPoi = activity.selectedPoi;
            OooOOOO.OooO0O0(selectedPoi);
            if (TextUtils.equals(lastPoiTitle, selectedPoi.title)) {
                String placeholder = StringDecoder.decode(new byte[]{},
                        "");
                activity.setInputText(activity.maxItems + 1, placeholder);
            } else {
                PoiItem2 poi = activity.recentItems.get(activity.maxItems + 1);
                OooOOOO.OooO0O0(poi);
                activity.setInputText(activity.maxItems + 1, poi.title);
            }
        } else {
            activity.setInputText(activity.maxItems + 1, "");
        }

        return o0000.OooOOOO.OooO00o;
    }
}
