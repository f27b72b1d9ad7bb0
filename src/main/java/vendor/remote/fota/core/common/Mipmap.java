package vendor.remote.fota.core.common;

import com.selrotro.lib.smart.assistant.R;

/** The app's icon, as the FOTA download notification shows it. */
public final class Mipmap {
    public static final int ic_launcher = R.mipmap.ic_launcher;

    private Mipmap() {
    }
}
