// Stand-in for the DUI speech SDK's audio-server subscriber (not served): the callback that PcmServer hands each audio frame to.
package com.quavador.libbase.server.pcmserver;

public interface PcmSubscriber {
    void onPcmCallback(String pcmId, byte[] data, String json);
}
