/*
 * Looks up the views of a MediaHomeFragment3 layout by resource id, stores them in the fragment's
 * fields, and sends clicks on four of them to the fragment's onViewClicked. The constructor makes
 * every binding at once, and unbind reverses them. So unbind must come after construction and may
 * run only once. The four clickable views are also kept in this binding, because unbind still
 * needs them to detach the listeners after the fragment's own fields are nulled.
 */
package com.draroren.ag35.remotekey.multimedia.ui.mediahome;

import com.selrotro.lib.smart.assistant.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.draroren.ag35.remotekey.multimedia.widget.viewPaper.ViewPagerFixed;

import selbevia.obfuscator.StringDecoder;

public class MediaHomeFragment3_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null marks this binding as already unbound.
     */
    public MediaHomeFragment3 target;

    /**
     * Views given click listeners, kept so unbind can remove those listeners; each is the same
     * object stored in the matching fragment field.
     */
    public View ximaChooseView;
    public View qqChooseView;
    public View moreView;
    public View radioMoreView;

    /**
     * Each required lookup throws IllegalStateException when the id is absent from source or the
     * view has another class, leaving fields assigned before the failure already set.
     */
    public MediaHomeFragment3_ViewBinding(final MediaHomeFragment3 target, View source) {
        this.target = target;

        target.tvBase = Utils.findRequiredViewAsType(source, R.id.tv_base,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        View view;
        // Clickable views are first fetched as plain View, so the same reference can be cast into
        // the fragment field and also receive a listener.
        view = Utils.findRequiredView(source, R.id.tv_xima_choose, StringDecoder.decode(new byte[]{}, ""));
        target.tvXimaChoose = Utils.castView(view, R.id.tv_xima_choose,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        ximaChooseView = view;
        // All four listeners call the same onViewClicked, which must tell them apart by the view
        // passed in; the debouncing base class ignores a click arriving before the previous one
        // was handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qqchoose, StringDecoder.decode(new byte[]{}, ""));
        target.tvQQChoose = Utils.castView(view, R.id.tv_qqchoose,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        qqChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, StringDecoder.decode(new byte[]{}, ""));
        target.tvMore = Utils.castView(view, R.id.tv_more,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tiptv = Utils.findRequiredViewAsType(source, R.id.tiptv,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        target.constraintLayoutLay = Utils.findRequiredViewAsType(source, R.id.constraint_layout_lay,
                StringDecoder.decode(new byte[]{}, ""),
                ConstraintLayout.class);

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, StringDecoder.decode(new byte[]{}, ""),
                ViewPagerFixed.class);

        target.container = Utils.findRequiredViewAsType(source, R.id.container, StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_radio_more, StringDecoder.decode(new byte[]{}, ""));
        target.tvRadioMore = Utils.castView(view, R.id.tv_radio_more,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        radioMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recyclerRadio = Utils.findRequiredViewAsType(source, R.id.recycler_radio,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        MediaHomeFragment3 target = this.target;
        // A second unbind fails here before anything is nulled, because the line below has already
        // cleared target.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        this.target = null;

        target.tvBase = null;
        target.tvXimaChoose = null;
        target.tvQQChoose = null;
        target.tvMore = null;
        target.tiptv = null;
        target.constraintLayoutLay = null;
        target.viewpager = null;
        target.container = null;
        target.tvRadioMore = null;
        target.recyclerRadio = null;

        // The listeners reference the fragment, so each is detached from its view before this
        // binding drops that view.
        ximaChooseView.setOnClickListener(null);
        ximaChooseView = null;
        qqChooseView.setOnClickListener(null);
        qqChooseView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        radioMoreView.setOnClickListener(null);
        radioMoreView = null;
    }
}
