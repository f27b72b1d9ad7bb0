/*
 * Completion callback for the final spoken reply: it ignores the integer result, marks the shared
 * TaskState as DONE and passes it to CommonUtils.registerHandler with the ThreadDispatcher.
 */
package app.voice.assistant.control;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.common.util.CommonUtils;
import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class ResultCallbackTask extends Lambda implements Function1 {
    public final TaskState taskState;

    @Override
    public Object invoke(Object result) {
        ((Number) result).intValue();
        TaskState input = this.taskState;
        input.setStatus(State.DONE);
        StringDecoder.decode(new byte[]{}, "");
        CommonUtils.registerHandler(input, ThreadDispatcher.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResultCallbackTask(TaskState state) {
        super(1);
        this.taskState = state;
    }
}
