/*
 * Plain mutable holder for a start and an end PoiItem2, either of which may be null.
 */
package app.map.listener;

public final class RoutePoints {
    public PoiItem2 start;
    public PoiItem2 end;
}
