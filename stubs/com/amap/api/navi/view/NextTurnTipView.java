// Stand-in for the AMap navigation SDK's next-turn icon view (a renderer part): a plain ImageView.
package com.amap.api.navi.view;

public class NextTurnTipView extends android.widget.ImageView {

    public NextTurnTipView(android.content.Context context) {
        super(context);
    }

    public NextTurnTipView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
