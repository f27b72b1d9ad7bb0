// Stand-in for the AMap navigation SDK's traffic bar (a renderer part): a plain View that keeps its colours.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.navi.model.AMapTrafficStatus;

import java.util.List;

public class TrafficProgressBar extends View {

    private int unknownColor, smoothColor, slowColor, jamColor, veryJamColor;

    public TrafficProgressBar(Context context) {
        super(context);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnknownTrafficColor(int color) {
        unknownColor = color;
    }

    public void setSmoothTrafficColor(int color) {
        smoothColor = color;
    }

    public void setSlowTrafficColor(int color) {
        slowColor = color;
    }

    public void setJamTrafficColor(int color) {
        jamColor = color;
    }

    public void setVeryJamTrafficColor(int color) {
        veryJamColor = color;
    }

    /** Keeps the route's length, what is left of it and its traffic; draws nothing. */
    public void update(int totalLength, int remainingLength, List<AMapTrafficStatus> statuses) {
        this.totalLength = totalLength;
        this.remainingLength = remainingLength;
    }

    private int totalLength, remainingLength;
}
