package app.asr.engine;

import app.asr.config.EngineConfig;
import app.http.dispatch.AudioFeeder;
import app.asr.request.WakeupRequest;

public class WakeupEngineHolder {
    public EngineConfig ttsEngine;
    public WakeupRequest recorder;
    public AudioFeeder feeder;
    public WakeupEngineCallback callback;

    public WakeupEngineHolder() {
        this.ttsEngine = new EngineConfig();
        this.recorder = new WakeupRequest();
        this.feeder = new AudioFeeder();
        this.callback = new WakeupEngineCallback(this);
    }
}
