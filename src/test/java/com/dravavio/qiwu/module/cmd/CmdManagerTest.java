package com.dravavio.qiwu.module.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;


import com.dravavio.comm.Global;
import com.dravavio.qiwu.base.Module;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CmdManagerTest {

    /** A spoken keyword registered for a command is found by check and runs the command's module. */
    @Test
    public void registeredKeywordIsCheckedAndExecuted() throws InterruptedException {
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(RuntimeEnvironment.getApplication(), main, main, 0);
        CmdManager manager = CmdManager.getInstance();
        final List<String> calls = new ArrayList<>();
        Module airModule = new Module() {
            @Override
            public boolean onCmd(String cmd, String content) {
                calls.add(cmd + "|" + content);
                return true;
            }
        };

        manager.regCmd("air_on", airModule, "open the air", "air on");
        // the manager works on the SDK's background looper (the main one when it is made here)
        settle(() -> manager.check("air on") != null);

        assertEquals("air_on", manager.check("air on").cmd);
        assertNull(manager.check("close the window"));

        manager.execute("", "open the air");
        settle(() -> !calls.isEmpty());
        assertEquals(1, calls.size());
        assertEquals("air_on|open the air", calls.get(0));

        manager.unRegCmd("air_on", airModule, "air on");
        settle(() -> manager.check("air on") == null);
        assertNull(manager.check("air on"));
    }

    /** A command registered by its name alone is found by that name until it is unregistered. */
    @Test
    public void aCommandRegisteredByNameAloneIsFoundUntilUnregistered() throws InterruptedException {
        Handler main = new Handler(Looper.getMainLooper());
        Global.init(RuntimeEnvironment.getApplication(), main, main, 0);
        CmdManager manager = CmdManager.getInstance();
        Module windowModule = new Module() {
        };

        manager.regCmd("window_up", windowModule);
        settle(() -> manager.check("window_up") != null);
        assertEquals("window_up", manager.check("window_up").cmd);

        manager.unRegCmd("window_up", windowModule);
        settle(() -> manager.check("window_up") == null);
        assertNull(manager.check("window_up"));
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
