/*
 * Exposes the IWakeup interface over the WakeupEngine singleton and its static state. init,
 * setWakeupWords and start forward to WakeupEngine.INSTANCE, and setWakeupListener writes
 * WakeupEngine.wakeupListener directly. release and stop work on WakeupEngine.processor
 * themselves, with the same auth check the engine uses. setAudioSource only logs, and the source
 * is not stored. init must run first, because it creates the processor that the other calls read.
 */
package app.session;

import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.asr.engine.WakeupEngineCallback;
import app.asr.engine.WakeupEngineHolder;
import app.auth.register.ProfileState;
import app.context.ContextTask;
import app.context.MessageType2;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class WakeupDelegate implements IWakeup {

   public WakeupDelegate() {
   }

   @Override
   public void init(InitCallBack initListener) {
      StringDecoder.decode(new byte[]{}, "");
      AsrLog.debug(StringDecoder.decode(new byte[]{}, ""));
      WakeupEngine.INSTANCE.init(initListener);
   }

   @Override
   public int release() {
      // Reads the holder created by the most recent WakeupEngine.init, and each init replaces it.
      WakeupEngineHolder engine = WakeupEngine.processor;
      if (engine == null) {
         StringDecoder.decode(new byte[]{}, "");
         engine = null;
      }
      ContextTask audioProcessor = engine.feeder;
      if (audioProcessor != null) {
         ProfileState authState = audioProcessor.authState;
         // The release message reaches the feeder only while its auth state is present and valid.
         // Otherwise notifyAuthError is handed that state, null included, and nothing is released.
         if (authState != null && authState.valid) {
            audioProcessor.postMessage(MessageType2.MSG_RELEASE, null);
         } else {
            audioProcessor.notifyAuthError(authState);
         }
      }
      WakeupEngineCallback callback = engine.callback;
      if (callback != null) {
         // Detaching the listener stops the InitNotifier set up by init from receiving callbacks
         // after release. The method returns 0 whichever path ran.
         callback.listener = null;
      }
      return 0;
   }

   @Override
   public void setAudioSource(IAudioSource source) {
      StringDecoder.decode(new byte[]{}, "");
      AsrLog.debug(StringDecoder.decode(new byte[]{}, ""));
      StringDecoder.decode(new byte[]{}, "");
   }

   @Override
   public void setWakeupListener(IWakeupListener wakeupListener) {
      StringDecoder.decode(new byte[]{}, "");
      AsrLog.debug(StringDecoder.decode(new byte[]{}, ""));
      StringDecoder.decode(new byte[]{}, "");
      WakeupEngine.wakeupListener = wakeupListener;
   }

   @Override
   public int setWakeupWords(List<String> wakeupWords) {
      StringDecoder.decode(new byte[]{}, "");
      AsrLog.debug(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), wakeupWords));
      // The engine reads only the first entry of the list and then reports state 1005 to the
      // listener stored by setWakeupListener.
      WakeupEngine.INSTANCE.setWakeupWords(wakeupWords);
      return 0;
   }

   @Override
   public void start() {
      AsrLog.debug(StringDecoder.decode(new byte[]{}, ""));
      WakeupEngine.INSTANCE.start();
   }

   @Override
   public void stop() {
      AsrLog.debug(StringDecoder.decode(new byte[]{}, ""));
      WakeupEngineHolder engine = WakeupEngine.processor;
      if (engine == null) {
         StringDecoder.decode(new byte[]{}, "");
         engine = null;
      }
      ContextTask audioProcessor = engine.feeder;
      if (audioProcessor != null) {
         ProfileState authState = audioProcessor.authState;
         if (authState != null && authState.valid) {
            // Same gate as release: MSG_STOP is posted only when auth is valid.
            audioProcessor.postMessage(MessageType2.MSG_STOP, null);
         } else {
            audioProcessor.notifyAuthError(authState);
         }
      }
   }
}
