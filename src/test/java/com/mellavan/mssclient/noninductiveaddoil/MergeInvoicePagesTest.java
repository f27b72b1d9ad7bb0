package com.mellavan.mssclient.noninductiveaddoil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.bean.ReopenInvoiceBean;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fuel invoices: the refuelling orders a merged invoice covers, and reissuing an invoice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MergeInvoicePagesTest {
    private final ModuleServer server = new ModuleServer();

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theOrdersOfAnInvoiceAreListed() {
        ModuleServer.startApp();
        // Its starter also puts the print time under a hidden key ("") that replaces the list: here the list alone.
        InvoiceableAddOilRecord.DataBean order = new Gson().fromJson("{\"goodsName\":\"92 petrol\",\"stationName\":\"North\"}", InvoiceableAddOilRecord.DataBean.class);
        ArrayList<InvoiceableAddOilRecord.DataBean> orders = new ArrayList<>();
        orders.add(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MergeInvoicePartOrderActivity.class).putParcelableArrayListExtra("", orders);
        MergeInvoicePartOrderActivity page = Robolectric.buildActivity(MergeInvoicePartOrderActivity.class, intent).setup().get();
        View first = row(page.recyclerView, 0);
        assertEquals("92 petrol", ((TextView) first.findViewById(R.id.tv_goods)).getText().toString());
        assertEquals("North", ((TextView) first.findViewById(R.id.tv_ralsaRa)).getText().toString());
    }

    /**
     * The reissue page, opened with the invoice to reissue (nothing in the tree starts it): it shows the invoice, takes
     * the title picked on the invoice titles page, and its request stops at ApiClient.java:83 (pending-tests).
     */
    @Test
    public void aReissuedInvoiceTakesThePickedTitle() {
        ModuleServer.startApp();
        ReopenInvoiceBean invoice = new Gson().fromJson("{\"invoicecode\":\"044\",\"invoicnumber\":\"8812\"}", ReopenInvoiceBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReopenInvoiceActivity.class).putExtra("", invoice);
        ApplyReopenInvoiceActivity page = Robolectric.buildActivity(ApplyReopenInvoiceActivity.class, intent).setup().get();
        assertEquals("8812", page.invoiceNumberText.getText().toString());
        page.findViewById(R.id.invoiceselectlayout).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MyInvoiceActivity.class.getName(), pick.getComponent().getClassName());
        MyInvoiceInfo title = new Gson().fromJson("{\"drawType\":1,\"taxName\":\"Acme\",\"taxTariff\":\"9131\"}", MyInvoiceInfo.class);
        shadowOf(page).receiveResult(pick, 2, new Intent().putExtra("", title));
        assertEquals(View.VISIBLE, page.tariffRowLayout.getVisibility());
        assertEquals("9131", page.taxTariffText.getText().toString());
        page.tariffText.setText("13%");
        assertEquals("onClickEvent", ModuleServer.stopAtTheClient(ApplyReopenInvoiceActivity.class,
                () -> page.findViewById(R.id.submitbtn).performClick()));
    }
}
