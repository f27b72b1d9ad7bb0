/*
 * A vertical LinearLayoutManager that caps the RecyclerView's size at maxLines items. With up to
 * maxLines items, normal auto-measure wraps the content. With more, auto-measure is turned off, so
 * the onMeasure override sizes the view as maxLines copies of the first item.
 */
package com.selrotro.lib.smart.assistant.ble.ui.mainfloat.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public final class MaxLineLinearLayoutManager extends LinearLayoutManager {

    public int maxLines;

    public MaxLineLinearLayoutManager(Context context, int maxLines) {
        super(context, VERTICAL, false);
       
        this.maxLines = maxLines;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false is what makes RecyclerView call the onMeasure below.
        if (getItemCount() <= maxLines) {
            return super.isAutoMeasureEnabled();
        } else {
            return false;
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // The zero-count check keeps getViewForPosition(0) from running on an empty adapter when
        // maxLines is negative.
        if (getItemCount() <= maxLines || getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        View view = recycler.getViewForPosition(0);
        StringDecoder.decode(new byte[]{}, "");
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        // The measuring view is recycled so layout starts without it attached.
        removeAndRecycleView(view, recycler);

        int specWidthMode = View.MeasureSpec.getMode(widthSpec);
        int specHeightMode = View.MeasureSpec.getMode(heightSpec);
        //interest which orientation
        if (getOrientation() == HORIZONTAL) {
            height = specHeightMode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(heightSpec) : height;
            width = width * maxLines;
        } else {
            width = specWidthMode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(widthSpec) : width;
            // Example: a 48 px first item with maxLines 5 gives a height of 240 px, whatever the
            // item count; the width is taken from an EXACTLY spec, or else from the item.
            height = height * maxLines;
        }
        //remember call this,the view width adnheight will change
        setMeasuredDimension(width, height);

    }

}
