/*
 * Runnable that measures where an arrow view may travel over the OtaUpdateActivity's action
 * button, stores the result in pathX, pathWidth and pathY, then logs the three values. It reads
 * view bounds, which are zero before layout, so it needs to run after the views are laid out.
 */
package app.ble.ui.ota.listeners;

import com.selrotro.lib.smart.assistant.ble.ui.otaupdate.OtaUpdateActivity;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class LayoutMeasureTask implements Runnable {
    public final OtaUpdateActivity activity;

    @Override
    public final void run() {
        OtaUpdateActivity otaUpdateActivity = this.activity;
        int state = OtaUpdateActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        // Path for the arrow view, measured from the action button's bounds.
        otaUpdateActivity.pathX = 0;
        // Travel width is the button width minus the arrow width, so the arrow stays within the
        // button: a 300 px button and a 40 px arrow give pathWidth 260.
        otaUpdateActivity.pathWidth = otaUpdateActivity.getActionButton().getRight() - otaUpdateActivity.getActionButton().getLeft() - otaUpdateActivity.getArrowView().getWidth();
        // The arrow sits above the button with a 2 px gap: button top 500 and arrow height 30 give
        // pathY 468.
        otaUpdateActivity.pathY = otaUpdateActivity.getActionButton().getTop() - otaUpdateActivity.getArrowView().getHeight() - 2;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(otaUpdateActivity.pathWidth);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(otaUpdateActivity.pathX);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(otaUpdateActivity.pathY);
        CommonUtils.append(new byte[]{}, "", sb, 0);
        // The logged message lists width, x and y in that order, with StringDecoder text between
        // them.
        Logger2.log(5, sb.append(StringDecoder.decode(new byte[]{}, "")).append(0).toString());
    }

    public LayoutMeasureTask(OtaUpdateActivity otaUpdateActivity) {
        this.activity = otaUpdateActivity;
    }
}
