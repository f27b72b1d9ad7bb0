/*
 * Lays out child views left to right and wraps to a new row when the next child, with its margins,
 * would pass the measured width. onMeasure groups the visible children into rows in lines and
 * computes the height; onLayout walks those same rows and places each child using its margins.
 * onLayout therefore depends on a prior measure pass. setAdapter replaces every child with one
 * inflated tag view for each string in the holder's args. Children must carry MarginLayoutParams,
 * which generateLayoutParams supplies.
 */
package com.mellavan.mssclient.solmeria.view.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.petrol.station.callback.ArgsHolder;
import app.feature.module.refund.dialog.base.BaseDialogHolder;
import com.mellavan.mssclient.R;

import selbevia.obfuscator.StringDecoder;

public class TagLayout extends ViewGroup {
   /**
    * Rows of children, rebuilt on each measure and read by onLayout.
    */
   public List<List<View>> lines ;
    public BaseDialogHolder adapter;

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        lines =  new ArrayList<>();
    }
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {

        // Gives children inflated with this view as parent MarginLayoutParams, so the margin casts
        // in measure and layout succeed.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        int realWidth = getResources().getDisplayMetrics().widthPixels;
        StringDecoder.decode(new byte[]{}, "");
        int realHeight = getResources().getDisplayMetrics().heightPixels;

        // Rows start at the top padding, and each row starts at the left padding.
        int top = getPaddingTop();
        for (List<View> list : lines){
            int left = getPaddingLeft();
            int maxHeight = 0;
            for (View view : list){
                // onMeasure never puts GONE children in lines, but visibility can change between
                // measure and layout.
                if (view.getVisibility() == GONE){
                    continue;
                }
                LayoutParams layoutParams = view.getLayoutParams();
                MarginLayoutParams p = (MarginLayoutParams)layoutParams;
                view.layout(left+p.leftMargin, top+p.topMargin, left+p.leftMargin +
                        view.getMeasuredWidth(), top+p.topMargin+view.getMeasuredHeight());
                // Advances by the child's full margin box; for example, left and right margins of
                // 8 with a width of 100 move left by 116.
                left += p.leftMargin + view.getMeasuredWidth() + p.rightMargin;
                maxHeight = Math.max(getMeasuredHeight() + p.bottomMargin + p.topMargin, maxHeight);
            }
            // Each row's height comes from its first child only; an empty row, as when there are
            // no children, does not move top.
            if(list.size()>0) {
                LayoutParams layoutParams = list.get(0).getLayoutParams();
                MarginLayoutParams p = (MarginLayoutParams) layoutParams;
                top += p.topMargin + list.get(0).getMeasuredHeight() + p.bottomMargin;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Cleared because measure can run many times before a layout.
        lines.clear();

        //记录每一个子元素
        List<View> list = new ArrayList<>();;
        // The first row is added up front, so lines always holds at least one list.
        lines.add(list);
        // 记录整个自定义ViewGroup的测量宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);

        //声明一个左边的距离，用来标识开始摆放子控件的
        int left = getPaddingLeft();
        //记录上下的距离
        int bottom = getPaddingBottom();
        int rowHeigh = 0;
        int top = getPaddingTop();
        int height = top + bottom;

        int childCount = getChildCount();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        for(int i= 0;i<childCount;i++){
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            View child = getChildAt(i);
            if(child.getVisibility() == GONE){
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");

            MarginLayoutParams margin = (MarginLayoutParams)child.getLayoutParams();
            int childTotalWidth = childWidth + margin.rightMargin + margin.leftMargin;
            // For example, with width 500, left 420 and a child total of 100, 520 > 500 starts a
            // new row; height grows by that child's height plus its margins, and left becomes 100.
            if(childTotalWidth + left > width){
                height += childHeight + margin.topMargin + margin.bottomMargin;

                left = 0 + childTotalWidth;
                list = new ArrayList<>();
                lines.add(list);
            }else {
                left += childTotalWidth;
                // rowHeigh tracks the tallest margin box among children that did not start a new
                // row.
                rowHeigh = Math.max(child.getMeasuredHeight() + margin.topMargin +
                        margin.bottomMargin, rowHeigh);
            }
            list.add(child);
        }

        // The width is always the spec size; the height is the padding plus the heights added at
        // each wrap plus rowHeigh.
        setMeasuredDimension(width, height + rowHeigh);
    }

    public void setAdapter(BaseDialogHolder adapter){
        // A null adapter is ignored and the existing children are kept.
        if(adapter != null) {
            this.adapter = adapter;
            removeAllViews();
            // The adapter must actually be an ArgsHolder, or this cast throws ClassCastException.
            int count = ((ArgsHolder) adapter).args.length;
            for (int i = 0; i < count; i++) {
                ArgsHolder holder = (ArgsHolder) adapter;
                // Inflating against this view without attaching lets generateLayoutParams supply
                // the MarginLayoutParams.
                View view = LayoutInflater.from(holder.activity).inflate(R.layout.tag_layout_item_2, this, false);
                TextView tv_area = view.findViewById(R.id.tv_tag_content);
                tv_area.setText(holder.args[i]);
                addView(view);
            }
        }
    }
}
