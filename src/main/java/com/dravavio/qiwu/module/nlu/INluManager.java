/*
 * Defines the contract every natural-language engine follows. init reports readiness through
 * InitCallBack, and request sends plain text or an engine-specific task, answering through
 * NLUResultCallBack. clearNulHistory resets the dialogue and cancel drops pending requests.
 * NLU_TYPE_QIWU and NLU_TYPE_THIRD are the keys under which QiWuNluManager stores its engines.
 */
package com.dravavio.qiwu.module.nlu;

import com.dravavio.qiwu.bean.scene.Scene;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:自然语言理解
 */
public interface INluManager {

    /**
     * Source-retention marker for int parameters that hold an NLU_TYPE_ value; it is gone after
     * compilation and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Nlu_Type {
    }

    /** 使用启无平台语义*/
    int NLU_TYPE_QIWU = 0x0;
    /** 使用第三方语义平台*/
    int NLU_TYPE_THIRD = 0x1;

    /**
     * 初始化自然语言理解模块
     * @param initCallBack 反馈自然语言理解初始化结果
     */
    void init(InitCallBack initCallBack);

    /**
     * 理解文本
     * @param arsText 需要理解的文本
     * @param callBack 请求结果回调
     */
    void request(String arsText, NLUResultCallBack callBack);

    /**
     * 自然语言理解的清除语义槽
     */
    void clearNulHistory();

    /**
     * 发送请求语义结果的任务
     * @param INluRequestTask NluRequestTask的实现体，因每个语义实现所需的参数不一样，方便做一个统一
     * @param callBack 结果回调
     */
    void request(INluRequestTask INluRequestTask, NLUResultCallBack callBack);

    /**
     * 删除当前所有的请求
     */
    void cancel();

    /**
     * Empty marker type; each engine casts it to its own task type, as QiWuNluImpl does with
     * QiWuRequestTask.
     */
    interface INluRequestTask {
    }

    interface InitCallBack {
        void onInitSucceed();

        void onInitError(int errorCode, String errorMsg);
    }

    interface NLUResultCallBack {
        void onResult(Scene scene, String rawJson);

        void onError(int errorCode, String errorMsg);
    }
}
