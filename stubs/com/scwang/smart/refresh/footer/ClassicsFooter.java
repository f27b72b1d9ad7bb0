// Stand-in for SmartRefreshLayout's classic footer view (its served build needs the old support library, which Maven Central lacks): a plain LinearLayout; the stand-in layout shows the platform's spinner instead.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The title's text size (sp); the stand-in footer shows no title, the setting is kept. */
    public float textSizeTitle;

    public ClassicsFooter setTextSizeTitle(float size) {
        textSizeTitle = size;
        return this;
    }
}
