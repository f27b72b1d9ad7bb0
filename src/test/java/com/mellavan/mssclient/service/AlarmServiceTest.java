package com.mellavan.mssclient.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlarmServiceTest {

    @Test
    public void onlyTheFirstStartSchedulesTheTopActivityCheckAndStopsTheService() {
        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertTrue(service.handler.hasCallbacks(service.topActivityChecker));
        assertTrue(shadowOf(service).isStoppedBySelf());

        service.handler.removeCallbacks(service.topActivityChecker);
        service.onStartCommand(null, 0, 2);
        assertFalse(service.handler.hasCallbacks(service.topActivityChecker));
    }
}
