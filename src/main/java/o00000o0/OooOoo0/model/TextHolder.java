/*
 * Mutable holder for a string value and an optional tag, both public fields.
 */
package o00000o0.OooOoo0.model;

public final class TextHolder {
    public String tag;
    public String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
