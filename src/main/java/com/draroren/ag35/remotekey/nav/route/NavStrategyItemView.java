/*
 * Inflates a route-option layout into this LinearLayout and offers plain setters so a caller can
 * fill one option with a label, time, distance, traffic-light count and cost. The constructor must
 * run before any setter, because every setter uses a view looked up there; if the layout lacks one
 * of the ids, that field is null and its setter throws. setStatusColor switches the five text
 * views and both icons together between an active and an inactive look, and setPanelVisible shows
 * or collapses the extra panel.
 */
package com.draroren.ag35.remotekey.nav.route;

import app.base.common.module.nav.ResDrawable;
import app.base.common.module.nav.ResColor;
import app.base.common.module.nav.ResLayout;
import app.base.common.module.nav.ResId;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavStrategyItemView extends LinearLayout {
    /**
     * The child views are public so callers can reach them directly; the constructor is the only
     * code here that assigns them.
     */
    public TextView label;
    public TextView time;
    public TextView distance;
    public TextView lightsCount;
    public TextView cost;
    public View panel;
    public ImageView statusIconFirst;
    public ImageView statusIconSecond;

    public NavStrategyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this view, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(ResLayout.NAV_STRATEGY_ITEM, this);
        label = (TextView) findViewById(ResId.ID_LABEL);
        time = (TextView) findViewById(ResId.ID_TIME);
        distance = (TextView) findViewById(ResId.ID_DISTANCE);
        lightsCount = (TextView) findViewById(ResId.ID_LIGHTS_COUNT);
        cost = (TextView) findViewById(ResId.ID_COST);
        panel = findViewById(ResId.ID_PANEL);
        statusIconFirst = (ImageView) findViewById(ResId.ID_STATUS_ICON_FIRST);
        statusIconSecond = (ImageView) findViewById(ResId.ID_STATUS_ICON_SECOND);
    }

    public void setPanelVisible(boolean isVisible) {
        if (isVisible) {
            panel.setVisibility(VISIBLE);
        } else {
            panel.setVisibility(GONE);
        }
    }

    public String getLabel() {
        // Reads back what is on screen, so it reflects the last setLabel call or the layout's own
        // default text.
        return label.getText().toString();
    }

    public void setCost(String cost) {
        this.cost.setText(cost);
    }

    public void setDistance(String distance) {
        this.distance.setText(distance);
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    public void setLightsCount(String lightsCount) {
        this.lightsCount.setText(lightsCount);
    }

    public void setStatusColor(boolean isActive) {
        // Colors and icons change as one set, so the whole row reads as either selected or not;
        // time is recolored here even though setTime only sets text.
        if (isActive) {
            // The single-argument getColor is looked up again for each view; the same color id is
            // applied to all five text views.
            label.setTextColor(getResources().getColor(ResColor.COLOR_ACTIVE));
            time.setTextColor(getResources().getColor(ResColor.COLOR_ACTIVE));
            distance.setTextColor(getResources().getColor(ResColor.COLOR_ACTIVE));
            lightsCount.setTextColor(getResources().getColor(ResColor.COLOR_ACTIVE));
            cost.setTextColor(getResources().getColor(ResColor.COLOR_ACTIVE));
            statusIconFirst.setImageResource(ResDrawable.ICON_FIRST_ACTIVE);
            statusIconSecond.setImageResource(ResDrawable.ICON_SECOND_ACTIVE);
        } else {
            label.setTextColor(getResources().getColor(ResColor.COLOR_INACTIVE));
            time.setTextColor(getResources().getColor(ResColor.COLOR_INACTIVE));
            distance.setTextColor(getResources().getColor(ResColor.COLOR_INACTIVE));
            lightsCount.setTextColor(getResources().getColor(ResColor.COLOR_INACTIVE));
            cost.setTextColor(getResources().getColor(ResColor.COLOR_INACTIVE));
            statusIconFirst.setImageResource(ResDrawable.ICON_FIRST_INACTIVE);
            statusIconSecond.setImageResource(ResDrawable.ICON_SECOND_INACTIVE);
        }
    }

    public void setTime(String time) {
        this.time.setText(time);
    }
}
