package com.draroren.ag35.remotekey.nav.map;

import app.remote.module.feature.nav.Layouts;

import support.ui.activity.BaseActivity;

import android.os.Bundle;

public class MapFragmentDemo extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_map_fragment_demo);
    }
}
