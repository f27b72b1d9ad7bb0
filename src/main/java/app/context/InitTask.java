/*
 * Barrier action that finishes processor setup once every party has reached the barrier. It first
 * pins the thread to AppGlobals.mode when that is above zero. It then reports MSG_INIT with -1 and
 * returns to IDLE if copyResources failed (stopped set), or reports 0 and moves to NEWED.
 */
package app.context;

import app.common.util.CommonUtils;

import com.quavador.kernel.Utils;

public final class InitTask implements Runnable {
    public ContextTask processor;

    public InitTask(ContextTask contextTask) {
        this.processor = contextTask;
    }

    @Override
    public final void run() {
        MessageType type = MessageType.MSG_INIT;
        int cpuId = AppGlobals.mode;
        CommonUtils.logConcatInt(cpuId, "SET_THREAD_AFFINITY cpuId is : ", this.processor.processorTag);
        // A cpuId of 0 or below skips pinning; the native call's return value is only logged.
        if (cpuId > 0) {
            CommonUtils.logConcatInt(Utils.jni_duilite_set_thread_affinity(cpuId), "SET_THREAD_AFFINITY ret:",
                    this.processor.processorTag);
        }
        ContextTask contextTask = this.processor;
        if (contextTask.stopped) {
            contextTask.transferState(ProcessorState.STATE_IDLE);
            this.processor.sendMessage(type, -1);
        } else {
            contextTask.transferState(ProcessorState.STATE_NEWED);
            this.processor.sendMessage(type, 0);
        }

    }
}
