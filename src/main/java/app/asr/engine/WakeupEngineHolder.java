/*
 * Groups the resource configuration, wakeup request, audio feeder and wakeup callback, creating a
 * fresh instance of each in the constructor. The callback receives this holder but does not keep
 * it.
 */
package app.asr.engine;

import app.resource.ResourceConfig;
import app.http.dispatch.AudioFeeder;
import app.asr.request.WakeupRequest;

public class WakeupEngineHolder {
    public ResourceConfig resourceConfig;
    public WakeupRequest recorder;
    public AudioFeeder feeder;
    public WakeupEngineCallback callback;

    public WakeupEngineHolder() {
        this.resourceConfig = new ResourceConfig();
        this.recorder = new WakeupRequest();
        this.feeder = new AudioFeeder();
        this.callback = new WakeupEngineCallback(this);
    }
}
