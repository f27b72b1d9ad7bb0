/*
 * Handles the reply to the code-sending request subscribed in SendCodeClickListener. It first
 * closes the progress UI, then compares the reply's code with a decoded constant. A match posts
 * the fragment's tick runnable to its handler. Any other code resets the countdown and shows the
 * reply's message in a confirm dialog.
 */
package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.GetValidCodeBean;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class CodeVerifyCallback implements Consumer {
   public final CodeCountdownFragment fragment;

   public CodeVerifyCallback(CodeCountdownFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object result) {
      CodeCountdownFragment host = this.fragment;
      GetValidCodeBean bean = (GetValidCodeBean) result;
      int flag = CodeCountdownFragment.zeroFlag;
      StringDecoder.decode(new byte[]{}, "");
      FragmentActivity activity = host.requireActivity();
      StringDecoder.decode(new byte[]{}, "");
      // Dismissed before branching, so both outcomes close the progress that SendCodeCallback
      // opened on subscribe.
      UiHelper.dismissProgress(activity);
      if (Intrinsics.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
         host.handler.post(host.tickRunnable);
      } else {
         // On a non-matching code the countdown is reset before the server message appears.
         host.resetCountdown();
         activity = host.requireActivity();
         StringDecoder.decode(new byte[]{}, "");
         String message = bean.getMsg();
         StringDecoder.decode(new byte[]{}, "");
         UiHelper.showConfirmDialog$default(activity, message, null, null, null, 14);
      }

   }
}
