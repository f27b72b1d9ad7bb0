package app.map.listener;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.FragmentActivity;

public final class RouteStateAdapter extends FragmentStateAdapter {

    public final boolean compact;
    public final PoiItem2 info;

    public RouteStateAdapter(FragmentActivity huXing, PoiItem2 poi, boolean US) {
        super(huXing);

        info = poi;
        compact = US;
    }

    @Override
    public int getItemCount() {
        return 6;
    }
}
