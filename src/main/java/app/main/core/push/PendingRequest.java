package app.main.core.push;

/** A push alias, tag or mobile-number request that waits, under its sequence number, for the push service's answer. */
public class PendingRequest {
    public final int sequence;
    public final Object value;

    public PendingRequest(int sequence, Object value) {
        this.sequence = sequence;
        this.value = value;
    }

    @Override
    public String toString() {
        return sequence + " " + value;
    }
}
