/*
 * Extends StatCallback with binding a bridge callback together with an int, exposing a Plugin and
 * accepting a PluginListener.
 */
package app.ixmetix.api;

import app.plugin.base.Bridge;
import app.sdk.core.engine.plugin.Plugin;
import app.sdk.core.engine.plugin.PluginListener;

public interface StatChannel extends StatCallback {
    void bindCallback(Bridge.Callback callback, int i);

    Plugin getPlugin();

    void setListener(PluginListener pluginListener);
}
