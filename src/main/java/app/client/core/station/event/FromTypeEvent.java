package app.client.core.station.event;

/** Event posted when the station page switches between its shops: the event code and the shop type it now shows. */
public class FromTypeEvent {
    public int code;
    public int fromType;
}
