package app.music.service.bind;

import android.content.Context;

/** A maker's device-id source whose protocol the app does not hold: it reads no id. */
public class DeviceIdReader {
    public final Context context;

    public DeviceIdReader(Context context) {
        this.context = context;
    }

    public String read() {
        return null;
    }
}
