/*
 * Single-method callback that SingleButtonDialog calls when its confirm view is clicked.
 */
package app.category.set.dialog;

public interface OnConfirmListener {
    public void onConfirm();
}
