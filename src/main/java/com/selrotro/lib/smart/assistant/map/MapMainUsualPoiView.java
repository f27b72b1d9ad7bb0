/*
 * Inflates a layout into this LinearLayout and attaches five separate click listener objects to
 * five TextViews in it, each given a reference to this view. A host stores a UsualPoiCallback
 * through setUsualCallback; since the field is public, code holding this view, such as those
 * listeners, can read it.
 */
package com.selrotro.lib.smart.assistant.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.map.listener.UsualPoiClickListener;
import app.map.listener.UsualPoiType3ClickListener;
import app.map.listener.UsualPoiType2ClickListener;
import app.map.listener.UsualPoiType4ClickListener;
import app.map.listener.UsualPoiClickListener2;

import selbevia.obfuscator.StringDecoder;

public class MapMainUsualPoiView
  extends LinearLayout
{
  /**
   * Stays null until setUsualCallback is called.
   */
  public UsualPoiCallback usualCallback;
  
  // Decoder calls left with empty arguments
  static
  {
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
    StringDecoder.decode(new byte[]{}, "");
  }
  
  public MapMainUsualPoiView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // With attachToRoot true the inflated children are added under this view, which is why the
    // findViewById lookups that follow can find them.
    LayoutInflater.from(paramContext).inflate(2131493344, this, true);
    ((TextView)findViewById(2131297476)).setOnClickListener(new UsualPoiClickListener(this));
    ((TextView)findViewById(2131297477)).setOnClickListener(new UsualPoiType2ClickListener(this));
    ((TextView)findViewById(2131297478)).setOnClickListener(new UsualPoiType3ClickListener(this));
    ((TextView)findViewById(2131297479)).setOnClickListener(new UsualPoiType4ClickListener(this));
    ((TextView)findViewById(2131297480)).setOnClickListener(new UsualPoiClickListener2(this));
  }
  
  public void setUsualCallback(UsualPoiCallback paramUsualPoiCallback)
  {
    this.usualCallback = paramUsualPoiCallback;
  }
  
  /**
   * Has one method taking an int type code.
   */
  public static abstract interface UsualPoiCallback {
    void onPoiSelected(int poiType);
  }
}
