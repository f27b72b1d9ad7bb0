package app.context;

/**
 * Provides shared 16000 and 8000 instances; equals compares identity, so two separately built
 * objects with the same rate are not equal.
 */
public class SampleRate {
    public static final String className = "o00000o0.OooO00o.OoooOOo.OooOo";
    public static final SampleRate HIGH_RATE = new SampleRate(16000);
    public static final SampleRate LOW_RATE = new SampleRate(8000);
    public int rate;

    public SampleRate(int rate) {
        this.rate = rate;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        return obj == this;
    }

}
