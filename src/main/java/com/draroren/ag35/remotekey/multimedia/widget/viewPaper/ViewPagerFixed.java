package com.draroren.ag35.remotekey.multimedia.widget.viewPaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The media home's pager: as tall as the page it is told to measure (the page in view, once its lists are in). */
public class ViewPagerFixed extends ViewPager {
    private int measuredChildIndex;

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes the pager to the height of the page at this index. */
    public void setMeasuredChildIndex(int index) {
        measuredChildIndex = index;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measuredChildIndex < getChildCount()) {
            View page = getChildAt(measuredChildIndex);
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
