/*
 * Turns an integer init result into calls on the wrapped IWakeup.InitCallBack, logging each
 * outcome.
 */
package app.session;

import com.dravavio.qiwu.module.wakeup.IWakeup;

import kotlin.jvm.internal.Intrinsics;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class InitNotifier {

   public final IWakeup.InitCallBack callback;

   public InitNotifier(IWakeup.InitCallBack initCallBack) {
      this.callback = initCallBack;
   }

   public void notifyInit(int code) {
      if (code == 0) {
         AsrLog.debug(StringDecoder.decode(new byte[]{}, ""));
         callback.onInitSucceed();
      } else {
         // Any non-zero code is passed on unchanged to onInitError, for example -1 from
         // WakeupEngine.init when the native modules are not loaded.
         AsrLog.error(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), code));
         callback.onInitError(code, StringDecoder.decode(new byte[]{}, ""));
      }
   }
}
