/*
 * When run, reports a failure for the request held by the given SignedResultCallback to its result
 * listener, passing a MessageException built from a decoded message.
 */
package app.net.callback2;

import app.net.callback.MessageException;

import selbevia.obfuscator.StringDecoder;

public class AdapterClickListener implements Runnable {
    public final SignedResultCallback client;

    public AdapterClickListener(SignedResultCallback client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.resultListener.onFailure(client.request,
            new MessageException(StringDecoder.decode(new byte[]{}, "")));
    }
}
