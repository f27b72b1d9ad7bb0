package com.draroren.ag35.remotekey.multimedia.ui.mediahome;

import generated.res.multimedia.ui.view.ViewIds;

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
    public MediaHomeFragment3 target;

    public View ximaChooseView;
    public View qqChooseView;
    public View moreView;
    public View radioMoreView;

    public MediaHomeFragment3_ViewBinding(final MediaHomeFragment3 target, View source) {
        this.target = target;

        target.tvBase = Utils.findRequiredViewAsType(source, ViewIds.tvBase,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        View view;
        view = Utils.findRequiredView(source, ViewIds.tvXimaChoose, StringDecoder.decode(new byte[]{}, ""));
        target.tvXimaChoose = Utils.castView(view, ViewIds.tvXimaChoose,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        ximaChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tvQQChoose, StringDecoder.decode(new byte[]{}, ""));
        target.tvQQChoose = Utils.castView(view, ViewIds.tvQQChoose,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        qqChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tvMore, StringDecoder.decode(new byte[]{}, ""));
        target.tvMore = Utils.castView(view, ViewIds.tvMore,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tiptv = Utils.findRequiredViewAsType(source, ViewIds.tiptv,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        target.constraintLayoutLay = Utils.findRequiredViewAsType(source, ViewIds.constraintLayoutLay,
                StringDecoder.decode(new byte[]{}, ""),
                ConstraintLayout.class);

        target.viewpager = Utils.findRequiredViewAsType(source, ViewIds.viewpager, StringDecoder.decode(new byte[]{}, ""),
                ViewPagerFixed.class);

        target.container = Utils.findRequiredViewAsType(source, ViewIds.container, StringDecoder.decode(new byte[]{}, ""),
                LinearLayout.class);

        view = Utils.findRequiredView(source, ViewIds.tvRadioMore, StringDecoder.decode(new byte[]{}, ""));
        target.tvRadioMore = Utils.castView(view, ViewIds.tvRadioMore,
                StringDecoder.decode(new byte[]{}, ""),
                TextView.class);
        radioMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recyclerRadio = Utils.findRequiredViewAsType(source, ViewIds.recyclerRadio,
                StringDecoder.decode(new byte[]{}, ""),
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        MediaHomeFragment3 target = this.target;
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
