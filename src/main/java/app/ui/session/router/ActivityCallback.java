/*
 * Callback with one hook for a positive choice and one for a negative choice.
 */
package app.ui.session.router;

public interface ActivityCallback {
     void onPositive();
     void onNegative();
}
