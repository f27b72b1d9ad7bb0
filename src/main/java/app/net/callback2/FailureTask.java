/*
 * Posted by ApiCallback for status 404 or above 500; it reports the stored call as failed with a
 * MessageException holding a decoded message.
 */
package app.net.callback2;

import app.net.callback.MessageException;

import selbevia.obfuscator.StringDecoder;

public class FailureTask implements Runnable {
    public final ApiCallback client;

    public FailureTask(ApiCallback client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.listener.onFailure(client.call,
            new MessageException(StringDecoder.decode(new byte[]{}, "")));
    }
}
