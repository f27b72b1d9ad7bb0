package app.settings.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

/**
 * Runs one load for key and params, then posts the result to the controller's handler as a what 0
 * message. The message obj is the loaded Bundle, or null when loadBundle returned null.
 */
public final class BundleTask implements Runnable {

    public final SettingsDialog controller; // Reference to the controller
    public final String key; // Key for the async task
    public final HashMap params; // Parameters for the async task

    /**
     * Constructor for BundleTask
     * Initializes the task with the controller, key, and parameters
     * 
     * @param controller The SettingsDialog controller
     * @param key        The key for the task
     * @param params     The parameters for the task
     */
    public BundleTask(SettingsDialog controller, String key, HashMap params) {
        this.controller = controller;
        this.key = key;
        this.params = params;
    }

    /**
     * Executes the bundle task
     */
    @Override
    public final void run() {
        // Called before loadBundle, so the controller is told the load started before any result
        // is posted.
        SettingsDialog.beginLoad(controller); // Indicate that loading has started
        Bundle bundle = controller.loadBundle(key, params); // Load the bundle
        Handler handler = SettingsDialog.getHandler(controller); // Get the handler
        int what = 0; // Message type for the handler
        Object obj; // Data to be sent with the message
        if (bundle == null) {
            obj = null; // Set data to null if bundle is null
        } else {
            obj = bundle; // Use the loaded bundle as data
        }
        // The receiver must accept a null obj, because a failed load still sends a message.
        Message msg = handler.obtainMessage(what, obj); // Get a message from the handler
        SettingsDialog.getHandler(controller).sendMessage(msg); // Send the message
    }
}
