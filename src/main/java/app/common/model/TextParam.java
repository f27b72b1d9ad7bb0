/*
 * Text event parameter; the boolean constructor leaves text null, while the string constructor
 * stores it.
 */
package app.common.model;

public class TextParam {
    public String text;

    public TextParam(boolean flag) {

    }

    public TextParam(String text) {
        this.text = text;
    }
}
