/*
 * Takes a piece of user text, writes a status and result into a shared TaskState, and then submits
 * a VoiceCommandTask built on that state to ThreadDispatcher. Kind 0 marks non-null text as
 * PROCESSING, and kind 1 marks it as LISTENING. For both kinds, null text sets IDLE with a decoded
 * result instead. Kind 2 always sets ERROR. Each call submits exactly one task, and it does so
 * only after the status and result are written.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dispatch.ThreadDispatcher;
import app.voice.assistant.control.State;
import app.voice.assistant.control.TaskState;
import app.voice.assistant.control.VoiceCommandTask;

import kotlin.Unit;

import selbevia.obfuscator.StringDecoder;

public final class TextInputHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * The TaskState is changed in place and passed to the new task, so whatever values it holds at
     * submission are the ones the task receives.
     */
    public final Object target;

    public TextInputHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str;
        Unit unit;
        Unit unit2;
        switch (this.kind) {
            case 0:
                String userInput = (String) obj;
                // A null input skips straight to the IDLE path below.
                if (userInput != null) {
                    TaskState taskState = (TaskState) this.target;
                    taskState.setStatus(State.PROCESSING);
                    taskState.setResult(userInput);
                    // Setting unit to a non-null value records that the text branch ran, and the
                    // check below reads it as that flag.
                    unit = Unit.INSTANCE;
                    StringDecoder.decode(new byte[]{},
                            "");
                    ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState));
                } else {
                    unit = null;
                }
                // Reached only when the input is null. For example, invoke(null) with kind 0 sets
                // the state to IDLE, replaces the result, and still submits one task.
                if (unit == null) {
                    TaskState taskState2 = (TaskState) this.target;
                    taskState2.setStatus(State.IDLE);
                    str = StringDecoder.decode(new byte[]{},
                            "");
                    taskState2.setResult(str);
                    StringDecoder.decode(new byte[]{},
                            "");
                    ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState2));
                    break;
                }
                break;
            case 1:
                String userInput2 = (String) obj;
                if (userInput2 != null) {
                    TaskState taskState3 = (TaskState) this.target;
                    // Kind 1 follows the same steps as kind 0, but non-null text sets LISTENING
                    // instead of PROCESSING.
                    taskState3.setStatus(State.LISTENING);
                    taskState3.setResult(userInput2);
                    unit2 = Unit.INSTANCE;
                    StringDecoder.decode(new byte[]{},
                            "");
                    ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState3));
                } else {
                    unit2 = null;
                }
                if (unit2 == null) {
                    TaskState taskState4 = (TaskState) this.target;
                    taskState4.setStatus(State.IDLE);
                    str = StringDecoder.decode(new byte[]{},
                            "");
                    taskState4.setResult(str);
                    StringDecoder.decode(new byte[]{},
                            "");
                    ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState4));
                    break;
                }
                break;
            case 2:
                String userInput3 = (String) obj;
                StringDecoder.decode(new byte[]{},
                        "");
                TaskState taskState5 = (TaskState) this.target;
                // Kind 2 has no null check, so a null input is stored as the result alongside
                // ERROR.
                taskState5.setStatus(State.ERROR);
                taskState5.setResult(userInput3);
                StringDecoder.decode(new byte[]{}, "");
                ThreadDispatcher.INSTANCE.executeTask(new VoiceCommandTask(taskState5));
                break;
            default:
                // Any kind outside 0 to 2 throws a NullPointerException here.
                throw null;
        }
        return Unit.INSTANCE;
    }
}
