// Stand-in for the popup library's (XPopup) popup callback, under the name the app's code gives it.
package app.popup.interfaces;

/** Told when a popup has been dismissed. */
public interface PopupCallback {
    void onDismiss();
}
