/*
 * Shows a screen that only inflates the activity_map_fragment_demo layout; onCreate adds no code
 * of its own, so everything on it comes from that layout.
 */
package com.draroren.ag35.remotekey.nav.map;

import com.selrotro.lib.smart.assistant.R;

import support.ui.activity.BaseActivity;

import android.os.Bundle;

public class MapFragmentDemo extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_fragment_demo);
    }
}
