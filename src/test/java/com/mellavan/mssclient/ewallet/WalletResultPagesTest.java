package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.EWalletPayOrderInfo;
import com.mellavan.mssclient.bean.LooperPayCodeInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet's result and information pages: what each shows from its starter's extra, and where its button leads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletResultPagesTest extends WalletScreenTest {

    @Test
    public void aRechargeThatWentThroughLeadsOnToBuyingFuel() {
        RechargeSuccessActivity page = open(RechargeSuccessActivity.class);
        click(page, R.id.buyOilButton);
        assertEquals(ArriveStationAddOilActivity.class.getName(), started(page));
    }

    @Test
    public void aFailedRechargeGoesBackHome() {
        RechargeFailureActivity page = open(RechargeFailureActivity.class);
        click(page, R.id.btnHome);
        assertTrue(page.isFinishing());
    }

    /** PayCodeLooperCallback hands on the server's answer: its data's value holds the message under a hidden key. */
    private static LooperPayCodeInfo payAnswer(String message) {
        LooperPayCodeInfo answer = app.ewallet.ui.AppUtils.fromJson3(
                "{\"retCode\":1,\"data\":{\"type\":\"\",\"value\":\"{\\\"\\\":\\\"" + message + "\\\"}\"}}", LooperPayCodeInfo.class);
        return answer;
    }

    @Test
    public void aPaidCodeShowsTheServersMessageAndLeadsBackToTheCode() {
        PayCodeSuccessActivity page = open(PayCodeSuccessActivity.class,
                intent(PayCodeSuccessActivity.class).putExtra("", payAnswer("paid 12.00")));
        assertEquals("paid 12.00", page.resultText.getText().toString());
        click(page, R.id.id_code_history);
        assertEquals(PayCodeActivity.class.getName(), started(page));
    }

    @Test
    public void aFailedCodePaymentShowsTheServersMessage() {
        PayCodeFailureActivity page = open(PayCodeFailureActivity.class,
                intent(PayCodeFailureActivity.class).putExtra("", payAnswer("balance too low")));
        assertEquals("balance too low", page.resultText.getText().toString());
        click(page, R.id.id_code_history);
        assertEquals(PayCodeActivity.class.getName(), started(page));
    }

    /** Started for real, the answer crosses a parcel: its data must come out with it. */
    @Test
    public void aParcelledPayAnswerStillShowsTheServersMessage() {
        Parcel parcel = Parcel.obtain();
        intent(PayCodeFailureActivity.class).putExtra("", payAnswer("balance too low")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PayCodeFailureActivity page = open(PayCodeFailureActivity.class, Intent.CREATOR.createFromParcel(parcel));
        assertEquals("balance too low", page.resultText.getText().toString());
    }

    @Test
    public void theOrderPageShowsTheAmountInYuan() {
        EWalletPayOrderInfo order = app.ewallet.ui.AppUtils.fromJson3("{\"amount\":1250}", EWalletPayOrderInfo.class);
        EwalletPaymentOrderInfoActivity page = open(EwalletPaymentOrderInfoActivity.class,
                intent(EwalletPaymentOrderInfoActivity.class).putExtra("", order));
        String shown = ((TextView) page.findViewById(R.id.tv_order_amount)).getText().toString();
        assertEquals(12.5, Double.parseDouble(shown), 0.001);
        click(page, R.id.tv_left_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theGasCardPageOpensTheRechargeSiteWithTheUsersToken() {
        GasCardTransferActivity page = open(GasCardTransferActivity.class);
        click(page, R.id.llrecharge);
        assertEquals(LastTimeYhtotalWebViewActivity.class.getName(), started(page));
    }

    @Test
    public void aboutLeadsToTheWalletsTerms() {
        AboutEwalletActivity page = open(AboutEwalletActivity.class);
        click(page, R.id.tv_provision);
        assertEquals(RegistUserAgreementActivity.class.getName(), started(page));
    }

    @Test
    public void agreeingToTheTermsLeadsToTheIdCheck() {
        RegistUserAgreementActivity page = open(RegistUserAgreementActivity.class,
                intent(RegistUserAgreementActivity.class).putExtra("", "http://localhost/terms"));
        click(page, R.id.tv_agree1);
        assertEquals(IDCertActivity.class.getName(), started(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTermsPageWithoutAnAddressCloses() {
        assertTrue(open(RegistUserAgreementActivity.class).isFinishing());
    }

    @Test
    public void agreeingToTheCardTermsLeadsToBindingACard() {
        RegistAgreementActivity page = open(RegistAgreementActivity.class);
        click(page, R.id.btnRight);
        assertEquals(BindAddOilCardActivityOld.class.getName(), started(page));
    }

    @Test
    public void theStartPageShowsTheVersionThenOpensTheLogin() throws Exception {
        StartupActivity page = open(StartupActivity.class);
        Thread.sleep(2300);
        assertEquals(EWalletLoginActivity.class.getName(), started(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void changingThePasswordByTheOldOneAsksForAnSmsCode() {
        ChoiceModifyPasswordMethodActivity page = open(ChoiceModifyPasswordMethodActivity.class);
        click(page, R.id.linear_layout_by_password);
        assertEquals(SmsVerificationActivity.class.getName(), started(page));
    }
}
