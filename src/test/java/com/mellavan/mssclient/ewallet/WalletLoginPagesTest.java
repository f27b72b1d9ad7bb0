package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CsrsmyByMobilephoneInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ewallet.ui.AppUtils;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The wallet's sign-in and password pages: signing in, choosing an account, checking the ID, changing passwords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletLoginPagesTest extends WalletScreenTest {

    @Test
    public void signingInHandsTheUserToTheModulesEntry() throws Exception {
        String user = "{\"userid\":\"u1\",\"mobilephone\":\"13812345678\"}";
        String login = "{\"status\":1,\"data\":\"" + Base64.encodeToString(user.getBytes(), Base64.NO_WRAP) + "\"}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the update check (GET) finds no newer version
                return new MockResponse().setBody("GET".equals(request.getMethod()) ? "" : login);
            }
        });
        EWalletLoginActivity page = open(EWalletLoginActivity.class);
        await(1);
        page.usernameEdit.setText("13812345678");
        page.passwordEdit.setText("secret");
        click(page, R.id.login_btn);
        await(1);
        assertEquals(TransitionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(page, R.id.register_text);
        assertEquals(UserRegisterActivity.class.getName(), started(page));
        click(page, R.id.forgot_password_text);
        assertEquals(ForgotPasswordSmsActivity.class.getName(), started(page));
    }

    @Test
    public void theForgottenPasswordPageDrawsANewCaptchaOnClick() {
        ForgotPasswordSmsActivity page = open(ForgotPasswordSmsActivity.class);
        assertNotNull(page.captchaImage.getDrawable());
        String first = page.captchaManager.captchaCode;
        click(page, R.id.iv_afl_captcha);
        assertNotEquals(first, page.captchaManager.captchaCode);
    }

    /** Its password pattern is hidden (see pending-tests): the test stops at the form's own rules. */
    @Test
    public void theNewPasswordFormEnablesOnlyWhenBothFieldsAreFilled() {
        ForgotPasswordRegsetActivity page = open(ForgotPasswordRegsetActivity.class);
        page.passwordInput.setText("abc12345");
        assertFalse(page.submitButton.isEnabled());
        page.confirmInput.setText("abc12345");
        assertTrue(page.submitButton.isEnabled());
    }

    @Test
    public void registeringNeedsTheAgreementTicked() {
        UserRegisterActivity page = open(UserRegisterActivity.class);
        page.edittextPhone.setText("13812345678");
        page.edtUserPwd.setText("abc12345");
        page.edtCheckCode.setText(page.cardManager.getCode());
        page.editTextSMSCode.setText("123456");
        assertTrue(page.btnSubmit.isEnabled());
        click(page, R.id.btn_submit);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aRefusedPasswordChangeShowsTheServersReason() throws Exception {
        answerPlain("{\"code\":\"9\",\"msg\":\"password used before\"}");
        EwChangePasswordActivity page = open(EwChangePasswordActivity.class);
        page.newPasswordEdit.setText("135790");
        page.confirmPasswordEdit.setText("135790");
        click(page, R.id.submit_button);
        await(1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("password used before"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePhoneLoginAsksForTheProvincesFirst() throws Exception {
        answer("{\"code\":\"9\",\"msg\":\"service closed\"}");
        PhoneCodeLoginActivity page = open(PhoneCodeLoginActivity.class);
        click(page, R.id.id_linear_send_code);
        await(1);
        assertEquals("service closed", ShadowToast.getTextOfLatestToast());
        // the phone pattern is hidden (pending-tests): no code is asked for
        page.phoneInput.setText("13812345678");
        click(page, R.id.id_code_sure);
        assertEquals(1, server.getRequestCount());
    }

    private static CsrsmyByMobilephoneInfo.DataBean account(String name) {
        return AppUtils.fromJson3("{\"name\":\"" + name + "\",\"provname\":\"Hebei\",\"systhirduid\":\"t1\"}",
                CsrsmyByMobilephoneInfo.DataBean.class);
    }

    @Test
    public void theChosenAccountIsHandedToTheIdCheck() {
        ArrayList<CsrsmyByMobilephoneInfo.DataBean> accounts = new ArrayList<>();
        accounts.add(account("Li Lei"));
        accounts.add(account("Han Meimei"));
        ChoiceLoginAccountActivity page = open(ChoiceLoginAccountActivity.class,
                intent(ChoiceLoginAccountActivity.class).putParcelableArrayListExtra("", accounts));
        assertEquals(2, page.accountAdapter.getItemCount());
        page.accountAdapter.itemClickListener.onItemClick(page.accountAdapter, null, 1);
        click(page, R.id.confirm_button);
        assertEquals(ChoiceAccountVerifyIDActivity.class.getName(), started(page));
        click(page, R.id.text_view_id_cert);
        assertEquals(IDCertActivity.class.getName(), started(page));
    }

    @Test
    public void anIdNumberThatDoesNotMatchTheAccountShowsTheServersMessage() throws Exception {
        answer("{\"retCode\":1,\"verify\":\"no\",\"msg\":\"ID does not match\"}");
        ChoiceAccountVerifyIDActivity page = open(ChoiceAccountVerifyIDActivity.class,
                intent(ChoiceAccountVerifyIDActivity.class).putExtra("", account("Li Lei")));
        assertEquals("Hebei", page.tvProvince.getText().toString());
        assertTrue(page.tvName.getText().toString().endsWith("i"));
        page.etIdCard.setText("110101199001011234");
        click(page, R.id.btn_confirm);
        await(1);
        assertEquals("ID does not match", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecurityCheckOffersAnSmsCodeToTheUsersPhone() {
        SecureLoginVerificationActivity page = open(SecureLoginVerificationActivity.class);
        click(page, R.id.ll_safe_phone_sms);
        assertEquals(PhoneSmsCodeActivity.class.getName(), started(page));
        click(page, R.id.ll_safe_sms);
        assertEquals(SmsVerificationActivity.class.getName(), started(page));
    }

    /** Confirming hides the keyboard through the input service under a hidden name first (pending-tests). */
    @Test
    public void thePaymentPasswordCheckTakesSixDigitsAndLeadsToChangingIt() {
        VerifyPasswordActivity page = open(VerifyPasswordActivity.class, intent(VerifyPasswordActivity.class).putExtra("", 3));
        page.passwordInput.setText("13579");
        assertFalse(page.confirmButton.isEnabled());
        page.passwordInput.setText("135790");
        assertTrue(page.confirmButton.isEnabled());
        page.findViewById(2131298732).performClick();
        assertEquals(ModifyPasswordActivity.class.getName(), started(page));
    }

    /** ModifyPasswordActivity, PhoneSmsCodeActivity, SmsVerificationActivity mask the phone that the jump stored. */
    @Test
    public void changingThePaymentPasswordSendsACodeToTheMaskedPhone() throws Exception {
        store("13812345678");
        answer("{\"code\":\"9\",\"msg\":\"try later\"}");
        ModifyPasswordActivity page = open(ModifyPasswordActivity.class);
        await(1);
        assertTrue(page.maskedPhoneText.getText().toString().startsWith("138"));
        assertTrue(page.maskedPhoneText.getText().toString().endsWith("5678"));
        assertFalse(page.confirmButton.isEnabled());
        page.codeInput.setText("123456");
        page.passwordInput.setText("135790");
        assertTrue(page.confirmButton.isEnabled());
        click(page, R.id.tvChangeChannel);
        assertEquals(ChoiceModifyPasswordMethodActivity.class.getName(), started(page));
    }

    @Test
    public void theSmsCheckOfThePhoneEnablesNextAtSixDigits() throws Exception {
        store("13812345678");
        PhoneSmsCodeActivity page = open(PhoneSmsCodeActivity.class);
        assertEquals("138" + "5678", ((TextView) page.findViewById(R.id.id_tv_phone)).getText().toString());
        assertFalse(page.nextButton.isEnabled());
        page.codeInput.setText("123456");
        assertTrue(page.nextButton.isEnabled());
        answer("{\"retCode\":2,\"msg\":\"too many codes today\"}");
        click(page, R.id.id_code_sure);
        await(1);
        assertEquals("too many codes today", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSmsVerificationShowsTheMaskedPhoneAndAsksForACode() throws Exception {
        store("13812345678");
        answer("{\"code\":\"9\",\"msg\":\"too many codes today\"}");
        SmsVerificationActivity page = open(SmsVerificationActivity.class);
        assertEquals("138" + "5678", ((TextView) page.findViewById(2131298913)).getText().toString());
        page.sendCodeView.performClick();
        await(1);
        assertEquals("too many codes today", ShadowToast.getTextOfLatestToast());
    }
}
