/*
 * Connects NaviSettingsActivity's fields and click handlers to the views of its layout and later
 * disconnects them. The constructor looks up each view by its ResIds id under the source view and
 * stores it in the activity's matching field. For the seven clickable views it also keeps a
 * reference and sets a ViewClickListener that calls the activity's handler. unbind reverses this:
 * it nulls the activity's fields, clears each stored view's listener and drops the references, and
 * it may run only once per binding.
 */
package com.draroren.ag35.remotekey.nav;

import app.core.common.base.support.ResIds;

import viewbind.util.ViewClickListener;
import binder.internal.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import selbevia.obfuscator.StringDecoder;

/**
 * Held until unbind; a null target is how unbind detects a repeated call.
 */
public class NaviSettingsActivity_ViewBinding implements Unbinder {
    public NaviSettingsActivity target;

    /**
     * Kept only for views that received a click listener, so unbind can remove those listeners;
     * layouts 1 and 6 and the three labels get no listener and need no field here.
     */
    public View returnBackView;
    public View naviLayout2View;
    public View naviLayout3View;
    public View naviLayout4View;
    public View naviLayout5View;
    public View naviLayout7View;
    public View naviLayout8View;

    public NaviSettingsActivity_ViewBinding(NaviSettingsActivity target, View source) {
        this.target = target;

        // Clickable views take two steps: findRequiredView finds the plain View used for the
        // listener, and findViewAsType is given that same view and the field's class to fill the
        // typed field.
        View view;
        view = ViewFinder.findRequiredView(source, ResIds.return_back, StringDecoder.decode(new byte[]{}, ""));
        target.returnBack = ViewFinder.findViewAsType(view, ResIds.return_back, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
        returnBackView = view;
        // The listener forwards to the activity method with the matching @OnClick id, calling it
        // on the constructor's target parameter rather than on the field.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onReturnBackClicked();
            }
        });
        // Views without a click handler are fetched and typed in one call straight from source.
        target.naviLayout1 = ViewFinder.findRequiredViewAsType(source, ResIds.navi_layout_1, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        view = ViewFinder.findRequiredView(source, ResIds.navi_layout_2, StringDecoder.decode(new byte[]{}, ""));
        target.naviLayout2 = ViewFinder.findViewAsType(view, ResIds.navi_layout_2, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        naviLayout2View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNaviLayout2Clicked();
            }
        });
        view = ViewFinder.findRequiredView(source, ResIds.navi_layout_3, StringDecoder.decode(new byte[]{}, ""));
        target.naviLayout3 = ViewFinder.findViewAsType(view, ResIds.navi_layout_3, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        naviLayout3View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNaviLayout3Clicked();
            }
        });
        view = ViewFinder.findRequiredView(source, ResIds.navi_layout_4, StringDecoder.decode(new byte[]{}, ""));
        target.naviLayout4 = ViewFinder.findViewAsType(view, ResIds.navi_layout_4, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        naviLayout4View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNaviLayout4Clicked();
            }
        });
        view = ViewFinder.findRequiredView(source, ResIds.navi_layout_5, StringDecoder.decode(new byte[]{}, ""));
        target.naviLayout5 = ViewFinder.findViewAsType(view, ResIds.navi_layout_5, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        naviLayout5View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNaviLayout5Clicked();
            }
        });
        target.naviLayout6 = ViewFinder.findRequiredViewAsType(source, ResIds.navi_layout_6, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        view = ViewFinder.findRequiredView(source, ResIds.navi_layout_7, StringDecoder.decode(new byte[]{}, ""));
        target.naviLayout7 = ViewFinder.findViewAsType(view, ResIds.navi_layout_7, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        naviLayout7View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNaviLayout7Clicked();
            }
        });
        view = ViewFinder.findRequiredView(source, ResIds.navi_layout_8, StringDecoder.decode(new byte[]{}, ""));
        target.naviLayout8 = ViewFinder.findViewAsType(view, ResIds.navi_layout_8, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        naviLayout8View = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onNaviLayout8Clicked();
            }
        });
        // The three value labels are looked up last; loadSettings and the selection handlers set
        // their text.
        target.naviCommand = ViewFinder.findRequiredViewAsType(source, ResIds.navi_command, StringDecoder.decode(new byte[]{}, ""), TextView.class);
        target.naviLightState = ViewFinder.findRequiredViewAsType(source, ResIds.navi_light_state, StringDecoder.decode(new byte[]{}, ""), TextView.class);
        target.naviBrocastMode = ViewFinder.findRequiredViewAsType(source, ResIds.navi_brocast_mode, StringDecoder.decode(new byte[]{}, ""), TextView.class);
    }

    /**
     * target is read and cleared before any other work, so a second call finds it null and throws
     * IllegalStateException instead of clearing the fields again.
     */
    @Override
    public void unbind() {
        NaviSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        this.target = null;

        // Nulling every bound field stops the activity from referencing views of its old layout
        // after destroy.
        target.returnBack = null;
        target.naviLayout1 = null;
        target.naviLayout2 = null;
        target.naviLayout3 = null;
        target.naviLayout4 = null;
        target.naviLayout5 = null;
        target.naviLayout6 = null;
        target.naviLayout7 = null;
        target.naviLayout8 = null;
        target.naviCommand = null;
        target.naviLightState = null;
        target.naviBrocastMode = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listener objects that in turn hold the activity.
        returnBackView.setOnClickListener(null);
        returnBackView = null;
        naviLayout2View.setOnClickListener(null);
        naviLayout2View = null;
        naviLayout3View.setOnClickListener(null);
        naviLayout3View = null;
        naviLayout4View.setOnClickListener(null);
        naviLayout4View = null;
        naviLayout5View.setOnClickListener(null);
        naviLayout5View = null;
        naviLayout7View.setOnClickListener(null);
        naviLayout7View = null;
        naviLayout8View.setOnClickListener(null);
        naviLayout8View = null;
    }
}
