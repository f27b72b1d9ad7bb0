/*
 * Lays out one row of icon-above-text items, with equal gaps between the items and at both ends.
 * setContent builds one text view per (label, drawable) pair and stores them in items. onMeasure
 * measures every item and sets the height to one item plus padding above and below. onLayout then
 * spreads the items across the measured width. setContent must run before the first measure or
 * layout, as both call getItems() and read the first item.
 */
package com.selrotro.app.smart.assistant.about;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import custom.layout.CustomLayout;
import custom.layout.CustomLayoutParams;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import kotlin.Unit;

import selbevia.obfuscator.StringDecoder;

/**
 * 展开布局
 */
public final class SpreadLayout extends CustomLayout {
    /**
     * Space above and below the row; it is also the top offset at which every item is placed.
     */
    public final int padding = dpToPx(12);

    public SpreadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resolves a theme attribute to the resource it references; the result is 0 when the attribute
     * does not point to a resource.
     */
    public final int resolveAttrResId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    public AppCompatTextView[] items;

    public final AppCompatTextView[] getItems() {
        AppCompatTextView[] spreadItemViewArr = items;
        if (spreadItemViewArr == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        return spreadItemViewArr;
    }

    public final void setItems(AppCompatTextView[] spreadItemViewArr) {
        StringDecoder.decode(new byte[]{}, "");
        items = spreadItemViewArr;
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int length = getItems().length;
        // Width left over after the items, counted as if every item were as wide as the first.
        int measuredWidth = getMeasuredWidth() - (getItems()[0].getMeasuredWidth() * length);
        int i5 = length + 1;
        // Example: width 1000 and three items 200 wide leave 400, split into 4 gaps of 100, so the
        // items start at x = 100, 400 and 700.
        int i6 = measuredWidth / i5;
        int i7 = 0;
        for (AppCompatTextView item : getItems()) {
            int i8 = i7 + 1;
            AppCompatTextView child = item;
            int i9 = i7 - 1;
            // The first item starts one gap from the left edge, and each later item starts one gap
            // right of the previous item's right edge.
            layout$default(this, child, i7 > 0 ? getItems()[i9].getRight() + i6 : i6 + 0, padding, false, 4, null);
            i7 = i8;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, toMeasureSpec(1073741823));
        for (AppCompatTextView item : getItems()) {
            autoMeasure(item);
        }
        // Width stays as super.onMeasure set it; height is the first item's height plus padding on
        // both sides.
        setMeasuredDimension(getMeasuredWidth(), getItems()[0].getMeasuredHeight() + (padding * 2));
    }

    /**
     * Each call adds new views and does not remove those from an earlier call.
     */
    public final void setContent(final Pair<String, Integer>... map) {
        StringDecoder.decode(new byte[]{}, "");
        int length = map.length;
        AppCompatTextView[] spreadItemViewArr = new AppCompatTextView[length];
        Unit unit = null;
        for (int i = 0; i < length; i++) {
            final AppCompatTextView spreadItemView = new AppCompatTextView(getContext());
            spreadItemView.setTextSize(dpToPx(4));
            spreadItemView.setTextColor(Color.BLACK);
            spreadItemView.setGravity(1);
            int i2 = dpToPx(6);
            spreadItemView.setPadding(i2, i2, i2, i2);
            spreadItemView.setCompoundDrawablePadding(dpToPx(6));

            Context context = spreadItemView.getContext();
            StringDecoder.decode(new byte[]{}, "");
            // The borderless selectable background gives each item touch feedback without a
            // visible box.
            spreadItemView.setBackgroundResource(resolveAttrResId(context, android.R.attr.selectableItemBackgroundBorderless));

            // -2 is WRAP_CONTENT in both directions, so each item is as large as its text and
            // icon.
            spreadItemView.setLayoutParams(new CustomLayoutParams(-2, -2));
            addView(spreadItemView);
            unit = Unit.INSTANCE;
            spreadItemViewArr[i] = spreadItemView;
        }
        setItems(spreadItemViewArr);

        int i3 = 0;
        // Second pass: item i gets the label and icon of pair i, in the order the pairs were
        // passed.
        for (Pair<String, Integer> next : map) {
            getItems()[i3].setText(next.first);
            // second is a drawable resource drawn above the text; the zeros leave the left, right
            // and bottom sides empty.
            getItems()[i3].setCompoundDrawablesWithIntrinsicBounds(0, next.second, 0, 0);
            i3++;
        }
    }
}
