package app.remote.common.module.fota;

import com.selrotro.lib.smart.assistant.R;

/** The ids of the FOTA dialog's buttons. */
public final class FotaId {
    public static final int btn_upgrade = R.id.btn_upgrade;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_define = R.id.btn_define;

    private FotaId() {
    }
}
