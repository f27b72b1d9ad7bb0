/*
 * Empty interface with no methods, used as a field type in DotViewHandler.
 */
package app.ble.ui.feature.device.view.search.devicelist;

public interface MusicPlayerManager {
}
