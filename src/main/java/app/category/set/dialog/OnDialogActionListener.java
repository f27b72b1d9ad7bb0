/*
 * Callbacks that TwoButtonDialog fires for clicks on its cancel or confirm view.
 */
package app.category.set.dialog;

public interface OnDialogActionListener {
    void onConfirm();
    void onCancel();
}
