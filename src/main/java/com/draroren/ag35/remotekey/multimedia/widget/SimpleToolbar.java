/*
 * Toolbar that inflates layout_simple_toolbar into itself while it is being constructed. It keeps
 * references to a title TextView and a left and a right ImageView, and its setters change their
 * images, click listeners, text and color. Because the child views are looked up in the
 * constructor, every setter may be called any time after construction. Only the attribute-taking
 * constructors exist, so the view is built with an AttributeSet, normally from XML.
 */
package com.draroren.ag35.remotekey.multimedia.widget;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

public class SimpleToolbar extends Toolbar {
    public TextView mainTitleView;
    public ImageView leftImageView;
    public ImageView rightImageView;

    public SimpleToolbar(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no theme style attribute supplies defaults; only the
        // values in attrs and the widget's own defaults apply.
        this(context, attrs, 0);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to the toolbar,
     * which is why findViewById on this finds them below.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_toolbar, this);
        // If the layout lacks any of these ids the field stays null, and the setter that uses it
        // throws NullPointerException.
        leftImageView = findViewById(R.id.left_image_id);
        mainTitleView = findViewById(R.id.main_title_id);
        rightImageView = findViewById(R.id.right_image_id);


    }

    public void setLeftImage(int resId) {
        leftImageView.setImageResource(resId);
    }

    public void setRightImage(int resId) {
        rightImageView.setImageResource(resId);
    }

    public void setLeftTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    public void setLeftTitleClickListener(OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    public void setMainTitle(String title) {
        // The built-in Toolbar title is set to a single space so that the text the user sees comes
        // from mainTitleView; the view is made visible here in case the layout starts it hidden.
        setTitle(" ");
        mainTitleView.setVisibility(VISIBLE);
        mainTitleView.setText(title);
    }

    public void setMainTitleColor(int color) {
        mainTitleView.setTextColor(color);
    }

    public void setRightTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    public void setRightTitleClickListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

}
