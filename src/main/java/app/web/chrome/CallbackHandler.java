package app.web.chrome;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Gives a Message a target, so it can be sent. handleMessage does nothing, so any message sent to
 * it is dropped.
 */
public final class CallbackHandler extends Handler {

    public final WebChromeClientBridge owner; // Reference to the WebChromeClientBridge

    /**
     * Constructor for CallbackHandler
     * Initializes the handler with the provided owner and looper
     * 
     * @param owner The WebChromeClientBridge instance
     * @param looper The Looper for message handling
     */
    public CallbackHandler(WebChromeClientBridge owner, Looper looper) {
        // Messages run on this looper's thread; the bridge passes the main looper.
        super(looper); // Call the superclass constructor with the looper
        this.owner = owner; // Initialize the owner
    }

    /**
     * Handles incoming messages
     * This method is empty and does not perform any actions
     */
    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        // No action defined for handling messages
    }
}
