package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellavan.mssclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemarksInvoiceExampleActivityTest {

    @Test
    public void theBackIconClosesTheExamplePage() {
        RemarksInvoiceExampleActivity activity = Robolectric.setupActivity(RemarksInvoiceExampleActivity.class);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.img_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
