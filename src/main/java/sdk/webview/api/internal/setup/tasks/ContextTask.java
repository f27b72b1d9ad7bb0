/*
 * Runnable that passes the context given at construction to CardInfo.loadCardInfo when run.
 */
package sdk.webview.api.internal.setup.tasks;

import android.content.Context;

public final class ContextTask implements Runnable
{
    public final Context context;
    
    @Override
    public final void run() {
        CardInfo.loadCardInfo(this.context);
    }
    
    public ContextTask(final Context context) {
        this.context = context;
    }
}
