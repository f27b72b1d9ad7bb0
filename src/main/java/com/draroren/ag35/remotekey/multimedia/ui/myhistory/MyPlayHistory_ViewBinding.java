/*
 * Binds each view field of MyPlayHistory from a source view hierarchy, and sends clicks on the
 * back and delete-all views to the activity's onClick. unbind reverses the binding: it clears the
 * fields and detaches both click listeners. The two clickable views are kept in fields so that
 * unbind can reach them after the target's fields are nulled.
 */
package com.draroren.ag35.remotekey.multimedia.ui.myhistory;

import com.selrotro.lib.smart.assistant.R;

import viewbind.support.ViewClickListener;
import binder.internal.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;

import selbevia.obfuscator.StringDecoder;

public class MyPlayHistory_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    public MyPlayHistory target;

    public View backView;

    public View deleteAllView;

    public MyPlayHistory_ViewBinding(final MyPlayHistory target, View source) {
        this.target = target;

        View view;
        // The view is found and cast in two steps because the uncast reference is also stored and
        // given a listener.
        view = ViewFinder.findRequiredView(source, R.id.back_id, StringDecoder.decode(new byte[]{}, ""));
        target.baseBack = ViewFinder.castView(view, R.id.back_id, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
        backView = view;
        // The clicked view is passed on so that onClick can tell the buttons apart by id.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.baseTitle = ViewFinder.findRequiredViewAsType(source, R.id.title_id, StringDecoder.decode(new byte[]{}, ""), TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.delete_all_id, StringDecoder.decode(new byte[]{}, ""));
        target.tvDeleteAll = ViewFinder.castView(view, R.id.delete_all_id, StringDecoder.decode(new byte[]{}, ""), TextView.class);
        deleteAllView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tl = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout_id, StringDecoder.decode(new byte[]{}, ""), SlidingTabLayout.class);
        target.vp = ViewFinder.findRequiredViewAsType(source, R.id.view_pager_id, StringDecoder.decode(new byte[]{}, ""), ViewPager.class);
        target.container = ViewFinder.findRequiredViewAsType(source, R.id.container_id, StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MyPlayHistory target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        this.target = null;

        target.baseBack = null;
        target.baseTitle = null;
        target.tvDeleteAll = null;
        target.tl = null;
        target.vp = null;
        target.container = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
        deleteAllView.setOnClickListener(null);
        deleteAllView = null;
    }
}
