/*
 * Runnable whose run method does nothing when called.
 */
package sdk.webview.api.internal.setup.tasks;

public final class MusicPlayerManager implements Runnable
{
    @Override
    public final void run() {
    }
}
