/*
 * Connects the views of RadioListActivity's layout to its public fields and sends clicks on the
 * back and delete icons to its onClick, in the form ButterKnife generates. The constructor finds
 * each view by id in source, failing if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can later remove their listeners. unbind clears every field it
 * set and may be called only once.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;


import com.draroren.ag35.remotekey.multimedia.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import selbevia.obfuscator.StringDecoder;

public class RadioListActivity_ViewBinding implements Unbinder {
    /**
     * unbind nulls this field and uses a null value to reject a second call.
     */
    public RadioListActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view; delView serves the same
     * purpose for the delete icon.
     */
    public View baseBackView;

    public View delView;

    public RadioListActivity_ViewBinding(final RadioListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the string passed with
        // it is the description used in that failure.
        view = Utils.findRequiredView(source, R.id.base_back, StringDecoder.decode(new byte[]{}, ""));
        target.baseBack = Utils.castView(view, R.id.base_back, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
        baseBackView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so
        // rapid taps on back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step, for views that
        // need no listener.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, StringDecoder.decode(new byte[]{}, ""), TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, StringDecoder.decode(new byte[]{}, ""), EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del, StringDecoder.decode(new byte[]{}, ""));
        target.ivDel = Utils.castView(view, R.id.iv_del, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchLay = Utils.findRequiredViewAsType(source, R.id.search_lay, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        target.fragmentLay = Utils.findRequiredViewAsType(source, R.id.fragment, StringDecoder.decode(new byte[]{}, ""), LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, StringDecoder.decode(new byte[]{}, ""), ConstraintLayout.class);
        target.ivXimalogo = Utils.findRequiredViewAsType(source, R.id.iv_ximalogo, StringDecoder.decode(new byte[]{}, ""), ImageView.class);
    }

    @Override
    public void unbind() {
        RadioListActivity target = this.target;
        // A second call finds target already null and throws, so the binding can be used only
        // once.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        this.target = null;

        target.baseBack = null;
        target.baseTitle = null;
        target.ivSearch = null;
        target.etSearchInput = null;
        target.ivDel = null;
        target.searchLay = null;
        target.fragmentLay = null;
        target.container = null;
        target.ivXimalogo = null;

        // The listeners are removed through the stored views because the target's fields were
        // nulled above.
        baseBackView.setOnClickListener(null);
        baseBackView = null;
        delView.setOnClickListener(null);
        delView = null;
    }
}
