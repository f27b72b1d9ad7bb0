/*
 * Callback that SoftKeyboardWatcher invokes with a window's newly measured height.
 */
package app.keyboard;

public interface SoftKeyboardListener {
    void onHeightChanged(int height);
}
