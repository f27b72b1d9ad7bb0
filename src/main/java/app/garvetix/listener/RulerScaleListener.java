/*
 * Ruler value-change listener tied to a GarveTixActiivty, which it keeps in a final field.
 */
package app.garvetix.listener;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;
import com.selrotro.lib.smart.assistant.ble.ui.garvetix.RulerView;

public final class RulerScaleListener implements RulerView.OnValueChangeListener {
    public final GarveTixActiivty activity;

    public RulerScaleListener(GarveTixActiivty activity) {
        this.activity = activity;
    }
}
