package com.selrotro.lib.smart.assistant.discounts;

import app.module.lib.smart.assistant.res.Ids;
import app.module.lib.smart.assistant.res.Layouts;

import OooO0o0.OooO0O0.OooOOOo.o00Ooo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsProgressAct extends o00Ooo {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.white));
      this.setContentView(Layouts.activityDiscountsProgress);
      ((ImageView)this.findViewById(Ids.progressBack)).setOnClickListener((v) -> DiscountsProgressAct.onBackClick(DiscountsProgressAct.this, v));
   }

   public static final void onBackClick(DiscountsProgressAct act, View it) {
      StringDecoder.decrypt(new byte[]{}, "");
      act.finish();
   }
}
