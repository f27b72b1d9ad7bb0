package app.startup2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.draroren.ag35.remotekey.router.Router;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterInitRunnableTest {

    public static final class Provider implements Runnable {
        @Override
        public void run() {
        }
    }

    public static final class OtherProvider implements Callable<String> {
        @Override
        public String call() {
            return "";
        }
    }

    @After
    public void clear() {
        Router.services.clear();
    }

    @Test
    public void registersTheProvidersThatTheManifestMarksAndSkipsTheRest() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(Provider.class.getName(), "");
        metaData.putString(OtherProvider.class.getName(), "not a provider");
        metaData.putString("app.startup2.NoSuchProvider", "");
        metaData.putInt("some.number", 3);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;

        new RouterInitRunnable(app).run();

        assertTrue(Router.getService(Runnable.class) instanceof Provider);
        assertNull(Router.getService(Callable.class));
    }
}
