/*
 * A no-argument Kotlin function that speaks the word pair through QiWuTTSManager, with first and
 * second joined around a separator string, and always returns Unit.
 */
package app.voice.wakeup.action;

import com.dravavio.qiwu.module.tts.QiWuTTSManager;

import app.voice.prefs.VoicePrefs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

public final class WakeupPlayAction extends Lambda implements Function0 {

  public final Pair<String, String> wordPair;
  
  @Override
  public Object invoke() {
    if (WakeupFlags.enabled) {
      // Playback needs WakeupFlags.enabled, plus either the boolean preference being false or the
      // stored string matching the pair's first value.
      if (!VoicePrefs.readBoolean()
          || Intrinsics.areEqual(VoicePrefs.readString(), wordPair.getFirst())) {
        QiWuTTSManager.getInstance().play(wordPair.getFirst() + StringDecoder.decode(new byte[]{}, "") + wordPair.getSecond(), WakeupTtsListener.INSTANCE);
      }
    }
    return Unit.INSTANCE;
  }

  public WakeupPlayAction(Pair<String, String> wordPair) {
    // An arity of 0 matches Function0.
    super(0);
    this.wordPair = wordPair;
  }
}
