/*
 * Bridges application calls and the message bus for the voice dialogue system. Public methods
 * check the init status, then turn each request into a bus publish, sticky publish or RPC call,
 * often tagged with a fresh UUID request id that is returned to the caller. Three observer
 * registries, one per topic kind, are changed only by tasks posted to a private worker thread.
 * When the first observer of a topic arrives the agent subscribes to that topic, and it drops the
 * subscription when the last one leaves. Incoming bus messages are routed in onMessage by topic
 * prefix to the matching registry, and onJoin replays the remembered subscriptions. Phone call
 * state and connectivity broadcasts are republished on system topics from onCreate until
 * onDestroy.
 */
package com.quavador.dui.dds.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.quavador.serializer.PhraseHintsSerializer;
import com.quavador.ailog.AILog;
import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.agent.tts.TTSEngine;
import com.quavador.dui.dds.agent.tts.TTSRequestListener;
import com.quavador.dui.dds.agent.vprint.VprintEngine;
import com.quavador.dui.dds.agent.wakeup.WakeupEngine;
import com.quavador.dui.dds.auth.AccessTokenManager;
import com.quavador.dui.dds.auth.AuthInfo;
import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;
import com.quavador.dui.dds.nodes.PlayerModeController;
import com.quavador.dui.dds.nodes.RecorderExNode;
import com.quavador.dui.dds.nodes.TtsNodeController;
import com.quavador.dui.dds.utils.DeviceUtil;
import app.file.FileUtils;
import com.quavador.dui.dds.utils.IpAddressUtil;
import com.quavador.dui.dds.utils.NetworkTypeUtil;
import com.quavador.dui.dds.utils.PrefUtil;
import com.quavador.dui.dsk.duiwidget.CommandObserver;
import com.quavador.dui.dsk.duiwidget.DuiWidget;
import com.quavador.dui.dsk.duiwidget.NativeApiObserver;
import com.quavador.dui.oauth.OAuthSdk;
import com.quavador.dui.oauth.TokenListener;
import com.quavador.dui.oauth.TokenResult;
import com.quavador.lasa;
import com.quavador.libbase.feature.FeatureToggle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as a bus node: it receives the bus client bc from BaseNode and listens to all three
 * observer registries, so subscriptions follow observer counts.
 */
public class Agent extends BaseNode implements ObserverRegistry.ObserverListener {

    public static final String TAG = "Agent";
    /**
     * Application or service context, used for system services, registering the broadcast
     * receiver, preferences and the files directory.
     */
    private Context context;
    private TelephonyManager telephonyManager;
    /**
     * Created on the main looper in initPhoneStateListener and unregistered again there in
     * onDestroy.
     */
    private PhoneStateListener phoneStateListener;
    /**
     * Optional hook consulted by onCall for /Agent/getDMOperation; while null, the request payload
     * is echoed back unchanged.
     */
    private DMCallback dmCallback;
    private ObserverRegistry<NativeApiObserver> nativeApiObservers;
    private ObserverRegistry<CommandObserver> commandObservers;
    /**
     * Keyed by the plain topic, with no prefix added, and also read directly by the connectivity
     * receiver for sys.fatal.exception.
     */
    private ObserverRegistry<MessageObserver> messageObservers;
    private ConnectionChangeReceiver connectionChangeReceiver;
    /**
     * Main-looper handler, created in initPhoneStateListener and set to null in onDestroy after
     * its last post.
     */
    private Handler mainHandler;
    /**
     * Topics that currently have at least one observer; a concurrent set because the worker thread
     * changes it while onJoin may iterate it from the bus side.
     */
    private Set<String> subscribedTopics = new ConcurrentSkipListSet<>();
    /**
     * Held only while onJoin re-subscribes the remembered topics.
     */
    private final Object lock = new Object();
    private HandlerThread handlerThread;
    /**
     * Handler on handlerThread; every subscribe and unSubscribe runs through it, so registry
     * changes happen in the order they were requested.
     */
    private Handler workerHandler;

    /**
     * Each registry gets this agent as its listener before any observer can be added. The worker
     * thread starts here, so subscribe calls work even before onCreate.
     */
    public Agent(Context context) {
        this.context = context;
        nativeApiObservers = new ObserverRegistry<NativeApiObserver>();
        commandObservers = new ObserverRegistry<CommandObserver>();
        messageObservers = new ObserverRegistry<MessageObserver>();
        nativeApiObservers.setListener(this);
        commandObservers.setListener(this);
        messageObservers.setListener(this);

        initWorkerThread();
    }

    /**
     * Every Agent connects to the same bus server address taken from DDS.
     */
    @Override
    public String getAddress() {
        return DDS.BUS_SERVER_ADDR;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Registers for CONNECTIVITY_ACTION broadcasts, which are handled by ConnectionChangeReceiver,
     * and then starts the call-state listener; onDestroy undoes both.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        connectionChangeReceiver = new ConnectionChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectionChangeReceiver, filter);
        initPhoneStateListener();
    }

    /**
     * The listener is built inside a runnable on the main looper, so it is created on, and its
     * callbacks are bound to, the main thread's looper and not the caller's thread.
     */
    private void initPhoneStateListener() {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mainHandler = new Handler(context.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        super.onCallStateChanged(state, incomingNumber);
                        // Each call state is published as a plain string on sys.call.state; any
                        // other state value publishes nothing. Each branch checks bc, because
                        // calls can change before the node has joined the bus.
                        switch (state) {
                            case TelephonyManager.CALL_STATE_IDLE:
                                if (bc != null) {
                                    bc.publish("sys.call.state", "idle");
                                }
                                break;
                            case TelephonyManager.CALL_STATE_RINGING:
                                if (bc != null) {
                                    bc.publish("sys.call.state", "ringing");
                                }
                                break;
                            case TelephonyManager.CALL_STATE_OFFHOOK:
                                if (bc != null) {
                                    bc.publish("sys.call.state", "offhook");
                                }
                                break;
                            default:
                        }
                    }
                };
                if (telephonyManager != null) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        });
    }

    /**
     * Teardown happens in this order: listener removal is posted to the main thread, the handler
     * reference is dropped, the connectivity receiver is unregistered, and the TTS, ASR and wakeup
     * engines are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed on the main thread, the same thread it was created on.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
                telephonyManager = null;
            }
        });
        mainHandler = null;
        context.unregisterReceiver(connectionChangeReceiver);
        // getInstanceSnapshot is read, not getInstance, so an engine is destroyed or released only
        // when the snapshot is non-null.
        if (TTSEngine.getInstanceSnapshot() != null) {
            TTSEngine.getInstanceSnapshot().destroy();
        }
        if (ASREngine.getInstanceSnapshot() != null) {
            ASREngine.getInstanceSnapshot().release();
        }
        if (WakeupEngine.getInstanceSnapshot() != null) {
            WakeupEngine.getInstanceSnapshot().destroy();
        }

    }

    /**
     * Publishes the raw text on input.text; if bc is null it only logs an error, and the caller
     * gets no signal.
     */
    public void sendText(String text) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("input.text", text);
        } else {
            AILog.e(TAG, "feedText failed due to null busclient");
        }
    }

    /**
     * Adds a fresh requestId into the caller's own event object, so the object is modified, and
     * publishes it on update.dispatch.event. It returns null when bc or event is null, and returns
     * the id even if the put throws.
     */
    public String updateDispatchEvent(JSONObject event) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null && event != null) {
            String reqId = UUID.randomUUID().toString();
            try {
                event.put("requestId", reqId);
                bc.publish("update.dispatch.event", event.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return reqId;
        } else {
            AILog.e(TAG, "updateDispatchEvent failed due to null busclient");
            return null;
        }
    }

    /**
     * Publishes a JSON object holding only a new requestId on user.end.skill and returns that id.
     * It returns null when bc is null.
     */
    @Deprecated
    public String endSkillInDialog() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            String reqId = UUID.randomUUID().toString();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("requestId", reqId);
                bc.publish("user.end.skill", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return reqId;
        }
        AILog.e(TAG, "endSkillInDialog failed due to null busclient");
        return null;
    }

    /**
     * Sends the bare string "start" on dialog.ctrl; the config overload sends a JSON object on the
     * same topic.
     */
    public void startDialog() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("dialog.ctrl", "start");
        } else {
            AILog.e(TAG, "startDialog failed due to null busclient");
        }
    }

    /**
     * config must be non-null because put is called on it directly; its type key is overwritten
     * with "start" before the object is serialised and published.
     */
    public void startDialog(JSONObject config) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            try {
                config.put("type", "start");
                bc.publish("dialog.ctrl", config.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AILog.e(TAG, "startDialog failed due to null busclient");
        }
    }

    /**
     * Sends the bare string "close" on dialog.ctrl, the counterpart of startDialog.
     */
    public void stopDialog() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("dialog.ctrl", "close");
        } else {
            AILog.e(TAG, "stopDialog failed due to null busclient");
        }
    }

    /**
     * Like the config form of startDialog, but the caller's object gets type "close"; an existing
     * type value is replaced.
     */
    public void stopDialog(JSONObject config) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            try {
                config.put("type", "close");
                bc.publish("dialog.ctrl", config.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AILog.e(TAG, "stopDialog failed due to null busclient");
        }
    }

    /**
     * 可以在任意时刻，开始一个意图
     *
     * @param skill 技能ID
     * @param task  任务ID
     * @param intent 意图ID
     * @param slots 语义槽
     * @throws DDSNotInitCompleteException
     */
    public void triggerIntent(String skill, String task, String intent,
                              String slots) throws DDSNotInitCompleteException {

        // The message is logged before the init check, so it also appears for calls that then
        // throw DDSNotInitCompleteException.
        AILog.i(TAG, "triggerIntent, " + skill + ":" + task + ":" + intent + ":" + (slots == null ? "null" : slots));
        ensureInitialized();
        if (bc != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("skill", skill);
                jsonObject.put("task", task);
                jsonObject.put("intent", intent);
                // slots must be a JSON object string. If it fails to parse, the exception is
                // caught after skill, task and intent have been put, and the intent is still
                // published without slots.
                if (!TextUtils.isEmpty(slots)) {
                    JSONObject slotsJson = new JSONObject(slots);
                    jsonObject.put("slots", slotsJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bc.publish("input.intent", jsonObject.toString());
        } else {
            AILog.e(TAG, "triggerIntent failed due to null busclient");
        }

    }

    /**
     * Publishes the SkillIntent's own JSON on the same input.intent topic as the string overload;
     * skillIntent must be non-null because it is logged first.
     */
    public void triggerIntent(SkillIntent skillIntent) throws DDSNotInitCompleteException {
        AILog.i(TAG, "triggerIntent, skillIntent " + skillIntent.toString());
        ensureInitialized();
        if (bc != null) {
            bc.publish("input.intent", skillIntent.toJson().toString());
        } else {
            AILog.e(TAG, "triggerIntent failed due to null busclient");
        }
    }

    /**
     * Called through the registry listener. Recording the topic before subscribing means a topic
     * added while bc is null is still subscribed later, by onJoin.
     */
    @Override
    public void onFirstObserverAttached(String topic) {
        AILog.d(TAG, "onFirstObserverAttached: " + topic);
        subscribedTopics.add(topic);
        if (bc != null) {
            bc.subscribe(topic);
        }
    }

    /**
     * Counterpart of onFirstObserverAttached: the topic is forgotten so onJoin will not subscribe
     * it again, and it is unsubscribed at once if the bus is connected.
     */
    @Override
    public void onNoObserverAttached(String topic) {
        AILog.d(TAG, "onNoObserverAttached: " + topic);
        subscribedTopics.remove(topic);
        if (bc != null) {
            bc.unsubscribe(topic);
        }
    }

    @Override
    public void onMessage(String topic, byte[]... messages) throws Exception {
        super.onMessage(topic, messages);
        if (topic.startsWith("command://")) {
            ArrayList<CommandObserver> observers;
            if ((observers = commandObservers.get(topic)) != null) {
                for (int i = 0; i < observers.size(); i++) {
                    CommandObserver observer = null;
                    // The size is checked again before each get; an index past the end yields null
                    // and ends the loop instead of throwing.
                    if (i < observers.size()) {
                        observer = observers.get(i);
                    }
                    if (observer == null) {
                        break;
                    }
                    try {
                        observer.onCall(
                                topic.replaceFirst("command://",
                                        ""),
                                messages == null || messages.length <= 0 ? null : new String(messages[0]));
                    } catch (Exception e) {
                        // Any observer failure is wrapped in BusClientImplementException and
                        // rethrown, so later observers for the same message are not called.
                        throw new BusClient.BusClientImplementException(e);
                    }
                }
            }
        } else if (topic.startsWith("native://")) {
            ArrayList<NativeApiObserver> observers;
            if ((observers = nativeApiObservers.get(topic)) != null) {
                for (int i = 0; i < observers.size(); i++) {
                    NativeApiObserver observer = null;
                    if (i < observers.size()) {
                        observer = observers.get(i);
                    }
                    if (observer == null) {
                        break;
                    }
                    try {
                        observer.onQuery(
                                topic.replaceFirst("native://",
                                        ""),
                                messages == null || messages.length <= 0 ? null : new String(messages[0]));
                    } catch (Exception e) {
                        throw new BusClient.BusClientImplementException(e);
                    }
                }
            }
        } else {
            ArrayList<MessageObserver> observers;
            if ((observers = messageObservers.get(topic)) != null) {
                for (int i = 0; i < observers.size(); i++) {
                    MessageObserver observer = null;
                    if (i < observers.size()) {
                        observer = observers.get(i);
                    }
                    if (observer == null) {
                        break;
                    }
                    try {
                        observer.onMessage(topic, messages == null || messages.length <= 0 ? null : new String(messages[0]));
                    } catch (Exception e) {
                        throw new BusClient.BusClientImplementException(e);
                    }
                }
            }
        }
    }

    /**
     * Handles two RPC paths. For /Agent/getDMOperation the first payload is parsed as JSON and
     * either echoed back (no callback) or replaced by the callback's result. If there is no
     * payload, or the callback returns null, the call falls through and returns null.
     */
    @Override
    public BusClient.RPCResult onCall(String s, byte[]... bytes) throws Exception {
        if (s.equals("/Agent/getDMOperation")) {
            if (bytes.length > 0) {
                JSONObject jsonObject = new JSONObject(new String(bytes[0]));
                if (dmCallback == null) {
                    return new BusClient.RPCResult(jsonObject.toString());
                } else {
                    JSONObject op = dmCallback.onDMResult(jsonObject);
                    if (op != null) {
                        return new BusClient.RPCResult(op.toString());
                    }
                }
            }
        } else if (s.equals("/Agent/reloadLasaSo")) {
            // Reloads through the lasa class and returns null to the RPC caller.
            lasa.reLoad();
        }
        return null;
    }

    /**
     * On each join the agent subscribes again to every remembered topic, so observers added before
     * the bus connected, or before a reconnect, start getting messages. It then publishes sticky
     * device and network info before BaseNode's own onJoin runs.
     */
    @Override
    public void onJoin() {
        synchronized (lock) {
            for (String topic : subscribedTopics) {
                bc.subscribe(topic);
            }
        }
        publishDeviceAndNetworkInfo();
        super.onJoin();
    }

    /**
     * Publishes two sticky messages: hardware info from DeviceUtil, and the network JSON from
     * buildNetworkInfoJson with the type from NetworkTypeUtil. If building the network JSON
     * throws, only the hardware message is sent.
     */
    private void publishDeviceAndNetworkInfo() {
        // send hardware info
        publishSticky("upload.hardware.info", DeviceUtil.queryHardwareInfo(context));
        try {
            publishSticky("sys.network.type", buildNetworkInfoJson().put("type", NetworkTypeUtil.getNetworkType(context)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * resumeDialog and pauseDialog share dialog.ctrl with start and stop; pause sends the word
     * "freeze", not "pause".
     */
    public void resumeDialog() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("dialog.ctrl", "resume");
        } else {
            AILog.e(TAG, "resumeDialog failed due to null busclient");
        }
    }

    public void pauseDialog() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("dialog.ctrl", "freeze");
        } else {
            AILog.e(TAG, "pauseDialog failed due to null busclient");
        }
    }

    /**
     * Stores the listener in TtsNodeController's static state, so it applies across the process
     * and not to this agent alone.
     */
    public void setTTSRequestListener(TTSRequestListener listener) throws DDSNotInitCompleteException {
        ensureInitialized();
        TtsNodeController.setRequestListener(listener);
    }

    /**
     * Unlike most methods here, this one does no init check and goes straight to
     * TtsNodeController.
     */
    public void notifyTTSEnd() {
        TtsNodeController.notifyTTSEnd();
    }

    /**
     * No init check of its own: callGetAsString only rejects status 0. Reads product.cfg from the
     * custom home directory and expects a skill_list array of objects, each with id and name. A
     * missing key in any entry throws JSONException, which ends parsing and returns the skills
     * read up to that point.
     */
    public List<SkillConfig> getSkillList() throws DDSNotInitCompleteException {
        List<SkillConfig> skillConfigList = new ArrayList<>();
        String customHome = callGetAsString("/local_keys/custom_home");
        if (TextUtils.isEmpty(customHome)) {
            AILog.e(TAG, "Never Happened! invalid custom_home");
            return skillConfigList;
        }
        String content = null;
        try {
            content = FileUtils.readFile(customHome + "/product.cfg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(content)) {
            AILog.e(TAG, "Never Happened! invalid product.cfg");
            return skillConfigList;
        }
        try {
            JSONArray skillList = new JSONObject(content).getJSONArray("skill_list");
            for (int i = 0; i < skillList.length(); i++) {
                JSONObject object = skillList.getJSONObject(i);
                SkillConfig skillConfig = new SkillConfig();
                skillConfig.setId(object.getString("id"));
                skillConfig.setName(object.getString("name"));
                AILog.i(TAG, skillConfig.toString());
                skillConfigList.add(skillConfig);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return skillConfigList;
    }

    /**
     * Returns the live concurrent set, not a copy, so it keeps changing as observers come and go.
     */
    public Set<String> getSubscribedTopics() {
        return subscribedTopics;
    }

    /**
     * Fetches the device info key over RPC. It returns null when bc is null or the RPC gives no
     * value; otherwise it decodes the bytes with the platform charset.
     */
    public String getDeviceInfo() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient.RPCResult result = bc != null ? bc.call("/local_keys/device_info", "get") : null;
        if (result == null || result.retval == null) {
            AILog.e(TAG, "getDeviceInfo rpc result is null");
            return null;
        } else {
            return new String(result.retval);
        }
    }

    /**
     * Publishes deviceTag and a new request id on upload.device, the same topic and arguments
     * updateDeviceInfo uses. The id is returned even when bc is null and nothing was sent.
     */
    public String clearDeviceInfo(String deviceTag) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        String reqId = UUID.randomUUID().toString();
        if (bc != null) {
            bc.publish("upload.device", deviceTag,
                    reqId);
        } else {
            AILog.e(TAG, "clearDeviceInfo failed due to null busclient");
        }
        return reqId;
    }

    @Deprecated
    public String updateDeviceInfo(String deviceTag) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        String reqId = UUID.randomUUID().toString();
        if (bc != null) {
            bc.publish("upload.device", deviceTag,
                    reqId);
        } else {
            AILog.e(TAG, "updateDeviceInfo failed due to null busclient");
        }
        return reqId;
    }

    /**
     * A null varargs array is sent as the JSON text "[]"; otherwise PhraseHintsSerializer produces
     * the payload.
     */
    public void updatePhraseHints(
            PhraseHintsIntent... phraseHintsIntent) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            String json = phraseHintsIntent != null ?
                    new PhraseHintsSerializer().serialize(phraseHintsIntent) :
                    "[]";
            bc.publish("upload.phrasehints", json);
        } else {
            AILog.e(TAG, "updatePhraseHints failed due to null busclient");
        }
    }

    /**
     * skillId is required and is checked before any bus access, so a missing id throws
     * IllegalArgumentException even when bc is null. The payload is context.toString(), followed
     * by the request id, the skill id and the option value.
     */
    public String updateSkillContext(ContextIntent context) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        if (TextUtils.isEmpty(context.getSkillId())) {
            throw new IllegalArgumentException("updateSkillContext, " +
                    "ContextIntent must set skillId!");
        }
        String reqId = UUID.randomUUID().toString();
        if (bc != null) {
            bc.publish("skill.settings", context.toString(), reqId,
                    context.getSkillId(), context.getOption());
        } else {
            AILog.e(TAG, "updateSkillContext failed due to null busclient");
        }
        return reqId;
    }

    /**
     * Like updateSkillContext, but goes to system.settings with no skill id, and so no skillId
     * check.
     */
    public String updateProductContext(ContextIntent context) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        String reqId = UUID.randomUUID().toString();
        if (bc != null) {
            bc.publish("system.settings", context.toString(), reqId,
                    context.getOption());
        } else {
            AILog.e(TAG, "updateProductContext failed due to null busclient");
        }
        return reqId;
    }

    /**
     * Reads one key from the system settings JSON via getContextValue; returns null when the key
     * is absent or the store is empty.
     */
    public Object getProductContext(String key) throws DDSNotInitCompleteException {
        ensureInitialized();
        return getContextValue(key, "/local_keys/system_settings", null);
    }

    /**
     * The skill id is appended to "/local_keys/", so skill "s1" reads the key path /local_keys/s1.
     */
    public Object getSkillContext(String skillId,
                                  String key) throws DDSNotInitCompleteException {
        ensureInitialized();
        return getContextValue(key, "/local_keys/", skillId);
    }

    /**
     * Calls the RPC path scope, plus skillId when that is non-null, with "get", then parses the
     * returned text as a JSON object. An empty or missing reply becomes "", which fails to parse
     * and yields null. A parsed object without the key also throws and yields null.
     */
    private Object getContextValue(String key, String scope,
                                   String skillId) {
        if (bc != null) {
            BusClient.RPCResult result = bc.call(skillId != null ?
                    scope + skillId : scope, "get");
            String data = result == null || result.retval == null ?
                    "" :
                    new String(result.retval);
            try {
                return new JSONObject(data).get(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            AILog.e(TAG, "getContext failed due to null busclient");
        }
        return null;
    }

    /**
     * Only a non-null callback announces dms.wait.operation, as a sticky message. Passing null
     * just clears the field, after which onCall echoes DM results unchanged.
     */
    public void setDMCallback(DMCallback callback) {
        dmCallback = callback;
        if (callback != null) {
            if (bc != null) {
                bc.publishSticky("dms.wait.operation");
            } else {
                AILog.e(TAG, "setDMCallback failed due to null busclient");
            }
        }
    }

    public void feedbackNativeApiResult(String s, DuiWidget widget) {
        if (widget == null) {
            try {
                JSONObject data = new JSONObject().put("errId",
                        "080012").put("errMsg", "查询异常，暂时不能为你提供服务");
                publishSticky("input.dm.error", "native://" + s,
                        data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            publishSticky("input.dm.data", "native://" + s,
                    widget.toString());
        }
    }

    /**
     * The UI page comes from the custom home returned by RPC, or from the files directory when
     * that is empty or bc is null. If the file does not exist the result is null; otherwise the
     * port from getUiagentProt is added as a query string, for example
     * "...ui/index.html?port=50002".
     */
    public String getValidH5Path() throws DDSNotInitCompleteException {
        ensureInitialized();
        String customHome = null;
        if (bc != null) {
            BusClient.RPCResult result = bc.call("/local_keys/custom_home", "get");
            if (result != null && result.retval != null &&
                    !TextUtils.isEmpty(new String(result.retval))) {
                customHome = new String(result.retval);
            }
        }
        String h5Path = TextUtils.isEmpty(customHome) ?
                "file://" + context.getFilesDir().getAbsolutePath() + "/dds/custom/ui/index.html" :
                "file://" + customHome + "/ui/index.html";
        // 如果不存在就返回null
        if (!new File(h5Path.replace("file://", "")).exists()) {
            return null;
        }
        h5Path = h5Path + "?port=" + getUiagentProt();
        AILog.i(TAG, "getValidH5Path uiPath->" + h5Path);
        return h5Path;
    }

    /**
     * Defaults to 500 and uses the RPC value only when one is returned; a non-numeric reply makes
     * Long.valueOf throw NumberFormatException.
     */
    @Deprecated
    public long getVadPauseTime() throws DDSNotInitCompleteException {
        ensureInitialized();
        long pauseTime = 500;
        if (bc != null) {
            BusClient.RPCResult rpcResult = bc.call("/local_vad/getpausetime");
            if (rpcResult.retval != null) {
                pauseTime = Long.valueOf(new String(rpcResult.retval));
            }
        } else {
            AILog.e(TAG, "getVadPauseTime failed due to null busclient");
        }
        return pauseTime;
    }

    /**
     * @param pauseTime 设置的 vad 暂停时间
     * @throws DDSNotInitCompleteException
     */
    @Deprecated
    public boolean setVadPauseTime(long pauseTime) throws DDSNotInitCompleteException {
        // Success means the RPC result has no error field set; it is false whenever bc is null.
        ensureInitialized();
        boolean ret = false;
        if (bc != null) {
            BusClient.RPCResult rpcResult = bc.call("/local_vad/setpausetime", String.valueOf(pauseTime));
            ret = rpcResult.error == null ? true : false;
        } else {
            AILog.e(TAG, "setVadPauseTime failed due to null busclient");
        }
        return ret;
    }

    /**
     * Clears the token manager's pending tasks, then resets the stored auth: auth_type becomes
     * profile and the user id becomes empty. The access token is updated with an empty string and
     * change.auth.type is announced. Finally the saved client id preference is cleared.
     */
    public void clearAuthCode() throws DDSNotInitCompleteException {
        ensureInitialized();
        AccessTokenManager.getInstance(context).clearTasks();
        if (bc != null) {
            bc.call("/local_keys/auth_type", "set",
                    "profile", "true");
            bc.call("/local_keys/quavador_user_id", "set",
                    "", "true");
            bc.call("/local_auth/update_access_token", "");
            bc.publishSticky("change.auth.type");
            PrefUtil.setString(context, "auth_type_cliendId", "");
        } else {
            AILog.e(TAG, "clearAuthCode failed due to null busclient");
        }
    }

    /**
     * Validation runs in this order: listener, then authInfo, clientId, userId, authCode and
     * codeVerifier. A null listener just returns with a warning; every other failure reports code
     * -1 through the listener. redirectUri is not checked and is passed to the token manager as it
     * is.
     */
    public void setAuthCode(final AuthInfo authInfo,
                            final TokenListener listener) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            if (listener == null) {
                AILog.w(TAG, "setAuthCode : TokenListener is null ");
                return;
            }
            if (authInfo == null) {
                listener.onError(-1, "authInfo is null !!! ");
                return;
            }
            if (TextUtils.isEmpty(authInfo.getClientId())) {
                listener.onError(-1, "clientId is empty");
                return;
            }
            if (TextUtils.isEmpty(authInfo.getUserId())) {
                listener.onError(-1, "userId is empty");
                return;
            }
            if (TextUtils.isEmpty(authInfo.getAuthCode())) {
                listener.onError(-1, "authCode is empty");
                return;
            }
            if (TextUtils.isEmpty(authInfo.getCodeVerifier())) {
                listener.onError(-1, "codeVerifier is empty");
                return;
            }
            AILog.i(TAG, authInfo.toString());
            // OAuthSdk is initialised with this client id before the token exchange starts,
            // because the exchange below runs through AccessTokenManager.
            OAuthSdk.initialize(context, authInfo.getClientId(), "dds");
            AccessTokenManager.getInstance(context).start(authInfo.getAuthCode(),
                    authInfo.getCodeVerifier(), authInfo.getRedirectUri(), new TokenListener() {
                        @Override
                        public void onSuccess(TokenResult result) {
                            bc.call("/local_keys/auth_type", "set",
                                    "quavador_id", "true");
                            bc.call("/local_keys/quavador_user_id", "set",
                                    authInfo.getUserId(), "true");
                            bc.publishSticky("change.auth.type");
                            PrefUtil.setString(context, "auth_type_cliendId", authInfo.getClientId());
                            listener.onSuccess(result);
                        }

                        @Override
                        public void onError(int code, String message) {
                            AILog.w(TAG, "setAuthCode failed due to TokenListener onError");
                            listener.onError(code, message);
                        }
                    });
        } else {
            AILog.e(TAG, "setAuthCode failed due to null busclient");
        }
    }

    /**
     * The audio feed methods hand raw bytes straight to RecorderExNode with no init or bus check;
     * the format should match the mode chosen by setRecorderMode.
     */
    public void feedOpus(byte[] data) {
        RecorderExNode.feedOpus(data);
    }

    public void feedPcm(byte[] data) {
        RecorderExNode.feedPcm(data);
    }

    public void feedSbc(byte[] data) {
        RecorderExNode.feedSbc(data);
    }

    /**
     * All avatar actions share ui.avatar.click and differ only in the action word: tap, press or
     * release. The overload below adds caller data after "tap".
     */
    public void avatarClick() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("ui.avatar.click", "tap");
        } else {
            AILog.e(TAG, "avatarClick failed due to null busclient");
        }
    }

    public void avatarClick(String data) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("ui.avatar.click", "tap", data);
        } else {
            AILog.e(TAG, "avatarClick failed due to null busclient");
        }
    }

    public void avatarPress() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("ui.avatar.click", "press");
        } else {
            AILog.e(TAG, "avatarPress failed due to null busclient");
        }
    }

    public void avatarRelease() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("ui.avatar.click", "release");
        } else {
            AILog.e(TAG, "avatarRelease failed due to null busclient");
        }
    }

    /**
     * All five arrays must be non-null and the same length. For example, two actions with three
     * names throw before anything is published. Each greeting[i] must also be non-null, because
     * its length is read. The word list is published sticky with the extra argument "update".
     */
    @Deprecated
    public void updateCommandWakeupWord(String[] action,
                                        String[] name, String[] pinyin, String[] threshold,
                                        String[][] greeting) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (action == null) {
            throw new IllegalArgumentException("updateCommandWakeupWord actions is null");
        }
        if (name == null) {
            throw new IllegalArgumentException("updateCommandWakeupWord words is null");
        }
        if (pinyin == null) {
            throw new IllegalArgumentException("updateCommandWakeupWord pinyin is null");
        }
        if (threshold == null) {
            throw new IllegalArgumentException("updateCommandWakeupWord threshold is null");
        }
        if (greeting == null) {
            throw new IllegalArgumentException("updateCommandWakeupWord greetings is null");
        }
        int count = action.length;
        if (name.length != count || pinyin.length != count || threshold.length != count || greeting.length != count) {
            throw new IllegalArgumentException("updateCommandWakeupWord array length  not the same");
        }
        if (bc != null) {
            try {
                JSONArray shortcutWakeupWordsArray = new JSONArray();
                for (int i = 0; i < name.length; i++) {
                    JSONObject wakeupwordObject = new JSONObject();
                    wakeupwordObject.put("name", name[i]);
                    wakeupwordObject.put("action", action[i]);
                    wakeupwordObject.put("pinyin", pinyin[i]);
                    wakeupwordObject.put("threshold", threshold[i]);
                    JSONArray greetingArray = new JSONArray();
                    for (int j = 0; j < greeting[i].length; j++) {
                        greetingArray.put(greeting[i][j]);
                    }
                    wakeupwordObject.put("greeting", greetingArray);
                    shortcutWakeupWordsArray.put(wakeupwordObject);
                }
                AILog.d(TAG, "updateCommandWakeupWord : " + shortcutWakeupWordsArray);
                bc.publishSticky("command://sys.action.update_cmdword", shortcutWakeupWordsArray.toString(), "update");
            } catch (JSONException e) {
                AILog.e(TAG, "updateCommandWakeupWord failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e(TAG, "updateCommandWakeupWord failed due to null busclient");
        }
    }

    /**
     * append chooses the method: true sends POST and false sends DELETE. A null vocabs array omits
     * the vocabs key entirely. The returned id is also placed in the payload as reqId.
     */
    @Deprecated
    public String updateVocab(String vocabName, String[] vocabs, boolean
            append) throws DDSNotInitCompleteException {
        ensureInitialized();
        String reqId = UUID.randomUUID().toString();
        if (bc != null) {
            JSONObject vocabObject = new JSONObject();
            try {
                vocabObject.put("reqId", reqId);
                vocabObject.put("type", "vocab");
                vocabObject.put("vocabName", vocabName);
                if (vocabs != null) {
                    JSONArray vocabArray = new JSONArray();
                    for (String vocab : vocabs) {
                        vocabArray.put(vocab);
                    }
                    vocabObject.put("vocabs", vocabArray);
                }
                vocabObject.put("method", append ?
                        "POST" : "DELETE");
            } catch (JSONException e) {
                AILog.e(TAG, "updateVocab failed due to JSONException");
                e.printStackTrace();
            }
            bc.publish("upload.vocab", vocabObject.toString());
        } else {
            AILog.e(TAG, "updateVocab failed due to null busclient");
        }
        return reqId;
    }

    /**
     * Each intent's toJsonString must be a JSON object. A parse failure part-way is caught, and
     * the object is still published, holding reqId and possibly no vocabs array. The varargs array
     * itself must be non-null.
     */
    public String updateVocabs(VocabIntent... vocabIntent) throws DDSNotInitCompleteException {
        ensureInitialized();
        String reqId = UUID.randomUUID().toString();
        if (bc != null) {
            JSONObject vocabObject = new JSONObject();
            try {
                vocabObject.put("reqId", reqId);
                JSONArray vocabArray = new JSONArray();
                for (VocabIntent vi : vocabIntent) {
                    vocabArray.put(new JSONObject(vi.toJsonString()));
                }
                vocabObject.put("vocabs", vocabArray);
            } catch (JSONException e) {
                AILog.e(TAG, "updateVocabs failed due to JSONException");
                e.printStackTrace();
            }
            bc.publish("upload.vocabs", vocabObject.toString());
        } else {
            AILog.e(TAG, "updateVocabs failed due to null busclient");
        }
        return reqId;
    }

    public void setDDSMode(int mode) throws DDSNotInitCompleteException {
        ensureInitialized();
        switch (mode) {
            case 0:
            case 1:
                PlayerModeController.setMode(mode);
                if (bc != null) {
                    bc.publish("command://player.mode", "" +
                            mode);
                } else {
                    AILog.e(TAG, "setDDSMode failed due to null busclient");
                }
                break;
            case 2:
            case 3:
                if (bc != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("module", "pickup");
                        jsonObject.put("config", mode == 2 ? "near" : "far");
                        bc.publish("agent.settings", jsonObject.toString());
                    } catch (JSONException e) {
                        AILog.e(TAG, "setDDSMode failed due to JSONException");
                        e.printStackTrace();
                    }
                } else {
                    AILog.e(TAG, "setDDSMode failed due to null busclient");
                }
                break;
            default:
                AILog.e(TAG, "setDDSMode: not support.");
                break;
        }
    }

    /**
     * The engine getters return each engine's getInstance result, with no init check; onDestroy
     * releases these through their snapshots.
     */
    public TTSEngine getTTSEngine() {
        return TTSEngine.getInstance();
    }

    public VprintEngine getVprintEngine() {
        return VprintEngine.getInstance();
    }

    public WakeupEngine getWakeupEngine() {
        return WakeupEngine.getInstance();
    }

    public ASREngine getASREngine() {
        return ASREngine.getInstance();
    }

    /**
     * Same checks as updateCommandWakeupWord without action and greeting: name, pinyin and
     * threshold must be non-null and the same length. The result is published sticky on
     * update_fixword.
     */
    @Deprecated
    public void updateShortcutWakeupWord(String[] name,
                                         String[] pinyin, String[] threshold) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        if (name == null) {
            throw new IllegalArgumentException("updateShortcutWakeupWord words is null");
        }
        if (pinyin == null) {
            throw new IllegalArgumentException("updateShortcutWakeupWord pinyin is null");
        }
        if (threshold == null) {
            throw new IllegalArgumentException("updateShortcutWakeupWord threshold is null");
        }
        int count = name.length;
        if (pinyin.length != count || threshold.length != count) {
            throw new IllegalArgumentException("updateShortcutWakeupWord array length  not the same");
        }
        if (bc != null) {
            try {
                JSONArray shortcutWakeupWordsArray = new JSONArray();
                for (int i = 0; i < name.length; i++) {
                    JSONObject wakeupwordObject = new JSONObject();
                    wakeupwordObject.put("name", name[i]);
                    wakeupwordObject.put("pinyin", pinyin[i]);
                    wakeupwordObject.put("threshold", threshold[i]);
                    shortcutWakeupWordsArray.put(wakeupwordObject);
                }
                AILog.d(TAG, "updateShortcutWakeupWord : " + shortcutWakeupWordsArray);
                bc.publishSticky("command://sys.action.update_fixword", shortcutWakeupWordsArray.toString(), "update");
            } catch (JSONException e) {
                AILog.e(TAG, "updateShortcutWakeupWord failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e(TAG, "updateShortcutWakeupWord failed due to null busclient");
        }
    }

    /**
     * Only the non-null arguments become fields, so a call with all nulls publishes "{}" sticky on
     * sys.action.rename.
     */
    @Deprecated
    public void updateMinorWakeupWord(String name, String pinyin, String threshold,
                                      String[] greeting) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            JSONObject minorWakeupWordObject = new JSONObject();
            try {
                if (name != null) {
                    minorWakeupWordObject.put("name", name);
                }
                if (pinyin != null) {
                    minorWakeupWordObject.put("pinyin", pinyin);
                }
                if (threshold != null) {
                    minorWakeupWordObject.put("threshold", threshold);
                }
                if (greeting != null) {
                    JSONArray greetingArray = new JSONArray();
                    for (String s : greeting) {
                        greetingArray.put(s);
                    }
                    minorWakeupWordObject.put("greeting", greetingArray);
                }
            } catch (JSONException e) {
                AILog.e(TAG, "updateMinorWakeupWord failed due to JSONException");
                e.printStackTrace();
            }
            bc.publishSticky("command://sys.action.rename", minorWakeupWordObject.toString());
        } else {
            AILog.e(TAG, "updateMinorWakeupWord failed due to null busclient");
        }
    }

    /**
     * Publishes an empty string, sticky, on the same topic updateCommandWakeupWord writes to.
     */
    @Deprecated
    public void clearCommandWakeupWord() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publishSticky("command://sys.action.update_cmdword", "");
        } else {
            AILog.e(TAG, "clearCommandWakeupWord failed due to null busclient");
        }
    }

    /**
     * Empty-string counterpart of updateShortcutWakeupWord on update_fixword.
     */
    @Deprecated
    public void clearShortCutWakeupWord() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publishSticky("command://sys.action.update_fixword", "");
        } else {
            AILog.e(TAG, "clearShortCutWakeupWord failed due to null busclient");
        }
    }

    /**
     * type is sent as its decimal string after the text.
     */
    @Deprecated
    public void speak(String text, int type) throws
            DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("speak", text, "" + type);
        } else {
            AILog.e(TAG, "speak failed due to null busclient");
        }
    }

    /**
     * Extends the two-argument form with tag and mode; mode is also sent as a decimal string.
     */
    @Deprecated
    public void speak(String text, int type, String
            tag, int mode) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("speak", text, "" + type, tag, "" + mode);
        } else {
            AILog.e(TAG, "speak failed due to null busclient");
        }
    }

    /**
     * Concatenating with "" turns a null tag into the string "null" rather than a null argument.
     */
    @Deprecated
    public void shutup(String tag) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.publish("shutup", "" + tag);
        } else {
            AILog.e(TAG, "shutup failed due to null busclient");
        }
    }

    /**
     * The stored value is split on "|". For example, "hello|hi" gives two words and "hello" gives
     * one. An empty or missing value returns null, not an empty array.
     */
    @Deprecated
    public String[] getWakeupWords() throws DDSNotInitCompleteException {
        ensureInitialized();
        String customWakeupWords = callGetAsString("/local_keys/wakeup_word");
        String[] wakeupWords = null;
        if (!TextUtils.isEmpty(customWakeupWords)) {
            if (customWakeupWords.contains("|")) {
                wakeupWords = customWakeupWords.split("\\|");
            } else {
                wakeupWords = new String[]{customWakeupWords};
            }
        }
        return wakeupWords;
    }

    /**
     * Sends a sticky agent.settings object for the wakeup module with enable true; disableWakeup
     * sends the same shape with false.
     */
    @Deprecated
    public void enableWakeup() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("module", "wakeup");
                jsonObject.put("enable", true);
                bc.publishSticky("agent.settings",
                        jsonObject.toString());
            } catch (JSONException e) {
                AILog.e(TAG, "enableWakeup failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e(TAG, "enableWakeup failed due to null busclient");
        }
    }

    @Deprecated
    public void disableWakeup() throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("module", "wakeup");
                jsonObject.put("enable", false);
                bc.publishSticky("agent.settings",
                        jsonObject.toString());
            } catch (JSONException e) {
                AILog.e(TAG, "disableWakeup failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e(TAG, "disableWakeup failed due to null busclient");
        }
    }

    /**
     * The local RecorderExNode mode is set before the mode name is published, so data fed after
     * this call is handled in the new mode locally.
     */
    public void setRecorderMode(RecorderMode mode) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            RecorderExNode.setMode(mode.name());
            bc.publish("update.recorder.audio.mode", mode.name());
        } else {
            AILog.e(TAG, "setRecorderMode failed due to null busclient");
        }
    }

    /**
     * The policy RPC is scheduled through the bus client's timer with a delay of 0 rather than
     * called inline, and bc is checked again when the task runs.
     */
    public void setDuplexMode(final DuplexMode mode) throws DDSNotInitCompleteException {
        ensureInitialized();
        if (bc != null) {
            bc.setTimer(new Runnable() {
                @Override
                public void run() {
                    String runMode = mode.name();
                    if (bc != null) {
                        bc.call("/co_processor/setPolicy", runMode);
                    } else {
                        AILog.e(TAG, "speak failed due to null busclient");
                    }
                }
            }, 0);
        } else {
            AILog.e(TAG, "speak failed due to null busclient");
        }
    }

    /**
     * Only the exact string FULL_DUPLEX maps to full duplex; a null result, empty text or any
     * other value gives HALF_DUPLEX, which is also the answer when bc is null.
     */
    public DuplexMode getDuplexMode() throws DDSNotInitCompleteException {
        ensureInitialized();
        DuplexMode duplexMode = DuplexMode.HALF_DUPLEX;
        if (bc != null) {
            BusClient.RPCResult result = bc.call("/local_keys/processor/policy", "get");
            String policyStr = result != null ? result.getStringResult() : null;
            if (TextUtils.equals(DuplexMode.FULL_DUPLEX.name(), policyStr)) {
                duplexMode = DuplexMode.FULL_DUPLEX;
            } else {
                duplexMode = DuplexMode.HALF_DUPLEX;
            }
        } else {
            AILog.e(TAG, "speak failed due to null busclient");
        }
        return duplexMode;
    }

    /**
     * No init check. It falls back to the dds/custom directory under the files dir, reads
     * product.cfg there, and returns its version field. optString returns an empty string when the
     * key is missing; null comes back when the file is empty or is not valid JSON.
     */
    public String getResourceVersion() {
        String customPath = context.getFilesDir().getAbsolutePath() +
                "/dds/custom/";
        if (bc != null) {
            BusClient.RPCResult result = bc.call("/local_keys/custom_home", "get");
            if (result.retval != null) {
                customPath = new String(result.retval);
            }
        }
        String productCfg = customPath + "/product.cfg";
        String productContent = FileUtils.readFileContent(productCfg);
        if (!TextUtils.isEmpty(productContent)) {
            JSONObject productObject = null;
            try {
                productObject = new JSONObject(productContent);
                return productObject.optString("version");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * optString gives "" when name is missing, and the last line turns that, like a missing or
     * unparseable value, into null.
     */
    @Deprecated
    public String getMinorWakeupWord() throws DDSNotInitCompleteException {
        ensureInitialized();
        String json = callGetAsString("/local_keys/wakeup_minorword");
        String name = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                name = object.optString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return TextUtils.isEmpty(name) ? null : name;
    }

    /**
     * Uses the looser ensureNotUninitialized, so callers such as getSkillList work whenever the
     * status is not 0. It returns null when bc is null or the RPC has no value.
     */
    private String callGetAsString(String key) throws DDSNotInitCompleteException {
        ensureNotUninitialized();
        if (bc != null) {
            BusClient.RPCResult result = bc.call(key, "get");
            if (result.retval != null) {
                return new String(result.retval);
            }

        }
        return null;
    }

    public void subscribe(String topic, CommandObserver observer) {
        postToWorker(() -> {
            registerCommandObserver(topic, observer);
        });
    }

    /**
     * All topics in the array are registered in one worker task; a null array throws inside that
     * task, not in the caller.
     */
    public void subscribe(String[] topic, CommandObserver observer) {
        postToWorker(() -> {
            for (String t : topic) {
                registerCommandObserver(t, observer);
            }
        });
    }

    /**
     * Removal is queued on the same worker as registration, so a subscribe followed by unSubscribe
     * runs in that order.
     */
    public void unSubscribe(CommandObserver observer) {
        postToWorker(() -> {
            commandObservers.remove(observer);
        });
    }

    public void subscribe(String topic, NativeApiObserver observer) {
        postToWorker(() -> {
            registerNativeApiObserver(topic, observer);
        });
    }

    public void subscribe(String[] topic, NativeApiObserver observer) {
        postToWorker(() -> {
            for (String t : topic) {
                registerNativeApiObserver(t, observer);
            }
        });
    }

    public void unSubscribe(NativeApiObserver observer) {
        postToWorker(() -> {
            nativeApiObservers.remove(observer);
        });
    }

    public void subscribe(String topic, MessageObserver observer) {
        postToWorker(() -> {
            registerMessageObserver(topic, observer);
        });
    }

    public void subscribe(String[] topic, MessageObserver observer) {
        postToWorker(() -> {
            for (String t : topic) {
                registerMessageObserver(t, observer);
            }
        });
    }

    public void unSubscribe(MessageObserver observer) {
        postToWorker(() -> {
            messageObservers.remove(observer);
        });
    }

    /**
     * Restarts the thread if it is not alive before posting; in normal use initWorkerThread has
     * already started it in the constructor.
     */
    private void postToWorker(Runnable runnable) {
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        workerHandler.post(runnable);
    }

    /**
     * The looper is taken right after start; getLooper waits until the thread's looper exists, so
     * the handler is never built on a null looper.
     */
    private void initWorkerThread() {
        handlerThread = new HandlerThread("Agent_2");
        handlerThread.start();

        // handleMessage only calls the superclass; work arrives as posted Runnables, not as
        // messages.
        workerHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }


    /**
     * The constant's name() is what gets sent, both to RecorderExNode and on
     * update.recorder.audio.mode.
     */
    public enum RecorderMode {
        PCM,
        SBC,
        OPUS
    }

    /**
     * name() is the policy string written by setDuplexMode and compared in getDuplexMode.
     */
    public enum DuplexMode {
        HALF_DUPLEX,
        FULL_DUPLEX
    }

    /**
     * The prefix added here is the one onMessage tests for and strips before calling the observer.
     */
    private void registerCommandObserver(String topic, CommandObserver observer) {
        topic = "command://" + topic;
        commandObservers.add(topic, observer);
    }

    private void registerNativeApiObserver(String topic, NativeApiObserver observer) {
        topic = "native://" + topic;
        nativeApiObservers.add(topic, observer);
    }

    private void registerMessageObserver(String topic, MessageObserver observer) {
        messageObservers.add(topic, observer);
    }


    /**
     * Rebuilds the network JSON on each connectivity broadcast and publishes its type on
     * sys.network.type. Mobile, Wi-Fi and no-network cases publish sticky, while Ethernet uses a
     * plain publish. Other network types publish nothing.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {

        private ConnectionChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
                JSONObject net = buildNetworkInfoJson();
                if (activeInfo != null) {
                    switch (activeInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            // The subtype name decides the generation. For example, subtype 8 is
                            // HSDPA, giving 3G, and 13 is LTE, giving 4G. Names such as HSUPA and
                            // HSPA+ match the "HS" test and also give 3G. 1xRTT, GSM and UNKNOWN
                            // match nothing, and the type is sent as an empty string.
                            String subTypeName = getAgentNetworkTypeName(activeInfo.getSubtype());
                            String type = "";
                            if (subTypeName.equals("GPRS") || subTypeName.equals("EDGE") || subTypeName.equals("CDMA")) {
                                type = "2G";
                            } else if (subTypeName.equals("UMTS") || subTypeName.equals("HSDPA") || subTypeName.equals("TD_SCDMA") || subTypeName.contains("EVDO") || subTypeName.contains("HS")) {
                                type = "3G";
                            } else if (subTypeName.equals("LTE")) {
                                type = "4G";
                            }
                            if (bc != null) {
                                try {
                                    net.put("type", type);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                bc.publishSticky("sys.network.type", net.toString());
                            }
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            if (bc != null) {
                                try {
                                    net.put("type", "ETHERNET");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                bc.publish("sys.network.type", net.toString());
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            if (bc != null) {
                                try {
                                    net.put("type", "WIFI");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                AILog.e(TAG, "net = " + net.toString());
                                bc.publishSticky("sys.network.type", net.toString());
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // no active network: notify fatal exception observers
                    ArrayList<MessageObserver> observers;
                    // Sys.fatal.exception observers are called here directly, not through the bus,
                    // with a null message; an observer exception is wrapped and thrown out of
                    // onReceive, so the "none" type below is not published.
                    if ((observers = messageObservers.get("sys.fatal.exception")) != null) {
                        for (MessageObserver ob : observers) {
                            try {
                                AILog.e(TAG, "MESSAGE_FATAL_EXCEPTION for TVUI!");
                                ob.onMessage("sys.fatal.exception", null);
                            } catch (Exception e) {
                                throw new BusClient.BusClientImplementException(e);
                            }
                        }
                    }
                    if (bc != null) {
                        try {
                            net.put("type", "none");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        bc.publishSticky("sys.network.type", net.toString());
                    }
                }
            }
        }
    }

    /**
     * Gives each subtype a label; the receiver only tests the labels for GPRS, EDGE, CDMA, UMTS,
     * HSDPA, TD_SCDMA, EVDO, HS and LTE.
     */
    private String getAgentNetworkTypeName(int subtype) {
        String strNetworkType = "";
        switch (subtype) {
            case 1: // TelephonyManager.NETWORK_TYPE_GPRS
                strNetworkType = "GPRS";
                break;
            case 2: // TelephonyManager.NETWORK_TYPE_EDGE
                strNetworkType = "EDGE";
                break;
            case 3: // TelephonyManager.NETWORK_TYPE_UMTS
                strNetworkType = "UMTS";
                break;
            case 4: // TelephonyManager.NETWORK_TYPE_CDMA
                strNetworkType = "CDMA";
                break;
            case 5: // TelephonyManager.NETWORK_TYPE_EVDO_0
                strNetworkType = "EVDO revision 0";
                break;
            case 6: // TelephonyManager.NETWORK_TYPE_EVDO_A
                strNetworkType = "EVDO revision A";
                break;
            case 7: // TelephonyManager.NETWORK_TYPE_1xRTT
                strNetworkType = "1xRTT";
                break;
            case 8: // TelephonyManager.NETWORK_TYPE_HSDPA
                strNetworkType = "HSDPA";
                break;
            case 9: // TelephonyManager.NETWORK_TYPE_HSUPA
                strNetworkType = "HSUPA";
                break;
            case 10: // TelephonyManager.NETWORK_TYPE_HSPA
                strNetworkType = "HSPA";
                break;
            case 11: // TelephonyManager.NETWORK_TYPE_IDEN
                strNetworkType = "iDen";
                break;
            case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B
                strNetworkType = "EVDO revision B";
                break;
            case 13: // TelephonyManager.NETWORK_TYPE_LTE
                strNetworkType = "LTE";
                break;
            case 14: // TelephonyManager.NETWORK_TYPE_EHRPD
                strNetworkType = "eHRPD";
                break;
            case 15: // TelephonyManager.NETWORK_TYPE_HSPAP
                strNetworkType = "HSPA+";
                break;
            case 16: // TelephonyManager.NETWORK_TYPE_GSM
                strNetworkType = "GSM";
                break;
            case 17: // TelephonyManager.NETWORK_TYPE_TD_SCDMA
                strNetworkType = "TD_SCDMA";
                break;
            case 18: // TelephonyManager.NETWORK_TYPE_IWLAN
                strNetworkType = "IWLAN";
                break;
            case 0: // TelephonyManager.NETWORK_TYPE_UNKNOWN
            default:
                strNetworkType = "UNKNOWN";
                break;
        }
        return strNetworkType;
    }

    /**
     * Strict check used by most public methods: any init status other than 2 throws
     * DDSNotInitCompleteException.
     */
    private void ensureInitialized() throws DDSNotInitCompleteException {
        if (DDS.getInstance().getInitStatus() != 2) {
            throw new DDSNotInitCompleteException();
        }
    }

    /**
     * Looser check: only status 0 throws, so reads through callGetAsString work at any other
     * status.
     */
    private void ensureNotUninitialized() throws DDSNotInitCompleteException {
        if (DDS.getInstance().getInitStatus() == 0) {
            throw new DDSNotInitCompleteException();
        }
    }


    /**
     * Shared base for every network message: the IP and MAC are looked up each time, and the
     * interface key is set to wlan0 no matter which network type is added to it later.
     */
    private JSONObject buildNetworkInfoJson() {
        JSONObject data = new JSONObject();
        String ipAddress = IpAddressUtil.getIpAddress(context);
        AILog.e(TAG, "ipAddress : " + ipAddress);
        String mac = DeviceUtil.getMacAddress(context);
        AILog.e(TAG, "mac : " + mac);
        try {
            data.put("ip", ipAddress);
            data.put("mac", mac);
            data.put("inteface", "wlan0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Starts at 50002. When the feature toggle is on and bc exists, the product version from the
     * bus is parsed as an integer and added; for example, version "7" gives port 50009. A
     * non-numeric version makes parseInt throw NumberFormatException.
     */
    public int getUiagentProt() {
        int port = 50002;
        boolean enable = FeatureToggle.getInstance().isEnabled("ENABLE_DYNAMIC_UIAGENT_PORT");
        if (enable && bc != null) {
            BusClient.RPCResult result = bc.call("/local_keys/upload/productVersion", "get");
            String version = result.getStringResult();
            if (!TextUtils.isEmpty(version)) {
                port = 50002 + Integer.parseInt(version);
            }
        }
        return port;
    }
}
