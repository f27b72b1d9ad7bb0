package app.webview.client.empty;

import app.common.ui.Presenter;

/*
 * A Presenter that does nothing.
 */
public class EmptyWebCallback implements Presenter {
    @Override public void release() {}
    @Override public void start() {}
}
