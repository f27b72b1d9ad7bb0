/*
 * Holds one public, reassignable text field, stored exactly as the constructor receives it.
 */
package app.data.text;

public class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
