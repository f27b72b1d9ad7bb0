package app.remote.common.module.fota;

import com.selrotro.lib.smart.assistant.R;

/** The FOTA module's result images. */
public final class FotaDrawable {
    public static final int upgrade_success = R.drawable.icon_success;
    public static final int upgrade_failed = R.drawable.icon_fail;

    private FotaDrawable() {
    }
}
