/*
 * Lazily creates one shared holder that keeps the application context and fetches the UTDevice
 * identifier, yielding an empty string if that lookup throws.
 */
package device.id;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

import app.channel.log.LogFacade;

public class UtdidManager {
    public static UtdidManager instance;
    public Context context;

    public static UtdidManager getInstance() {
        if (instance == null) {
            instance = new UtdidManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        // Keeps the application context rather than the caller's; call this before getUtdid.
        this.context = context.getApplicationContext();
    }

    public String getUtdid() {
        String utdid = "";
        try {
            utdid = UTDevice.getUtdid(context);
        } catch (Throwable e) {
            LogFacade.logError("third", "GetUtdidEx", e);
        }
        return utdid;
    }
}
