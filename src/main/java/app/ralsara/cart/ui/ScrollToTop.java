/*
 * Runnable that scrolls the dialog reached through its UiRefreshRunnable owner back to offset 0,
 * 0.
 */
package app.ralsara.cart.ui;

public final class ScrollToTop implements Runnable {
    public final UiRefreshRunnable owner;

    public ScrollToTop(UiRefreshRunnable uiRefreshRunnable) {
        this.owner = uiRefreshRunnable;
    }

    @Override
    public final void run() {
        this.owner.host.dialog.scrollView.scrollTo(0, 0);
    }
}
