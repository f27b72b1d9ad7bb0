package com.selrotro.lib.smart.assistant.discounts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiscountsActTest {

    private static void backFinishes(Class<? extends Activity> screen, int backId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(backId).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressPageClosesOnBack() {
        backFinishes(DiscountsProgressAct.class, R.id.progress_back);
    }

    @Test
    public void rechargePageClosesOnBack() {
        backFinishes(DiscountsRechargeShowAct.class, R.id.recharge_show_back);
    }

    @Test
    public void cardPageHostsItsWebViewAndClosesOnBack() {
        Intent intent = new Intent().putExtra("", "https://localhost/card");
        DiscountsCardAct activity = Robolectric.buildActivity(DiscountsCardAct.class, intent).setup().get();
        assertTrue(activity.webView != null && activity.webView.getParent() == activity.findViewById(R.id.web_container));
        assertTrue(activity.titleView instanceof TextView);
        activity.findViewById(R.id.card_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
