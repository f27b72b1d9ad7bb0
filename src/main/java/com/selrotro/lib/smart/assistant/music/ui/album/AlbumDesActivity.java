/*
 * Shows an album detail screen. initData finds the cover, background, title, subtitle and
 * back-button views. It reads a Bundle extra from the launching Intent and loads the same cover
 * URL, center-cropped by Glide, into both images. It puts the bundle's title and subtitle strings
 * into the two text views. The back button gets a DesBackClickListener bound to this activity.
 */
package com.selrotro.lib.smart.assistant.music.ui.album;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import album.track.handlers.DesBackClickListener;
import ble.ui.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public final class AlbumDesActivity extends BaseActivity{
     public ImageView coverImage;
     public ImageView backgroundImage;
     public TextView titleView;
     public TextView subtitleView;
     public static final int DEFAULT_CODE = 0;

     @Override
     public int getLayoutId() {
          // The initData lookups below use view IDs from this layout, so renaming an ID there
          // breaks the cast and assignment here.
          return R.layout.activity_album_des;
     }

     @Override
     public void initData() {

          // Each findViewById result is cast straight to ImageView or TextView, so the layout's
          // widget types must match these casts.
          View view = this.findViewById(R.id.AlbumDesCoverImage);  // 专辑封面
          byte[] emptyBytes = new byte[0];
          StringDecoder.decode(emptyBytes,"");
          this.coverImage = (ImageView)view;

          view = this.findViewById(R.id.AlbumDesTitle); // 专辑标题
          StringDecoder.decode(emptyBytes, "");
          this.titleView = (TextView)view;
          view = this.findViewById(R.id.AlbumDesSubtitle);    // 专辑主播
          StringDecoder.decode(emptyBytes, "");
          this.subtitleView = (TextView)view;
          view = this.findViewById(R.id.AlbumDesBackgroundImage);
          StringDecoder.decode(emptyBytes,"");
          this.backgroundImage = (ImageView)view;
          // The launching Intent may carry no such bundle. Then the cover URL, title and subtitle
          // below are all null.
          Bundle bundle = this.getIntent().getBundleExtra(StringDecoder.decode(emptyBytes, "")); // 取专辑内容数据
          String coverURL =  bundle != null ? bundle.getString(StringDecoder.decode(emptyBytes, "")) : null;   //: 专辑封面url
          String title =  bundle != null ? bundle.getString(StringDecoder.decode(emptyBytes, "")) : null; //: 专辑标题
          String sutitle = bundle != null ? bundle.getString(StringDecoder.decode(emptyBytes, "")) : null;  //: 专辑主播名称
          // Two separate request builders are made for one URL, one for the cover and one for the
          // backdrop, and both are center-cropped.
          RequestBuilder<Drawable> CoverImages = (RequestBuilder) Glide.with(this).load(coverURL).centerCrop();
          RequestBuilder<Drawable> backgroundImages = (RequestBuilder) Glide.with(this).load(coverURL).centerCrop();
          ImageView imageView = this.coverImage;
          if(imageView == null){
               StringDecoder.decode(emptyBytes, "");
               imageView = null;
          }

          CoverImages.into(imageView);

          imageView = this.backgroundImage;
          if(imageView == null){
               StringDecoder.decode(emptyBytes, "");
               imageView = null;
          }
          backgroundImages.into(imageView);
          TextView textView = this.titleView;
          if(textView == null){
               StringDecoder.decode(emptyBytes, "");
               textView = null;
          }

          // If the bundle was absent, title is null, and TextView.setText shows empty text for
          // null.
          textView.setText(title);
          textView = this.subtitleView;
          if(textView == null){
               StringDecoder.decode(emptyBytes, "");
               textView = null;
          }
          textView.setText(sutitle);
          // The back view is cast to ImageView before its click listener is set, and the listener
          // is given this activity.
          view = this.findViewById(R.id.AlbumDesBackButton);
          StringDecoder.decode(emptyBytes,"");
          ((ImageView)view).setOnClickListener(new DesBackClickListener(this));
     }


}
