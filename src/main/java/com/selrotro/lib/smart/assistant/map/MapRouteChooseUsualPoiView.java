/*
 * A LinearLayout that inflates its own content and attaches a separate click listener to each of
 * five TextView items, each listener built with this view. A host registers a UsualCallback
 * through setUsualCallback. Each listener holds this view and so can reach the public
 * usualCallback field, which is null until a host sets it.
 */
package com.selrotro.lib.smart.assistant.map;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.map.listener.UsualPoiClickListener;
import app.map.listener.ChooseUsualPoiClick2Listener;
import app.map.listener.ChooseUsualPoiClick3Listener;
import app.map.listener.UsualPoiClickListener4;
import app.map.listener.UsualPoiClickListener5;

import selbevia.obfuscator.StringDecoder;

public class MapRouteChooseUsualPoiView extends LinearLayout {
    /**
     * Null until setUsualCallback is called. The item listeners hold this view and can read this
     * field directly.
     */
    public UsualCallback usualCallback;

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    public MapRouteChooseUsualPoiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated items become children of this view. The
        // findViewById calls below depend on that, and they must run after it, or they return null
        // and setOnClickListener throws a NullPointerException.
        LayoutInflater.from(context).inflate(2131493347, this, true);
        ((TextView)findViewById(R.id.item1)).setOnClickListener(new UsualPoiClickListener(this));
        ((TextView)findViewById(R.id.item2)).setOnClickListener(new ChooseUsualPoiClick2Listener(this));
        ((TextView)findViewById(R.id.item3)).setOnClickListener(new ChooseUsualPoiClick3Listener(this));
        ((TextView)findViewById(R.id.item4)).setOnClickListener(new UsualPoiClickListener4(this));
        ((TextView)findViewById(R.id.item5)).setOnClickListener(new UsualPoiClickListener5(this));
    }

    public interface UsualCallback {
        /**
         * Receives an int identifying the tapped item.
         */
        void onUsualPoiClick(int index);
    }

    public void setUsualCallback(UsualCallback usualCallback) {
        this.usualCallback = usualCallback;
    }
}
