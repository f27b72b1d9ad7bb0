/*
 * Displays the recharge layout and closes itself when the back view is tapped; onCreate wires that
 * view to the static onBackClick.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.selrotro.lib.smart.assistant.R;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsRechargeShowAct extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_discounts_recharge_show);
      // The lookup result is used without a check, so the layout must contain recharge_show_back
      // or this line throws a NullPointerException.
      this.findViewById(R.id.recharge_show_back).setOnClickListener((v) -> DiscountsRechargeShowAct.onBackClick(DiscountsRechargeShowAct.this, v));
   }

   /**
    * Ignores the tapped View and only finishes the activity.
    */
   public static final void onBackClick(DiscountsRechargeShowAct act, View it) {
      StringDecoder.decrypt(new byte[]{}, "");
      act.finish();
   }
}
