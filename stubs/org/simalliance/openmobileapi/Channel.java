// Stand-in for the SIMalliance Open Mobile API channel (a secure element link, a device): a closed channel that carries nothing.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Channel {

    public byte[] transmit(byte[] command) throws IOException {
        throw new IOException("no secure element");
    }

    public void close() {
    }
}
