/*
 * Accumulates step flags by OR-ing them, so adding 16 and then 64 leaves 80.
 */
package app.setup.task;

public class StepFlags {
    public long bits = 0;

    public final void addFlags(long flags) {
        if (bits == 0) {
            bits = flags;
        } else {
            bits = bits | flags;
        }
    }
}
