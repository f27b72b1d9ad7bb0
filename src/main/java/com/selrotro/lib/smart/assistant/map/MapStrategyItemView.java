/*
 * A constraint-layout row that inflates its own layout and exposes setters for a label, a time, a
 * distance and a light count. setStatusColor switches the whole row between two looks: one colour
 * resource for all four texts plus a matching icon. getLabel reads back the label's current text.
 */
package com.selrotro.lib.smart.assistant.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MapStrategyItemView extends ConstraintLayout {
    public final TextView labelView;
    public final TextView timeView;
    public final TextView distanceView;
    public final TextView lightCountView;
    public final ImageView statusIcon;

    /**
     * Both branches recolour the same four text views and swap the icon, so the row never mixes
     * colours from the two states.
     */
    public void setStatusColor(boolean isActive) {
        if (isActive) {
            this.labelView.setTextColor(getResources().getColor(2131099877));
            this.timeView.setTextColor(getResources().getColor(2131099877));
            this.distanceView.setTextColor(getResources().getColor(2131099877));
            this.lightCountView.setTextColor(getResources().getColor(2131099877));
            this.statusIcon.setImageResource(2131231426);
        } else {
            this.labelView.setTextColor(getResources().getColor(2131099878));
            this.timeView.setTextColor(getResources().getColor(2131099878));
            this.distanceView.setTextColor(getResources().getColor(2131099878));
            this.lightCountView.setTextColor(getResources().getColor(2131099878));
            this.statusIcon.setImageResource(2131231425);
        }
    }

    public void setLabel(String str) {
        this.labelView.setText(str);
    }

    /**
     * Returns whatever text the label currently shows. That is the last value given to setLabel,
     * or the layout's own text if setLabel was never called.
     */
    public String getLabel() {
        return this.labelView.getText().toString();
    }

    public void setTime(String str) {
        this.timeView.setText(str);
    }

    public void setDistance(String str) {
        this.distanceView.setText(str);
    }

    public void setLightCount(String str) {
        this.lightCountView.setText(str);
    }

    public MapStrategyItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With a non-null root, the two-argument inflate attaches the children to this view. The
        // final fields below can only be looked up after this call; before it, findViewById would
        // return null.
        LayoutInflater.from(context).inflate(2131493350, this);
        this.labelView = findViewById(2131297520);
        this.timeView = findViewById(2131297523);
        this.distanceView = findViewById(2131297519);
        this.lightCountView = findViewById(2131297521);
        this.statusIcon = findViewById(2131297522);
    }
}
