/*
 * Runs speech recognition over the message bus. A singleton holds a BaseNode that joins the bus
 * and subscribes to recognition, recorder, VAD and dialog topics while a session is active. It
 * turns each message into a call on the single registered Callback. A session starts with
 * startListening and ends on a final result, an error or cancel, each of which drops the callback
 * and unsubscribes. Control requests and VAD settings go through the agent's bus client rather
 * than the node's, and each public method that uses the bus first requires DDS initialization to
 * be complete.
 */
package com.quavador.dui.dds.agent;

import android.text.TextUtils;

import com.quavador.ailog.AILog;
import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;
import com.quavador.libbase.config.FeatureToggle;

import org.json.JSONObject;

/**
 * ASR 服务.
 */
public class ASREngine {
    /**
     * Delay in ms (10 000) after an empty recorder.stream.data buffer before error 072103 is
     * reported, unless a text, result, VAD-timeout or dialog-error message kills the timer first.
     */
    public static final int TIMEOUT_ASR = 1000 * 10;      //10s

    public static final String TAG = "ASREngine";
    /**
     * volatile lets the double-checked locking in the getInstance methods publish a fully
     * constructed engine to other threads.
     */
    private static volatile ASREngine instance = null;
    /**
     * Topics for one session; onMessage has a branch for each, and the same array is passed to
     * both subscribe and unsubscribe so the two always cover the same set.
     */
    private String[] topics = {"asr.speech.text",
            "asr.speech.result",
            "recorder.stream.data",
            "local_recorder.volume",
            "local_vad.timeout",
            "sys.dialog.error",
            "sys.vad.begin",
            "sys.vad.end"};

    /**
     * Receiver for the current session only; set by startListening and cleared by a final result,
     * an error or cancel, after which the null checks in the notify methods drop further messages.
     */
    private Callback callback;
    /**
     * True from startListening until the next unsubscribe that actually runs; subscribeTopics does
     * nothing while it is false, so a node join outside a session subscribes nothing.
     */
    private boolean listening = false;

    /**
     * Id of the pending timeout timer, 0 when none; each path that replaces or ends it kills the
     * old one first, so at most one timer is pending.
     */
    private long timerId = 0;

    public enum AsrppType {
        GENDER,
        AGE,
        EMOTION
    }

    public interface Callback {
        void rmsChanged(float rmsdB);

        void beginningOfSpeech();

        void endOfSpeech();

        void partialResults(String results);

        void finalResults(String results);

        void error(String error);

        void bufferReceived(byte[] buffer);
    }

    /**
     * Bus address given to the one-argument constructor; when it is empty the node uses
     * DDS.BUS_SERVER_ADDR instead.
     */
    private String serverAddress = "";
    /**
     * Created by the field initializer and started in the constructor after serverAddress is
     * assigned, so getAddress already sees the chosen address when the node connects.
     */
    private BaseNode node = new BaseNode() {
        @Override
        public String getAddress() {
            return !TextUtils.isEmpty(ASREngine.this.serverAddress) ? ASREngine.this.serverAddress : DDS.BUS_SERVER_ADDR;
        }

        @Override
        public String getName() {
            return "ASREngine";
        }

        @Override
        public void onJoin() {
            // Subscribing on join covers a startListening that ran before the node was connected;
            // subscribeTopics still does nothing unless a session is listening.
            subscribeTopics();
            super.onJoin();
        }

        @Override
        public void onMessage(String topic, byte[]... payload) throws Exception {
            // Partial text shows recognition is progressing, so any pending timeout is killed
            // before the raw JSON is forwarded.
            if ("asr.speech.text".equals(topic)) {
                if (timerId != 0) {
                    bc.killTimer(timerId);
                    timerId = 0;
                }

                String json = new String(payload[0]);
                notifyPartialResults(json);
            } else if ("asr.speech.result".equals(topic)) {
                if (timerId != 0) {
                    bc.killTimer(timerId);
                    timerId = 0;
                }

                String json = new String(payload[0]);
                JSONObject jsonObject = new JSONObject(json);
                String text = jsonObject.optString("text");
                // A result whose text field is missing or empty is reported as error 072102
                // instead; for example {"text":""} ends the session through notifyError, not
                // notifyFinalResults.
                if (TextUtils.isEmpty(text)) {
                    notifyError("072102");
                } else {
                    notifyFinalResults(json);
                }
            } else if ("local_recorder.volume".equals(topic)) {
                String json = new String(payload[0]);
                // The payload is the volume as decimal text, for example "35.2" becomes 35.2f.
                float rmsdB = Float.valueOf(json);
                notifyRmsChanged(rmsdB);
            } else if ("sys.vad.begin".equals(topic)) {
                notifyBeginningOfSpeech();
            } else if ("sys.vad.end".equals(topic)) {
                notifyEndOfSpeech();
            } else if ("recorder.stream.data".equals(topic)) {
                byte[] buffer = payload[0];
                // An empty audio buffer is not forwarded; it restarts the timeout, so if no text
                // or result arrives within TIMEOUT_ASR the session ends with error 072103.
                if (buffer.length == 0) {
                    // 录音数据为空时启动超时计时
                    if (timerId != 0) {
                        bc.killTimer(timerId);
                        timerId = 0;
                    }
                    timerId = bc.setTimer(new Runnable() {
                        @Override
                        public void run() {
                            // Reset before notifying, so the cancel run by notifyError does not
                            // try to kill a timer that has already fired.
                            timerId = 0;
                            notifyError("072103");
                        }
                    }, TIMEOUT_ASR);
                } else {
                    notifyBufferReceived(buffer);
                }
            } else if ("local_vad.timeout".equals(topic)) {
                // A local VAD timeout ends the session with error 072101 after the pending timer
                // is killed.
                if (timerId != 0) {
                    bc.killTimer(timerId);
                    timerId = 0;
                }
                notifyError("072101");
            } else if ("sys.dialog.error".equals(topic)) {
                // The dialog error payload is only logged; the callback receives the fixed code
                // 072104.
                AILog.e(TAG, new String(payload[0]));
                if (timerId != 0) {
                    bc.killTimer(timerId);
                    timerId = 0;
                }
                notifyError("072104");
            }
        }

        @Override
        public BusClient.RPCResult onCall(String method, byte[]... payload) throws Exception {
            // The node serves no RPC methods and answers every call with null.
            return null;
        }
    };

    /**
     * Lazily creates the singleton with the default address; once an engine exists, both overloads
     * return it.
     */
    public static ASREngine getInstance() {
        if (instance == null) {
            synchronized (ASREngine.class) {
                if (instance == null) {
                    instance = new ASREngine();
                }
            }
        }
        return instance;
    }

    /**
     * 获取ASREngine 实例对象
     *
     * @param serverAddress Bus服务Ip地址
     * @return ASREngine 实例对象
     */
    public static ASREngine getInstance(String serverAddress) {
        // The address only takes effect if this call creates the instance; for example
        // getInstance() followed by getInstance(addr) keeps the default address.
        if (instance == null) {
            synchronized (ASREngine.class) {
                if (instance == null) {
                    instance = new ASREngine(serverAddress);
                }
            }
        }
        return instance;
    }

    public static ASREngine getInstanceSnapshot() {
        // Returns the current instance without creating one, so it is null before the first
        // getInstance and after release.
        return instance;
    }

    /**
     * 取消识别
     *
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public void cancel() throws DDSNotInitCompleteException {
        ensureInitialized();
        // The callback is cleared first so messages arriving during the rest of cancellation are
        // not delivered.
        callback = null;
        // The timer belongs to the node's bus client, so it is only killed when that client
        // exists; otherwise timerId keeps its value.
        if (timerId != 0 && node.getBusClient() != null) {
            node.getBusClient().killTimer(timerId);
            timerId = 0;
        }
        unsubscribeTopics();
        // The cancel command goes out on the agent's bus client, not the node's.
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            bc.publish("asr.ctrl", "cancel");
        } else {
            AILog.e(TAG, "cancel failed due to null busclient");
        }
    }

    /**
     * 关闭本地VAD
     *
     * @return 操作成功返回true，否则 false。
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public boolean disableVad() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // Success means the RPC result carries no error; without a bus client the method
            // returns false.
            return bc.call("/local_vad/disable").error == null;
        } else {
            AILog.e(TAG, "setVadDisable failed due to null busclient");
        }
        return false;
    }

    /**
     * 打开本地VAD
     *
     * @return 操作成功返回true，否则 false。
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     * @hide
     */
    public boolean enableVad() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // Same contract as disableVad: true only when the RPC result has no error.
            return bc.call("/local_vad/enable").error == null;
        } else {
            AILog.e(TAG, "setVadEnable failed due to null busclient");
        }
        return false;
    }

    /**
     * 设置是否需要语音音量回调。<br/>
     * 在{@link #startListening(Callback)}前调用
     *
     * @param enable 是否需要语音音量回调
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public void enableVolume(boolean enable) throws DDSNotInitCompleteException {
        ensureInitialized();
        AILog.d(TAG, "setEnableVolume : " + enable);
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // Sends the flag as "true" or "false" text; per the javadoc it must be set before
            // startListening.
            bc.publish("recorder.enable_volume", String.valueOf(enable));
        } else {
            AILog.e(TAG, "setEnableVolume failed due to null busclient");
        }
    }

    /**
     * 获取当前dui注册的asr模型名
     *
     * @return 返回当前dui注册的asr模型名
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public String getAsrModel() throws DDSNotInitCompleteException {
        ensureInitialized();
        AILog.d(TAG, "getAsrModel : ");
        BusClient bs = DDS.getInstance().getAgent().getBusClient();
        String asrModel = null;
        if (bs != null) {
            BusClient.RPCResult rpcResult = bs.call("/dms/getAsrModel");
            // With no return value the model name stays null.
            if (rpcResult.retval != null) {
                asrModel = new String(rpcResult.retval);
            }
        } else {
            AILog.e(TAG, "updateAsrRes failed due to null busclient");
        }
        AILog.d(TAG, "asrModel is : " + asrModel);
        return asrModel;
    }

    /**
     * 获取用户语音的性别/年龄/情绪
     *
     * @param pcm   原始音频
     * @param types 需获取的类型
     * @return 返回json格式的性别/年龄/情绪信息，音频过短时返回null
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public String getAsrppWithPcm(byte[] pcm, AsrppType... types) throws DDSNotInitCompleteException {
        ensureInitialized();
        // Input shorter than 19200 bytes returns null before any bus call; pcm itself must not be
        // null.
        if (pcm.length < 19200) {
            AILog.e(TAG, "getAsrppWithPcm failed : pcm is too small");
            return null;
        }
        AILog.d(TAG, "getAsrppWithPcm length = " + pcm.length);
        long time = System.currentTimeMillis();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        String result = null;
        if (bc != null) {
            String Asrppreq = "";
            if (types != null) {
                // Builds a comma-separated lower-case list; for example GENDER, EMOTION gives
                // ",gender,emotion", then replaceFirst drops the leading comma to give
                // "gender,emotion". No types give an empty string.
                for (AsrppType type : types) {
                    Asrppreq += "," + type.name().toLowerCase();
                }
            }
            Asrppreq = Asrppreq.replaceFirst(",", "");
            // The USE_JAVA_NODE toggle picks which RPC route serves the request; both routes
            // receive the raw pcm and the type list as bytes.
            BusClient.RPCResult rpcResult = bc.call(
                    FeatureToggle.getInstance().isEnabled("USE_JAVA_NODE") ? "/local_asrpp/getasrpp_result" : "/gender/getasrpp_result", pcm, Asrppreq.getBytes());
            if (rpcResult.retval != null) {
                result = new String(rpcResult.retval);
            }
        } else {
            AILog.e(TAG, "getAsrppWithPcm failed due to null busclient");
        }
        long processTime = System.currentTimeMillis() - time;
        AILog.d(TAG, "getAsrppWithPcm is : " + result);
        AILog.d(TAG, "getAsrppWithPcm time = " + processTime);
        return result;
    }

    /**
     * 获取用户语音的性别
     *
     * @param pcm 原始音频
     * @return json格式的性别信息
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     * @deprecated 使用{@link #getAsrppWithPcm(byte[], AsrppType...)}替代
     */
    @Deprecated
    public String getGenderWithPcm(byte[] pcm) throws DDSNotInitCompleteException {
        return getAsrppWithPcm(pcm, AsrppType.GENDER);
    }

    /**
     * 获取本地VAD dump内容
     *
     * @return 本地VAD dump内容
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     * @hide
     */
    public String getVadDump() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        // Empty string, not null, when there is no bus client or no return value.
        String vadDump = "";
        if (bc != null) {
            BusClient.RPCResult rpcResult = bc.call("/local_vad/dump");
            if (rpcResult.retval != null) {
                vadDump = new String(rpcResult.retval);
            }
        } else {
            AILog.e(TAG, "getVadDump failed due to null busclient");
        }
        return vadDump;
    }

    /**
     * 获取本地VAD的停顿时长
     *
     * @return 停顿时长
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public long getVadPauseTime() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        // 500 is returned when there is no bus client or no return value; a reply must be decimal
        // text or Long.valueOf throws.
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
     * 在全双工模式下，命令杀死vad时长截停timer线程
     */
    public void killVadTimeoutInFullDuplex() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            bc.publish("command.kill.vadtimeout");
        } else {
            AILog.e(TAG, "killVadTimeoutInFullDuplex failed due to null busclient");
        }
    }

    /**
     * 获取本地VAD的超时时长
     *
     * @return 超时时长
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public long getVadTimeout() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        // 8000 is returned when there is no bus client or no return value; the reply is parsed as
        // decimal text as in getVadPauseTime.
        long timeout = 8000;
        if (bc != null) {
            BusClient.RPCResult rpcResult = bc.call("/local_vad/gettimeout");
            if (rpcResult.retval != null) {
                timeout = Long.valueOf(new String(rpcResult.retval));
            }
        } else {
            AILog.e(TAG, "getVadTimeout failed due to null busclient");
        }
        return timeout;
    }

    /**
     * 获取本地VAD信息
     *
     * @return 本地VAD信息
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     * @hide
     */
    public String getVadVersion() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        String vadVersion = "";
        if (bc != null) {
            BusClient.RPCResult rpcResult = bc.call("/local_vad/getversion");
            if (rpcResult.retval != null) {
                vadVersion = new String(rpcResult.retval);
            }
        } else {
            AILog.e(TAG, "getVadVersion failed due to null busclient");
        }
        return vadVersion;
    }

    /**
     * 设置通道对调。<br/>
     * 在{@link #startListening(Callback)}前调用
     *
     * @param enable 是否通道对调
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public void setReversedChannel(boolean enable) throws DDSNotInitCompleteException {
        ensureInitialized();
        AILog.d(TAG, "setReversedChannel : " + enable);
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // Publishes the flag as "true" or "false" on recorder.ctrl together with the "Agent"
            // field.
            bc.publish("recorder.ctrl", "reversedChannel", "Agent", enable ? "true" : "false");
        } else {
            AILog.e(TAG, "setReversedChannel failed due to null busclient");
        }
    }

    /**
     * 设置本地VAD的停顿时长
     *
     * @param pauseTime 停顿时长(ms)
     * @return 操作成功返回true，否则 false。
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public boolean setVadPauseTime(long pauseTime) throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // The pause time travels as decimal text; true means the RPC result carried no error.
            return bc.call("/local_vad/setpausetime", String.valueOf(pauseTime)).error == null;
        } else {
            AILog.e(TAG, "setVadPauseTime failed due to null busclient");
        }
        return false;
    }

    /**
     * 设置本地VAD的超时时长
     *
     * @param timeout 超时时长(ms)
     * @return 操作成功返回true，否则 false。
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public boolean setVadTimeout(long timeout) throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // The timeout travels as decimal text; true means the RPC result carried no error.
            return bc.call("/local_vad/settimeout", String.valueOf(timeout)).error == null;
        } else {
            AILog.e(TAG, "setVadTimeout failed due to null busclient");
        }
        return false;
    }

    /**
     * 开始识别
     *
     * @param callback 录音状态监听器
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public void startListening(final Callback callback) throws DDSNotInitCompleteException {
        ensureInitialized();
        // callback and listening are set before subscribeTopics, which checks listening; in the
        // other order no subscription would happen. A second call replaces the earlier callback
        // without ending its session.
        this.callback = callback;
        listening = true;
        subscribeTopics();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            bc.publish("asr.ctrl", "start");
        } else {
            AILog.e(TAG, "startListening failed due to null busclient");
        }
    }

    /**
     * 停止识别
     *
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public void stopListening() throws DDSNotInitCompleteException {
        ensureInitialized();
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // Does not clear the callback or unsubscribe; that happens when a final result or an
            // error message is handled.
            bc.publish("asr.ctrl", "stop");
        } else {
            AILog.e(TAG, "stopListening failed due to null busclient");
        }
    }

    /**
     * 更新识别模型资源。
     *
     * @param fileName 模型名，为空时发送空字符串
     * @throws DDSNotInitCompleteException 调用该方法时DDS未初始化则抛出
     */
    public void updateAsrModel(String fileName) throws DDSNotInitCompleteException {
        ensureInitialized();
        AILog.d(TAG, "updateAsrModel : " + fileName);
        BusClient bc = DDS.getInstance().getAgent().getBusClient();
        if (bc != null) {
            // Null and empty names both send an empty string through publishSticky.
            if (TextUtils.isEmpty(fileName)) {
                bc.publishSticky("dms.asrModel.update", "");
            } else {
                bc.publishSticky("dms.asrModel.update", fileName);
            }
        } else {
            AILog.e(TAG, "updateAsrRes failed due to null busclient");
        }
    }

    private void ensureInitialized() throws DDSNotInitCompleteException {
        // Any init status other than 2 throws, so callers fail before touching the bus.
        if (DDS.getInstance().getInitStatus() != 2) {
            throw new DDSNotInitCompleteException();
        }
    }

    private void notifyBeginningOfSpeech() {
        if (this.callback != null) {
            this.callback.beginningOfSpeech();
        }
    }

    private void notifyEndOfSpeech() {
        if (this.callback != null) {
            this.callback.endOfSpeech();
        }
    }

    /**
     * Reports only while a callback exists, then clears it and runs cancel to kill the timer,
     * unsubscribe and publish the cancel command, so repeated errors reach the callback once.
     */
    private void notifyError(String error) {
        if (this.callback != null) {
            this.callback.error(error);
            this.callback = null;
            try {
                cancel();
            } catch (DDSNotInitCompleteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the session by clearing the callback and unsubscribing; unlike notifyError, it
     * publishes no cancel command.
     */
    private void notifyFinalResults(String finalResults) {
        if (this.callback != null) {
            this.callback.finalResults(finalResults);
            this.callback = null;
            unsubscribeTopics();
        }
    }

    private void notifyPartialResults(String partialResults) {
        if (this.callback != null) {
            this.callback.partialResults(partialResults);
        }
    }

    private void notifyBufferReceived(byte[] buffer) {
        if (this.callback != null) {
            this.callback.bufferReceived(buffer);
        }
    }

    private void notifyRmsChanged(float rmsdB) {
        if (this.callback != null) {
            this.callback.rmsChanged(rmsdB);
        }
    }

    private void subscribeTopics() {
        // Subscribes only while a session is listening and the node's bus client exists.
        if (node != null && node.getBusClient() != null && listening) {
            node.getBusClient().subscribe(topics);
        }
    }

    private void unsubscribeTopics() {
        // listening is reset only when the unsubscribe actually runs; without a bus client it
        // stays true.
        if (node != null && node.getBusClient() != null && listening) {
            node.getBusClient().unsubscribe(topics);
            listening = false;
        }
    }

    public ASREngine(String serverAddress) {
        this.serverAddress = serverAddress;
        this.node.start();
    }

    public ASREngine() {
        this.node.start();
    }

    /**
     * Stops the node of the shared instance, which may be another object than this one, and clears
     * the singleton so the next getInstance builds and starts a new engine.
     */
    public void release() {
        if (instance != null) {
            if (instance.node != null) {
                instance.node.stop();
            }
            instance = null;
        }
    }
}
