package app.config;

/** One result that the speech engine hands its listeners: its kind, its data and whether it is the last. */
public class Payload {
    public int dataType;
    public Object data;
    public boolean enabled;
}
