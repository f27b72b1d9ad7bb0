package app.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * What the installed build says of itself.
 */
public final class BuildInfo {

    public final boolean debug;

    public BuildInfo(Context context) {
        this.debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebug() {
        return debug;
    }
}
