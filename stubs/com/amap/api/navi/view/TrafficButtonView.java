// Stand-in for the AMap navigation SDK's traffic button (a renderer part): a plain ImageView.
package com.amap.api.navi.view;

public class TrafficButtonView extends android.widget.ImageView {

    public TrafficButtonView(android.content.Context context) {
        super(context);
    }

    public TrafficButtonView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
