package com.selrotro.lib.smart.assistant.ble.ui.garvetix;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.garvetix.listener.FmDecreaseClickListener;
import app.garvetix.listener.FmIncreaseClickListener;
import app.garvetix.listener.RulerScaleListener;

/**
 * The FM transmitter panel's dial, joined to the panel as its initData joins it (the panel itself stops in the device
 * manager's set-up, see doc/pending-tests/ble.md): the buttons and a drag move the frequency in tenths, shown on the
 * panel, and it stays within the band.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FmDialTest {
    private GarveTixActiivty panel;
    private RulerView dial;

    @Before
    public void setUp() {
        panel = Robolectric.buildActivity(GarveTixActiivty.class).get();
        View root = LayoutInflater.from(panel).inflate(R.layout.activity_garvetix, null);
        panel.valueText = root.findViewById(R.id.tv_fm_value);
        panel.rulerView = root.findViewById(R.id.ruler_view);
        dial = panel.rulerView;
        dial.setOnValueChangeListener(new RulerScaleListener(panel));
        dial.setRange(panel.currentValue, GarveTixActiivty.MIN_FREQUENCY, GarveTixActiivty.MAX_FREQUENCY, 0.1F);
    }

    @Test
    public void buttonsAndDragMoveTheFrequencyInTenthsWithinTheBand() {
        assertEquals("87.5", panel.valueText.getText().toString());

        new FmDecreaseClickListener(panel).onClick(null);
        assertEquals("87.5", panel.valueText.getText().toString());

        new FmIncreaseClickListener(panel).onClick(null);
        new FmIncreaseClickListener(panel).onClick(null);
        assertEquals("87.7", panel.valueText.getText().toString());

        dial.scrollDelta = Math.round(3 * dial.tickSpacing);
        dial.applyScrollOffset();
        assertEquals("88.0", panel.valueText.getText().toString());
        assertEquals(88.0F, panel.currentValue, 0.001F);

        dial.scrollDelta = Integer.MAX_VALUE / 2;
        dial.applyScrollOffset();
        assertEquals("108.0", panel.valueText.getText().toString());
    }
}
