package app.remote.common.module.fota;

import com.selrotro.lib.smart.assistant.R;

/** The FOTA module's strings. */
public final class FotaString {
    public static final int checking_tip = R.string.fota_checking_tip;
    public static final int check_timeout_tip = R.string.fota_check_timeout_tip;
    public static final int new_version_label = R.string.fota_new_version_label;
    public static final int current_version_label = R.string.fota_current_version_label;
    public static final int latest_version_label = R.string.fota_latest_version_label;
    public static final int downloading_tip = R.string.fota_downloading_tip;
    public static final int waiting_tip = R.string.fota_waiting_tip;
    /** Six characters: the version that follows it is coloured from index 6. */
    public static final int upgrade_success_prefix = R.string.fota_upgrade_success_prefix;
    public static final int upgrade_error = R.string.fota_upgrade_error;

    private FotaString() {
    }
}
