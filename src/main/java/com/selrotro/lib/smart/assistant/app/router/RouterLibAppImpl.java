/*
 * Exposes the library's router entry points. initialize and stop both look up a RouterLibAppLabel
 * service through Router and call applyLabel on it, doing nothing when the lookup returns null,
 * while start launches MyBleDevicesActivity.
 */
package com.selrotro.lib.smart.assistant.app.router;

import android.content.Context;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibAppLabel;
import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;
import com.draroren.ag35.remotekey.router.Router;

public final class RouterLibAppImpl implements RouterLibApp {

    @Override
    public void initialize() {
        // A null result means no label service could be found, so initialization finishes without
        // further work.
        RouterLibAppLabel it = Router.getService(RouterLibAppLabel.class);
        if (it != null) {
            it.applyLabel();
        }
    }

    @Override
    public void start(Context context) {
        context.startActivity(new Intent(context, MyBleDevicesActivity.class));
    }

    @Override
    public void stop() {
        RouterLibAppLabel it = Router.getService(RouterLibAppLabel.class);
        if (it != null) {
            it.applyLabel();
        }
    }
}
