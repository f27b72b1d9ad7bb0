package app.remote.common.module.fota;

import com.selrotro.lib.smart.assistant.R;

/** The FOTA module's layouts. */
public final class FotaLayout {
    public static final int fota_upgrade_dialog = R.layout.fota_upgrade_dialog;

    private FotaLayout() {
    }
}
