/*
 * Shows a nearby-places screen with a close button, a scrollable tab strip and a ViewPager2.
 * onCreate looks up the views, fills tabTitles with six entries, and then registers
 * TabSetupListener, which receives this activity, through RouteEventSender.INSTANCE.observe.
 */
package com.selrotro.lib.smart.assistant.map;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import support.ui.activity.BaseActivity;

import app.map.listener.NearbyFinishListener;
import app.map.listener.PoiItem2;
import app.map.listener.RouteEventSender;
import app.map.listener.TabSetupListener;

import selbevia.obfuscator.StringDecoder;

public final class MapNearbyAct extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    /**
     * Filled with six titles in onCreate before the tab listener is registered, so the listener
     * can find them already populated.
     */
    public final List<String> tabTitles = new ArrayList<>();

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public PoiItem2 pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity_nearby);

        ImageView close = findViewById(R.id.map_nearby_close);
        close.setOnClickListener(new NearbyFinishListener(this));

        tabLayout = findViewById(R.id.map_nearby_tabs);
        viewPager = findViewById(R.id.map_nearby_pager);

        tabTitles.add(StringDecoder.decode(new byte[]{}, ""));
        tabTitles.add(StringDecoder.decode(new byte[]{}, ""));
        tabTitles.add(StringDecoder.decode(new byte[]{}, ""));
        tabTitles.add(StringDecoder.decode(new byte[]{}, ""));
        tabTitles.add(StringDecoder.decode(new byte[]{}, ""));
        tabTitles.add(StringDecoder.decode(new byte[]{}, ""));
        // Scrollable mode lets all six tabs fit on a narrow screen.
        if (null != tabLayout) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // The views and titles must be ready before this call, because the listener that receives
        // this activity is registered only here.
        RouteEventSender.INSTANCE.observe(this, new TabSetupListener(this));
    }
}
