/*
 * Marker type; BrowserView handles download links in message 4 only when its host implements it.
 */
package app.payform.widget;

public interface WebTarget extends WebHost {
}
