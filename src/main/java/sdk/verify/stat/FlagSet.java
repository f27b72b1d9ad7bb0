/*
 * Accumulates bit flags by OR-ing each added value into one long.
 */
package sdk.verify.stat;

public final class FlagSet {
    public long flags = 0;

    public final void addFlags(long flag) {
        flags |= flag;
    }
}
