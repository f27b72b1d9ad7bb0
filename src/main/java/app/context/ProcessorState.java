/*
 * Lifecycle states of a processor; the int codes are not stored.
 */
package app.context;

public enum ProcessorState {
    STATE_IDLE(0),
    STATE_NEWED(1),
    STATE_RUNNING(2),
    STATE_WAITING(3),
    STATE_ERROR(4),
    STATE_CANCELED(5);

    ProcessorState(int code) {
    }
}
