package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The merged invoice's application (opened from the e-wallet with no extras): the records to invoice, then the title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MergeOpenInvoiceApplyActivityTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theRecordsAreListedAndAChosenTitleIsShown() throws Exception {
        ModuleServer.startApp();
        // The records and the saved titles are asked at once under the same hidden address; the titles' answer is read
        // under hidden keys (""), so its code sits under "" here and is not 0: no saved title is shown.
        server.start(ModuleServer.coded("{\"\":1,\"retCode\":1,\"data\":[{\"goodsName\":\"92 petrol\",\"stationName\":\"North\","
                + "\"saleDate\":\"2026-12-01\",\"invoicedAmt\":88.5}]}"));
        MergeOpenInvoiceApplyActivity page = Robolectric.buildActivity(MergeOpenInvoiceApplyActivity.class).setup().get();
        server.await(2);
        View first = MergeInvoicePagesTest.row(page.recordList, 0);
        assertEquals("92 petrol", ((TextView) first.findViewById(R.id.oil_type_text)).getText().toString());
        assertEquals("North", ((TextView) first.findViewById(R.id.oil_station_text)).getText().toString());
        assertEquals("2026-12-01", ((TextView) first.findViewById(R.id.date_text)).getText().toString());
        assertEquals(View.VISIBLE, page.emptyInvoiceLayout.getVisibility());

        page.emptyInvoiceLayout.performClick();
        Intent choose = shadowOf(page).getNextStartedActivity();
        assertEquals(MyInvoiceActivity.class.getName(), choose.getComponent().getClassName());
        MyInvoiceInfo title = new MyInvoiceInfo();
        title.setDrawType(1);
        title.setTaxName("ACME Ltd");
        shadowOf(page).receiveResult(choose, 2, new Intent().putExtra("", title));
        assertEquals(View.VISIBLE, page.invoiceInfoLayout.getVisibility());
        assertEquals(View.GONE, page.emptyInvoiceLayout.getVisibility());
        assertTrue(page.taxNameText.getText().toString().contains("ACME Ltd"));
    }
}
