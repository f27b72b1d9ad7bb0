/*
 * Singleton that joins the message bus as its own node and relays the three voiceprint topics to a
 * single registered listener, while its public methods reach the agent's bus client to query the
 * mode and to publish start and stop commands. Topic subscription needs both a joined bus client
 * and a listener, so onJoin and setVprintListener each try it and whichever runs second succeeds.
 * Every public method except getInstance first requires the DDS init status to be 2, otherwise it
 * throws DDSNotInitCompleteException.
 */
package com.quavador.dui.dds.agent.vprint;

import com.quavador.ailog.AILog;
import com.quavador.dui.BaseNode;
import com.quavador.dui.BusClient;
import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;
import com.quavador.libbase.do_;
import com.quavador.libbase.export.bean.VprintIntent;

public class VprintEngine {
    private static final String TAG = "VprintEngine";
    /**
     * Null until the node has joined; used only for subscribing, while the public commands go
     * through the agent's bus client instead.
     */
    private BusClient mBc;
    /**
     * When null, incoming topic messages are dropped in onCallback.
     */
    private VprintListener mListener;
    private BaseNode mNode = new BaseNode() {
        @Override
        public void onJoin() {
            super.onJoin();
            mBc = bc;
            // Covers the case where a listener was registered before the node joined.
            subscribe();
        }

        @Override
        public void onMessage(String topic, byte[]... message) throws Exception {
            // An absent or empty message array reaches the listener as an empty string.
            String vprintResult = "";
            if (message != null && message.length > 0) {
                // Decoded with the platform default charset.
                vprintResult = new String(message[0]);
            }
            // callback type: 0 result, 1 state, 2 error
            switch (topic) {
                case "sys.vprint.result":
                    onCallback(vprintResult, 0);
                    break;
                case "sys.vprint.state":
                    onCallback(vprintResult, 1);
                    break;
                case "sys.vprint.error":
                    onCallback(vprintResult, 2);
                    break;
                default:
                    break;
            }
        }

        @Override
        public BusClient.RPCResult onCall(String api, byte[]... parameters) throws Exception {

            // This node serves no RPC calls.
            return null;
        }

        @Override
        public String getName() {
            return TAG;
        }

        @Override
        public String getAddress() {
            return DDS.BUS_SERVER_ADDR;
        }
    };

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile VprintEngine mInstance;

    private VprintEngine() {
        // Starting the node here means onJoin, and thus subscription, can happen later on its own.
        mNode.start();
    }

    private void checkInitComplete() throws DDSNotInitCompleteException {
        // Any status other than 2 is rejected, including while init is still in progress.
        if (DDS.getInstance().getInitStatus() != 2) {
            throw new DDSNotInitCompleteException();
        }
    }

    public static VprintEngine getInstance() {
        if (mInstance == null) {
            synchronized (VprintEngine.class) {
                if (mInstance == null) {
                    mInstance = new VprintEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * Type 0 maps to onResults, 1 to onState, 2 to onError; any other value is ignored.
     */
    private void onCallback(String msg, int type) {
        if (mListener != null) {
            if (type == 0) {
                mListener.onResults(msg);
            } else if (type == 1) {
                mListener.onState(msg);
            } else if (type == 2) {
                mListener.onError(msg);
            }
        }
    }

    private void subscribe() {
        // Skipping here is harmless: the other trigger, onJoin or setVprintListener, repeats the
        // attempt once both are present.
        if (mBc == null || mListener == null) {
            return;
        }
        mBc.subscribe("sys.vprint.result", "sys.vprint.state",
                "sys.vprint.error");
    }

    private void unSubscribe() {
        // Unsubscribes without checking the listener, so clearing it always stops topic delivery
        // once joined.
        if (mBc == null) {
            return;
        }
        mBc.unsubscribe("sys.vprint.result", "sys.vprint.state",
                "sys.vprint.error");
    }

    /**
     * 获取声纹参数
     *
     * @return success return :{“mode": "01"} ;  fail return ""
     * @throws DDSNotInitCompleteException
     * @see DDS#init
     */
    public String getMode() throws DDSNotInitCompleteException {
        checkInitComplete();
        String result = "";
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            // Returns an empty string when the bus client is null, with the failure only logged.
            result = busClient.call("/local_vprint/getMode").getStringResult();
        } else {
            AILog.e(TAG, "getMode failed due to null busclient");
        }
        return result;
    }

    public void setVprintListener(VprintListener listener) throws DDSNotInitCompleteException {
        checkInitComplete();
        // The listener is replaced before subscribing so messages arriving right away reach the
        // new one.
        mListener = listener;
        if (listener != null) {
            subscribe();
        } else {
            unSubscribe();
        }
    }

    /**
     * 启动声纹注册接口
     *
     * @param intent：声纹注册接口所需要的参数，请参考 #VprintIntent
     * @throws DDSNotInitCompleteException DDS未初始化胡异常
     */
    public void start(VprintIntent intent) throws DDSNotInitCompleteException {
        checkInitComplete();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            // The command payload is whatever do_.a().a(intent) returns; a null bus client is only
            // logged, with no exception.
            busClient.publish("command://vprint.start_intent", do_.a().a(intent));
        } else {
            AILog.e(TAG, "registVprint failed due to null busclient");
        }
    }

    /**
     * 停止声纹注册
     *
     * @throws DDSNotInitCompleteException
     */
    public void stop() throws DDSNotInitCompleteException {
        checkInitComplete();
        BusClient busClient = DDS.getInstance().getAgent().getBusClient();
        if (busClient != null) {
            // Publishes with no payload; as with start, a null bus client is only logged.
            busClient.publish("command://vprint.stop");
        } else {
            AILog.e(TAG, "stopVprint failed due to null busclient");
        }
    }

}
