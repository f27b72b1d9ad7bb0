package app.map.listener;

public final class RoutePoints {
    public PoiInfo2 start;
    public PoiInfo2 end;
}
