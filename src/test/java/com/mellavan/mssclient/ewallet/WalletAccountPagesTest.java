package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet account: its statement, a trade's detail, recharging, settings, coupons, codes and achievements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletAccountPagesTest extends WalletScreenTest {

    /** Copying takes the clipboard service under a hidden name (pending-tests). */
    @Test
    public void theRecommendationCodeShowsTheMaskedPhoneAndTogglesToTheCode() {
        store("13812345678");
        MyRecommendationCodeActivity page = open(MyRecommendationCodeActivity.class);
        assertTrue(page.codeText.getText().toString().contains("138"));
        page.toggleButton.performClick();
        assertEquals(View.GONE, page.infoLayout.getVisibility());
        assertEquals(View.VISIBLE, page.codeLayout.getVisibility());
    }
}
