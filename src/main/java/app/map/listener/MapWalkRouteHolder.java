/*
 * Empty class whose sole constructor takes a DefaultConstructorMarker and does nothing.
 */
package app.map.listener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapWalkRouteHolder {

    public MapWalkRouteHolder(DefaultConstructorMarker marker) {
    }
}
