package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ConsumerInfo;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.OpenEWalletInfo;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.ewallet.callback.PagedListFragment;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The wallet account: its statement, a trade's detail, recharging, settings, coupons, codes and achievements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletAccountPagesTest extends WalletScreenTest {

    private static MyAccountInfo account() {
        return AppUtils.fromJson3("{\"accId\":\"A1\",\"amount\":1250}", MyAccountInfo.class);
    }

    private static ConsumerInfo trade() {
        return AppUtils.fromJson3("{\"btradeNo\":\"T1\",\"amount\":1250,\"endTime\":1700000000000}", ConsumerInfo.class);
    }

    @Test
    public void theStatementAsksForTheAccountAndItsTradesAndLinksToTheFullDetail() throws Exception {
        answerPlain("{\"code\":\"9\",\"msg\":\"busy\"}");
        MyEWalletAccountDetailActivity page = open(MyEWalletAccountDetailActivity.class,
                intent(MyEWalletAccountDetailActivity.class).putExtra("", account()));
        await(2);
        click(page, R.id.detail);
        assertEquals(LastTimeYhtotalWebViewActivity.class.getName(), started(page));
        MyEWalletAccountDetailActivity.startRecharge(page);
        assertEquals(RechargeActivity.class.getName(), started(page));
    }

    /** The detail's answer holds its code and its data under hidden keys (both ""): see pending-tests. */
    @Test
    public void aTradesDetailIsAskedForAndTheQrCodeWaitsForIt() throws Exception {
        answerPlain("{}");
        EwalletConsumeDetailActivity page = open(EwalletConsumeDetailActivity.class,
                intent(EwalletConsumeDetailActivity.class).putExtra("", trade()));
        await(1);
        click(page, R.id.qrcode_button);
        assertNull(started(page));
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePaySdksAnswerLeadsToTheRechargeResult() throws Exception {
        answerPlain("");
        RechargeActivity page = open(RechargeActivity.class, intent(RechargeActivity.class).putExtra("", account()));
        await(2);
        // the pay SDK reports its status under a hidden key, whose success value is hidden too ("")
        page.payCallback.onResult(Collections.singletonMap("", ""));
        assertEquals(RechargeSuccessActivity.class.getName(), started(page));
        page.payCallback.onResult(Collections.singletonMap("", "6001"));
        assertEquals(RechargeFailureActivity.class.getName(), started(page));
    }

    @Test
    public void anUnfinishedRechargeShowsItsAmountAndPaysAgain() throws Exception {
        answerPlain("{\"code\":\"9\",\"msg\":\"busy\"}");
        RechargeExceptionActivity page = open(RechargeExceptionActivity.class,
                intent(RechargeExceptionActivity.class).putExtra("", trade()));
        assertTrue(page.amountView.getText().toString().contains("12.5"));
        click(page, R.id.payButton);
        assertNotNull(await(1));
    }

    /** Its switch reads an int under a hidden key, which holds whatever was stored last (pending-tests). */
    @Test
    public void theSettingsLeadToChangingTheProvinceAndToTheWalletsTerms() throws Exception {
        answerPlain("{}");
        MySettingPageActivity page = open(MySettingPageActivity.class);
        await(1);
        assertFalse(page.openSwitch.isChecked());
        click(page, R.id.layout_all_open);
        assertEquals(ChangeOpenprvActivity.class.getName(), started(page));
        click(page, R.id.layout_about);
        assertEquals(AboutEwalletActivity.class.getName(), started(page));
    }

    @Test
    public void changingTheProvinceWithoutTheAccountsAnswerCloses() throws Exception {
        answerPlain("{\"code\":\"9\",\"msg\":\"busy\"}");
        ChangeOpenprvActivity page = open(ChangeOpenprvActivity.class);
        await(2);
        click(page, R.id.btn_submit);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCouponsButtonOpensTheCouponSite() throws Exception {
        answer("{\"retCode\":1,\"data\":\"http://localhost/coupons\"}");
        MyEleConponsActivity page = open(MyEleConponsActivity.class);
        click(page, R.id.submitView);
        for (int i = 0; i < 300 && shadowOf(page).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(LastTimeYhtotalWebViewActivity.class.getName(), started(page));
    }

    private static String encoded(String json) {
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    /** The tab first asks for its list's parameters (the link), then for the list with them. */
    @Test
    public void aCouponTabFetchesItsLinkThenListsTheCoupons() throws Exception {
        String link = "{\"status\":1,\"data\":\"" + encoded("{\"list\":\"coupons\"}") + "\"}";
        String coupons = "{\"status\":1,\"data\":\"" + encoded("[{},{}]") + "\"}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // postBase64Encoded sends its parameters Base64-encoded under a hidden key ("")
                String sent = new String(java.util.Base64.getMimeDecoder().decode(
                        JSON.parseObject(request.getBody().readUtf8()).getString("")));
                return new MockResponse().setBody(sent.contains("coupons") ? coupons : link);
            }
        });
        MyEleConponsActivity host = open(MyEleConponsActivity.class);
        PagedListFragment tab = (PagedListFragment) host.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 500 && (tab.adapter.data.size() < 2
                || ApiClient.getInstance().client.dispatcher().runningCallsCount() > 0); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(tab.url.contains("coupons"));
        assertEquals(2, tab.adapter.data.size());
    }

    @Test
    public void openingTheWalletSendsTheNewPasswordOnceConfirmed() throws Exception {
        store("13812345678");
        answerPlain("{\"code\":\"9\",\"msg\":\"busy\"}");
        OpenEWalletInfo info = AppUtils.fromJson3("{\"name\":\"Li Lei\",\"certNo\":\"1101\"}", OpenEWalletInfo.class);
        RegistEWalletActivityNew page = open(RegistEWalletActivityNew.class, intent(RegistEWalletActivityNew.class).putExtra("", info));
        assertEquals("13812345678", page.tvPhone.getText().toString());
        click(page, R.id.bt_cb);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(page.switchAgreement.isChecked());
        page.etPassword.setText("135790");
        page.etPasswordConfirm.setText("135791");
        click(page, R.id.bt_regist);
        assertEquals(0, server.getRequestCount());
        page.etPasswordConfirm.setText("135790");
        page.findViewById(R.id.bt_regist).performClick();
        assertNotNull(await(1));
    }

    @Test
    public void theAchievementsShowTheTotalsOfTheUsersRecommendations() throws Exception {
        store("13812345678");
        answerPlain("{\"retCode\":1,\"data\":{\"yesterdayTotal\":3,\"accumulativeTotal\":42}}");
        MyAchievementsActivity page = open(MyAchievementsActivity.class);
        await(2);
        assertTrue(page.tvMaskedAccount.getText().toString().contains("138"));
        assertEquals("42", page.tvTotalAmount.getText().toString());
        assertEquals("3", page.tvAccountTitle.getText().toString());
    }

    @Test
    public void theMembershipCodeIsDrawnFromTheServersCode() throws Exception {
        store("13812345678");
        answer("{\"retCode\":1,\"data\":\"M123456\"}");
        MyMembershipCodeActivity page = open(MyMembershipCodeActivity.class);
        await(1);
        assertNotNull(page.codeImage.getDrawable());
        assertTrue(((android.widget.TextView) page.findViewById(R.id.memberName)).getText().toString().contains("138"));
    }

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
