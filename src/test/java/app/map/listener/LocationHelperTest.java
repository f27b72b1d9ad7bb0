package app.map.listener;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationHelperTest {

    @Test
    public void theWaySearchAsksForItsLocationOverHttps() {
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);
        new LocationHelper(RuntimeEnvironment.getApplication());
        assertEquals(AMapLocationProtocol.HTTPS, AMapLocationClientOption.getLocationProtocol());
    }
}
