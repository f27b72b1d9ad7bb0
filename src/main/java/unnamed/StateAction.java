/*
 * Finishes a TaskState from an integer result and hands it to ThreadDispatcher wrapped in a new
 * VoiceCommandTask. Both kinds treat a nonzero argument the same way: the status becomes DONE and
 * a result string is set. They differ only for zero, where kind 1 marks the task ERROR and kind 0
 * marks it CANCELLED. In every branch the state is changed before the task is built and queued, so
 * the queued task is given the updated object.
 */
package unnamed;

import java.util.Objects;

import app.dispatch.ThreadDispatcher;
import app.voice.assistant.control.State;
import app.voice.assistant.control.TaskState;
import app.voice.assistant.control.VoiceCommandTask;
import selbevia.obfuscator.StringDecoder;

public final class StateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the two merged callbacks this instance runs (0 or 1).
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        int k = kind;
        if (k != 0) {
            if (k != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException here.
                throw null;
            }
            // arg must be a Number, or the cast fails. For example, 0 selects ERROR, while 1, 5 or
            // -1 all select DONE.
            if (((Number) arg).intValue() == 0) {
                TaskState taskState = (TaskState) target;
                taskState.setStatus(State.ERROR);
                StringDecoder.decode(new byte[]{}, "");
                ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState));
            } else {
                TaskState taskState = (TaskState) target;
                taskState.setStatus(State.DONE);
                taskState.setResult(StringDecoder.decode(new byte[]{}, ""));
                StringDecoder.decode(new byte[]{}, "");
                ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState));
            }
            return kotlin.Unit.INSTANCE;
        }
        if (((Number) arg).intValue() == 0) {
            // A null target fails here with a NullPointerException before any status is set. The
            // kind 1 branch has no such check and would fail at setStatus instead.
            Objects.requireNonNull((TaskState) target);
            TaskState taskState = (TaskState) target;
            taskState.setStatus(State.CANCELLED);
            StringDecoder.decode(new byte[]{}, "");
            ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState));
        } else {
            TaskState taskState = (TaskState) target;
            taskState.setStatus(State.DONE);
            taskState.setResult(StringDecoder.decode(new byte[]{}, ""));
            StringDecoder.decode(new byte[]{}, "");
            ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * super(1) gives this Function1 an arity of one argument.
     */
    public StateAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
