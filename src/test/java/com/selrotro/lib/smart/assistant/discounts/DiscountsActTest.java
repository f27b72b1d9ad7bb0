package com.selrotro.lib.smart.assistant.discounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        List<String> answers = new ArrayList<>();
        activity.webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://localhost",
                (origin, allow, retain) -> answers.add(allow + "/" + retain));
        assertEquals("the page gets the location for this visit only", Arrays.asList("true/false"), answers);
        activity.findViewById(R.id.card_back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainShowPageClosesOnItsCloseButton() {
        backFinishes(DiscountsMainShowAct.class, R.id.close_button);
    }

    @Test
    public void playVipPageListsItsItemsAndClosesOnBack() {
        DiscountsPlayVIPAct page = Robolectric.buildActivity(DiscountsPlayVIPAct.class).setup().get();
        RecyclerView list = page.findViewById(R.id.vip_list);
        assertEquals(4, list.getAdapter().getItemCount());
        page.findViewById(R.id.vip_back).performClick();
        assertTrue(page.isFinishing());
    }

    // The VIP, card application and binding pages link parts of their agreement text, a hidden string (""), so the
    // span is set past its end and the page stops opening (doc/pending-tests/shell.md).
    @Test
    public void pagesLinkingTheirHiddenAgreementTextStopOpening() {
        assertThrows(IndexOutOfBoundsException.class, () -> Robolectric.buildActivity(DiscountsVIPAct.class).setup());
        assertThrows(IndexOutOfBoundsException.class, () -> Robolectric.buildActivity(DiscountsCardApplyAct.class).setup());
        assertThrows(IndexOutOfBoundsException.class, () -> Robolectric.buildActivity(DiscountsBindAct.class).setup());
    }
}
