package app.ui.view;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter that generated view ids are taken from. */
public final class ViewIdHolder {
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    private ViewIdHolder() {
    }
}
