/*
 * Runs the speech SDK inside an Android service and exposes voice, speech-output and call actions
 * through the RouterVoice interface. onCreate registers the service with Router and builds the
 * four managers, and bindHandler or a network change then schedules initDualSystem, which passes
 * buildConfig and two listener proxies to DDS.init. onInitComplete records whether the SDK is
 * ready and either goes on to onAuthSuccess or to retryAuth. onAuthSuccess sets up the agent for
 * online or offline use, sets ddsReady and posts one deferred task, and most voice methods do
 * nothing until ddsReady is set. The volatile flags are shared between the main looper, the serial
 * restart executor and the SDK callbacks, and restartDds, onAuthSuccess, scheduleInit and
 * onDestroy all lock the service instance.
 */
package com.draroren.ag35.remotekey.speech;

import app.voice.assistant.core.speech.AppStrings;
import app.voice.assistant.core.speech.SpeechStatus;
import app.voice.assistant.core.speech.SpeechStatusHolder;
import app.voice.assistant.core.speech.helper.AuthListenerProxy;
import app.voice.assistant.core.speech.helper.InitListenerProxy;
import app.map.listener.LocationHelper;
import app.voice.assistant.core.speech.manager.ConnectionManager;
import app.voice.assistant.core.speech.manager.DialogManager;
import app.voice.assistant.core.speech.manager.EngineManager;
import app.voice.assistant.core.speech.manager.TtsManager;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.DDSAuthListener;
import com.quavador.dui.dds.DDSConfig;
import com.quavador.dui.dds.DDSInitListener;
import com.quavador.dui.dds.agent.ContextIntent;
import com.quavador.dui.dds.agent.SkillIntent;
import com.quavador.dui.dds.agent.VocabIntent;
import com.quavador.dui.dds.agent.tts.TTSEngine;
import com.quavador.dui.dds.agent.wakeup.WakeupEngine;
import com.quavador.dui.dds.agent.wakeup.word.WakeupWord;
import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;
import com.amap.api.services.core.LatLonPoint;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterVoice;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class SpeechService extends Service
    implements DDSInitListener, DDSAuthListener, RouterVoice {
  /**
   * Set by onInitComplete from its success argument; while false, safeInitServices defers its work
   * and onAuthSuccess shows the update screen instead of setting up the agent.
   */
  public volatile boolean sdkReady;
  /**
   * Last error text from onAuthFailed; retryAuth parses it as JSON once its attempts run out.
   */
  public String authFailureMessage;
  /**
   * True only after onAuthSuccess has finished setting up the agent, and cleared by releaseDds; it
   * gates the voice, speech-output, location and contact methods.
   */
  public volatile boolean ddsReady;
  /**
   * Changed by onConnectStateChanged, and set to true by bindHandler when its online argument is
   * false; buildConfig and onAuthSuccess choose their setup from it.
   */
  public volatile boolean networkConnected;
  public EngineManager engineManager;
  public ConnectionManager connectionManager;
  public DialogManager dialogManager;
  public WifiManager.WifiLock wifiLock;
  /**
   * Set first in onDestroy so that initDualSystem, onInitComplete and onAuthSuccess do nothing
   * afterwards.
   */
  public volatile boolean destroyed;
  public TtsManager ttsManager;
  /**
   * Set once retryAuth has used its attempts; after that safeInitServices returns at once.
   */
  public volatile boolean authError;
  public PowerManager.WakeLock wakeLock;
  /**
   * Counts doAuth calls that returned without DDSNotInitCompleteException; nothing in this class
   * resets it.
   */
  public int authFailureCount;
  public PhoneCallService phoneService;
  /**
   * Set before bindService and cleared before unbindService, so each binding is made and dropped
   * once.
   */
  public volatile boolean serviceBound;
  /**
   * True from the moment DDS.init is called until releaseDds, so a second scheduled init is
   * ignored while one is in flight.
   */
  public volatile boolean loading;
  /**
   * Action strings that updateWakeupWords puts on the command wakeup words and that handleWakeup
   * compares against the wakeup command, so both sides must use these same fields.
   */
  public final String BROADCAST_ACTION = StringDecoder.decode(new byte[] {}, "");
  public final String SECOND_BROADCAST_ACTION = StringDecoder.decode(new byte[] {}, "");
  public final String FIRST_SKILL_ACTION = StringDecoder.decode(new byte[] {}, "");
  public final String SECOND_SKILL_ACTION = StringDecoder.decode(new byte[] {}, "");
  public final String THIRD_SKILL_ACTION = StringDecoder.decode(new byte[] {}, "");
  public final String FOURTH_SKILL_ACTION = StringDecoder.decode(new byte[] {}, "");
  /**
   * Threshold shared by all six command wakeup words.
   */
  public final String WAKEUP_THRESHOLD = StringDecoder.decode(new byte[] {}, "");
  public final String EXTRA_PAYLOAD_KEY = StringDecoder.decode(new byte[] {}, "");
  /**
   * Holds safeInitServices calls made before the SDK was ready; push and pop both work on the
   * head, so the most recent call runs first. onAuthSuccess posts one entry and onDestroy clears
   * it. The 1 is only an initial capacity.
   */
  public final ArrayDeque<Runnable> taskStack = new ArrayDeque<>(1);
  /**
   * Returned from onBind; the holder lets onDestroy drop its link to the service.
   */
  public final BinderHolder localBinder = new BinderHolder(new LocalBinder());

  /**
   * On connect it keeps the PhoneCallService only when the binder is a
   * PhoneCallService.ServiceBinder and stores null for any other binder; disconnect leaves
   * phoneService as it was.
   */
  public final ServiceConnection connection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName name, IBinder service) {
      PhoneCallService.ServiceBinder serviceBinder =
          (service instanceof PhoneCallService.ServiceBinder) ? (PhoneCallService.ServiceBinder) service : null;
      setPhoneService(SpeechService.this, serviceBinder == null ? null : serviceBinder.getService());
    }

    @Override public void onServiceDisconnected(ComponentName name) {
    }
  };

  /**
   * Main-looper handler for activity launches and deferred tasks, kept apart from ddsHandler so
   * that cancelling inits never drops these posts.
   */
  public final Handler dismissHandler = new Handler(Looper.getMainLooper());
  public final InitListenerProxy initListener = new InitListenerProxy(this);
  public final AuthListenerProxy authListener = new AuthListenerProxy(this);
  /**
   * Main-looper handler used only for scheduled inits, so removeCallbacksAndMessages(null) on it
   * cancels a pending init and nothing else.
   */
  public final Handler ddsHandler = new Handler(Looper.getMainLooper());

  /**
   * Runs on the main looper through ddsHandler. loading is set before init so a later scheduled
   * call cannot start a second load; nothing happens after destroy.
   */
  public static final void initDualSystem(SpeechService service) {
    if (!service.destroyed && !service.loading) {
      service.loading = true;
      DDS.getInstance().init(service.getApplicationContext(), service.buildConfig(), service.initListener,
          service.authListener);
    }
  }

  public static final void setPhoneService(SpeechService service, PhoneCallService phoneService) {
    service.phoneService = phoneService;
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service context
   * rather than an activity.
   */
  public static final void showAuthFailed(SpeechService service, String message) {
    Intent intent = new Intent(service, SpeechAuthFailed.class);
    intent.putExtra(StringDecoder.decode(new byte[] {}, ""), message);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    service.startActivity(intent);
  }

  public static final void openUpdateActivity(SpeechService service) {
    service.startActivity(new Intent(service, SpeechUpdateAct.class)
        .putExtra(StringDecoder.decode(new byte[] {}, ""), true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /**
   * Wakeup callback: reads the command string from the JSON, where optString gives an empty string
   * for a missing key. The four skill actions each trigger a SkillIntent with an empty JSON object
   * as data, and the two broadcast actions are sent again as in-app local broadcasts with the same
   * action. An unmatched command does nothing, and any return is a new empty object.
   */
  public static final JSONObject handleWakeup(SpeechService service, JSONObject object) {
    try {
      String command = object.optString(StringDecoder.decode(new byte[] {}, ""));
      if (Intrinsics.areEqual(command, service.FIRST_SKILL_ACTION)) {
        DDS.getInstance().getAgent().triggerIntent(
            new SkillIntent(StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""), new JSONObject().toString()));
      } else if (Intrinsics.areEqual(command, service.SECOND_SKILL_ACTION)) {
        DDS.getInstance().getAgent().triggerIntent(
            new SkillIntent(StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""), new JSONObject().toString()));
      } else if (Intrinsics.areEqual(command, service.THIRD_SKILL_ACTION)) {
        DDS.getInstance().getAgent().triggerIntent(
            new SkillIntent(StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""), new JSONObject().toString()));
      } else if (Intrinsics.areEqual(command, service.FOURTH_SKILL_ACTION)) {
        DDS.getInstance().getAgent().triggerIntent(
            new SkillIntent(StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""),
                StringDecoder.decode(new byte[] {}, ""), new JSONObject().toString()));
      } else if (Intrinsics.areEqual(command, service.getBroadcastAction())) {
        LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent(service.getBroadcastAction()));
      } else if (Intrinsics.areEqual(command, service.SECOND_BROADCAST_ACTION)) {
        LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent(service.SECOND_BROADCAST_ACTION));
      }
      return new JSONObject();
    } catch (Throwable throwable) {
      // rethrow lets checked exceptions pass through without a throws clause.
      throw rethrow(throwable);
    }
  }

  /**
   * Uses setValue and is only called from a dismissHandler post, so it runs on the main looper.
   */
  public static final void markAuthSuccess() {
    SpeechStatus.holder.getInstance().getAuthState().setValue(TuplesKt.to(Boolean.TRUE, null));
  }

  public static final void startLocation() {
    LocationHelper.getInstance().start();
  }

  /**
   * A result of 0 is PackageManager.PERMISSION_GRANTED, and in that case the number is appended to
   * a URI prefix and the activity is started at once. Otherwise SpeechPermissionAct gets the
   * permission list and the number so the call can be made after the user decides.
   */
  public static final void dial(SpeechService service, String number) {
    if (ContextCompat.checkSelfPermission(service, StringDecoder.decode(new byte[] {}, "")) == 0) {
      service.startActivity(new Intent(StringDecoder.decode(new byte[] {}, ""),
          Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(new byte[] {}, ""), number)))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .addCategory(StringDecoder.decode(new byte[] {}, "")));
    } else {
      ArrayList permissions = CollectionsKt.arrayListOf(new String[] {StringDecoder.decode(new byte[] {}, "")});
      service.startActivity(new Intent(service, SpeechPermissionAct.class)
          .putStringArrayListExtra(StringDecoder.decode(new byte[] {}, ""), permissions)
          .putExtra(StringDecoder.decode(new byte[] {}, ""), number)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  /**
   * Runs on AsyncTask.SERIAL_EXECUTOR, so restarts happen one at a time off the main thread. It
   * first waits in 20 ms steps while a load is in flight but not ready, and returns if no load is
   * active. Under the service lock it then unbinds the phone, restarts the engines, releases the
   * SDK synchronously and schedules init 20 ms later. The final loop waits until that init sets
   * loading again, so the next queued restart sees a load in progress.
   */
  public static final void restartDds(SpeechService service) {
    service.ddsHandler.removeCallbacksAndMessages(null);
    while (service.loading && !service.ddsReady) {
      SystemClock.sleep(20L);
    }
    if (!service.loading) {
      return;
    }
    synchronized (service) {
      service.unbindPhoneService();
      service.startEngines(false);
      service.releaseDds(true);
      service.scheduleInit(20L);
    }
    while (!service.destroyed && !service.loading) {
      SystemClock.sleep(20L);
    }
  }

  /**
   * Static bridge used by the lambda that safeInitServices pushes onto taskStack.
   */
  public static final void doSafeInitServices(SpeechService service) {
    service.safeInitServices();
  }

  public static final void openSpeechActivity(SpeechService service) {
    service.startActivity(new Intent(service, SpeechAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  // Default-argument bridge: sync defaults to false.
  public static void releaseDds$default(SpeechService service, boolean sync, int mask, Object unused) {
    // Bit 0 of mask selects the default: onDestroy passes mask 1, so the call becomes
    // releaseDds(false).
    service.releaseDds((mask & 1) != 0 ? false : sync);
  }

  /**
   * Sends the contact list to the agent as a vocabulary update; uploadWeChatContacts calls it on a
   * pool thread.
   */
  public static final void updateContactVocab(List contacts) {
    try {
      VocabIntent vocabIntent = new VocabIntent();
      vocabIntent.setAction(StringDecoder.decode(new byte[] {}, ""));
      vocabIntent.setContents(contacts);
      vocabIntent.setName(StringDecoder.decode(new byte[] {}, ""));
      DDS.getInstance().getAgent().updateVocabs(vocabIntent);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Default-argument bridge: clearState defaults to true.
  public static void startEngines$default(SpeechService service, boolean clearState, int mask, Object unused) {
    // Bit 0 of mask selects the default: onDestroy passes false with mask 1, so startEngines
    // receives true.
    service.startEngines((mask & 1) != 0 ? true : clearState);
  }

  /**
   * Each lock is created and acquired only while its field is null, so repeated calls do nothing
   * until releasePowerLocks clears the fields. A missing system service leaves the lock null.
   * Called when the network comes up.
   */
  public final void acquirePowerLocks() {
    if (wakeLock == null) {
      Object powerService = getSystemService(StringDecoder.decode(new byte[] {}, ""));
      PowerManager manager = (powerService instanceof PowerManager) ? (PowerManager) powerService : null;
      wakeLock =
          manager == null ? null : manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, getString(AppStrings.wakeLockTag));
      if (wakeLock != null) {
        wakeLock.acquire();
      }
    }
    if (wifiLock == null) {
      Object wifiService =
          getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {}, ""));
      WifiManager wifiManager = (wifiService instanceof WifiManager) ? (WifiManager) wifiService : null;
      wifiLock = wifiManager == null ? null : wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, getString(AppStrings.wakeLockTag));
      if (wifiLock != null) {
        wifiLock.acquire();
      }
    }
  }

  /**
   * Called from initDualSystem, so the value of networkConnected at that moment sets one config
   * entry and decides whether an extra entry is added. A later network change only takes effect
   * after a re-init through safeInitServices. One entry comes from a Settings.Secure value.
   */
  @SuppressLint("HardwareIds")
  public final DDSConfig buildConfig() {
    DDSConfig config = new DDSConfig();
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""),
        Settings.Secure.getString(getContentResolver(), StringDecoder.decode(new byte[] {}, "")));
    config.addConfig(StringDecoder.decode(new byte[] {}, ""), networkConnected
        ? StringDecoder.decode(new byte[] {}, "")
        : StringDecoder.decode(new byte[] {}, ""));
    if (networkConnected) {
      config.addConfig(StringDecoder.decode(new byte[] {}, ""),
          StringDecoder.decode(new byte[] {}, ""));
    }
    return config;
  }

  /**
   * Up to five counted attempts; doAuth calls that throw DDSNotInitCompleteException do not count.
   * For example, with the count at 4, one more doAuth makes it 5, and the next failure takes the
   * else branch. That branch sets authError, takes a default message or reads a field from the
   * stored JSON error, where getString throws JSONException if the field is missing, posts (false,
   * error) to the auth state and opens the failure screen on the main looper.
   */
  public final void retryAuth() throws JSONException {
    if (authFailureCount < 5) {
      try {
        DDS.getInstance().doAuth();
        authFailureCount++;
      } catch (DDSNotInitCompleteException e) {
        e.printStackTrace();
      }
    } else {
      authError = true;
      String message = authFailureMessage;
      String error;
      if (message == null) {
        error = StringDecoder.decode(new byte[] {}, "");
      } else {
        error = new JSONObject(message).getString(StringDecoder.decode(new byte[] {}, ""));
        if (error == null) {
          error = StringDecoder.decode(new byte[] {}, "");
        }
      }
      SpeechStatus.holder.getInstance().getAuthState().postValue(TuplesKt.to(Boolean.FALSE, error));
      // Effectively final copy so the lambda can capture it.
      String finalError = error;
      dismissHandler.post(() -> showAuthFailed(SpeechService.this, finalError));
    }
  }

  public final String getBroadcastAction() {
    return BROADCAST_ACTION;
  }

  public final TtsManager getTTSManager() {
    return ttsManager;
  }

  /**
   * Clears every pending ddsHandler callback before posting, so only the latest request counts;
   * bindHandler passes 0 and restartDds passes 20 ms.
   */
  public final synchronized void scheduleInit(long delay) {
    ddsHandler.removeCallbacksAndMessages(null);
    ddsHandler.postDelayed(() -> initDualSystem(SpeechService.this), delay);
  }

  public final void showUpdate() {
    dismissHandler.post(() -> openUpdateActivity(SpeechService.this));
  }

  public final boolean isNetworkConnected() {
    return networkConnected;
  }

  /**
   * Acts only when callStopped is true: a non-null second argument is dialled as a number, and a
   * null one cancels the call on the bound phone service, if one is bound.
   */
  public final void handleCallResult(boolean callStopped, String WeChatContactListUrl) {
    if (callStopped) {
      if (WeChatContactListUrl != null) {
        postCall(WeChatContactListUrl);
      } else {
        PhoneCallService service = phoneService;
        if (service != null) {
          service.cancelCall();
        }
      }
    }
  }

  /**
   * Hops to the main looper because dial starts an activity.
   */
  public final void postCall(String number) {
    dismissHandler.post(() -> dial(SpeechService.this, number));
  }

  /**
   * Called at the start of onAuthSuccess so the managers stop before the agent is set up again.
   */
  public final void shutdownEngines() {
    connectionManager.shutdown();
    dialogManager.shutdown();
    engineManager.shutdown();
    getTTSManager().shutdown();
  }

  /**
   * Nulls both fields after releasing, so a second call does nothing and the next
   * acquirePowerLocks makes new locks.
   */
  public final void releasePowerLocks() {
    if (wakeLock != null) {
      wakeLock.release();
    }
    wakeLock = null;
    if (wifiLock != null) {
      wifiLock.release();
    }
    wifiLock = null;
  }

  /**
   * Only dialogManager receives clearState.
   */
  public final void startEngines(boolean clearState) {
    connectionManager.start();
    dialogManager.start(clearState);
    engineManager.start();
    getTTSManager().start();
  }

  public final void setTTSManager(TtsManager manager) {
    ttsManager = manager;
  }

  /**
   * Stops for good after an auth error. Before the SDK is ready it pushes itself onto taskStack
   * for onAuthSuccess to run later. Otherwise it queues restartDds on the serial executor.
   */
  public final void safeInitServices() {
    if (authError) {
      return;
    }
    if (!sdkReady) {
      taskStack.push(() -> doSafeInitServices(SpeechService.this));
      return;
    }
    AsyncTask.SERIAL_EXECUTOR.execute(() -> restartDds(SpeechService.this));
  }

  public final void showActivity() {
    dismissHandler.post(() -> openSpeechActivity(SpeechService.this));
  }

  public final void unbindPhoneService() {
    if (serviceBound) {
      serviceBound = false;
      unbindService(connection);
    }
  }

  public final void bindPhoneService() {
    if (!serviceBound) {
      serviceBound = true;
      bindService(new Intent(this, PhoneCallService.class), connection, Service.BIND_AUTO_CREATE);
    }
  }

  /**
   * Cancels any pending init, then acts only when a load is active, clearing both flags before the
   * release. restartDds passes true and onDestroy passes false.
   */
  public final void releaseDds(boolean sync) {
    ddsHandler.removeCallbacksAndMessages(null);
    if (loading) {
      loading = false;
      ddsReady = false;
      if (sync) {
        DDS.getInstance().releaseSync();
      } else {
        DDS.getInstance().release();
      }
    }
  }

  /**
   * Registers six command words with the shared threshold, each carrying an action that
   * handleWakeup matches, then two main wakeup words with their own thresholds and three greetings
   * each. Called only from the offline branch of onAuthSuccess, after the wakeup callback is set.
   */
  public final void updateWakeupWords() throws DDSNotInitCompleteException {
    WakeupWord firstCommand = new WakeupWord();
    firstCommand.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    firstCommand.setWord(StringDecoder.decode(new byte[] {}, ""));
    firstCommand.setThreshold(WAKEUP_THRESHOLD);
    firstCommand.setAction(FIRST_SKILL_ACTION);

    WakeupWord secondCommand = new WakeupWord();
    secondCommand.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    secondCommand.setWord(StringDecoder.decode(new byte[] {}, ""));
    secondCommand.setThreshold(WAKEUP_THRESHOLD);
    secondCommand.setAction(SECOND_SKILL_ACTION);

    WakeupWord thirdCommand = new WakeupWord();
    thirdCommand.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    thirdCommand.setWord(StringDecoder.decode(new byte[] {}, ""));
    thirdCommand.setThreshold(WAKEUP_THRESHOLD);
    thirdCommand.setAction(THIRD_SKILL_ACTION);

    WakeupWord fourthCommand = new WakeupWord();
    fourthCommand.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    fourthCommand.setWord(StringDecoder.decode(new byte[] {}, ""));
    fourthCommand.setThreshold(WAKEUP_THRESHOLD);
    fourthCommand.setAction(FOURTH_SKILL_ACTION);

    WakeupWord fifthCommand = new WakeupWord();
    fifthCommand.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    fifthCommand.setWord(StringDecoder.decode(new byte[] {}, ""));
    fifthCommand.setThreshold(WAKEUP_THRESHOLD);
    fifthCommand.setAction(getBroadcastAction());

    WakeupWord sixthCommand = new WakeupWord();
    sixthCommand.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    sixthCommand.setWord(StringDecoder.decode(new byte[] {}, ""));
    sixthCommand.setThreshold(WAKEUP_THRESHOLD);
    sixthCommand.setAction(SECOND_BROADCAST_ACTION);
    DDS.getInstance().getAgent().getWakeupEngine().updateCommandWakeupWords(CollectionsKt.listOf(new WakeupWord[] {
      firstCommand, secondCommand, thirdCommand, fourthCommand, fifthCommand, sixthCommand
    }));

    WakeupEngine wakeupEngine = DDS.getInstance().getAgent().getWakeupEngine();
    WakeupWord[] mainWords = new WakeupWord[2];
    WakeupWord mainWakeup = new WakeupWord();
    mainWakeup.setWord(StringDecoder.decode(new byte[] {}, ""));
    mainWakeup.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    mainWakeup.setThreshold(StringDecoder.decode(new byte[] {}, ""));
    mainWakeup.addGreeting(StringDecoder.decode(new byte[] {}, ""));
    mainWakeup.addGreeting(StringDecoder.decode(new byte[] {}, ""));
    mainWakeup.addGreeting(StringDecoder.decode(new byte[] {}, ""));
    mainWords[0] = mainWakeup;

    WakeupWord secondMainWakeup = new WakeupWord();
    secondMainWakeup.setWord(StringDecoder.decode(new byte[] {}, ""));
    secondMainWakeup.setPinyin(StringDecoder.decode(new byte[] {}, ""));
    secondMainWakeup.setThreshold(StringDecoder.decode(new byte[] {}, ""));
    secondMainWakeup.addGreeting(StringDecoder.decode(new byte[] {}, ""));
    secondMainWakeup.addGreeting(StringDecoder.decode(new byte[] {}, ""));
    secondMainWakeup.addGreeting(StringDecoder.decode(new byte[] {}, ""));
    mainWords[1] = secondMainWakeup;
    wakeupEngine.updateMainWakeupWords(CollectionsKt.listOf(mainWords));
  }

  /**
   * Sends longitude, latitude and city as a product context; locationReady calls it only once
   * ddsReady is set.
   */
  public final void updateLocation() {
    try {
      JSONObject location = new JSONObject();
      LatLonPoint point = LocationHelper.getInstance().getLocation();
      location.put(StringDecoder.decode(new byte[] {}, ""), point.getLongitude());
      location.put(StringDecoder.decode(new byte[] {}, ""), point.getLatitude());
      location.put(StringDecoder.decode(new byte[] {}, ""), LocationHelper.getInstance().getCity());
      DDS.getInstance().getAgent().updateProductContext(
          new ContextIntent(StringDecoder.decode(new byte[] {}, ""), location));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Gives the handler to the dialog manager, sets networkConnected when online is false, and
   * schedules an init with no delay.
   */
  @Override public void bindHandler(Handler handler, boolean online) {
    dialogManager.bindHandler(handler);
    if (!online) {
      networkConnected = true;
    }
    scheduleInit(0L);
  }

  @Override public void locationReady() {
    if (ddsReady) {
      updateLocation();
    }
  }

  /**
   * Keeps the error text for retryAuth's final message, then retries.
   */
  @Override public void onAuthFailed(String errId, String error) {
    try {
      String log = StringDecoder.decode(new byte[] {}, "") + error + StringDecoder.decode(new byte[] {}, "") + errId;
      authFailureMessage = error;
      retryAuth();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Holds the same lock as the restartDds teardown and onDestroy, so setup cannot interleave with
   * them. If the SDK is not ready it posts (false, null), which startVoice later treats as needing
   * an update. Otherwise it stops the managers, binds the phone service, sets a TTS listener and
   * sets up the agent for the current network state.
   */
  @Override public synchronized void onAuthSuccess() {
    try {
      if (destroyed) {
        return;
      }
      if (!sdkReady) {
        SpeechStatus.holder.getInstance().getAuthState().postValue(TuplesKt.to(Boolean.FALSE, null));
        showUpdate();
      } else {
        shutdownEngines();
        bindPhoneService();
        DDS.getInstance().getAgent().getTTSEngine().setListener(new TTSEngine.Callback() {
          @Override public void beginning(String utteranceId) {
            boolean online = isNetworkConnected();
          }

          @Override public void received(byte[] pcmData) {
            boolean online = isNetworkConnected();
          }
          @Override public void end(String utteranceId, int code) {}
          @Override public void error(String utteranceId) {}
        });
        if (networkConnected) {
          // Connected setup: 550 ms VAD pause, mode 0 and wakeup disabled; the status text is
          // posted only when no deferred restart is waiting.
          DDS.getInstance().getAgent().getASREngine().setVadPauseTime(550L);
          DDS.getInstance().getAgent().setDDSMode(0);
          DDS.getInstance().getAgent().getWakeupEngine().disableWakeup();
          if (taskStack.isEmpty()) {
            SpeechStatus.holder.getInstance().getStatusText().postValue(StringDecoder.decode(new byte[] {}, ""));
          }
        } else {
          // Disconnected setup: 500 ms VAD pause and mode 1. Wakeup is disabled while the callback
          // is routed to handleWakeup and the words are registered, and then the UI is told wakeup
          // is enabled.
          DDS.getInstance().getAgent().getASREngine().setVadPauseTime(500L);
          DDS.getInstance().getAgent().setDDSMode(1);
          DDS.getInstance().getAgent().getWakeupEngine().disableWakeup();
          DDS.getInstance().getAgent().getWakeupEngine().setWakeupCallback(
              object -> handleWakeup(SpeechService.this, object));
          updateWakeupWords();
          SpeechStatus.holder.getInstance().getWakeupEnabled().postValue(Boolean.TRUE);
        }
        // Set only after setup so that voice methods never reach a partly set-up agent.
        ddsReady = true;
        // Posts at most one deferred task; since the task is safeInitServices and sdkReady is now
        // true, it queues a restart.
        if (!taskStack.isEmpty()) {
          dismissHandler.post(taskStack.pop());
        }
        dismissHandler.post(() -> startLocation());
        dismissHandler.post(() -> markAuthSuccess());
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the holder, not the LocalBinder, so onDestroy can detach clients from the service.
   */
  @Override public IBinder onBind(Intent intent) {
    return localBinder;
  }

  /**
   * Acts only on a real change of state. Connecting takes the power locks, sets the status text
   * and turns wakeup off in the UI; disconnecting releases the locks. A re-init follows when
   * retryInit is true or the network is now up.
   */
  @Override public void onConnectStateChanged(boolean connected, boolean retryInit) {
    if (networkConnected != connected) {
      networkConnected = connected;
      if (networkConnected) {
        acquirePowerLocks();
        SpeechStatusHolder holder = SpeechStatus.holder;
        holder.getInstance().getStatusText().setValue(StringDecoder.decode(new byte[] {}, ""));
        holder.getInstance().getWakeupEnabled().setValue(Boolean.FALSE);
      } else {
        releasePowerLocks();
        SpeechStatus.holder.getInstance().getStatusText().setValue(StringDecoder.decode(new byte[] {}, ""));
      }
      if (retryInit || networkConnected) {
        safeInitServices();
      }
    }
  }

  /**
   * Registers with Router and builds the managers that bindHandler, startEngines and
   * shutdownEngines need.
   */
  @Override public void onCreate() {
    super.onCreate();
    Router.register(this);
    connectionManager = new ConnectionManager(this);
    engineManager = new EngineManager(this);
    dialogManager = new DialogManager(this);
    setTTSManager(new TtsManager(this));
  }

  /**
   * destroyed is set first so SDK callbacks still in flight return early. Deferred tasks, the
   * binder and the listener proxies are dropped before the Router, location, phone binding,
   * engines, SDK and power locks are shut down.
   */
  @Override public synchronized void onDestroy() {
    super.onDestroy();
    destroyed = true;
    taskStack.clear();
    localBinder.release();
    initListener.release();
    authListener.release();
    Router.unregister(this);
    LocationHelper.getInstance().stop();
    unbindPhoneService();
    startEngines$default(this, false, 1, null);
    releaseDds$default(this, false, 1, null);
    releasePowerLocks();
  }

  @Override public void onError(int code, String message) {
    String log = StringDecoder.decode(new byte[] {}, "") + message +
        StringDecoder.decode(new byte[] {}, "") + code;
  }

  /**
   * Stores the result even when init failed, which sends onAuthSuccess to the update screen;
   * otherwise auth is retried.
   */
  @Override public void onInitComplete(boolean success) {
    try {
      Intrinsics.stringPlus(StringDecoder.decode(new byte[] {}, ""), success);
      if (destroyed) {
        return;
      }
      sdkReady = success;
      if (DDS.getInstance().isAuthSuccess()) {
        onAuthSuccess();
      } else {
        retryAuth();
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override public void processData(byte[] data) {
    dialogManager.processData(data);
  }

  @Override public void shutUp() {
    try {
      if (ddsReady) {
        DDS.getInstance().getAgent().getTTSEngine().shutup("");
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Before the agent is ready, the update screen opens only for the (false, null) auth state
   * posted by onAuthSuccess. The (false, message) state from retryAuth does not open it.
   */
  @Override public void startVoice() {
    if (ddsReady) {
      DialogManager.startVoice$default(dialogManager, false, 1, null);
    } else {
      Pair<Boolean, String> state = (Pair) SpeechStatus.holder.getInstance().getAuthState().getValue();
      if (state != null && !state.getFirst().booleanValue() && state.getSecond() == null) {
        showUpdate();
      }
    }
  }

  @Override public void stopVoice() {
    if (ddsReady) {
      DialogManager.stopVoice$default(dialogManager, false, 1, null);
    }
  }

  /**
   * Null text is ignored, and a null type is replaced by a decoded default.
   */
  @Override public void synthesize(String text, String type) {
    try {
      if (ddsReady && text != null) {
        DDS.getInstance().getAgent().getTTSEngine().speak(
            text, 2, type == null ? StringDecoder.decode(new byte[] {}, "") : type, 3);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Pushes the vocabulary on a pool thread, and only once the agent is ready.
   */
  @Override public void uploadWeChatContacts(List<String> contacts) {
    if (ddsReady) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> updateContactVocab(contacts));
    }
  }

  /**
   * Unlike the other voice methods, this one does not check ddsReady before it flags TTS and
   * dialog and starts listening.
   */
  @Override public void weChatRecording() {
    try {
      getTTSManager().setWeChatRecording(true);
      dialogManager.setWeChatRecording(true);
      DDS.getInstance().getAgent().getASREngine().startListening(null);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override public void weChatSpeechEnd() {
    try {
      if (ddsReady) {
        dialogManager.setWeChatSpeaking(false);
        DDS.getInstance().getAgent().getASREngine().stopListening();
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override public void weChatSpeechStart() {
    try {
      if (ddsReady) {
        dialogManager.setWeChatSpeaking(true);
        DDS.getInstance().getAgent().getASREngine().startListening(null);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * START_STICKY asks the system to recreate the service after it is killed.
   */
  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    return START_STICKY;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  public final class LocalBinder extends Binder {
    public LocalBinder() {
      super();
    }

    public final SpeechService getService() {
      return SpeechService.this;
    }
  }

  /**
   * release nulls the inner binder, so getService returns null after onDestroy even if a client
   * still holds this binder.
   */
  public static final class BinderHolder extends Binder {
    public LocalBinder binder;

    public BinderHolder(LocalBinder binder) {
      this.binder = binder;
    }

    public final SpeechService getService() {
      return binder == null ? null : binder.getService();
    }

    public final void release() {
      binder = null;
    }
  }
}
