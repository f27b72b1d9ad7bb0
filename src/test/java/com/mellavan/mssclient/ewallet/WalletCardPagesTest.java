package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ewallet.callback.BandedCardPayCallback;
import app.ewallet.ui.AppUtils;

/** The fuel cards: binding one, its detail, the card pay code, small payments without a password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletCardPagesTest extends WalletScreenTest {

    private static BandedAddoilCardInfo card(String json) {
        return AppUtils.fromJson3(json, BandedAddoilCardInfo.class);
    }

    /** The bind form, as the card list, the pay code and the card terms open it; its request stops at ApiClient.java:83. */
    @Test
    public void bindingACardNeedsThePhoneAndTheCardNumber() {
        BindAddOilCardActivityOld page = open(BindAddOilCardActivityOld.class);
        page.cardNumberInput.setText("1000113200001234");
        click(page, R.id.btn_addoil_bind);
        assertEquals(1, ShadowToast.shownToastCount());
        page.phoneInput.setText("13800000000");
        assertEquals("onClickEvent", ModuleServer.stopAtTheClient(BindAddOilCardActivityOld.class,
                () -> click(page, R.id.btn_addoil_bind)));
    }

    @Test
    public void aCardsDetailShowsItAndLeadsToSettingItsPayPassword() {
        BandedAddoilCardInfo info = card("{\"cardno\":\"9001\",\"cardHolder\":\"Li Lei\",\"cardTypeString\":\"x\","
                + "\"certnum\":\"1101\",\"oilcardtype\":\"1\"}");
        BandedAddOilCardDetailActivity page = open(BandedAddOilCardDetailActivity.class,
                intent(BandedAddOilCardDetailActivity.class).putExtra("", info));
        assertEquals("9001", page.cardNoView.getText().toString());
        assertEquals("Li Lei", page.holderNameView.getText().toString());
        assertEquals(View.VISIBLE, page.arrowImage.getVisibility());
        click(page, R.id.rl_oil_status);
        assertEquals(PutinPasswrodNocardPayActivity.class.getName(), started(page));
    }

    /** Paying by a card whose type asks the server: the request stops at ApiClient.java:83, so its answer is handed in. */
    @Test
    public void aCardPayAnswerThatCannotBeReadOnlyClosesTheLoading() {
        BandedAddOilCardDetailActivity page = open(BandedAddOilCardDetailActivity.class,
                intent(BandedAddOilCardDetailActivity.class).putExtra("", card("{\"cardno\":\"9001\",\"cardTypeString\":\"x\",\"oilcardtype\":\"\"}")));
        assertEquals("onClickEvent", ModuleServer.stopAtTheClient(BandedAddOilCardDetailActivity.class,
                () -> click(page, R.id.rl_oil_status)));
        new BandedCardPayCallback(page).onSuccess("");
        assertFalse(page.loadingDialog.isShowing());
        assertNull(started(page));
    }

    /** Confirming hides the keyboard through the input service under a hidden name first (pending-tests). */
    @Test
    public void openingCardPaymentNeedsTheAgreementTicked() {
        PutinPasswrodNocardPayActivity page = open(PutinPasswrodNocardPayActivity.class,
                intent(PutinPasswrodNocardPayActivity.class).putExtra("", card("{\"cardno\":\"9001\"}")));
        assertEquals(View.VISIBLE, page.agreementLayout.getVisibility());
        page.passwordInput.setText("135790");
        click(page, R.id.btn_confirm);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void theSmallPaymentPageShowsTheCardsLimitInYuan() {
        NoCardAddOilDensityFreeActivity page = open(NoCardAddOilDensityFreeActivity.class,
                intent(NoCardAddOilDensityFreeActivity.class).putExtra("", card("{\"cardno\":\"9001\",\"payLimitAmt\":20000}")));
        assertEquals(View.VISIBLE, page.amountLayout.getVisibility());
        assertTrue(page.switchButton.isChecked());
        assertTrue(page.amountText.getText().toString().startsWith("200"));
        click(page, R.id.home_layout);
        assertEquals(EWalletMainActivity.class.getName(), started(page));
    }

    /** The password popup that switching needs takes the inflater service under a hidden name (pending-tests). */
    @Test
    public void theSmallPaymentSwitchShowsTheStoredSetting() {
        store(1);
        DensityFreeSettingActivity page = open(DensityFreeSettingActivity.class);
        assertTrue(page.freeSwitch.isChecked());
    }

    /** The page works out a signature from hidden parameters and keeps it to itself: it sends and opens nothing. */
    @Test
    public void theSecretPaymentButtonSendsNothing() throws Exception {
        OpenSecretPaymentActivity page = open(OpenSecretPaymentActivity.class);
        click(page, R.id.button_id);
        assertNull(started(page));
        assertEquals(0, server.getRequestCount());
    }
}
