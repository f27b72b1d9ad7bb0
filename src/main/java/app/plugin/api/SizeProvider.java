/*
 * Marker plugin contract that measures a size from a Context; measuring may throw any Exception.
 */
package app.plugin.api;

import android.content.Context;

public interface SizeProvider extends Marker {
    long measureSize(Context ctx) throws Exception;
}
