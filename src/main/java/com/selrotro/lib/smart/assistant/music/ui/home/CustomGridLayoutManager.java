package com.selrotro.lib.smart.assistant.music.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The music pages' grid of albums and tracks. */
public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
