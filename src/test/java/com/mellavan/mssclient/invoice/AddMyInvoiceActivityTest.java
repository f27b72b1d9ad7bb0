package com.mellavan.mssclient.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An invoice title's form (from the invoice list): a company title opens with its tax and bank fields, a new one
 * switches between the plain and the company form. Saving stops at the hidden e-mail pattern (shop-screens.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddMyInvoiceActivityTest {
    @Test
    public void aCompanyTitleIsEditedWithItsTaxAndBankFields() {
        ModuleServer.startApp();
        MyInvoiceInfo title = new Gson().fromJson("{\"custinvId\":\"C1\",\"drawType\":1,\"taxName\":\"ACME Ltd\",\"invoiceemail\":\"bills@acme.test\","
                + "\"taxTariff\":\"91110000X\",\"taxBankName\":\"City Bank\",\"taxBankAccount\":\"6222\",\"isdefault\":1}", MyInvoiceInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMyInvoiceActivity.class).putExtra("", title);
        AddMyInvoiceActivity page = Robolectric.buildActivity(AddMyInvoiceActivity.class, intent).setup().get();

        assertTrue(page.hasInvoiceInfo);
        assertFalse(page.normalMode);
        assertEquals("ACME Ltd", page.taxNameEdit.getText().toString());
        assertEquals("91110000X", page.taxTariffEdit.getText().toString());
        assertEquals("City Bank", page.bankNameEdit.getText().toString());
        assertEquals(View.VISIBLE, page.bankLayout.getVisibility());
        assertTrue(page.defaultSwitch.isChecked());
    }

    @Test
    public void aNewTitleSwitchesToTheCompanyFormAndBack() {
        ModuleServer.startApp();
        AddMyInvoiceActivity page = Robolectric.buildActivity(AddMyInvoiceActivity.class).setup().get();
        assertTrue(page.normalMode);
        assertEquals(View.GONE, page.bankLayout.getVisibility());

        page.findViewById(R.id.special_type_button).performClick();
        assertFalse(page.normalMode);
        assertEquals(View.VISIBLE, page.bankLayout.getVisibility());
        assertEquals(View.VISIBLE, page.detailLayout.getVisibility());

        page.findViewById(R.id.normal_type_button).performClick();
        assertTrue(page.normalMode);
        assertEquals(View.GONE, page.bankLayout.getVisibility());
        page.findViewById(R.id.reverse_left_img_btn).performClick();
        assertTrue(page.isFinishing());
    }
}
