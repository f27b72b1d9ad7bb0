package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddoilCardInfoNew;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.bean.BandedAddoilCardList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ewallet.ui.AppUtils;

/** The fuel cards: binding one, its detail, the card pay code, small payments without a password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletCardPagesTest extends WalletScreenTest {

    private static BandedAddoilCardInfo card(String json) {
        return AppUtils.fromJson3(json, BandedAddoilCardInfo.class);
    }

    @Test
    public void theBoundCardsAreListedAndAddingOneOffersTheUsersOtherCards() throws Exception {
        answerPlain("{\"retCode\":1,\"data\":[{\"cardno\":\"9001\",\"isdefault\":1},{\"cardno\":\"9002\"}]}");
        BandedAddoilCardActivity page = open(BandedAddoilCardActivity.class);
        await(1);
        assertEquals(2, page.adapter.dataList.size());
        // the default card's menu offers no "set as default"
        page.adapter.onItemClickListener.onItemClick(page.adapter, null, 0);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_invoice_setdefault).getVisibility());
        page.adapter.footerLayout.getChildAt(0).performClick();
        assertEquals(OwnedAddOilCardActivity.class.getName(), started(page));
    }

    private OwnedAddOilCardActivity openOwnedCards() throws Exception {
        ArrayList<BandedAddoilCardList.DataBean> bound = new ArrayList<>();
        bound.add(AppUtils.fromJson3("{\"cardno\":\"9001\"}", BandedAddoilCardList.DataBean.class));
        answer("{\"retCode\":1,\"card_num\":2,\"data\":[{\"card_no\":\"9001\"},{\"card_no\":\"9002\",\"phone\":\"13812345678\"}]}");
        OwnedAddOilCardActivity page = open(OwnedAddOilCardActivity.class,
                intent(OwnedAddOilCardActivity.class).putParcelableArrayListExtra("", bound));
        await(1);
        return page;
    }

    @Test
    public void theUsersCardsLeaveOutTheBoundOnesAndTheChosenOneGoesToItsSmsCheck() throws Exception {
        OwnedAddOilCardActivity page = openOwnedCards();
        assertEquals(1, page.adapter.dataList.size());
        assertEquals(View.VISIBLE, page.confirmButton.getVisibility());
        page.adapter.itemClickListener.onItemClick(page.adapter, null, 0);
        click(page, R.id.id_btn);
        assertEquals(BindAddOilCardSmsActivity.class.getName(), started(page));
    }

    @Test
    public void aCardIsBoundWithTheSmsCodeSentToItsPhone() throws Exception {
        OwnedAddOilCardActivity owned = openOwnedCards();
        AddoilCardInfoNew chosen = (AddoilCardInfoNew) owned.adapter.dataList.get(0);
        answer("{\"retCode\":1}");
        BindAddOilCardSmsActivity page = open(BindAddOilCardSmsActivity.class,
                intent(BindAddOilCardSmsActivity.class).putExtra("", chosen));
        assertEquals("9002", page.cardNoText.getText().toString());
        click(page, R.id.get_code);
        await(1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("138"));
        page.codeInput.setText("123456");
        click(page, R.id.confirm);
        await(1);
        assertTrue(page.isFinishing());
        assertTrue(owned.isFinishing());
    }

    @Test
    public void theCardListLeadsToEachCardsDetail() throws Exception {
        answerPlain("{\"code\":0,\"data\":\"[{\\\"cardno\\\":\\\"9001\\\"}]\"}");
        BindedAddOilCardListActivity page = open(BindedAddOilCardListActivity.class);
        await(1);
        assertEquals(1, page.cardAdapter.getItemCount());
        page.cardAdapter.onItemClickListener.onItemClick(page.cardAdapter, null, 0);
        assertEquals(BandedAddOilCardDetailActivity.class.getName(), started(page));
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

    @Test
    public void theCardSmsPageMasksTheCardsPhoneAndSendsACode() throws Exception {
        answerPlain("{\"status\":0,\"message\":\"phone not found\",\"retCode\":0,\"msg\":\"phone not found\"}");
        SmsOilVerificationActivity page = open(SmsOilVerificationActivity.class,
                intent(SmsOilVerificationActivity.class).putExtra("", card("{\"cardno\":\"9001\",\"mobile\":\"13812345678\"}")));
        assertEquals("138" + "5678", ((TextView) page.findViewById(R.id.tv_mobile)).getText().toString());
        click(page, R.id.btn_get_sms);
        await(1);
        assertEquals("phone not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutACardOfItsKindThePayCodeOffersBindingOne() throws Exception {
        answer("{\"code\":0,\"data\":\"[{\\\"oilcardtype\\\":\\\"1\\\"}]\"}");
        PayCodeActivity page = open(PayCodeActivity.class);
        click(page, R.id.layout_refresh);
        await(1);
        assertEquals(View.VISIBLE, page.layoutNoCard.getVisibility());
        click(page, R.id.layout_no_card);
        assertEquals(BandedAddoilCardActivity.class.getName(), started(page));
        click(page, R.id.tv_card_list);
        assertEquals(BindedAddOilCardListActivity.class.getName(), started(page));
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
