package com.selrotro.lib.smart.assistant.veltebex.network.connection;

/**
 * States of a BLE device; the index orders them, so that a state at or past Active is usable.
 */
public final class BLEState {

    private BLEState() {
    }

    public enum Connect {
        ConnectIdle(0),
        ForceDisconnect(10),
        Connecting(50),
        Connected(100),
        Active(200);

        public final int index;

        Connect(int index) {
            this.index = index;
        }
    }
}
