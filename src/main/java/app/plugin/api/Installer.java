/*
 * Marker plugin contract that installs a package version from a URL and reports its type.
 */
package app.plugin.api;

import android.content.Context;

public interface Installer extends Marker {
    int install(Context ctx, String pkg, String ver, String url);
    String getPluginType();
}
