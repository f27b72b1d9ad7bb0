package o00000o0.OooOoo0.tsm;

/**
 * disconnect removes this instance from the static listener list.
 */
public final class TsmClientRef {
    public final TsmClient client;

    public TsmClientRef(TsmClient client) {
        super();
        this.client = client;
    }
}
