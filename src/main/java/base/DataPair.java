package base;

/** Two values handed on together, read through their public fields. */
public class DataPair<A, B> {
    public final A first;
    public final B second;

    public DataPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
