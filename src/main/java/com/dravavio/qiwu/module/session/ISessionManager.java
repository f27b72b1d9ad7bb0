/*
 * Declares the contract for running a voice session: start it with an optional welcome text, speak
 * TTS text, report recognition and NLU results to listeners, and close it. Session is a mutable
 * record of one session's progress whose status moves through the SESSION_FLOW_STATUS values.
 * Session objects come from obtain() and go back through recycle(), which share one static
 * linked-list pool guarded by the Session class lock. SessionState, CallBack codes and the
 * system-state listener are separate numbering schemes and do not map onto the flow status values.
 */
package com.dravavio.qiwu.module.session;

import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.module.ui.IUIManger;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import java.util.List;

/**
 * <p>
 * <b>Class Name:</b> ISessionManager <br>
 * <b>Description:</b>  SessionManager 接口类 <br>
 * <p>
 * </p>
 */

public interface ISessionManager {


    class Session {

        /**
         * Flow status values are numbered 0 to 9 in the order the flow names them, and SUB_BEGIN
         * (3) to SUB_END (8) bracket one recording round inside a session.
         */
        public static final int SESSION_FLOW_STATUS_NONE = 0;
        /**
         * session开始
         */
        public static final int SESSION_FLOW_STATUS_BEGIN   = 1;
        /**
         * 展示UI
         */
        public static final int SESSION_FLOW_STATUS_UI      = 2;
        /**
         * 子session开始，可以开始录制语音了
         */
        public static final int SESSION_FLOW_STATUS_SUB_BEGIN = 3;
        /**
         * 播放语音
         */
        public static final int SESSION_FLOW_STATUS_TTS     = 4;

        /**
         * 语音识别出来结果
         */
        public static final int SESSION_FLOW_STATUS_ASR     = 5;

        /**
         * 语义理解出来结果
         */
        public static final int SESSION_FLOW_STATUS_NLU     = 6;

        /**
         * 技能解析成功
         */
        public static final int SESSION_FLOW_STATUS_PARSE   = 7;

        /**
         * 子session结束
         */
        public static final int SESSION_FLOW_STATUS_SUB_END = 8;

        /**
         * session结束
         */
        public static final int SESSION_FLOW_STATUS_END     = 9;


        /**
         * 开始Session的来源
         */
        public int mStartType;
        /**
         * 随起始数据而来的数据
         */
        public Object mStartData;

        /**
         * 标记直出类的场景名称
         */
        public String mLastScense;

        /**
         * Holds one of the SESSION_FLOW_STATUS values; recycle puts it back to NONE.
         */
        public int mStatus = SESSION_FLOW_STATUS_NONE;
        /**
         * Payload that goes with the current status; recycle drops it so a pooled object holds no
         * reference to it.
         */
        public Object mData;

        /**
         * 进入播报语音提示的文本
         */
        public String welcome;

        /**
         * 是否显示语音提示的loading
         */
        public boolean isShowLoading = true;

        /**
         * Starts false; recycle clears this flag on the next node in the pool chain, not on the
         * object being recycled.
         */
        public boolean isClear = false;

        /**
         * A private constructor means callers can only get instances through obtain.
         */
        private Session() {}

        /**
         * Head of the pool's singly linked list, chained through next, with sPoolSize counting the
         * nodes.
         */
        private static Session sPoolSession;
        private static int sPoolSize = 0;
        private            Session next;

        /**
         * Pops the head of the pool under the class lock and unlinks it, so the caller gets an
         * object not reachable from the pool; if the pool is empty it creates a new object outside
         * the lock.
         */
        public static Session obtain() {
            synchronized (Session.class) {
                if (sPoolSession != null) {
                    Session m = sPoolSession;
                    sPoolSession = m.next;
                    m.next = null;
                    sPoolSize--;
                    return m;
                }
            }
            return new Session();
        }

        /**
         * Resets status, data, welcome (to "") and isShowLoading (to true), but leaves mStartType,
         * mStartData, mLastScense and isClear as they were, so whoever obtains it next should set
         * those.
         */
        public void recycle(){
            mStatus = SESSION_FLOW_STATUS_NONE;
            mData = null;
            welcome = "";
            isShowLoading = true;
            if (next != null) {
                next.isClear = false;
            }
            synchronized (Session.class) {
                // The pool holds at most 50 objects; when 50 are already pooled the object is not
                // linked in and is left for the garbage collector.
                if (sPoolSize < 50) {
                    next = sPoolSession;
                    sPoolSession = this;
                    sPoolSize++;
                }
            }
        }

    }

    interface OnSessionStateListener {

        void onSessionEnd();

        void onSessionStart();

        void onSessionArs(String result);

        /**
         * 识别过程中最新的识别结果
         */
        void onSessionPartialArs(String result);

        /**
         * Receives the parsed Scene together with the source text it came from.
         */
        void onNluResult(Scene result, String src);

    }

    /**
     * Values 0 to 4 overlap the flow status numbers, so a SessionState value must not be compared
     * with Session.mStatus.
     */
    interface SessionState{
        int STATE_IDLE = 0;
        int STATE_INIT = 1;
        int STATE_LOOP = 2;
        int STATE_END = 3;
        int STATE_TTS = 4;
    }


    /**
     * Zero means success and the negative codes tell error (-1) from cancel (-2).
     */
    interface CallBack{
        int CODE_SUCCESS = 0;
        int CODE_ERROR = -1;
        int CODE_CANCEL = -2;

        void callBack(int code);
    }

    void setUIManger(IUIManger uiManger);

    void setOtherNlu(INluManager nluManager);

    void init();

    void setWakeupListener(IWakeupListener listener);

    /**
     * The two arguments carry the same meaning as the Session fields welcome and isShowLoading.
     */
    void startSession(String welcome, boolean isShowLoading);

    void startSession(String welcome);

    void startSession();

    void speakTTS(String ttsText, CallBack callBack);
    void speakTTS(String ttsText, String scense, CallBack callBack);
    void speakTTSWithShowVoice(String ttsText, CallBack callBack);
    void speakTTSWithShowVoice(String ttsText, String scense, CallBack callBack);

    void init(List<String> paths);

    void addSessionSateListener(OnSessionStateListener mOnSessionStateListener);

    void removeSessionSateListener(OnSessionStateListener mOnSessionStateListener);

    void showVoiceText(String content, boolean show);

    void closeSubSession();

    void closeSession();

    enum CarState {
        /**
         * 空闲状态
         */
        IDLE,

        //正在工作
        CAR_WORKING
    }
    /**
     * Reports phone call states (idle, ringing, off hook, dialing) and, through onCarState,
     * whether the car is idle or working.
     */
    interface OnSystemStateListener {
        /**
         * 空闲
         */
        void onIdle();

        /**
         * 有电话打入
         */
        void onInComing();

        /**
         * 电话已接通
         */
        void onOffHook();

        /**
         * 正在拨打电话
         */
        void onDialing();

        void onCarState(CarState state);
    }
}
