/*
 * Callback with one no-argument method, which ConfirmDialog runs when its confirm button is
 * clicked.
 */
package ble.ui.dialog;

public interface Action {
    /**
     * 执行了某些操作
     */
    void run();
}
