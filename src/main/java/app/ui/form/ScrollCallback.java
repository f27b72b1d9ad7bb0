/*
 * Empty marker interface accepted by ObservableScrollView.setScrollListener.
 */
package app.ui.form;

public interface ScrollCallback {
}
