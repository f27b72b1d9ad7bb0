package app.login.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import o00000oo.OooO00o.Oooo00o.OooOOO;
import o00000oo.OooO00o.Oooo0O0.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class SendCodeCallback implements OooO00o {
   public final CodeCountdownFragment fragment;

   public SendCodeCallback(CodeCountdownFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void OooO00o(Object value) {
      CodeCountdownFragment host = this.fragment;
      OooOOO disposable = (OooOOO) value;
      int flag = CodeCountdownFragment.zeroFlag;
      StringDecoder.decode(new byte[]{}, "");
      TextView view = host.countdownView;
      if (view == null) {
         StringDecoder.decode(new byte[]{}, "");
         view = null;
      }

      view.setEnabled(false);
      FragmentActivity activity = host.requireActivity();
      StringDecoder.decode(new byte[]{}, "");
      UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
   }
}
