// Stand-in for SmartRefreshLayout's classic header view (its served build needs the old support library, which Maven Central lacks): a plain LinearLayout; the stand-in layout shows the platform's spinner instead.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in header shows no last-refresh time; the setting is kept. */
    public boolean enableLastTime = true;

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        return this;
    }
}
