/*
 * Marker type with no members for the host a BrowserView reports to.
 */
package app.payform.widget;

public interface WebHost {
}
