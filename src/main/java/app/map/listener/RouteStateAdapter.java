/*
 * Gives ViewPager2 six pages. Each page is a PoiSearchFragment for the same POI and compact flag,
 * with a different keyword taken from the hosting MapNearbyAct's tab titles.
 */
package app.map.listener;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrotro.lib.smart.assistant.map.MapNearbyAct;

import java.util.List;

public final class RouteStateAdapter extends FragmentStateAdapter {

    public final boolean compact;
    public final PoiItem2 info;
    public final List<String> keywords;

    public RouteStateAdapter(FragmentActivity huXing, PoiItem2 poi, boolean US) {
        super(huXing);

        info = poi;
        compact = US;
        // The activity must be a MapNearbyAct, or this cast throws ClassCastException. The field
        // holds a reference to the activity's own list.
        keywords = ((MapNearbyAct) huXing).tabTitles;
    }

    @Override
    public int getItemCount() {
        return 6;
    }

    /** One nearby search a tab, for the tab's category around the chosen place. */
    @Override
    public Fragment createFragment(int position) {
        // position runs from 0 to 5 and picks the keyword at that index.
        return new PoiSearchFragment(info, keywords.get(position), compact);
    }
}
