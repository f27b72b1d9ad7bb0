package com.vehicle.remote.control.fota;

import com.selrotro.lib.smart.assistant.R;

/** The styles of the FOTA calendar pages. */
public final class Styles {
    public static final int list_dialog = R.style.fota_list_dialog;

    private Styles() {
    }
}
