package com.dravavio.qiwu.module.asr;

/**
 * Task handed to IAsr.start(IAskTask). The engine reports the outcome through the two callbacks
 * below.
 */
public abstract class AsrTask implements IAsr.IAskTask
{
    /**
     * 返回 asr 的结果
     *
     * @param txt 结果
     */
    public abstract void onArsSucceed(String txt);

    public abstract void onArsFail();
}
