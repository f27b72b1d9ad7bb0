/*
 * Defines a Toolbar that inflates its own layout with a left image, a main title and a right
 * image. It offers setters for each image, the click listeners, and the title text and color. The
 * constructor must fill the three view fields before any setter runs, because every setter uses
 * them directly.
 */
package com.selrotro.lib.smart.assistant.music.ui.album;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selrotro.lib.smart.assistant.music.R;

public class SimpleToolbar extends Toolbar {
    public ImageView leftImageView;
    public TextView mainTitleView;
    public ImageView rightImageView;

    /**
     * The layout is inflated into this toolbar, so the following findViewById calls search its new
     * children. If one of these IDs is missing from view_simple_toolbar, that field is null.
     */
    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_simple_toolbar, this);
        this.leftImageView = this.findViewById(R.id.toolbar_left_title_view);
        this.mainTitleView = this.findViewById(R.id.toolbar_main_title_view);
        this.rightImageView = this.findViewById(R.id.toolbar_right_title_view);
    }

    public void setLeftImage(int res) {
        this.leftImageView.setImageResource(res);
    }

    public void setLeftTitleClickListener(View.OnClickListener listener) {
        this.leftImageView.setOnClickListener(listener);
    }

    /**
     * Loads the drawable through the context and sets its bounds from 0,0 to its minimum width and
     * height. setRightTitleDrawable does the same.
     */
    public void setLeftTitleDrawable(int res) {
        Drawable drawable = this.getContext().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    public void setMainTitle(String title) {
        // The inherited Toolbar title is set to a single space. The visible text then comes from
        // mainTitleView, which this method makes visible before filling it.
        this.setTitle(" ");
        this.mainTitleView.setVisibility(VISIBLE);
        this.mainTitleView.setText(title);
    }

    public void setMainTitleColor(int color) {
        this.mainTitleView.setTextColor(color);
    }

    public void setRightImage(int res) {
        this.rightImageView.setImageResource(res);
    }

    /**
     * Attaches the listener to the right image view only, so taps elsewhere on the toolbar do not
     * trigger it.
     */
    public void setRightTitleClickListener(View.OnClickListener listener) {
        this.rightImageView.setOnClickListener(listener);
    }

    public void setRightTitleDrawable(int res) {
        Drawable drawable = this.getContext().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }
}
