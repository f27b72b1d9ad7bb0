/*
 * Holds the wakeup resource string; toString prints it beside a fixed oneShotCacheTime of 1200.
 */
package app.asr.config;

/**
 * 唤醒配置项。
 */
public class AIWakeupConfig {

    /**
     * 唤醒资源
     */
    public String wakeupResource;

    @Override
    public String toString() {
        return "AIWakeupConfig{" +
                "wakeupResource='" + wakeupResource + '\'' +
                ", oneShotCacheTime=1200" +
                '}';
    }
}
