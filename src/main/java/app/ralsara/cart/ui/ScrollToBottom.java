/*
 * Runnable that scrolls a GoodsSpecPopup's scroll view to a vertical offset equal to its content
 * view's height. The popup is reached through the owner's holder.
 */
package app.ralsara.cart.ui;

public final class ScrollToBottom implements Runnable {
    public final UiThreadRunnable owner;

    public ScrollToBottom(UiThreadRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public final void run() {
        GoodsSpecPopup popup = this.owner.holder.dialog;
        popup.scrollView.scrollTo(0, popup.contentView.getHeight());
    }
}
