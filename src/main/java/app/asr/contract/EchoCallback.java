/*
 * Declares callbacks for seeking, configuring a session, reporting errors and stopping.
 */
package app.asr.contract;

import app.config.ApiException2;

public interface EchoCallback {
    void seek(long vp);

    void configure(int sessionId, int sampleRate, boolean isMix);

    void reportError(ApiException2 e);

    void stop();
}
