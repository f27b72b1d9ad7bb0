/*
 * Registers a GpsStateReceiver for a single action on the given context, passing this registrar to
 * the receiver, and keeps the context, listener and receiver in public fields.
 */
package app.location.gps;

import android.content.Context;
import android.content.IntentFilter;

import selbevia.obfuscator.StringDecoder;

public class BroadcastRegistrar {

    public String actionName;

    public Context context;

    public LocationStateListener stateListener;

    public GpsStateReceiver receiver;

    public BroadcastRegistrar(Context context, LocationStateListener stateListener){
        actionName = StringDecoder.decode(new byte[]{}, "");
        this.context = context;
        this.stateListener = stateListener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionName);
        //动态注册广播接收者
        receiver = new GpsStateReceiver(this);
        // Registration happens in the constructor, so each new registrar adds another receiver to
        // the context.
        this.context.registerReceiver(receiver, filter);
    }

}
