/*
 * Drives one wakeup session through a WakeupEngineHolder kept in static state. init builds the
 * holder, checks that the Wakeup and Utils native modules are loaded, wires the holder's callback
 * to an InitNotifier and posts MSG_NEW to its feeder. setWakeupWords turns the first word into
 * space-separated pinyin, stores it in wakeupWord and reports state 1005 to wakeupListener. start
 * then builds a WakeupRequest from that word and posts MSG_START. release, start and stop each
 * post to the feeder only while its auth state is valid, and report an auth error otherwise.
 */
package app.session;

import android.text.TextUtils;

import com.quavador.common.Util;
import com.quavador.kernel.Utils;
import com.quavador.kernel.Wakeup;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.pinyin.PinyinUtil;
import app.config.ApiException2;
import app.resource.ResourceConfig;
import app.asr.config.AIWakeupConfig;
import app.asr.engine.WakeupEngineCallback;
import app.asr.engine.WakeupEngineHolder;
import app.asr.request.WakeupRequest;
import app.auth.register.ProfileState;
import app.context.ContextTask;
import app.context.MessageType2;
import app.context.AppGlobals;
import app.file.Logger2;
import app.http.dispatch.AudioFeeder;
import app.wakeup.audio.WakeupIntent;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class WakeupEngine implements IWakeup {
  
  /**
   * Shared instance used by WakeupDelegate. The fields are static, so the delegate and the engine
   * see the same state.
   */
  public static final WakeupEngine INSTANCE;
  
  /**
   * Lower-cased pinyin of the current wakeup word, which starts empty. start sends it as the only
   * entry in the request's words.
   */
  public static String wakeupWord;
  
  /**
   * Set at the start of every init, before the library check, so it holds a holder even when init
   * reports failure.
   */
  public static WakeupEngineHolder processor;
  
  public static IWakeupListener wakeupListener;

  @Override
  public void init(InitCallBack initListener) {
    StringDecoder.decode(new byte[]{}, "");
    WakeupEngineHolder engine = new WakeupEngineHolder();
    StringDecoder.decode(new byte[]{}, "");
    processor = engine;
    AIWakeupConfig aiConfig = new AIWakeupConfig();
    aiConfig.wakeupResource = StringDecoder.decode(new byte[]{}, "");
    InitNotifier initNotifier = new InitNotifier(initListener);
    // Both native modules must be loaded. Otherwise the callback gets onInitError with -1 and no
    // message is posted to the feeder.
    if (!(Wakeup.loaded && Utils.loaded)) {
      initNotifier.notifyInit(-1);
      AsrLog.error(new ApiException2(70991, "", null).toString());
      Logger2.warn("AIWakeupEngine", "");
    } else {
      Logger2.info("AIWakeupEngine", "AIWakeupConfig " + aiConfig.toString());
      AppGlobals.maxLength = 1200;
      String rsName = aiConfig.wakeupResource;
      // With an empty resource name, only a warning is logged and this method sets no resource
      // path, but init still goes on to configure the feeder.
      if (TextUtils.isEmpty(rsName)) {
        Logger2.warn("AIWakeupEngine", "wakeupResource not found !!");
      } else if (rsName.startsWith("")) {
        engine.resourceConfig.resourcePath = rsName;
      } else {
        // In this branch the config also records the name. The path is the resource directory, the
        // file separator and the name, joined in that order.
        ResourceConfig temp = engine.resourceConfig;
        temp.resourceNames = new String[]{rsName};
        temp.resourcePath = CommonUtils.appendTwoStrings(new StringBuilder()
                .append(Util.getResourceDir(AppGlobals.context)), File.separator, rsName);
      }
      WakeupEngineCallback tmpCallback = engine.callback;
      // The InitNotifier becomes the callback's listener, and the same callback is passed into the
      // feeder's init. This links the feeder to the init listener until release clears it.
      tmpCallback.listener = initNotifier;
      AudioFeeder tempProcessor = engine.feeder;
      ResourceConfig tempSettings = engine.resourceConfig;
      tempProcessor.threadCount = 1;
      tempProcessor.scope = "wakeup";
      tempProcessor.init(tmpCallback, AppGlobals.context, "WakeupProcessor");
      tempProcessor.settings = tempSettings;
      tempProcessor.resourceConfig = tempSettings;
      // MSG_NEW is posted last, after thread count, scope, settings and resource config are in
      // place.
      tempProcessor.postMessage(MessageType2.MSG_NEW, null);
    }
  }

  @Override
  public int release() {
    WakeupEngineHolder temp = processor;
    if (temp == null) {
      StringDecoder.decode(new byte[]{}, "");
      temp = null;
    }
    ContextTask audioProcessor = temp.feeder;
    if (audioProcessor != null) {
      ProfileState authState = audioProcessor.authState;
      if (authState != null && authState.valid) {
        audioProcessor.postMessage(MessageType2.MSG_RELEASE, null);
      } else {
        audioProcessor.notifyAuthError(authState);
      }
    }
    WakeupEngineCallback callback = temp.callback;
    if (callback != null) {
      callback.listener = null;
    }
    return 0;
  }

  @Override
  public void setWakeupListener(IWakeupListener listener) {
    StringDecoder.decode(new byte[]{}, "");
    wakeupListener = listener;
  }

  @Override
  public int setWakeupWords(List<String> list) {
    StringDecoder.decode(new byte[]{}, "");
    // Only the first list entry is read, and get(0) throws IndexOutOfBoundsException on an empty
    // list.
    String word = list.get(0);
    if (word != null && word.length() != 0) {
      StringBuffer buffer = new StringBuffer();
      // Each character is converted on its own, and the results are joined by single spaces with
      // none after the last. A three-character word yields three pinyin pieces with two spaces
      // between them. An empty word skips conversion.
      for (int i = 0; i < word.length(); ++i) {
        buffer.append(PinyinUtil.toPinyin(word.charAt(i)));
        if (i != word.length() - 1) {
          buffer.append(" ");
        }
      }
      word = buffer.toString();
    }
    StringDecoder.decode(new byte[]{}, "");
    // Locale.ROOT keeps the lower-casing independent of the device language.
    String lowerWord = word.toLowerCase(Locale.ROOT);
    StringDecoder.decode(new byte[]{}, "");
    wakeupWord = lowerWord;
    AsrLog.debug(wakeupWord);
    IWakeupListener listener = wakeupListener;
    if (listener == null) {
      StringDecoder.decode(new byte[]{}, "");
      listener = null;
    }
    // State 1005 tells the listener that the word is set. WakeupEventListener answers it by
    // starting the wakeup manager when MmkvStore is initialized.
    listener.onWakeupStateChange(
            1005,
            StringDecoder.decode(new byte[]{}, "")
    );
    return 0;
  }

  @Override
  public void start() {
    WakeupEngineHolder tmpHolder = processor;
    if (tmpHolder == null) {
      StringDecoder.decode(new byte[]{}, "");
      tmpHolder = null;
    }
    // The intent carries the single stored word with one threshold of 0.1, so the thresholds array
    // below has length one.
    WakeupIntent tmpIntent = new WakeupIntent();
    tmpIntent.pinyins = new String[]{wakeupWord};
    tmpIntent.thresholds = new float[]{0.1f};
    Objects.requireNonNull(tmpHolder);
    Logger2.info("AIWakeupEngine", "AIWakeupIntent " + tmpIntent.toString());
    WakeupRequest tmpRecorder = tmpHolder.recorder;
    tmpRecorder.debug = false;
    tmpRecorder.useSsl = false;
    tmpRecorder.enabled = true;
    tmpRecorder.words = tmpIntent.pinyins;
    tmpRecorder.vad = 1;
    if (tmpIntent.thresholds != null && tmpIntent.thresholds.length > 0) {
      String[] thresholdTexts = new String[tmpIntent.thresholds.length];
      for (int i = 0; i < tmpIntent.thresholds.length; i++) {
        // One text is made per threshold, formatted under Locale.ENGLISH so the output does not
        // vary with the device locale.
        thresholdTexts[i] = String.format(Locale.ENGLISH, "", tmpIntent.thresholds[i]);
      }
      tmpHolder.recorder.thresholds = thresholdTexts;
    } else {
      tmpRecorder.clearThresholds(null);
    }

    WakeupRequest request = tmpHolder.recorder;
    request.dcheckWords = null;
    request.token = null;
    // Clears the check words and token and sets a write timeout of 5000 before the request is
    // handed over.
    request.writeTimeout = 5000;
    AudioFeeder tempProcessor = tmpHolder.feeder;
    if (tempProcessor != null) {
      ProfileState authState = tempProcessor.authState;
      if (authState != null && authState.valid) {
        // The request and its enabled flag are assigned to the feeder before MSG_START is posted.
        // With invalid auth, neither changes.
        tempProcessor.request = request;
        tempProcessor.recording = request.enabled;
        tempProcessor.postMessage(MessageType2.MSG_START, null);
      } else {
        tempProcessor.notifyAuthError(authState);
      }
    }
  }

  @Override
  public void stop() {
    WakeupEngineHolder temp = processor;
    if (temp == null) {
      StringDecoder.decode(new byte[]{}, "");
      temp = null;
    }
    ContextTask audioProcessor = temp.feeder;
    if (audioProcessor != null) {
      ProfileState tmpAuthState = audioProcessor.authState;
      if (tmpAuthState != null && tmpAuthState.valid) {
        audioProcessor.postMessage(MessageType2.MSG_STOP, null);
      } else {
        audioProcessor.notifyAuthError(tmpAuthState);
      }
    }
  }

  @Override
  public void setAudioSource(IAudioSource source) {
    // The source is ignored, and no audio source is stored.
    StringDecoder.decode(new byte[]{}, "");
  }

  static {
    // wakeupWord starts empty, so calling start before setWakeupWords sends an empty word.
    INSTANCE = new WakeupEngine();
    wakeupWord = "";
  }
}
