/*
 * Empty marker interface; the row listeners cast implementers to PayFormView.
 */
package app.ui.form;

public interface ToggleCallback {
}
