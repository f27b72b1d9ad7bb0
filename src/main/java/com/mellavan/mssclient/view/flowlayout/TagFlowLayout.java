/*
 * A flow layout that shows a TagAdapter's strings as checkable tags and tracks the chosen
 * positions in selectedSet. setAdapter rebuilds every child: it inflates a TextView for each item
 * and wraps it in a TagView container. The container carries the layout params and a
 * TagClickListener, and pre-checked positions are marked. The selected indices are written into a
 * Bundle string in onSaveInstanceState and read back in onRestoreInstanceState. Restore marks only
 * children that already exist, so setAdapter has to run before it.
 */
package com.mellavan.mssclient.view.flowlayout;

import com.mellavan.mssclient.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.common.util.CommonUtils;
import app.ewallet.callback.StringTagAdapter;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.ewallet.ui.dialog2.flowlayout.FlowLayout;
import app.ewallet.core.widget.tag.TagAdapter;
import app.ewallet.ui.dialog2.flowlayout.TagClickListener;
import app.ewallet.ui.dialog2.flowlayout.TagView;

import selbevia.obfuscator.StringDecoder;

/*********************
 * 流式布局
 ********************/
public class TagFlowLayout extends FlowLayout {

    /**
     * These constants are the Bundle keys under which the instance state is saved and restored.
     */
    public static final String KEY_LIST_ID = StringDecoder.decode(new byte[]{}, "");

    public static final String KEY_SELECTED_LIST = StringDecoder.decode(new byte[]{}, "");

    public static final String KEY_PARENT_STATE = StringDecoder.decode(new byte[]{}, "");

    /**
     * Read from attribute index 0 of the styleable; -1 when the attribute is absent.
     */
    public int maxSelectCount = -1;// 最大的选择数
    public Context context;
    public TagAdapter adapter;
    /**
     * Holds child positions, not item values. getSelectedList returns a copy, so callers cannot
     * change it.
     */
    public Set<Integer> selectedSet = new HashSet<>();// 已经选中的

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // 获取属性值
        TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelectCount = ta.getInt(0, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public OnSelectListener onSelectListener;

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public OnTagClickListener onTagClickListener;

    /**
     * Rounds to the nearest pixel. For example, 5 dp at density 1.5 gives 7.5 + 0.5 = 8.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setMaxSelectCount(int count) {
        // If more tags are selected than the new limit allows, the whole selection is dropped
        // rather than trimmed.
        if (selectedSet.size() > count) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            selectedSet.clear();
        }
        this.maxSelectCount = count;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A container whose inner tag view is GONE is itself set to GONE before measuring, so
        // FlowLayout leaves no space for it. This loop never makes a container visible again.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            TagView tagViewContainer = (TagView) getChildAt(i);
            if (tagViewContainer.getVisibility() == View.GONE) {
                continue;
            }

            if (tagViewContainer.getTagView().getVisibility() == View.GONE) {
                tagViewContainer.setVisibility(View.GONE);

            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The adapter must be a StringTagAdapter whose data holds Strings, or the casts below throw.
     * Old children and the old selection are discarded first.
     */
    public void setAdapter(TagAdapter adapter) {

        this.adapter = adapter;
        Objects.requireNonNull(adapter);
        selectedSet.clear();
        removeAllViews();
        HashSet<Integer> preCheckList = adapter.preCheckedSet;

        for (int i = 0; i < (adapter.data == null ? 0 : adapter.data.size()); i++) {
            Object obj = adapter.data.get(i);

            String item = (String) obj;
            // Inflating with the adapter's layout as parent but without attaching gives the
            // TextView layout params from its XML. The check below uses those params.
            TextView tv = (TextView) LayoutInflater.from(((StringTagAdapter) adapter).activity).inflate(2131493506, ((StringTagAdapter) adapter).layout, false);
            tv.setText(item);
            TagView tagViewContainer = new TagView(getContext());
            // The text view takes its checked and pressed state from the container, so its look
            // follows the TagView's state.
            tv.setDuplicateParentStateEnabled(true);
            if (tv.getLayoutParams() != null) {
                AppUtils.getWindowWidth(context);
                AppUtils.getWindowHeight(context);

                ViewGroup.LayoutParams lp = tv.getLayoutParams();
                // When XML params exist, the container gets a fixed width and height from
                // dimension resources. The text view then fills the container through the params
                // set below.
                lp.width = getResources().getDimensionPixelSize(2131165717);
                lp.height = getResources().getDimensionPixelSize(2131165573);
                tagViewContainer.setLayoutParams(lp);
            } else {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                lp.setMargins(dp2px(getContext(), 5), dp2px(getContext(), 5),
                        dp2px(getContext(), 5), dp2px(getContext(), 5));

                tagViewContainer.setLayoutParams(lp);
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(lp);
            tagViewContainer.addView(tv);
            addView(tagViewContainer);

            // Pre-checked positions are shown as checked here, but selectedSet only receives them
            // after the loop ends.
            if (preCheckList.contains(i)) {
                selectTagView(i, tagViewContainer);
            }

            TagAdapter currentAdapter = this.adapter;
            adapter.data.get(i);
            Objects.requireNonNull(currentAdapter);
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(configHolder);

            // The text view is made non-clickable so taps reach the container's TagClickListener,
            // which is given this layout, the container and the position.
            tv.setClickable(false);
            tagViewContainer.setOnClickListener(new TagClickListener(this, tagViewContainer, i));


        }
        // Every pre-checked index is added, even one with no matching tag.
        selectedSet.addAll(preCheckList);

    }

    /**
     * Marks the container as checked; it does not change selectedSet.
     */
    public final void selectTagView(int index, TagView view) {
        view.setChecked(true);
        TagAdapter adapter = this.adapter;
        view.getTagView();
        Objects.requireNonNull(adapter);

        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);

    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedSet);
    }


    @Override
    public Parcelable onSaveInstanceState() {

        // The parent's state is stored inside the Bundle, because a custom view may return only
        // one Parcelable.
        Bundle bundle = new Bundle();

        Parcelable parcelable = super.onSaveInstanceState();
        bundle.putParcelable(KEY_PARENT_STATE, parcelable);
        String selectedString = "";
        // Each index is appended followed by a separator from CommonUtils.appendDecoded, and
        // CommonUtils.dropEnd then trims the end. The order follows HashSet iteration.
        if (selectedSet.size() > 0) {
            for (int key : selectedSet) {
                selectedString = CommonUtils.appendDecoded(new byte[]{26}, "",
                        new StringBuilder().append(selectedString).append(key));
            }
            selectedString = CommonUtils.dropEnd(selectedString, 1, 0);
        }
        bundle.putString(KEY_SELECTED_LIST, selectedString);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String datas = bundle.getString(KEY_SELECTED_LIST);
            // Each piece is parsed as an int, so any non-numeric piece throws. Indices that have
            // no child yet still go into selectedSet.
            if (!TextUtils.isEmpty(datas)) {
                String[] split = datas.split(StringDecoder.decode(new byte[]{}, ""));
                for (String pos : split) {
                    int index = Integer.parseInt(pos);
                    selectedSet.add(index);
                    TagView tagView = (TagView) getChildAt(index);
                    if (tagView != null) {
                        selectTagView(index, tagView);
                    }

                }
            }
            // The parent's own state is unwrapped from the Bundle; a state that is not a Bundle
            // goes to the parent unchanged.
            super.onRestoreInstanceState(bundle
                    .getParcelable(KEY_PARENT_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }


    public interface OnSelectListener {
        void onSelected(Set<Integer> result);
    }


    /**
     * Declares no methods, so a listener set through setOnTagClickListener can only be stored.
     */
    public interface OnTagClickListener {
    }



}
