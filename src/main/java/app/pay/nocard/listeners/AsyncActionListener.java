/*
 * Shows the owner's loading indicator and then starts a new thread running a PluginDownloader
 * built from the owner's page context, the stored message and the owner itself, so the work runs
 * off the click thread.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;
import app.plugin.download.PluginDownloader;

public final class AsyncActionListener implements View.OnClickListener {

    public final ContentHost owner;
    public final String message;

    @Override
    public final void onClick(View view) {
        ContentHost appactivity = owner;
        String s = message;
        appactivity.payProgress.showLoading(StringTable.PayViewType.LOADING);
        new Thread(new PluginDownloader(appactivity.pageContext, s, appactivity)).start();
    }

    public AsyncActionListener(ContentHost appactivity, String s) {
        owner = appactivity;
        message = s;
    }
}
