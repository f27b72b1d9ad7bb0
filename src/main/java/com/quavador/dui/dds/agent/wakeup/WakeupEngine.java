/*
 * Exposes the wakeup module to app code as a singleton facade over a message bus. A BaseNode
 * starts when the engine is built; once it joins, it keeps its bus client and subscribes the PCM
 * topics for whichever VoIP or beamforming listener is set. Frames then reach those listeners
 * either as bus messages or through the local PcmServer callback, chosen by the
 * USE_LOCAL_PCM_SERVER feature toggle. The control methods first require DDS init status 2, then
 * fetch the agent's bus client on every call to publish a command or make an RPC, and only log
 * when that client is null. Word-list changes are forwarded to a WakeupWordManager, and main
 * wakeup words are read over RPC with a fallback to the global config.
 */
package com.quavador.dui.dds.agent.wakeup;

import android.text.TextUtils;

import com.quavador.ailog.AILog;
import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.agent.wakeup.cb.BfListener;
import com.quavador.dui.dds.agent.wakeup.cb.VoipListener;
import com.quavador.dui.dds.agent.wakeup.word.WakeupWord;
import com.quavador.dui.dds.agent.wakeup.word.WakeupWordIntent;
import com.quavador.dui.dds.agent.wakeup.word.WakeupWordManager;
import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;
import com.quavador.dui.dds.utils.ConfigUtils;
import com.quavador.libbase.config.FeatureToggle;
import com.quavador.libbase.server.pcmserver.PcmCallback;
import com.quavador.libbase.server.pcmserver.PcmServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 唤醒模块对外接口工具类
 */
public class WakeupEngine {
    /**
     * Volatile so that the double-checked locking in both getInstance overloads sees a fully built
     * engine; destroy clears it again.
     */
    private static volatile WakeupEngine instance;

    /**
     * The node's own client, set only in onJoin and used only for PCM subscriptions. It stays null
     * until the node has joined, so subscriptions asked for earlier wait until then. The control
     * methods use the agent's client instead.
     */
    private BusClient busClient;
    /**
     * Read by both the bus message path and the local PCM server path; while null, frames on
     * "local_voip.pcm" are dropped.
     */
    private VoipListener voipListener;
    /**
     * Same role as voipListener, for frames on "local_aec.pcm".
     */
    private BfListener bfListener;
    /**
     * Holds the word lists and the wakeup callback; most word methods below only forward to it.
     */
    private WakeupWordManager wordManager = new WakeupWordManager();
    /**
     * Stays empty unless set by the public constructor, in which case getAddress falls back to
     * DDS.BUS_SERVER_ADDR.
     */
    private String address = "";

    /**
     * Field initializers, including busNode and pcmCallback declared further down, run before this
     * body, so both already exist when start() is called.
     */
    private WakeupEngine() {
        busNode.start();
    }

    /**
     * Public, so callers can build engines besides the singleton; such an engine is not stored in
     * instance, and calling destroy on it leaves the singleton alone.
     */
    public WakeupEngine(String address) {
        this.address = address;
        busNode.start();
    }

    // 本地唤醒协议服务回调处理
    private BaseNode busNode = new BaseNode() {
        @Override
        public String getName() {
            return "WakeupEngine";
        }

        // TextUtils.isEmpty is true for both null and "", so either one selects the default bus
        // server address.
        @Override
        public String getAddress() {
            if (!TextUtils.isEmpty(WakeupEngine.this.address)) {
                return WakeupEngine.this.address;
            } else {
                return DDS.BUS_SERVER_ADDR;
            }
        }

        // Serves one RPC: the first payload is decoded with the default charset, parsed as a JSON
        // object and passed to wordManager.getCustomGreeting, whose result is returned. Any other
        // method, or a call with no payload, returns null. Malformed JSON throws a JSONException
        // out of onCall.
        @Override
        public BusClient.RPCResult onCall(String method, byte[]... data) throws Exception {
            if (method.equals("/WakeupEngine/getCustomGreeting") && data.length > 0) {
                JSONObject message = new JSONObject(new String(data[0]));
                return wordManager.getCustomGreeting(message);
            }
            return null;
        }

        // A usable bus client exists only from here on. After the base join handling, the
        // inherited bc is saved as busClient, and the topics for any listeners set before the join
        // are subscribed.
        @Override
        public void onJoin() {
            super.onJoin();
            busClient = bc;
            resubscribeAll();
        }

        // Bus path for PCM frames. Only the first payload is handed on, and frames whose topic has
        // no listener are dropped. Every topic, PCM or not, then goes on to the base onMessage.
        @Override
        public void onMessage(String topic, byte[]... data) throws Exception {
            switch (topic) {
                case "local_voip.pcm":
                    if (voipListener != null) {
                        voipListener.onVoip(data[0]);
                    }
                    break;
                case "local_aec.pcm":
                    if (bfListener != null) {
                        bfListener.onBeamforming(data[0]);
                    }
                    break;
                default:
                    break;
            }
            super.onMessage(topic, data);
        }
    };

    /**
     * Creates the engine lazily with the default address; the second null check inside the lock
     * keeps two racing threads from each building one.
     */
    public static WakeupEngine getInstance() {
        if (instance == null) {
            synchronized (WakeupEngine.class) {
                if (instance == null) {
                    instance = new WakeupEngine();
                }
            }
        }

        return instance;
    }

    /**
     * The address counts only when this call creates the singleton. Once instance exists, addr is
     * ignored: getInstance() followed by getInstance("x") returns the engine bound to the default
     * address.
     */
    public static WakeupEngine getInstance(String addr) {
        if (instance == null) {
            synchronized (WakeupEngine.class) {
                if (instance == null) {
                    instance = new WakeupEngine(addr);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the current singleton without creating one, so the result is null before the first
     * getInstance and after destroy.
     */
    public static WakeupEngine getInstanceSnapshot() {
        return instance;
    }

    /**
     * Stores the listener, then adjusts subscriptions. A null listener removes the VoIP topic from
     * the node's bus client only. A non-null listener resubscribes every topic that has a
     * listener. Before onJoin busClient is null, so nothing is subscribed yet and onJoin does it
     * later.
     */
    public void setVoipListener(VoipListener listener) throws DDSNotInitCompleteException {
        voipListener = listener;
        if (listener == null) {
            unsubscribe("local_voip.pcm");
        } else {
            resubscribeAll();
        }
    }

    /**
     * Same pattern as setVoipListener, applied to the beamforming topic "local_aec.pcm".
     */
    public void setBfListener(BfListener listener) throws DDSNotInitCompleteException {
        this.bfListener = listener;
        if (listener == null) {
            unsubscribe("local_aec.pcm");
        } else {
            resubscribeAll();
        }
    }

    /**
     * 动态重新订阅所有pcm数据
     */
    private synchronized void resubscribeAll() {
        // Synchronized so that the onJoin call and the setter calls do not interleave their
        // unsubscribe and subscribe steps. Each topic is checked on its own: it is subscribed only
        // while a bus client exists and its listener is non-null.
        if (busClient != null) {
            if (voipListener != null) {
                subscribePcm("local_voip.pcm");
            }
        }

        if (busClient != null) {
            if (bfListener != null) {
                subscribePcm("local_aec.pcm");
            }
        }
    }

    /**
     * The toggle picks the transport. When it is on, the shared pcmCallback is registered with the
     * local PcmServer under the id "pcm_wakeup_engine"; when it is off, the node's bus client
     * subscribes. In both branches the old registration is removed before the topic is added
     * again. The bus branch needs busClient to be non-null, which resubscribeAll checks before
     * calling.
     */
    private void subscribePcm(String topic) {
        if (FeatureToggle.getInstance().isEnabled("USE_LOCAL_PCM_SERVER")) {
            PcmServer.getInstance().unSubscribe(pcmCallback, topic);
            PcmServer.getInstance().subscribe("pcm_wakeup_engine", pcmCallback, topic);
        } else {
            busClient.unsubscribe(topic);
            busClient.subscribe(topic);
        }
    }

    /**
     * 取消注册Topic
     *
     * @param topic 订阅的topic
     */
    private void unsubscribe(String topic) {
        // Acts on the bus client only, and does nothing before the node has joined.
        if (busClient != null) {
            busClient.unsubscribe(topic);
        }
    }

    /**
     * 检查是否初始化完成
     *
     * @throws DDSNotInitCompleteException
     */
    private void checkInitialized() throws DDSNotInitCompleteException {
        // 2 表示初始化完成
        if (DDS.getInstance().getInitStatus() != 2) {
            // The control methods below call this first, so a call made before DDS reports init
            // status 2 fails with this exception before any bus traffic.
            throw new DDSNotInitCompleteException();
        }
    }

    /**
     * 单独开启主唤醒
     *
     * @throws DDSNotInitCompleteException
     */
    public void enableMainWakeupWord() throws DDSNotInitCompleteException {
        // Publishes sticky on the shared status topic with the word type "mainword" and the state
        // "open". The following seven methods differ only in the type (mainword, shortcutword,
        // minorword, commandword) and in open or close. Each fetches the agent's bus client afresh
        // rather than using the busClient field; a null client is only logged.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "mainword", "open");
        } else {
            AILog.e("WakeupEngine", "enableMainWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独关闭主唤醒
     *
     * @throws DDSNotInitCompleteException
     */
    public void disableMainWakeupWord() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "mainword", "close");
        } else {
            AILog.e("WakeupEngine", "disableMainWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独开启快捷指令的唤醒词
     *
     * @throws DDSNotInitCompleteException
     */
    public void enableShortCutWakeupWord() throws DDSNotInitCompleteException {
        // The type string here is "shortcutword"; its disable counterpart sends "close" for the
        // same type.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "shortcutword", "open");
        } else {
            AILog.e("WakeupEngine", "enableShortCutWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独关闭快捷指令的唤醒词
     *
     * @throws DDSNotInitCompleteException
     */
    public void disableShortCutWakeupWord() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "shortcutword", "close");
        } else {
            AILog.e("WakeupEngine", "disableShortCutWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独打开辅唤醒
     *
     * @throws DDSNotInitCompleteException
     */
    public void enableMinorWakeupWord() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "minorword", "open");
        } else {
            AILog.e("WakeupEngine", "enableMinorWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独关闭辅唤醒
     *
     * @throws DDSNotInitCompleteException
     */
    public void disableMinorWakeupWord() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "minorword", "close");
        } else {
            AILog.e("WakeupEngine", "disableMinorWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独开启命令词唤醒
     *
     * @throws DDSNotInitCompleteException
     */
    public void enableCommandWakeupWord() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "commandword", "open");
        } else {
            AILog.e("WakeupEngine", "enableCommandWakeupWord failed due to null busclient");
        }
    }

    /**
     * 单独关闭命令词唤醒
     *
     * @throws DDSNotInitCompleteException
     */
    public void disableCommandWakeupWord() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("command://sys.action.setWakeupWordStatus", "commandword", "close");
        } else {
            AILog.e("WakeupEngine", "disableCommandWakeupWord failed due to null busclient");
        }
    }

    /**
     * 开启唤醒模块
     *
     * @throws DDSNotInitCompleteException
     */
    public void enableWakeup() throws DDSNotInitCompleteException {
        // Publishes the JSON {"module":"wakeup","enable":true} sticky on "agent.settings". The put
        // calls sit inside the try, so a JSONException skips the publish and is only logged.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("module", "wakeup");
                object.put("enable", true);
                busClient.publishSticky("agent.settings", object.toString());
            } catch (JSONException e) {
                AILog.e("WakeupEngine", "enableWakeup failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e("WakeupEngine", "enableWakeup failed due to null busclient");
        }
    }

    /**
     * 关闭唤醒模块
     */
    public void disableWakeup() throws DDSNotInitCompleteException {
        // Same payload and topic as enableWakeup, with "enable" set to false.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("module", "wakeup");
                object.put("enable", false);
                busClient.publishSticky("agent.settings", object.toString());
            } catch (JSONException e) {
                AILog.e("WakeupEngine", "disableWakeup failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e("WakeupEngine", "disableWakeup failed due to null busclient");
        }
    }

    /**
     * 设置收到唤醒词时，是否捕获唤醒结果
     *
     * @param catchResult: true则捕获唤醒词结果
     * @throws DDSNotInitCompleteException
     */
    public void catchWakeupResult(boolean catchResult) throws DDSNotInitCompleteException {
        // Publishes {"isCatchWkrt": catchResult} on "catch.wakeup_result", non-sticky. Unlike
        // enableWakeup, the publish comes after the try block, so it runs even if building the
        // JSON failed, sending whatever the object holds.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("isCatchWkrt", catchResult);
            } catch (JSONException e) {
                AILog.e("WakeupEngine", "catchWakeupResult failed due to JSONException");
                e.printStackTrace();
            }
            busClient.publish("catch.wakeup_result", object.toString());
        } else {
            AILog.e("WakeupEngine", "catchWakeupResult failed due to null busclient");
        }
    }

    /**
     * 设置唤醒方向
     *
     * @param direction 方向信息
     */
    public void setWakeupDoa(int direction) throws DDSNotInitCompleteException {
        checkInitialized();
        JSONObject object = new JSONObject();
        try {
            object.put("value", direction);
            object.put("type", "absolute");
        } catch (JSONException e) {
            AILog.e("WakeupEngine", "setWakeupDoa failed due to JSONException");
            e.printStackTrace();
        }

        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publish("command://sys.action.uca.setDoa", object.toString());
        } else {
            AILog.e("WakeupEngine", "setWakeupDoa failed due to null busclient");
        }
    }

    public void setWakeupMode(int mode) throws DDSNotInitCompleteException {
        checkInitialized();
        final JSONObject object = new JSONObject();
        try {
            object.put("mode", mode);
        } catch (JSONException e) {
            AILog.e("WakeupEngine", "setWakeupMode failed due to JSONException");
            e.printStackTrace();
        }
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publish("command://sys.action.fdm.setMode", object.toString());
        } else {
            AILog.e("WakeupEngine", "setWakeupMode failed due to null busclient");
        }
    }

    public void setWakeupSwitch(boolean wakeupSwitch) throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("mode", wakeupSwitch ? 1 : 0);
                busClient.publish("command://setWakeupSwitch", object.toString());
            } catch (JSONException e) {
                AILog.e("WakeupEngine", "setWakeupSwitch failed due to JSONException");
                e.printStackTrace();
            }
        } else {
            AILog.e("WakeupEngine", "setWakeupSwitch failed due to null busclient");
        }
    }

    /**
     * 唤醒状态监听
     *
     * @param callback
     */
    public void setWakeupCallback(WakeupCallback callback) {
        // Only passes the callback to wordManager. Nothing here checks init state or touches the
        // bus.
        wordManager.setWakeupCallback(callback);
    }

    /**
     * <p>热更新唤醒词</p>
     *
     * @param wordIntent 新的唤醒词信息
     */
    public void updateWakeupWords(List<WakeupWordIntent> wordIntent) throws DDSNotInitCompleteException {
        // Forwarded unchanged; any init check or validation is left to wordManager.
        wordManager.updateWakeupWords(wordIntent);
    }

    /**
     * <p>获取当前唤醒词信息</p>
     *
     * @return 唤醒词数组
     */
    public String[] getWakeupWords() throws DDSNotInitCompleteException {
        // This engine adds nothing to the array it returns; the contents come from wordManager.
        return wordManager.getWakeupWords();
    }

    /**
     * <p>获取主唤醒词</p>
     *
     * @return 唤醒词列表
     */
    public List<WakeupWord> getMainWakeupWords() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            // Reads the runtime main-word key over RPC. A null reply, or a reply whose text is
            // exactly "[]" or "{}", counts as empty, and the global config is used instead.
            BusClient.RPCResult r = busClient.call("/local_keys/wakeup_mainword", "get");
            List<WakeupWord> mainWakeupWords = null;
            if (r.retval != null && !new String(r.retval).equals("[]") && !new String(r.retval).equals("{}")) {
                mainWakeupWords = new ArrayList<>();
                String json = new String(r.retval);
                try {
                    JSONObject object = new JSONObject(json);
                    // The keys of the reply object are ignored, and each value is read as one
                    // word. optString gives "" for a missing field. For example,
                    // {"k":{"name":"A","threshold":"0.2"}} yields one word with name "A",
                    // threshold "0.2", pinyin "" and no greetings set.
                    Iterator keys = object.keys();
                    while (keys.hasNext()) {
                        JSONObject jsonObject = object.optJSONObject((String) keys.next());
                        WakeupWord mainWakeupWord = new WakeupWord();
                        mainWakeupWord.setWord(jsonObject.optString("name"));
                        mainWakeupWord.setThreshold(jsonObject.optString("threshold"));
                        mainWakeupWord.setPinyin(jsonObject.optString("pinyin"));
                        JSONArray array = jsonObject.optJSONArray("greeting");
                        ArrayList<String> greetings = new ArrayList<>();
                        // Greetings are set only when a "greeting" array exists. Without one,
                        // setGreetings is never called and the word keeps its own default.
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                greetings.add(array.optString(i));
                            }
                            mainWakeupWord.setGreetings(greetings);
                        }
                        mainWakeupWords.add(mainWakeupWord);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // 从全局配置中获取主唤醒词
                mainWakeupWords = getMainWakeupWordsFromGlobalConfig();
            }
            // The result is a list from the RPC, or else whatever the global-config fallback
            // returns, which may be null.
            return mainWakeupWords;
        } else {
            AILog.e("WakeupEngine", "getMainWakeupWords failed due to null busclient");
            return null;
        }
    }

    /**
     * <p>获取辅唤醒词</p>
     *
     * @return 唤醒词字符串
     */
    public String getMinorWakeupWord() throws DDSNotInitCompleteException {
        // Like getWakeupWords, the result comes straight from wordManager.
        return wordManager.getMinorWakeupWord();
    }

    /**
     * <p>获取OneShot状态</p>
     *
     * @return 当前是否开启OneShot
     */
    public boolean getOneshotState() throws DDSNotInitCompleteException {
        // Starts from the configured value from ConfigUtils.isOneshotEnabled, then lets the
        // runtime key "/local_keys/oneshot" override it. Exactly "disable" gives false and exactly
        // "enable" gives true; any other text, or no reply, keeps the configured value. With no
        // bus client the result is false.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        boolean oneshotState = false;
        if (busClient != null) {
            oneshotState = ConfigUtils.isOneshotEnabled(busClient);
            BusClient.RPCResult r = busClient.call("/local_keys/oneshot", "get");
            if (r.retval != null) {
                String result = new String(r.retval);
                if (!TextUtils.isEmpty(result) && result.equals("disable")) {
                    oneshotState = false;
                } else if (!TextUtils.isEmpty(result) && result.equals("enable")) {
                    oneshotState = true;
                }
            }
        } else {
            AILog.e("WakeupEngine", "getOneshotState failed due to null busclient");
        }
        return oneshotState;
    }

    /**
     * 动态开启OneShot
     */
    public void enableOneShot() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            // Publishes the text "enable" sticky on "oneshot.ctrl"; disableOneShot publishes
            // "disable" on the same topic.
            busClient.publishSticky("oneshot.ctrl", "enable");
        } else {
            AILog.e("WakeupEngine", "enableOneShot failed due to null busclient");
        }
    }

    /**
     * 动态关闭OneShot
     */
    public void disableOneShot() throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            busClient.publishSticky("oneshot.ctrl", "disable");
        } else {
            AILog.e("WakeupEngine", "disableOneShot failed due to null busclient");
        }
    }

    /**
     * 获取唤醒引擎版本号
     *
     * @return 唤醒引擎版本号
     */
    public String getWakeupVersion() throws DDSNotInitCompleteException {
        // Returns "" when the client is null or the RPC has no return value. Otherwise it returns
        // the reply bytes decoded with the platform default charset.
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        String version = "";
        if (busClient != null) {
            BusClient.RPCResult rpcResult = busClient.call("/local_wakeup/getVersion");
            if (rpcResult.retval != null) {
                version = new String(rpcResult.retval);
            }
        } else {
            AILog.e("WakeupEngine", "getWakeupVersion failed due to null busclient");
        }
        return version;
    }

    /**
     * <p>设置是否在 ASR 识别的时候被唤醒</p>
     *
     * @param support
     */
    public void enableWakeupWhenAsr(boolean support) throws DDSNotInitCompleteException {
        checkInitialized();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            // String.valueOf turns the flag into the text "true" or "false", which is published
            // non-sticky.
            busClient.publish("asr.wakeup.ctrl", String.valueOf(support));
        } else {
            AILog.e("WakeupEngine", "enableWakeupWhenAsr failed due to null busclient");
        }
    }

    /**
     * <p>添加主唤醒词</p>
     *
     * @param word 唤醒词
     */
    public void addMainWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        // wrapInList turns a null word into an empty list, so a null argument forwards an empty
        // batch rather than null.
        addMainWakeupWords(wrapInList(word));
    }

    /**
     * <p>添加主唤醒词</p>
     *
     * @param names      唤醒词
     * @param pinyins    拼音
     * @param thresholds 阈值
     * @param greetings  唤醒词应答语
     * @deprecated 请使用 addMainWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void addMainWakeupWord(String[] names, String[] pinyins, String[] thresholds, String[][] greetings) throws DDSNotInitCompleteException {
        // The deprecated parallel-array form is forwarded unchanged; how arrays of different
        // lengths are paired is decided by wordManager.
        wordManager.addMainWakeupWord(names, pinyins, thresholds, greetings);
    }

    /**
     * 批量添加主唤醒词
     *
     * @param words 唤醒词列表
     */
    public void addMainWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.addMainWakeupWords(words);
    }

    /**
     * <p>添加快捷指令</p>
     *
     * @param word 快捷指令
     */
    public void addShortcutWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        // Single-word wrapper with the same null handling as addMainWakeupWord(WakeupWord).
        addShortcutWakeupWords(wrapInList(word));
    }

    /**
     * <p>添加快捷指令</p>
     *
     * @param names    添加的快捷指令名称
     * @param pinyins  唤醒词拼音
     * @param keywords 唤醒词支持的回复文本id
     * @deprecated 请使用 addShortcutWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void addShortcutWakeupWord(String[] names, String[] pinyins, String[] keywords) throws DDSNotInitCompleteException {
        wordManager.addShortcutWakeupWord(names, pinyins, keywords);
    }

    /**
     * 批量添加快捷指令
     *
     * @param words 快捷指令列表
     */
    public void addShortcutWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.addShortcutWakeupWords(words);
    }

    /**
     * <p>添加命令词</p>
     *
     * @param word 命令词
     */
    public void addCommandWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        // Wraps one command word into a batch so that it takes the list path in wordManager.
        addCommandWakeupWords(wrapInList(word));
    }

    /**
     * <p>添加命令词</p>
     *
     * @param names        添加的 命令词名称
     * @param pinyins      拼音
     * @param thresholds   唤醒词的唤醒阈值
     * @param commandTypes 指令的类型
     * @param commands     支持的回复文本
     * @deprecated 请使用 addCommandWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void addCommandWakeupWord(String[] names, String[] pinyins, String[] thresholds, String[] commandTypes, String[][] commands) throws DDSNotInitCompleteException {
        wordManager.addCommandWakeupWord(names, pinyins, thresholds, commandTypes, commands);
    }

    /**
     * 批量添加命令词
     *
     * @param words 命令词列表
     */
    public void addCommandWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.addCommandWakeupWords(words);
    }

    /**
     * 批量更新主唤醒词
     *
     * @param words 唤醒词列表
     */
    public void updateMainWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        // Unlike the minor, shortcut and command update methods, there is no single-word overload
        // here; callers pass a list.
        wordManager.updateMainWakeupWords(words);
    }

    /**
     * <p>热更新辅唤醒词</p>
     *
     * @param word 唤醒词
     */
    public void updateMinorWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        wordManager.updateMinorWakeupWord(word);
    }

    /**
     * <p>热更新辅唤醒词</p>
     *
     * @param name      唤醒词
     * @param pinyin    拼音
     * @param threshold 阈值
     * @param greeting  唤醒词应答语
     * @deprecated 请使用 updateMinorWakeupWord(WakeupWord word) 方法
     */
    @Deprecated
    public void updateMinorWakeupWord(String name, String pinyin, String threshold, String[] greeting) throws DDSNotInitCompleteException {
        wordManager.updateMinorWakeupWord(name, pinyin, threshold, greeting);
    }

    /**
     * <p>热更新快捷指令</p>
     *
     * @param word 快捷指令
     */
    public void updateShortcutWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        // Routed through updateShortcutWakeupWords, so single and batch updates take the same
        // path.
        updateShortcutWakeupWords(wrapInList(word));
    }

    /**
     * <p>热更新快捷指令</p>
     *
     * @param names    热更新快捷指令名称
     * @param pinyins  唤醒词拼音
     * @param keywords 唤醒词支持的回复文本id
     * @deprecated 请使用 updateShortcutWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void updateShortcutWakeupWord(String[] names, String[] pinyins, String[] keywords) throws DDSNotInitCompleteException {
        wordManager.updateShortcutWakeupWord(names, pinyins, keywords);
    }

    /***
     * <p>热更新快捷指令</p>
     *
     * @param words 快捷指令列表
     */
    public void updateShortcutWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.updateShortcutWakeupWords(words);
    }

    /**
     * <p>热更新命令词</p>
     *
     * @param word 命令词
     */
    public void updateCommandWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        updateCommandWakeupWords(wrapInList(word));
    }

    /**
     * <p>热更新命令词</p>
     *
     * @param names      热更新后的命令词
     * @param pinyins    命令词的拼音
     * @param thresholds 命令词的阈值
     * @param typeIds    指令的类型
     * @param keywords   定义的命令词
     * @deprecated 请使用 updateCommandWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void updateCommandWakeupWord(String[] names, String[] pinyins, String[] thresholds, String[] typeIds, String[][] keywords) throws DDSNotInitCompleteException {
        wordManager.updateCommandWakeupWord(names, pinyins, thresholds, typeIds, keywords);
    }

    /**
     * <p>热更新命令词</p>
     *
     * @param words 支持更新多个唤醒词
     */
    public void updateCommandWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.updateCommandWakeupWords(words);
    }

    /**
     * <p>删除主唤醒词</p>
     *
     * @param word 唤醒词
     */
    public void removeMainWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        // A null word becomes an empty list, and that empty batch is passed on to
        // removeMainWakeupWords.
        removeMainWakeupWords(wrapInList(word));
    }

    /**
     * <p>删除主唤醒词</p>
     *
     * @param keywords 唤醒词
     * @deprecated 请使用 removeMainWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void removeMainWakeupWord(String[] keywords) throws DDSNotInitCompleteException {
        wordManager.removeMainWakeupWord(keywords);
    }

    /**
     * <p>批量删除主唤醒词</p>
     */
    public void removeMainWakeupWords(List<WakeupWord> keywords) throws DDSNotInitCompleteException {
        wordManager.removeMainWakeupWords(keywords);
    }

    /**
     * <p>删除快捷指令</p>
     */
    public void removeShortcutWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        removeShortcutWakeupWords(wrapInList(word));
    }

    /**
     * <p>删除快捷指令</p>
     *
     * @deprecated 请使用 removeShortcutWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void removeShortcutWakeupWord(String[] keywords) throws DDSNotInitCompleteException {
        wordManager.removeShortcutWakeupWord(keywords);
    }

    /**
     * <p>批量删除快捷指令</p>
     *
     * @param keywords 快捷指令
     */
    public void removeShortcutWakeupWords(List<WakeupWord> keywords) throws DDSNotInitCompleteException {
        wordManager.removeShortcutWakeupWords(keywords);
    }

    /**
     * <p>删除命令词</p>
     *
     * @param word 命令词
     */
    public void removeCommandWakeupWord(WakeupWord word) throws DDSNotInitCompleteException {
        // Same wrapping as the other single-word remove methods; the removal itself happens in
        // wordManager.
        removeCommandWakeupWords(wrapInList(word));
    }

    /**
     * <p>删除命令词</p>
     *
     * @param words 唤醒词
     * @deprecated 请使用 removeCommandWakeupWords(List<WakeupWord> words) 方法
     */
    @Deprecated
    public void removeCommandWakeupWord(String[] words) throws DDSNotInitCompleteException {
        wordManager.removeCommandWakeupWord(words);
    }

    /**
     * <p>批量删除命令词</p>
     *
     * @param words 命令词信息列表
     */
    public void removeCommandWakeupWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.removeCommandWakeupWords(words);
    }

    /**
     * Quick-start words have add, update, remove and clear methods but no getter on this class;
     * all of them forward to wordManager.
     */
    public void addQuickStartWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.addQuickStartWords(words);
    }

    public void updateQuickStartWords(List<WakeupWord> words) throws DDSNotInitCompleteException {
        wordManager.updateQuickStartWords(words);
    }

    /**
     * @param word 唤醒词
     */
    public void removeQuickStartWord(WakeupWord word) throws DDSNotInitCompleteException {
        // Goes through removeQuickStartWords, so single and batch removal share one path.
        removeQuickStartWords(wrapInList(word));
    }

    /**
     * @param keyword 唤醒词
     */
    public void removeQuickStartWords(List<WakeupWord> keyword) throws DDSNotInitCompleteException {
        wordManager.removeQuickStartWords(keyword);
    }

    public void clearQuickStartWords() throws DDSNotInitCompleteException {
        wordManager.clearQuickStartWords();
    }

    /**
     * The clearIncrement methods and the clear methods below each forward a different wordManager
     * call; this class does not show how the increment lists differ from the full ones.
     */
    public void clearIncrementCommandWakeupWord() throws DDSNotInitCompleteException {
        wordManager.clearIncrementCommandWakeupWord();
    }

    public void clearIncrementShortCutWakeupWord() throws DDSNotInitCompleteException {
        wordManager.clearIncrementShortCutWakeupWord();
    }

    public void clearIncrementWakeupWord() throws DDSNotInitCompleteException {
        wordManager.clearIncrementWakeupWord();
    }

    /**
     * <p>清除命令词</p>
     */
    public void clearCommandWakeupWord() throws DDSNotInitCompleteException {
        wordManager.clearCommandWakeupWord();
    }

    /**
     * <p>清除主唤醒词</p>
     */
    public void clearMainWakeupWord() throws DDSNotInitCompleteException {
        wordManager.clearMainWakeupWord();
    }

    /**
     * <p>清除快捷指令</p>
     */
    public void clearShortCutWakeupWord() throws DDSNotInitCompleteException {
        wordManager.clearShortCutWakeupWord();
    }

    /**
     * Never returns null: a null word gives an empty list, and any other word a one-element list.
     * Each call builds a new ArrayList.
     */
    private List<WakeupWord> wrapInList(WakeupWord word) {
        List<WakeupWord> list = new ArrayList<>();
        if (word != null) {
            list.add(word);
        }
        return list;
    }

    /**
     * Stops this engine's node; when this is the singleton, the reference is cleared too, so the
     * next getInstance() builds and starts a fresh engine.
     */
    public void destroy() {
        if (busNode != null) {
            busNode.stop();
        }
        // Local PCM server registrations are removed only under the same toggle that subscribePcm
        // checks. The listener fields and busClient keep their values after destroy.
        if (FeatureToggle.getInstance().isEnabled("USE_LOCAL_PCM_SERVER")) {
            PcmServer.getInstance().unSubscribe(pcmCallback, "local_voip.pcm");
            PcmServer.getInstance().unSubscribe(pcmCallback, "local_aec.pcm");
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * One shared object, so the register and unregister calls in subscribePcm and destroy all
     * refer to the same callback. It logs each frame's topic and length at verbose level and
     * ignores the id argument.
     */
    public PcmCallback pcmCallback = new PcmCallback() {
        @Override
        public void onPcmCallback(String topic, byte[] data, String id) {
            AILog.v("WakeupEngine", "local_pcm_server topic = " + topic + ", pcm.length = " + data.length);
            dispatchPcm(topic, data);
        }
    };

    /**
     * Routes a frame the same way onMessage does. A topic other than the two PCM topics, or a
     * topic whose listener is null, drops the frame.
     */
    private void dispatchPcm(String topic, byte[] data) {
        switch (topic) {
            case "local_voip.pcm":
                if (voipListener != null) {
                    voipListener.onVoip(data);
                }
                break;
            case "local_aec.pcm":
                if (bfListener != null) {
                    bfListener.onBeamforming(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取全局配置中的主唤醒词，通过解析json获取
     *
     * @return
     */
    private List<WakeupWord> getMainWakeupWordsFromGlobalConfig() {
        // This method does not call checkInitialized itself; its only caller here,
        // getMainWakeupWords, has already done so.
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        List<WakeupWord> mainWakeupWords = null;
        if (busClient != null) {
            BusClient.RPCResult r = busClient.call("/local_keys/global_config", "get");
            // Returns null when there is no bus client or no reply. A reply without a "pickup"
            // object gives an empty list.
            if (r.retval != null) {
                mainWakeupWords = new ArrayList<>();
                String json = new String(r.retval);
                try {
                    JSONObject object = new JSONObject(json);

                    if (object.has("pickup")) {
                        JSONObject pickup = object.optJSONObject("pickup");
                        JSONObject wakeupObj = null;

                        // The far-field block is used only when "far" exists and its "enable" is
                        // true. Otherwise the near block is read; for example,
                        // {"far":{"enable":false}} falls back to near.wakeup.
                        if (pickup.has("far") && pickup.optJSONObject("far").optBoolean("enable")) {
                            wakeupObj = pickup.optJSONObject("far").optJSONObject("wakeup");

                        } else {
                            wakeupObj = pickup.optJSONObject("near").optJSONObject("wakeup");
                        }
                        if (wakeupObj != null) {
                            // Each "majorword" entry becomes one WakeupWord, with the same name,
                            // threshold, pinyin and greeting handling as the RPC path in
                            // getMainWakeupWords.
                            JSONArray mainWakeupArray = wakeupObj.optJSONArray("majorword");
                            if (mainWakeupArray != null) {
                                for (int i = 0; i < mainWakeupArray.length(); i++) {
                                    WakeupWord mainWakeupWord = new WakeupWord();
                                    mainWakeupWord.setWord(mainWakeupArray.optJSONObject(i).optString("name"));
                                    mainWakeupWord.setThreshold(mainWakeupArray.optJSONObject(i).optString("threshold"));
                                    mainWakeupWord.setPinyin(mainWakeupArray.optJSONObject(i).optString("pinyin"));
                                    JSONArray array = mainWakeupArray.optJSONObject(i).optJSONArray("greeting");
                                    ArrayList<String> greetings = new ArrayList<>();
                                    if (array != null) {
                                        for (int j = 0; j < array.length(); j++) {
                                            greetings.add(array.optString(j));
                                        }
                                        mainWakeupWord.setGreetings(greetings);
                                    }
                                    mainWakeupWords.add(mainWakeupWord);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // As in getMainWakeupWords, a parse error returns the words read before it.
                    e.printStackTrace();
                }
            }
        } else {
            AILog.e("WakeupEngine", "getMainWakeupWordsWithGlobalConfig failed due to null busclient");
        }
        return mainWakeupWords;
    }
}
