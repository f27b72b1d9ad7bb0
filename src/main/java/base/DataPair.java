package base;

/** Two values handed on together, read through their public fields (first/key and second/value). */
public class DataPair<A, B> {
    public final A first;
    public final B second;
    public final A key;
    public final B value;

    public DataPair(A first, B second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }
}
