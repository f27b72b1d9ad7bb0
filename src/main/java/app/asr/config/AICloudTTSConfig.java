/*
 * Has no fields, so toString always returns the same fixed text for the cache settings.
 */
package app.asr.config;

/**
 * 语音合成配置项。
 */
public class AICloudTTSConfig {

    @Override
    public String toString() {
        return "AICloudTTSConfig{" +
                "useCache=true" +
                ", cacheDirectory='null'" +
                '}';
    }
}
