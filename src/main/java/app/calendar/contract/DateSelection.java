/*
 * Declares no members; DetailClickListener casts its instances to CalendarMainActHolder.
 */
package app.calendar.contract;

public interface DateSelection {
}
