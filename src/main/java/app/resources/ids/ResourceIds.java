/*
 * Exposes four view ids from the library's generated R class as static constants under other
 * names.
 */
package app.resources.ids;

import com.selrotro.lib.smart.assistant.R;

public abstract class ResourceIds {
    public static final int TV_CZ = R.id.tv_cz;
    public static final int TV_UK = R.id.tv_uk;
    public static final int NET_CZ = R.id.net_cz;
    public static final int NET_UK = R.id.net_uk;
}
