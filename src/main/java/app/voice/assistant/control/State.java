package app.voice.assistant.control;

/**
 * The steps of one voice dialog that VoiceCommandTask runs by ordinal: each step sets the next one on the
 * TaskState and dispatches the task again. STOPPING cancels recognition, understanding and speech; IDLE speaks the
 * result (or a greeting) and then listens; DONE starts listening; PROCESSING sends the heard text for understanding;
 * LISTENING parses the answer; ERROR speaks it; CANCELLED closes the dialog; REPLYING speaks the last reply.
 */
public enum State {
    STOPPING,
    IDLE,
    DONE,
    PROCESSING,
    LISTENING,
    ERROR,
    CANCELLED,
    REPLYING
}
