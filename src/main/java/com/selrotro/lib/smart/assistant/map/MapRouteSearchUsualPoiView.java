/*
 * A LinearLayout that inflates the usual-POI layout and attaches a click listener to each of its
 * four TextView items, each built with this view. A host supplies a UsualCallback through
 * setUsualCallback, and its onIndexSelected method takes an int index. The listeners hold this
 * view, so they can reach the public callback field, which stays null until a host sets it.
 */
package com.selrotro.lib.smart.assistant.map;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.map.listener.UsualPoiClickListener3;
import app.map.listener.UsualPoiFourthClickListener;
import app.map.listener.UsualPoiFirstClickListener;
import app.map.listener.SearchUsualPoiClickListener;

import selbevia.obfuscator.StringDecoder;

/**
 *   地图搜索常用输入控件
 */
public class MapRouteSearchUsualPoiView extends LinearLayout {
    /**
     * Null until setUsualCallback is called. The item listeners can read it through the view they
     * were given.
     */
    public UsualCallback usualCallback;

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    public MapRouteSearchUsualPoiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated items to this view must come first, so the findViewById lookups
        // below find them instead of returning null.
        LayoutInflater.from(context).inflate(R.layout.layout_map_route_search_usual_poi, this, true);
        ((TextView)findViewById(R.id.item1)).setOnClickListener(new UsualPoiFirstClickListener(this));
        ((TextView)findViewById(R.id.item2)).setOnClickListener(new SearchUsualPoiClickListener(this));
        ((TextView)findViewById(R.id.item3)).setOnClickListener(new UsualPoiClickListener3(this));
        ((TextView)findViewById(R.id.item4)).setOnClickListener(new UsualPoiFourthClickListener(this));
    }

    public interface UsualCallback {
        /**
         * Receives an int identifying which of the four items was chosen.
         */
        void onIndexSelected(int index);
    }

    public void setUsualCallback(UsualCallback usualCallback) {
        // Replaces any earlier callback. Passing null clears it.
        this.usualCallback = usualCallback;
    }
}
