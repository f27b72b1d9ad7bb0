package app.map.listener;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tab 3: the map page opens with its usual-place bar, its view model and its location listener in place. */
@RunWith(RobolectricTestRunner.class)
public class PoiMapFragmentTest {

    @Test
    public void theMapPageOpensWithItsPartsJoined() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiMapFragment page = new PoiMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertNotNull(page.viewModel);
        MapMainUsualPoiView usualPlaces = page.usualPoiView;
        assertNotNull(usualPlaces);
        assertNotNull(usualPlaces.usualCallback);
        assertSame(page.locationHelper.locationListener.getClass(), ScrollLayoutListener.class);
    }
}
