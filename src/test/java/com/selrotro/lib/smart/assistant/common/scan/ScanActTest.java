package com.selrotro.lib.smart.assistant.common.scan;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanActTest {

    @Test
    public void aFinishedScanWithoutACodeClosesThePageAndHandsNothingOn() {
        String[] scanned = new String[1];
        ScanAct.resultCallback = text -> {
            scanned[0] = text;
            return Unit.INSTANCE;
        };
        ActivityController<ScanAct> controller = Robolectric.buildActivity(ScanAct.class).create();
        ScanAct page = controller.get();

        page.onActivityResult(39, Activity.RESULT_OK, null);

        assertTrue(page.isFinishing());
        assertNull(scanned[0]);
        controller.destroy();
        assertNull(ScanAct.resultCallback);
    }
}
