/*
 * Declares no members; AddDialogClickListener casts its instances to CalendarMainActCallback.
 */
package app.calendar.contract;

public interface PanelTarget {
}
