package app.common.model;

/** Event posted when an order is paid: the detail pages close when it carries a text. */
public class StringParam {
    public String text;

    public StringParam(String value) {
        this.text = value;
    }
}
