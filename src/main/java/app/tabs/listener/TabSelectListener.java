/*
 * Callbacks for choosing a different tab or tapping the current one again.
 */
package app.tabs.listener;

/**
 * Tab选中监听器
 */

public interface TabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
