package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.piewview.PieView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account breakdown page fills its pie with two slices (240 and 120) and sums them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EwallletAccountInfoActivityTest {
    @Test
    public void opensWithTwoSlicesSummed() {
        EwallletAccountInfoActivity activity = Robolectric.buildActivity(EwallletAccountInfoActivity.class).setup().get();
        PieView pie = activity.findViewById(R.id.pv_progress_1_value_box);
        assertEquals(2, pie.sliceCount);
        assertEquals(360f, pie.totalValue, 0.001f);
        assertEquals(270f, pie.startDegree, 0.001f);
    }
}
