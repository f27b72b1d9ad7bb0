/*
 * Shows the discounts progress layout under a white status bar, and its back image closes the
 * screen through onBackClick.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.selrotro.lib.smart.assistant.R;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsProgressAct extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The status bar color is set before the layout is inflated, using the single-argument
      // getColor that reads the color from the app's resources.
      this.getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.white));
      this.setContentView(R.layout.activity_discounts_progress);
      ((ImageView)this.findViewById(R.id.progress_back)).setOnClickListener((v) -> DiscountsProgressAct.onBackClick(DiscountsProgressAct.this, v));
   }

   /**
    * The activity is passed in explicitly, so the click lambda only forwards its arguments; the
    * tapped View is ignored and the screen is finished.
    */
   public static final void onBackClick(DiscountsProgressAct act, View it) {
      StringDecoder.decrypt(new byte[]{}, "");
      act.finish();
   }
}
