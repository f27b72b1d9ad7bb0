/*
 * Labels each tab that a TabLayoutMediator creates with the entry of MapNearbyAct.tabTitles at the
 * same position.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapNearbyAct;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import selbevia.obfuscator.StringDecoder;

public final class NearbyTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final MapNearbyAct act;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MapNearbyAct mapNearbyAct = this.act;
        int key = MapNearbyAct.DEFAULT_TAB;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // tabTitles must hold an entry for every tab position. For example, five tabs need entries
        // at indexes 0 to 4.
        tab.setText(mapNearbyAct.tabTitles.get(position));
    }

    public NearbyTabStrategy(MapNearbyAct mapNearbyAct) {
        this.act = mapNearbyAct;
    }
}
