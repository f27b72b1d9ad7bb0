/*
 * TabLayout whose tabs are built from a list of strings. Each tab uses the item_orders_tabs layout
 * with the string in its tv_title view, and a TtsMessageType built with this layout is registered
 * as the tab-selected listener at construction.
 */
package com.mellavan.mssclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.R;

import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.dialog2.TtsMessageType;

public class MyTabLayout extends TabLayout {

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        addOnTabSelectedListener(new TtsMessageType(this));
    }

    public List<String> titles = new ArrayList<>();

    /**
     * Tabs are appended after any existing ones, so a second call adds more tabs; titles keeps the
     * caller's list itself, not a copy.
     */
    public void setTitle(List<String> _titles) {
        titles = _titles;
        for (String title : _titles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.item_orders_tabs);
            if (tab.getCustomView() != null) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(title);
            }
            addTab(tab);
        }
    }

}
