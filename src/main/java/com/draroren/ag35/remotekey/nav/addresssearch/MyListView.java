/*
 * Measures this ListView at full content height, so that inside a ScrollView it shows every row
 * instead of scrolling within a small box of its own.
 */
package com.draroren.ag35.remotekey.nav.addresssearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 自定义ListView，放在ScrollView中时完全展开，显示全部内容
 */

public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the size within the 30-bit size part of a MeasureSpec, whose top two
        // bits hold the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);

        // 使用 AT_MOST 和一个足够大的高度，使 ListView 的高度随其内容的大小而变化
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
