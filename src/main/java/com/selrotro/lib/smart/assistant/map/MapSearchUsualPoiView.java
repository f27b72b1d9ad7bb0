/*
 * A compound LinearLayout that inflates its own layout and attaches a separate click listener to
 * each of six text views, passing this view to every listener. A caller registers an
 * UsualAddressCallback through setUsualAddressCallback, which stores it in a public field.
 */
package com.selrotro.lib.smart.assistant.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.map.listener.UsualPoiSaveAndFinishClickListener;
import app.map.listener.UsualPoiAddressFirstClickListener;
import app.map.listener.UsualPoiThirdClickListener;
import app.map.listener.UsualPoiSecondClickListener;
import app.map.listener.UsualPoiSaveClickListener;
import app.map.listener.FavoriteClickListener2;

import selbevia.obfuscator.StringDecoder;

public class MapSearchUsualPoiView extends LinearLayout {
    public UsualAddressCallback usualAddressCallback;

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    public MapSearchUsualPoiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater from = LayoutInflater.from(context);
        // Passing true attaches the inflated children directly to this layout, so the findViewById
        // calls below search this view's own subtree.
        from.inflate(2131493349, this, true);
        ((TextView) findViewById(2131297476)).setOnClickListener(new UsualPoiAddressFirstClickListener(this));
        ((TextView) findViewById(2131297477)).setOnClickListener(new UsualPoiSecondClickListener(this));
        ((TextView) findViewById(2131297478)).setOnClickListener(new UsualPoiThirdClickListener(this));
        ((TextView) findViewById(2131297479)).setOnClickListener(new UsualPoiSaveClickListener(this));
        ((TextView) findViewById(2131297480)).setOnClickListener(new UsualPoiSaveAndFinishClickListener(this));
        ((TextView) findViewById(2131297481)).setOnClickListener(new FavoriteClickListener2(this));
    }

    /**
     * Replaces any previously stored callback; passing null leaves the field null.
     */
    public void setUsualAddressCallback(UsualAddressCallback callback) {
        this.usualAddressCallback = callback;
    }

    /**
     * The single method receives an int type whose values are set by whoever calls onSelect.
     */
    public interface UsualAddressCallback {
        void onSelect(int type);
    }
}
