package app.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UriLauncherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aUriStartsAnActivityWithItTrimmed() {
        UriLauncher.launch(activity, "  tel:10086 ");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:10086", started.getDataString());
    }

    @Test
    public void anEmptyUriStartsNothing() {
        UriLauncher.launch(activity, "");
        UriLauncher.launch(activity, null);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
