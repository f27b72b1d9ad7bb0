/*
 * Keeps a dot indicator in step with a ViewPager2. Each page selection passes its zero-based
 * position to the DotLayout's selectDot.
 */
package com.selrotro.lib.smart.assistant.user.launch;

import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.user.launch.dot.DotLayout;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DotLayout layout;

    public PageChangeListener(DotLayout dotLayout) {
        this.layout = dotLayout;
    }

    @Override
    public void onPageSelected(int position) {
        this.layout.selectDot(position);
    }
}
