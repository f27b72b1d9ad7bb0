package com.selrotro.lib.smart.assistant.ble.ui.devicetypelist;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.devicetype.ui.TabClickListener;
import app.tabs.listener.TabSelectListener;

/**
 * A scrolling column of category tabs. A click goes through {@link TabClickListener}, which selects the tab,
 * tells the listener and grows the selected title; the selected tab is dark on white, the others grey.
 */
public class VerticalTabLayout extends ScrollView {
    public final LinearLayout tabContainer;
    public int selectedIndex;
    public int lastIndex;
    public final Map<Integer, ValueAnimator> animators = new HashMap<>();
    public ValueAnimator animator;
    public float baseTextSize;
    public TabSelectListener selectListener;
    public boolean animateEnabled = true;
    public boolean indicatorVisible = true;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        baseTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.selectListener = listener;
    }

    /** Shows one tab a title; the first is selected. */
    public void setViewPager(String[] titles) {
        tabContainer.removeAllViews();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            tab.setOnClickListener(new TabClickListener(this, tab));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        lastIndex = 0;
        selectedIndex = 0;
        updateSelection(0);
    }

    /** Marks the tab at this index selected and returns the others to their plain look. */
    public void updateSelection(int index) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            tab.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
            if (!selected) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            }
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
    }
}
