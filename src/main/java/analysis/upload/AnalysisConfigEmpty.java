/*
 * Fallback config provider for when the real fetcher cannot be loaded; getConfig returns null,
 * which callers handle as no configuration.
 */
package analysis.upload;

import android.content.Context;

import app.file.Logger2;

public class AnalysisConfigEmpty implements AnalysisConfigProvider {
    public static volatile AnalysisConfigEmpty instance;

    public AnalysisConfigEmpty() {
        Logger2.debug("IAnalysisConfigEmpty", "No Implement IAnalysisConfig, use default Empty");
    }

    @Override
    public final String getConfig(Context context, int[] logIds, String productId, String deviceId) {
        return null;
    }
}
