package app.net.http;

/** A request's headers, names and values alternating. */
public final class StringArrayHolder {
    public final String[] namesAndValues;

    public StringArrayHolder(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
