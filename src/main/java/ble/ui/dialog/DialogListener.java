/*
 * Marker interface with no methods; DeviceActionDialog casts its listener to a concrete
 * implementation to reach the activity.
 */
package ble.ui.dialog;

public interface DialogListener {
}
