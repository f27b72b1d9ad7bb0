// Stand-in for the iFlytek ALSA SDK's USB sound card finder (a device, not rebuilt): no root access, so no card is found.
package com.iflytek.alsa;

public final class USBCardFiner {
    private USBCardFiner() {
    }

    public static boolean haveRoot() {
        return false;
    }

    /** The card number, -1 when none is found. */
    public static int fetchCards() {
        return -1;
    }
}
