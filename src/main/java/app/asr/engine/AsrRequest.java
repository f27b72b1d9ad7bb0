/*
 * Bundles a request's text, VAD flag, processor, session and default parameters; every member is
 * created at construction, and the listener receives this request.
 */
package app.asr.engine;

import app.asr.request.SessionRequest;
import app.audio.player.TtsProcessor;
import app.config2.DefaultParams;

public class AsrRequest {
    /**
     * 文本
     */
    public String text;

    /**
     * 是否启用VAD
     */
    public boolean enableVad = true;

    /**
     * 处理器
     */
    public TtsProcessor processor = new TtsProcessor();

    public SessionRequest session = new SessionRequest();

    public DefaultParams defaultParams = new DefaultParams();

    // 监听器
    public TtsListener listener = new TtsListener(this);
}
