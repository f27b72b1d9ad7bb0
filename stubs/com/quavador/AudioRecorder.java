// Stand-in for the DUI speech SDK's native audio front end (library not available): it records and processes nothing; fed audio comes back as it went in.
package com.quavador;

public class AudioRecorder {
    public final int uid;

    public AudioRecorder(int uid) {
        this.uid = uid;
    }

    public void start() {
    }

    public void stop() {
    }

    public void release() {
    }

    public byte[] feed(byte[] audio) {
        return audio;
    }
}
