// Stand-in for the AMap navigation SDK's zoom buttons (a renderer part): a plain LinearLayout.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class ZoomButtonView extends LinearLayout {

    public ZoomButtonView(Context context) {
        super(context);
    }

    public ZoomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton getZoomInBtn() {
        return null;
    }

    public ImageButton getZoomOutBtn() {
        return null;
    }
}
