package app.remote.common.module.fota;

import com.selrotro.lib.smart.assistant.R;

/** The FOTA module's colours. */
public final class FotaColor {
    public static final int version_highlight = R.color.fota_version_highlight;

    private FotaColor() {
    }
}
