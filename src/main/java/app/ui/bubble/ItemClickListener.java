/*
 * Callback that receives the ActionItem that was clicked.
 */
package app.ui.bubble;

/**
 * 泡泡监听事件
 */
public interface ItemClickListener {
    void onItemClick(ActionItem item);
}
