package com.selrotro.lib.smart.assistant.music.ui.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.music.tag.response.TabClickListener;

/**
 * A scrolling row of category tabs. A click goes through {@link TabClickListener}, which selects the tab and grows
 * its title; the selection tells the listener. The selected tab is dark on white, the others grey.
 */
public class MyTabLayout extends HorizontalScrollView {
    public final LinearLayout tabContainer;
    public final TabScroller tabScroller = new TabScroller();
    public int selectedIndex;
    public int previousIndex;
    public ValueAnimator indicatorAnimator;
    public float baseTextSize;
    public boolean indicatorEnabled = true;
    public OnTabSelectListener selectListener;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        baseTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.selectListener = listener;
    }

    /** Shows one tab a title; the first is selected. */
    public void setViewPager(String[] titles) {
        tabContainer.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            tab.setOnClickListener(new TabClickListener(this, tab));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        previousIndex = 0;
        selectedIndex = 0;
        markSelected(0);
    }

    /** Selects the tab at this index without telling the listener. */
    public void setCurrentTab(int index) {
        previousIndex = selectedIndex;
        selectedIndex = index;
        markSelected(index);
        tabScroller.scrollToPosition(index);
    }

    /** The tab at this index was chosen: marks it and tells the listener. */
    public void updateSelection(int index) {
        markSelected(index);
        if (selectListener != null) {
            if (index == previousIndex) {
                selectListener.onTabReselect(index);
            } else {
                selectListener.onTabSelect(index);
            }
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
    }

    private void markSelected(int index) {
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

    /** Scrolls the row so that a tab shows. */
    public final class TabScroller {
        public void scrollToPosition(int index) {
            View tab = tabContainer.getChildAt(index);
            if (tab != null) {
                smoothScrollTo(tab.getLeft(), 0);
            }
        }
    }
}
