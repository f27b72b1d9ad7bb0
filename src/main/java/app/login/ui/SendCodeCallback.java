/*
 * Runs when the lost-password captcha request is subscribed. It disables the fragment's countdown
 * view so the send action cannot fire again while the request is pending, and shows a progress
 * indicator with a decoded message. CodeVerifyCallback later dismisses that progress on a reply.
 */
package app.login.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class SendCodeCallback implements Consumer {
   public final CodeCountdownFragment fragment;

   public SendCodeCallback(CodeCountdownFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      CodeCountdownFragment host = this.fragment;
      Disposable disposable = (Disposable) value;
      int flag = CodeCountdownFragment.zeroFlag;
      StringDecoder.decode(new byte[]{}, "");
      TextView view = host.countdownView;
      if (view == null) {
         StringDecoder.decode(new byte[]{}, "");
         view = null;
      }

      // Stays disabled until the fragment resets its countdown.
      view.setEnabled(false);
      FragmentActivity activity = host.requireActivity();
      StringDecoder.decode(new byte[]{}, "");
      UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
   }
}
