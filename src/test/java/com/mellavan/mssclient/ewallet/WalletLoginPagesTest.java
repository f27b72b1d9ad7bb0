package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CsrsmyByMobilephoneInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ewallet.ui.AppUtils;

/** The wallet's sign-in and password pages: signing in, choosing an account, checking the ID, changing passwords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletLoginPagesTest extends WalletScreenTest {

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

    /**
     * The older open-wallet form, as the wallet home's account button opens it, shows the stored phone. Nothing on it
     * picks a province, so submitting stops at that check; urging the SMS stops at ApiClient.java:83 (pending-tests).
     */
    @Test
    public void theOlderWalletFormShowsThePhoneAndAsksForAProvince() {
        store("13800000000");
        RegistEWalletActivity page = open(RegistEWalletActivity.class);
        assertEquals("13800000000", page.titleView5.getText().toString());
        page.nameEdit.setText("Li Lei");
        click(page, R.id.submitButton);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, server.getRequestCount());
        assertEquals("onClickEvent", ModuleServer.stopAtTheClient(RegistEWalletActivity.class,
                () -> click(page, R.id.agreeButton)));
    }

    /** A styled name (a span to its end, as an input method leaves one) loses its emoji and keeps the rest. */
    @Test
    public void theOlderWalletFormDropsAnEmojiFromAStyledName() {
        RegistEWalletActivity page = open(RegistEWalletActivity.class);
        SpannableString name = new SpannableString("Li\uD83D\uDE00Lei");
        name.setSpan(new UnderlineSpan(), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        page.nameEdit.setText(name);
        assertEquals("LiLei", page.nameEdit.getText().toString());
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
}
