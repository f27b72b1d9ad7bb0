// Stand-in for the popup library's (XPopup) confirm callback, under the name the app's code gives it.
package app.popup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
