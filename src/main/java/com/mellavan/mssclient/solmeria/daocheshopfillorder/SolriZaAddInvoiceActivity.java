/*
 * Shows an invoice entry form with a personal tab and a company tab, and checks the inputs of
 * whichever tab is selected when save is clicked. initViews picks the title from an int extra on
 * the launching intent and binds the input views into fields. onClickEvent reads those fields, so
 * they are usable only after initViews has run. On save, a failing tab shows a single toast for
 * the first failing check in its own fixed order and then returns. The back button closes the
 * screen.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.shop.helper.OrderUtils;
import app.shop.helper.RegexUtils;
import app.location.gps.ToastUtils2;

import selbevia.obfuscator.StringDecoder;

public class SolriZaAddInvoiceActivity extends BaseActivity {

    public TextView tabPersonal;
    public TextView tabCompany;
    public EditText nameInput;
    public EditText taxNumberInput;
    public EditText emailInput;
    public EditText phoneInput;
    public LinearLayout personalSection;
    public EditText companyNameInput;
    public EditText addressInput;
    public EditText companyTaxInput;
    public EditText companyPhoneInput;
    public EditText companyEmailInput;
    public LinearLayout companySection;

    public SolriZaAddInvoiceActivity() {
        // decoded value is not kept
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        // Layout resource for this screen; every ID looked up in initViews must exist in it, or
        // that lookup yields null.
        return R.layout.activity_dao_che_add_invoice;
    }

    @Override
    public void initViews() {
        // getExtras must be non-null, so the activity has to be started with extras. A missing key
        // reads as 0, which selects the plain invoice title; any other value, such as 1, selects
        // the edit title.
        if (getIntent().getExtras().getInt(StringDecoder.decode(new byte[]{}, "")) == 0) {
            initTitle(getString(R.string.shop_common_invoice));
        } else {
            initTitle(getString(R.string.shop_common_edit_invoice));
        }
        tabPersonal = findViewById(R.id.tab_personal);
        tabCompany = findViewById(R.id.tab_company);
        nameInput = findViewById(R.id.name_input);
        RelativeLayout rl_top_bar = findViewById(R.id.rl_top_bar);
        companyNameInput = findViewById(R.id.company_name_input);
        addressInput = findViewById(R.id.address_input);
        EditText unusedInput = findViewById(2131296805);
        emailInput = findViewById(R.id.email_input);
        taxNumberInput = findViewById(R.id.tax_number_input);
        phoneInput = findViewById(R.id.phone_input);
        personalSection = findViewById(R.id.personal_section);
        EditText unusedInput1 = findViewById(2131296802);
        EditText unusedInput2 = findViewById(2131296841);
        EditText unusedInput3 = findViewById(2131296842);
        companySection = findViewById(R.id.company_section);
        companyTaxInput = findViewById(R.id.company_tax_input);
        companyEmailInput = findViewById(R.id.company_email_input);
        companyPhoneInput = findViewById(R.id.company_phone_input);
        ScrollView sv_content = findViewById(R.id.sv_content);
        LinearLayout layout_main = findViewById(R.id.layout_main);

    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tab_personal) {
            // always fails with a NullPointerException
            throw null;
        } else if (v.getId() == R.id.tab_company) {
            // always fails with a NullPointerException
            throw null;
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.save_button) {
            // Only the selected tab's inputs are checked; if neither tab is selected, a save click
            // does nothing.
            if (tabPersonal.isSelected()) {
                // A true result from OrderUtils.containsMatch on the tax number rejects the form
                // outright, and its message takes precedence over every other message.
                boolean islg = OrderUtils.containsMatch(taxNumberInput.getText().toString());
                // One combined test decides whether to reject. All four inputs must be non-empty,
                // the email must pass matchesFormat and the phone must pass matchesPattern.
                if (islg || !AppUtils.isNotEmpty(nameInput.getText().toString()) || !AppUtils.isNotEmpty(taxNumberInput.getText().toString())
                        || !AppUtils.isNotEmpty(emailInput.getText().toString()) || !AppUtils.isNotEmpty(phoneInput.getText().toString())
                        || !RegexUtils.matchesFormat(emailInput.getText().toString()) || !RegexUtils.matchesPattern(phoneInput.getText().toString())) {
                    // Messages follow a fixed order, so only the first problem is shown. Phone
                    // pattern is reported before email format: with both wrong, the phone message
                    // appears, and the email message appears only after the phone is corrected.
                    if (islg) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(nameInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(taxNumberInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(emailInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(phoneInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (!RegexUtils.matchesPattern(phoneInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (!RegexUtils.matchesFormat(emailInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    }
                    // Ends handling of the click whenever any check above failed.
                    return;
                }
            } else if (tabCompany.isSelected()) {
                // Applies the same outright rejection as the personal tab, here to the company tax
                // number.
                boolean islg = OrderUtils.containsMatch(companyTaxInput.getText().toString());
                // On the company tab, only the tax number, company name and address are tested for
                // emptiness; email and phone are tested only through matchesFormat and
                // matchesPattern.
                if (islg || !AppUtils.isNotEmpty(companyTaxInput.getText().toString()) || !AppUtils.isNotEmpty(companyNameInput.getText().toString())
                        || !AppUtils.isNotEmpty(addressInput.getText().toString()) || !RegexUtils.matchesFormat(companyEmailInput.getText().toString())
                        || !RegexUtils.matchesPattern(companyPhoneInput.getText().toString())) {
                    // The order differs from the personal tab: emptiness of name, phone, tax
                    // number, email and address, then email format before phone pattern. For
                    // example, an empty name together with a malformed email shows only the name
                    // message.
                    if (islg) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(companyNameInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(companyPhoneInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(companyTaxInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(companyEmailInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (AppUtils.isEmpty2(addressInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (!RegexUtils.matchesFormat(companyEmailInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    } else if (!RegexUtils.matchesPattern(companyPhoneInput.getText().toString())) {
                        ToastUtils2.showShort(SolriZaAddInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    }

                    return;
                }
            }

        }
    }

    @Override
    public void initData() {

    }
}
