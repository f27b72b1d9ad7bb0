/*
 * Handles natural-language requests from outside the module. It keeps engines keyed by NLU type
 * and forwards cancel, clearNulHistory and both request forms to the active engine. The built-in
 * QiWuNluImpl is registered and active from construction. setNluEngine initialises an engine
 * supplied by the caller and, only on success, stores it under NLU_TYPE_THIRD and switches to it.
 */
package com.dravavio.qiwu.module.nlu;

import android.util.SparseArray;

import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;

import java.util.Objects;

/**
 * 自然语言理解模块，初始化，及对外使用的请求类
 */
public class QiWuNluManager extends Module implements INluManager {
    private static final String TAG = "QiWuNluManager";
    private final SparseArray<INluManager> nluEngineArray = new SparseArray();
    private INluManager mINluManager;

    public static QiWuNluManager getInstance() {
        return QiWuNluManager.SingletonHolder.getInstance();
    }

    @Override
    public void cancel() {
        mINluManager.cancel();
    }

    /**
     * 切换语义引擎
     *
     * @param nluType 语义引擎的类型
     * @return -1 切换失败，0切换成功
     */
    public int changeNluEngine(@INluManager.Nlu_Type int nluType) {
        // Requests in flight on the current engine are cancelled even when the switch then fails
        // and the old engine stays active.
        cancel();
        INluManager iNluManager = nluEngineArray.get(nluType);
        if (iNluManager != null) {
            mINluManager = iNluManager;
            return 0;
        }
        return -1;
    }

    @Override
    public void clearNulHistory() {
        mINluManager.clearNulHistory();
    }

    @Override
    public void init(InitCallBack initCallBack) {
        // Only checks SdkConfig.voiceEnabled; it does not initialise any engine. When voice is off
        // it reports error code -52.
        if (SdkConfig.voiceEnabled) {
            initCallBack.onInitSucceed();
        } else {
            if (initCallBack != null) {
                initCallBack.onInitError(-52, "no activate");
            }
        }
    }

    @Override
    public void request(String arsText, NLUResultCallBack callBack) {
        mINluManager.request(arsText, callBack);
    }

    /**
     * 切换语义引擎的实现类，或使用新的初始化方式
     */
    public void setNluEngine(INluManager iNluManager, InitCallBack initCallBack) {
        Objects.requireNonNull(iNluManager, "iNluManager == null");
        iNluManager.init(new InitCallBack() {
            @Override
            public void onInitSucceed() {
                // Registration and activation happen only on success, so a failed init leaves the
                // active engine and the array unchanged. A later successful call replaces the
                // earlier third-party engine.
                nluEngineArray.put(NLU_TYPE_THIRD, iNluManager);
                mINluManager = iNluManager;
                if (initCallBack != null) {
                    initCallBack.onInitSucceed();
                }
            }

            @Override
            public void onInitError(int errorCode, String errorMsg) {
                if (initCallBack != null) {
                    initCallBack.onInitError(errorCode, errorMsg);
                }
            }
        });
    }

    private QiWuNluManager() {
        // The built-in engine is stored under NLU_TYPE_QIWU and also made active, so requests work
        // before any switch.
        nluEngineArray.put(NLU_TYPE_QIWU, mINluManager = new QiWuNluImpl());
    }

    @Override
    public void request(INluRequestTask iNluRequestTask, NLUResultCallBack callBack) {
        mINluManager.request(iNluRequestTask, callBack);
    }

    /**
     * The holder class is initialised on the first getInstance call, so the JVM's class
     * initialisation builds the instance once and lazily, without explicit locking.
     */
    public static class SingletonHolder {
        private static QiWuNluManager instance = new QiWuNluManager();

        public static QiWuNluManager getInstance() {
            return QiWuNluManager.SingletonHolder.instance;
        }
    }
}
