// Stand-in for the popup library's (XPopup) cancel callback, under the name the app's code gives it.
package app.popup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
