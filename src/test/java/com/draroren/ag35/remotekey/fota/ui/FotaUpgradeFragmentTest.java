package com.draroren.ag35.remotekey.fota.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.remote.base.common.router.listener.FotaListener;

import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterFota;
import com.selrotro.lib.smart.assistant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The upgrade dialog asks the vehicle through the host's FOTA router, shows the progress it reports, and tells of a check that gets no answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FotaUpgradeFragmentTest {
    /** The host's router, as the program that loads the module hands it in. */
    static final class HostRouter implements RouterFota {
        final List<JSONObject> sent = new ArrayList<>();
        FotaListener listener;

        @Override
        public void setFotaListener(FotaListener callback) {
            listener = callback;
        }

        @Override
        public void sendData(int commandId, int subCommandId, byte[] dataBytes) {
        }

        @Override
        public void sendMsg(JSONObject msgObj) {
            sent.add(msgObj);
        }
    }

    @Test
    public void checksWithTheVehicleShowsProgressAndTimesOut() {
        HostRouter router = new HostRouter();
        Router.register(router);
        try {
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FotaUpgradeFragment dialog = new FotaUpgradeFragment();
            dialog.show(page.getSupportFragmentManager(), "fota");
            ShadowLooper.idleMainLooper();

            assertEquals(page.getString(R.string.fota_checking_tip), dialog.tvContent.getText().toString());
            assertEquals(1, router.sent.size());

            router.listener.onDownloadFile(40);
            ShadowLooper.idleMainLooper();
            assertEquals(40, dialog.pbProgressbar.getProgress());

            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            assertEquals(page.getString(R.string.fota_check_timeout_tip), dialog.tvContent.getText().toString());

            dialog.btnDefine.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isAdded());
            assertNull(router.listener);
        } finally {
            Router.unregister(router);
        }
    }
}
