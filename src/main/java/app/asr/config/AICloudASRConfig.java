/*
 * Holds the speech recognition VAD settings; toString prints these two fields beside fixed text
 * for useVprint and maxMessageQueueSize.
 */
package app.asr.config;

/**
 * 语音识别配置项。
 */
public class AICloudASRConfig {
    public String vadResource;

    /**
     * 开启localVAD
     */
    public boolean localVadEnable = true;

    @Override
    public String toString() {
        return "AICloudASRConfig{" +
                "useVprint=false" +
                ", localVadEnable=" + localVadEnable +
                ", vadResource='" + vadResource + '\'' +
                ", maxMessageQueueSize=-1" +
                '}';
    }
}
