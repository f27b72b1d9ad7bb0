/*
 * Delivers a network failure to the dispatcher's listener as a Runnable, so it can be posted and
 * run later. Two common exception types are first turned into NetException before being passed on.
 */
package app.net.dispatch;

import app.client.core.callback.NetException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import selbevia.obfuscator.StringDecoder;

public class NetworkErrorTask implements Runnable {
    public final CallbackDispatcher client;
    public final IOException error;

    public NetworkErrorTask(CallbackDispatcher client, IOException e) {
        this.client = client;
        error = e;
    }

    @Override
    public void run() {
        // Unknown host and timeout errors are replaced by a readable message
        if (error instanceof UnknownHostException) {
            client.listener.onFailure(client.request, new NetException(StringDecoder.decode(new byte[]{}, "")));
        } else if (error instanceof SocketTimeoutException) {
            client.listener.onFailure(client.request, new NetException(StringDecoder.decode(new byte[]{}, "")));
        } else {
            // Any other IOException reaches the listener unchanged, with its own type and message.
            client.listener.onFailure(client.request, error);
        }
    }
}
