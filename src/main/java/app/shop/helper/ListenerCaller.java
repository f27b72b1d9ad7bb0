/*
 * Dismisses the shared DialogFactory.activePanel when one is set, and otherwise does nothing.
 */
package app.shop.helper;

/**
 * 监听器调用者类
 * 用于重置当前活动面板
 */
public final class ListenerCaller {

    /**
     * 重置当前活动面板
     */
    public void notifyCancel() {
        if (DialogFactory.activePanel != null) {
            DialogFactory.activePanel.dismiss();
        }
    }
}
