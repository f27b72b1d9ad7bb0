package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MergeOpenInvoiceResultBean;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The refuelling module's short result and notice pages: what each shows from its starter's extras, and its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefuelResultPagesTest {
    @Before
    public void setUp() {
        ModuleServer.startApp();
    }

    private static <T extends android.app.Activity> T open(Class<T> page, Intent extras) {
        return Robolectric.buildActivity(page, extras.setClass(RuntimeEnvironment.getApplication(), page)).setup().get();
    }

    @Test
    public void theGunErrorPageClosesOnConfirm() {
        ChoiceOilGunErrorActivity page = open(ChoiceOilGunErrorActivity.class, new Intent());
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theDiscountTextPageShowsTheAmountItWasGivenAndGoesBack() {
        // The amount and the title are put under hidden keys (both ""): the page reads the one value for both.
        LastTimeYhtotalTextActivity page = open(LastTimeYhtotalTextActivity.class, new Intent().putExtra("", "12.50"));
        assertEquals("12.50", ((TextView) page.findViewById(R.id.used_oil_text)).getText().toString());
        page.findViewById(R.id.callback_ly).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNoNoticeAgreementPageGoesBack() {
        OpenAddOilNoNotifyAgreementActivity page = open(OpenAddOilNoNotifyAgreementActivity.class, new Intent());
        page.findViewById(R.id.back_icon).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theMergedInvoiceResultShowsSuccessOrFailureWithTheServersMessage() {
        MergeOpenInvoiceResultBean done = new Gson().fromJson("{\"retCode\":1,\"msg\":\"issued\"}", MergeOpenInvoiceResultBean.class);
        MergeOpenInvoiceSuccessActivity page = open(MergeOpenInvoiceSuccessActivity.class, new Intent().putExtra("", done));
        assertEquals(R.drawable.icon_success, shadowOf(((ImageView) page.findViewById(R.id.status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("issued", ((TextView) page.findViewById(R.id.message_tv)).getText().toString());
        page.findViewById(R.id.done_button).performClick();
        assertTrue(page.isFinishing());

        MergeOpenInvoiceResultBean refused = new Gson().fromJson("{\"retCode\":0,\"msg\":\"no title\"}", MergeOpenInvoiceResultBean.class);
        page = open(MergeOpenInvoiceSuccessActivity.class, new Intent().putExtra("", refused));
        assertEquals(R.drawable.icon_fail, shadowOf(((ImageView) page.findViewById(R.id.status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("no title", ((TextView) page.findViewById(R.id.message_tv)).getText().toString());
    }

    @Test
    public void theInvoiceOpenedPageLeadsToTheWalletHome() {
        OpenInvoiceSuccessActivity page = open(OpenInvoiceSuccessActivity.class, new Intent());
        page.findViewById(R.id.open_success_btn).performClick();
        assertEquals(EWalletMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shell page (nothing starts it) gives no layout: its id is 0, so opening it stops at setContentView. */
    @Test
    public void theEmptyShellPageHasNoLayoutToOpen() {
        Resources.NotFoundException stop = assertThrows(Resources.NotFoundException.class,
                () -> open(ArriveStationAddOilingActivityWithShop.class, new Intent()));
        assertEquals("Resource ID #0x0", stop.getMessage());
    }
}
