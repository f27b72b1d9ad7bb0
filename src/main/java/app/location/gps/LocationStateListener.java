/*
 * Callback told the new enabled state of location whenever it changes.
 */
package app.location.gps;

public interface LocationStateListener {
    /**
     * 定位模块状态通知
     */
    void onLocationStateChanged(boolean gpsEnabled);
}
